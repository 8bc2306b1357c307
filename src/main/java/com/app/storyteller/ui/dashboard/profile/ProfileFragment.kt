/*
 * Shows the profile as a tab inside the dashboard. It offers the same image picking and navigation
 * as ProfileActivity, with two differences: the picker result arrives through onActivityResult,
 * and the toolbar shows a menu icon. The fragment also shares DashboardViewModel with its host
 * activity. When the profile view model reports an update, the fragment copies the saved first
 * name and avatar from prefs into that shared model, so the navigation bar shows the new values.
 */
package com.app.storyteller.ui.dashboard.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.app.storyteller.BR
import com.app.storyteller.R
import com.app.storyteller.base.BaseFragment
import com.app.storyteller.databinding.FragmentProfileBinding
import com.app.storyteller.ui.dashboard.DashboardViewModel
import com.app.storyteller.ui.dashboard.profile.change_password.ChangePasswordActivity
import com.app.storyteller.ui.dashboard.profile.purchase_history.PurchaseHistoryActivity
import com.app.storyteller.utils.extensions.setupUI
import com.github.dhaval2404.imagepicker.ImagePicker
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.app.storyteller.data.prefs.PrefsManager

class ProfileFragment : BaseFragment<ProfileViewModel, FragmentProfileBinding>() {

    private lateinit var mBinding: FragmentProfileBinding
    /**
     * viewModel() scopes this instance to the fragment. sharedViewModel() gives the host
     * activity's DashboardViewModel, the same instance the activity holds.
     */
    private val mViewModel: ProfileViewModel by viewModel()
    private val prefManager: PrefsManager by inject()

    private val mActivityViewModel: DashboardViewModel by sharedViewModel()

    override fun getViewModel(): ProfileViewModel = mViewModel

    override fun getBindingVariable() = BR.viewModel

    override fun getLayoutId() = R.layout.fragment_profile

    companion object {
        const val TAG = "PROFILE FRAGMENT"

        fun newInstance(): ProfileFragment = ProfileFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base class's binding is nullable. It is asserted here because by onViewCreated the
        // view has already been created.
        mBinding = mViewDataBinding!!

        // The layout gets both view models, so it can bind to the dashboard's state as well as the
        // profile's.
        mBinding.dashBoardViewModel = mActivityViewModel
        mBinding.isFbLoggedIn = prefManager.getIsFbLoggedIn()

        requireActivity().setupUI(mBinding.root)
        setupToolbar()
        observableListener()

        mBinding.imgUserImage.setOnClickListener {
            takePhoto()
        }
    }

    private fun setupToolbar() {
        with(mBinding.includedToolbar.clToolbarParent) {
            showToolbar(this, getString(R.string.title_profile), R.drawable.ic_menu)
        }
    }

    private fun observableListener() {
        // viewLifecycleOwner removes these observers when the fragment's view is destroyed.
        // Without it, a recreated view would stack duplicate observers on the same LiveData.
        mViewModel.updateNavBarProfile.observe(viewLifecycleOwner, Observer {
            mActivityViewModel.userFirstName.set(prefManager.getUserDetails().profile.firstname)
            mActivityViewModel.profileImage.set(prefManager.getUserDetails().profile.avatar)
        })

        mViewModel.openPurchaseHistoryPage.observe(viewLifecycleOwner, Observer {
            PurchaseHistoryActivity.start(requireContext())
        })

        mViewModel.openChangePasswordPage.observe(viewLifecycleOwner, Observer {
            ChangePasswordActivity.start(requireContext())
        })
    }

    /**
     * start() has no callback here, so the picked image is delivered to this fragment's
     * onActivityResult.
     */
    private fun takePhoto() {
        ImagePicker.with(this)
            .crop(1f, 1f)                    //Crop image to a square
            .compress(1024)            //Final image size will be less than 1 MB
            .maxResultSize(1080, 1080)    //Final image resolution will be less than 1080 x 1080
            .start()
    }

    /**
     * requestCode is not checked, so any RESULT_OK result reaching this fragment is handled as a
     * picker result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            //Image Uri will not be null for RESULT_OK
            val imageUri = data?.data
            val imageFile = ImagePicker.getFile(data)!!
            mViewModel.profileImage.set(imageUri!!.toString())
            mViewModel.imageFile = imageFile
        }

    }
}
