/*
 * Shows a single devotion full screen. The devotion comes from the "devotion" intent extra and is
 * handed to FullPageViewModel. onCreate lays the screen out edge to edge and wires its clicks.
 * observableListener turns the view model's events into actions: flipping the favourite flag and
 * heart icon, checking storage permission before downloading the image, opening the detail screen,
 * or showing the share dialog. The download starts either at once or from
 * onRequestPermissionsResult after the user grants permission.
 */
package com.app.storyteller.ui.dashboard.library.archives.archivefullPage

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.PermissionChecker
import com.app.storyteller.BR
import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.FullPageActivityBinding
import com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailActivity
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.ui.dashboard.messages.share_devotion.ShareDevotionDialog
import com.app.storyteller.utils.CommonUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class FullPageActivity : BaseActivity<FullPageViewModel, FullPageActivityBinding>() {

    private val mViewModel: FullPageViewModel by viewModel()
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; both
     * must use the same value, or a granted permission never starts the download.
     */
    private val STORAGE_PERMISSION_CODE = 1000

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.full_page_activity

    override fun getViewModel(): FullPageViewModel = mViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when the activity is started without the extra, in which case setData is skipped.
        val devotion: Devotions? = intent.getParcelableExtra("devotion")

        devotion?.let {
            mViewModel.setData(devotion)
        }

        // Lets the window draw under the status and navigation bars, which is why the toolbar and
        // bottom bar are pushed in by those bar heights below.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        mViewDataBinding.includedToolbar.clToolbarParent.setPadding(
            0,
            CommonUtils.getStatusBarHeight(this),
            0,
            0
        )

        // The cast expects bottomSelection to sit in a RelativeLayout; its bottom margin is the
        // navigation bar height plus 50 pixels, so a 48 px bar gives 98.
        val param = mViewDataBinding.bottomSelection.layoutParams as RelativeLayout.LayoutParams
        param.setMargins(
            0,
            0,
            0,
            CommonUtils.getNavBarHeight(this) + 50
        ) // left, top, right, bottom

        mViewDataBinding.bottomSelection.layoutParams = param

        observableListener()

        mViewDataBinding.devotionImage.setOnClickListener {
            // Each tap inverts the menu visibility flag, so true becomes false and the views bound
            // to it hide or show.
            mViewModel.menuVisibility.set(!mViewModel.menuVisibility.get())
        }

        // The date is used when present; a null or empty date falls back to the title, and a null
        // devotion leaves the title null.
        if (devotion?.devotionDate.isNullOrEmpty()) {
            mViewDataBinding.includedToolbar.toolbarTitle.text = devotion?.title
        } else {
            mViewDataBinding.includedToolbar.toolbarTitle.text = devotion?.devotionDate
        }

        mViewDataBinding.includedToolbar.toolbarLeftIcon.setOnClickListener {
            onBackPressed()
        }
    }

    private fun observableListener() {
        mViewModel.toggleFavourite.observe(this) {
            // Each event flips the favourite state once, on screen and in the devotion object.
            toggleFavourite("update")
        }

        mViewModel.downloadDevotionImage.observe(this) {
            askPermission()
        }

        mViewModel.readMore.observe(this) {
            val intent = Intent(
                this,
                DevotionDetailActivity::class.java
            )
            intent.putExtra("devotion", mViewModel.devotion.get())
            // Opens the detail screen for the same devotion with request code 123.
            startActivityForResult(intent, 123)
        }

        mViewModel.openSharePage.observe(this) {
            openShareActivity()
        }
    }

    private fun askPermission() {
        // Below API 23, storage permission is granted at install time, so the download starts
        // without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Permission is not granted
            if (PermissionChecker.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PermissionChecker.PERMISSION_DENIED
            ) {
                // Show popup to request runtime permission
                    requestPermissions(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        STORAGE_PERMISSION_CODE
                    )
            } else {
                startDownload()
            }
        } else {
            startDownload()
        }
    }

    private fun toggleFavourite(type: String) {

        // A status of 0 becomes 1, and any other value becomes 0; the icon is swapped to match,
        // and the view model must already hold a devotion.
        if (mViewModel.devotion.get()!!.favoriteStatus == 0) {
            mViewModel.devotion.get()!!.favoriteStatus = 1
            mViewDataBinding.fav.setImageResource(R.drawable.ic_heart)
        } else {
            mViewModel.devotion.get()!!.favoriteStatus = 0
            mViewDataBinding.fav.setImageResource(R.drawable.ic_favourite)
        }
    }

    private fun openShareActivity() {
        ShareDevotionDialog.showShareDialog(
            supportFragmentManager,
            mViewModel.devotion.get()!!
        )
    }

    /**
     * Downloads the devotion image; storage permission is checked before this is called.
     */
    private fun startDownload() {
        showLoading("")
        // Uses the devotion's avatar as the image source and its title, after the loading
        // indicator is shown.
        CommonUtils.downloadImage(
            this,
            mViewModel.devotion.get()!!.avatar,
            mViewModel.devotion.get()!!.title
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            STORAGE_PERMISSION_CODE -> {
                // An empty grantResults means the request was interrupted, so it is handled like a
                // denial and a toast explains why the download did not start.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission from popup granted.
                    startDownload()
                } else {
                    Toast.makeText(this, "Storage permission is required to download this image. ", Toast.LENGTH_LONG).show()
                }
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        /**
         * Puts the devotion under the same "devotion" key that onCreate reads back.
         */
        fun start(context: Context, devotion: Devotions) =
            context.startActivity(Intent(context, FullPageActivity::class.java).apply {
                putExtra("devotion", devotion)
            })
    }
}
