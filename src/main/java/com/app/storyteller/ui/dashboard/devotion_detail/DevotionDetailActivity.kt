/*
 * Shows one devotion's HTML in two WebViews, a day copy and a night copy, and switches between
 * them when the view model signals a day/night toggle. onCreate reads the Devotions object from
 * the launching Intent into the view model, sets the toolbar title from it and asks the view model
 * to load the details. When setWebView fires, findReplace derives the night HTML from the detail
 * text, and setupWebView loads both views. A popup holding a seek bar scales the text of both
 * views together, and finish hands the possibly changed devotion back to the caller.
 */
package com.app.storyteller.ui.dashboard.devotion_detail

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat

import com.app.storyteller.BR
import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.ActivityDevotionDetailBinding
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.ui.dashboard.messages.share_devotion.ShareDevotionDialog
import com.app.storyteller.utils.CommonUtils
import com.app.storyteller.utils.custom.BubbleHelper
import com.daasuu.bl.BubbleLayout

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the listener for the tooltip's seek bar, so its progress callbacks resize the text in
 * both WebViews.
 */
class DevotionDetailActivity : BaseActivity<DevotionDetailViewModel, ActivityDevotionDetailBinding>(), SeekBar.OnSeekBarChangeListener {

    private val mViewModel: DevotionDetailViewModel by viewModel()
    private lateinit var mBinding: ActivityDevotionDetailBinding
    private lateinit var popupWindow: PopupWindow
    lateinit var bubbleLayout: BubbleLayout
    lateinit var tooltipView: LinearLayout
    lateinit var seekBar: AppCompatSeekBar


    override fun getBindingVariable(): Int = BR.viewModel
    override fun getLayoutId(): Int = R.layout.activity_devotion_detail
    override fun getViewModel(): DevotionDetailViewModel = mViewModel

    companion object {
        /**
         * Stores the devotion under the key "devotion", the same key onCreate reads with
         * getParcelable.
         */
        fun start(context: Context, devotion: Devotions) =
            context.startActivity(
                Intent(
                    context,
                    DevotionDetailActivity::class.java
                ).putExtra("devotion", devotion)
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = mViewDataBinding
        // Must run before setupToolbar, which dereferences the devotion with !!; an Intent without
        // this extra makes onCreate throw.
        mViewModel.devotion.set(intent?.extras?.getParcelable("devotion"))
        setupToolbar(title = mViewModel.devotion.get()!!.title, icon = R.drawable.ic_cross)
        mViewModel.getDevotionDetails()
        observableListener()
        initTooltipSeekBar()
    }

    private fun initTooltipSeekBar() {
        // Inflated with no parent, so the root's XML layout params are ignored; openToolTip sets
        // the popup size instead.
        tooltipView = LayoutInflater.from(this).inflate(R.layout.layout_tooltip, null) as LinearLayout
        bubbleLayout = tooltipView.findViewById<BubbleLayout>(R.id.bubbleLayout)!!
        seekBar = bubbleLayout.findViewById(R.id.seekBar)!!
        seekBar.setOnSeekBarChangeListener(this)
    }

    private fun observableListener() {
        // findReplace has to run first, because setupWebView loads the night view from the
        // nightMode value it fills.
        mViewModel.setWebView.observe(this) {
            findReplace()
            setupWebView(mViewModel.devotionDetail.get())
        }

        mViewModel.toggleFavourite.observe(this) {
            // Flips favoriteStatus on the shared devotion object in place: 1 becomes 0, and any
            // other value becomes 1. finish returns this same object to the caller.
            if (mViewModel.devotion.get()!!.favoriteStatus == 1) {
                mViewModel.devotion.get()!!.favoriteStatus = 0
                mBinding.fav.setImageResource(R.drawable.ic_heart_purple_line)
            } else {
                mViewModel.devotion.get()!!.favoriteStatus = 1
                mBinding.fav.setImageResource(R.drawable.ic_heart_purple)
            }

        }

        mViewModel.toggleDayNightMode.observe(this) {
            val decorView: View = window.decorView
            // Night shows nwebView and hides webView as INVISIBLE, so both keep their layout, and
            // scrolls the revealed view to the top. A systemUiVisibility of 0 drops the
            // light-status-bar flag so the icons stay visible on the dark bar.
            if (mViewModel.isNightMode.get()) {
                window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.colorNight)

                mBinding.nwebView.scrollTo(0, 0)
                mBinding.nwebView.visibility = View.VISIBLE
                mBinding.webView.visibility = View.INVISIBLE
                mBinding.includedToolbar.toolbarLeftIcon.setColorFilter(Color.WHITE)
                mBinding.includedToolbar.clToolbarParent.setBackgroundColor(Color.parseColor("#303030"))
                mBinding.includedToolbar.toolbarTitle.setTextColor(Color.WHITE)
                decorView.systemUiVisibility = 0
            } else {
                window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.colorWhite)
                mBinding.includedToolbar.toolbarLeftIcon.colorFilter = null
                mBinding.webView.scrollTo(0, 0)
                mBinding.nwebView.visibility = View.INVISIBLE
                mBinding.webView.visibility = View.VISIBLE
                mBinding.includedToolbar.clToolbarParent.setBackgroundColor(Color.parseColor("#ffffff"))
                mBinding.includedToolbar.toolbarTitle.setTextColor(Color.BLACK)
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        mViewModel.openSharePage.observe(this) {
            openShareActivity()
        }

        mViewModel.onToolbarLeftIconClicked.observe(this) {
            onBackPressed()
        }

        mViewModel.showTooltipsSeekBar.observe(this) {
            openToolTip()
        }
    }

    private fun openToolTip() {
        val w = LinearLayout.LayoutParams.MATCH_PARENT
        val h = LinearLayout.LayoutParams.WRAP_CONTENT

        // Points the bubble arrow at the centre of the text zoom icon
        bubbleLayout.setArrowPosition(
            ((mBinding.ivTextZoom.left + mBinding.ivTextZoom.width / 2) - CommonUtils.dpToPx(50f)).toFloat()
        )

        // Each call builds a new PopupWindow around the same tooltipView and replaces the previous
        // one held in the field.
        popupWindow = BubbleHelper.create(this, tooltipView)
        popupWindow.width = w
        popupWindow.height = h
        popupWindow.isFocusable = true

        val location = IntArray(2)
        // With NO_GRAVITY these are window coordinates, so adding the icon's height puts the
        // popup's top just below the icon: y 100 plus height 48 gives 148.
        mBinding.ivTextZoom.getLocationInWindow(location)
        popupWindow.showAtLocation(
            mBinding.ivTextZoom,
            Gravity.NO_GRAVITY,
            location[0],
            location[1] + mBinding.ivTextZoom.height
        )
    }

    private fun setupToolbar(title: String, icon: Int) {
        showToolbar(mBinding.includedToolbar.clToolbarParent, title, icon)
    }

    private fun setupWebView(devotion_Detail: String?) {
        // A null or empty detail leaves both WebViews unloaded and their clients unset.
        if (!devotion_Detail.isNullOrEmpty()) {
            mBinding.webView.apply {
                settings.loadWithOverviewMode = true
                settings.javaScriptEnabled = true
                isVerticalScrollBarEnabled = false
                // A zoom of 120 is the same value onProgressChanged gives at progress 0, so the
                // first drag doesn't jump the text size.
                settings.textZoom = 120
                isHorizontalScrollBarEnabled = false
            }
            mBinding.webView.webChromeClient= object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {

                }
            }
            mBinding.webView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // Only the day view has this client, so its finishing load alone clears the
                    // loading indicator.
                    mViewModel.showLoading.postValue(false)
                }

                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    // Replaces a failed load with a blank page.
                    view!!.loadUrl("about:blank")
                }
            }
            // Clears the cache and back history before the new HTML is loaded as inline data with
            // empty base and history URLs.
            mBinding.webView.clearCache(true)
            mBinding.webView.clearHistory()
            mBinding.webView.loadDataWithBaseURL("", devotion_Detail, "text/html", "UTF-8", "")



            mBinding.nwebView.apply {
                settings.loadWithOverviewMode = true
                settings.javaScriptEnabled = true
                isVerticalScrollBarEnabled = false
                settings.textZoom = 120
                isHorizontalScrollBarEnabled = false
            }
            // If nightMode is null, the night view stays empty.
            mViewModel.nightMode.get()?.let {
                mBinding.nwebView.loadDataWithBaseURL("", it, "text/html", "UTF-8", "")
            }
        }
    }

    private fun openShareActivity() {
        // The share dialog opens only when a devotion is set.
        mViewModel.devotion.get()?.let {
            ShareDevotionDialog.showShareDialog(supportFragmentManager, it)
        }
    }

    /**
     * Forwards each result to the dialog found by ShareDevotionDialog.TAG, so results for
     * activities it started reach that dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (supportFragmentManager.findFragmentByTag(ShareDevotionDialog.TAG) as ShareDevotionDialog).onActivityResult(
            requestCode, resultCode, data
        )
    }

    // Builds the night-mode copy of the HTML by swapping the background and text colours
    private fun findReplace() {
        // White ("#fff" or "#ffffff", not the start of a longer code) is replaced before "#444444"
        // becomes "#fff". In the other order, the new "#fff" would be turned into "#303030" as
        // well. A null detail turns into the text "null" here.
        mViewModel.nightMode.set(mViewModel.devotionDetail.get().toString().replace(Regex("#fff(fff)?\\b"), "#303030").replace("#444444", "#fff"))
    }

    /**
     * The zoom works out to 2 × progress + 120 in integer math; progress 15 gives 150 / 5 = 30, so
     * the zoom is 150.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        mBinding.webView.settings.textZoom = ((10 * progress) / 5) + 120
        // Both views get the same zoom, so switching between day and night keeps the text size.
        mBinding.nwebView.settings.textZoom = ((10 * progress) / 5) + 120
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        seekBar!!.progress = seekBar.progress
    }

    /**
     * Always returns result code 123, with the favourite-changed flag and the current devotion, so
     * the caller can update its copy.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("isFavouriteStatusChanged", mViewModel.isFavouriteStatusChanged.get())
        intent.putExtra("changedDevotion", mViewModel.devotion.get())
        setResult(123, intent)
        super.finish()
    }

}
