/*
 * Base activity that builds its layout through data binding, binds the subclass's view model to
 * one binding variable, then observes that model's warning, loading and keyboard events to show an
 * alert, a shared progress dialog or hide the keyboard. getViewModel is called once for binding
 * and once for observing, so both refer to one model only if it returns the same instance each
 * time. While resumed, it listens for DownloadManager completions and reports each result in an
 * alert. It also offers a toolbar helper and slide transitions for forward and back navigation.
 */
package com.app.storyteller.base

import android.app.ActivityManager
import android.app.Dialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.storyteller.R
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.extensions.hideSoftKeyboard
import com.app.storyteller.utils.extensions.showAlertDialog
import com.app.whosshout.utils.viewUtils.ProgressDialogHelper
import org.koin.android.ext.android.inject

/**
 *
 * Base Activity
 */
abstract class BaseActivity<M : BaseViewModel, V : ViewDataBinding> : AppCompatActivity() {

    /**
     * Set in performDataBinding during onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var mViewDataBinding: V
    /**
     * Null until the first binding, when it is filled from getViewModel.
     */
    private var mViewModel: M? = null

    /**
     * Does nothing when no view has focus, since the window token comes from the focused view.
     */
    fun hideKeyboard() {
        val v = currentFocus
        if (v != null) {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                v.windowToken, 0
            )
        }
    }

    /**
     * Created on the first showLoading and reused after that; dismissed by hideLoading and
     * onDestroy.
     */
    var progressDialog: Dialog? = null

    abstract fun getViewModel(): M

    abstract fun getBindingVariable(): Int

    @LayoutRes
    abstract fun getLayoutId(): Int

    val prefManager: PrefsManager by inject()

    private val apiService: ApiServices by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding runs first so the content view and mViewDataBinding exist before any observer
        // can fire.
        performDataBinding()
        observableListener()

    }

    /**
     * Registered only between onResume and onPause, so completions that arrive while the activity
     * is in the background are not reported here.
     */
    private var onDownloadComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            hideLoading()
            // The download's own status tells success from failure.
            val query = DownloadManager.Query().setFilterById(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L))
            val cursor = (getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).query(query)
            // Any status other than STATUS_SUCCESSFUL, such as failed or paused, or no matching
            // row, gives the failure message.
            val succeeded = cursor.moveToFirst() &&
                cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL
            // The cursor is closed before the dialog is shown, so it is not left open whatever the
            // result.
            cursor.close()
            showAlertDialog(
                this@BaseActivity,
                message = if (succeeded) "Message downloaded successfully" else "Message download failed",
                posBtnText = "OK"
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause; registering twice without it would add the
        // receiver twice.
        registerReceiver(onDownloadComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(onDownloadComplete)
    }

    override fun onDestroy() {
        // A loading dialog still showing goes with this activity's window.
        progressDialog?.dismiss()
        super.onDestroy()
    }

    private fun observableListener() {
        val viewModel = getViewModel()
        viewModel.warningDialog.observe(this, androidx.lifecycle.Observer {
            // Uses the app name as the title and the event's text as the message.
            showAlertDialog(this, resources.getString(R.string.app_name), it, "OK", cancelable = true)
        })

        viewModel.showLoading.observe(this, androidx.lifecycle.Observer {
            if (it)
                // The empty string means the dialog shows no text; see showLoading for why later
                // messages are ignored.
                showLoading("")
            else
                hideLoading()
        })

        viewModel.collapseSoftKeyboard.observe(this, androidx.lifecycle.Observer {
            hideSoftKeyboard()

        })

    }

    /**
     * Compares the class name against every running service the system reports, with no limit on
     * the count.
     */
    private fun isServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    fun showToolbar(
        mToolbarLayout: View,
        title: String = "",
        leftMenuIcon: Int? = null,
        rightMenuIcon: Int? = null
    ) {
        val toolbarTitle = mToolbarLayout.findViewById<TextView>(R.id.toolbar_title) as TextView
        val toolbarLeftIcon = mToolbarLayout.findViewById<ImageView>(R.id.toolbarLeftIcon) as ImageView
        val toolbarRightIcon = mToolbarLayout.findViewById<ImageView>(R.id.toolbarRightIcon) as ImageView
        toolbarTitle.text = title
        // With a null left icon, the left view keeps whatever visibility the layout gave it; it is
        // never hidden here.
        if (leftMenuIcon != null) {
            toolbarLeftIcon.visibility = View.VISIBLE
            toolbarLeftIcon.setImageResource(leftMenuIcon)

        }

        if (rightMenuIcon != null) {
            toolbarRightIcon.visibility = View.VISIBLE
            toolbarRightIcon.setImageResource(rightMenuIcon)
        } else {
            // INVISIBLE keeps the icon's space, so the title stays where it is.
            toolbarRightIcon.visibility = View.INVISIBLE
        }

    }

    fun hideLoading() {
        progressDialog?.dismiss()
    }

    /**
     * The message is used only when the dialog is first made: showLoading("A") then
     * showLoading("B") shows the dialog built with "A".
     */
    fun showLoading(message: String) {
        if (progressDialog == null) progressDialog =
            ProgressDialogHelper.progressDialog(this, message)
        if (!progressDialog!!.isShowing) progressDialog!!.show()
    }

    private fun performDataBinding() {
        // setContentView inflates the layout and sets it as the activity's content in one step.
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        this.mViewModel = if (mViewModel == null) getViewModel() else mViewModel
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel)
        // A lifecycle owner lets LiveData used in layout expressions update the views.
        mViewDataBinding.lifecycleOwner = this
        mViewDataBinding.executePendingBindings()
    }

    /**
     * Only this startActivity overload plays the enter slide; other ways to start an activity keep
     * the default animation.
     */
    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        overridePendingTransitionEnter()
    }

    private fun overridePendingTransitionEnter() {
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the activity may have finished, so the back slide uses the opposite direction
        // to the enter slide.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }
}
