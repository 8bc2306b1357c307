/*
 * Fragment version of BaseActivity: onCreateView inflates the binding, then onViewCreated binds
 * the view model to the view's lifecycle and observes its warning and loading events. When the
 * host is a BaseActivity, it also forwards the fragment model's toolbar left and right click
 * events to the activity's view model, so the activity handles the toolbar. It keeps its own
 * progress dialog and toolbar helper, separate from the activity's.
 */
package com.app.storyteller.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.app.storyteller.R
import com.app.storyteller.utils.extensions.showAlertDialog
import com.app.whosshout.utils.viewUtils.ProgressDialogHelper

abstract class BaseFragment<M : BaseViewModel, V : ViewDataBinding> : Fragment() {

    /**
     * Null until onCreateView; the later !! uses assume onCreateView ran first.
     */
    var mViewDataBinding: V? = null
    private var mViewModel: M? = null
    var progressDialog: Dialog? = null

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): M
    abstract fun getBindingVariable(): Int


    /**
     * Set in onAttach only when the host is a BaseActivity and cleared in onDetach; when null,
     * toolbar clicks are not forwarded.
     */
    var baseActivity: BaseActivity<*, *>? = null //for toolbar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mViewDataBinding!!.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reuses the cached model on later view creations; observableListener calls getViewModel
        // again for each observer.
        this.mViewModel = if (mViewModel == null) getViewModel() else mViewModel
        mViewDataBinding!!.setVariable(getBindingVariable(), mViewModel)
        mViewDataBinding!!.lifecycleOwner = viewLifecycleOwner
        mViewDataBinding!!.executePendingBindings()
        // Runs after binding, once per view creation, with the view as lifecycle owner, so the
        // observers go with the view that they were added for.
        observableListener()
    }


    private fun observableListener() {
        getViewModel().warningDialog.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // The alert is shown through the hosting activity, so it needs an attached fragment at
            // that moment.
            activity!!.showAlertDialog(
                activity!!,
                getString(R.string.app_name),
                it,
                "OK",
                cancelable = true
            )
        })

        getViewModel().showLoading.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it)
                showLoading("")
            else {
                hideLoading()
            }
        })


        // Checked once when the observers are added; onAttach runs before onViewCreated, so a
        // BaseActivity host is already set.
        if (baseActivity != null) {

            getViewModel().onToolbarLeftIconClicked.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                // Re-emits the click on the activity view model's matching event, where the
                // activity's own observers handle it.
                baseActivity!!.getViewModel().onToolbarLeftIconClicked.call()
            })

            getViewModel().onToolbarRightIconClicked.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                baseActivity!!.getViewModel().onToolbarRightIconClicked.call()
            })


        }

    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity<*, *>) {
            baseActivity = context
        }

    }

    override fun onDetach() {
        baseActivity = null
        super.onDetach()
    }

    fun hideLoading() {
        progressDialog?.dismiss()
    }

    fun showLoading(message: String) {
        // context!! throws when the fragment is not attached; as in the activity, only the first
        // message is used.
        if (progressDialog == null) progressDialog =
            ProgressDialogHelper.progressDialog(context!!, message)
        if (!progressDialog!!.isShowing) progressDialog!!.show()
    }

    /**
     * Same rules as BaseActivity.showToolbar: a null left icon is left as it is, while a null
     * right icon makes that view INVISIBLE.
     */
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
        if (leftMenuIcon != null) {
            toolbarLeftIcon.visibility = View.VISIBLE
            toolbarLeftIcon.setImageResource(leftMenuIcon)

        }

        if (rightMenuIcon != null) {
            toolbarRightIcon.visibility = View.VISIBLE
            toolbarRightIcon.setImageResource(rightMenuIcon)
        }
        else
        {
            toolbarRightIcon.visibility=View.INVISIBLE
        }

    }

}
