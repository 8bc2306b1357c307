/*
 * Shows the user's profile as a full screen. It injects ProfileViewModel with Koin and binds it to
 * the layout. It sets whether the user logged in with Facebook, draws the toolbar with a close
 * icon and starts watching view model events. Tapping the user image opens ImagePicker, and the
 * picker's callback hands the chosen image to the view model as both a URI string and a File.
 * LiveData events from the view model open the change-password and purchase-history screens, and
 * the toolbar's left icon goes back.
 */
package com.app.storyteller.ui.dashboard.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.app.storyteller.BR
import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.ActivityProfileBinding
import com.app.storyteller.ui.dashboard.profile.change_password.ChangePasswordActivity
import com.app.storyteller.ui.dashboard.profile.purchase_history.PurchaseHistoryActivity
import com.app.storyteller.utils.extensions.setupUI
import com.github.dhaval2404.imagepicker.ImagePicker
import org.koin.android.ext.android.inject

class ProfileActivity : BaseActivity<ProfileViewModel, ActivityProfileBinding>() {
    private lateinit var mBinding: ActivityProfileBinding
    /**
     * Koin resolves this lazily, on first access.
     */
    private val mViewModel: ProfileViewModel by inject()

    override fun getViewModel(): ProfileViewModel = mViewModel

    override fun getBindingVariable() = BR.viewModel

    override fun getLayoutId() = R.layout.activity_profile

    companion object {
        /**
         * No extras are sent, so the screen starts from nothing but the stored prefs and the view
         * model.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ProfileActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every later line in onCreate reads mBinding, so this assignment must come first. Reading
        // the lateinit before it is set would throw UninitializedPropertyAccessException.
        mBinding = mViewDataBinding
        // This is read once when the screen is created. It is not refreshed if the stored login
        // state changes while the screen is open.
        mBinding.isFbLoggedIn = prefManager.getIsFbLoggedIn()
        setupUI(mBinding.root)
        initToolbar()
        observableListener()

        mBinding.imgUserImage.setOnClickListener {
            takePhoto()
        }
    }

    private fun initToolbar() {

        with(mBinding.includedToolbar.clToolbarParent) {
            showToolbar(this, getString(R.string.title_profile), R.drawable.ic_cross)
        }

    }

    /**
     * The result comes back through the start lambda, not onActivityResult. Any result code other
     * than RESULT_OK, such as a cancel, leaves the view model untouched.
     */
    private fun takePhoto() {
        ImagePicker.with(this)
            .crop(1f, 1f)                    //Crop image to a square
            .compress(1024)            //Final image size will be less than 1 MB
            .maxResultSize(1080, 1080)    //Final image resolution will be less than 1080 x 1080
            .start { resultCode, data ->
                if (resultCode == Activity.RESULT_OK) {
                    //Image Uri will not be null for RESULT_OK
                    val imageUri = data?.data
                    // The not-null assertions here and below assume that RESULT_OK always brings
                    // both a file and a URI. A null from either one throws NullPointerException.
                    val imageFile = ImagePicker.getFile(data)!!
                    // The view model gets the URI as a string for profileImage and the File
                    // separately through imageFile.
                    mViewModel.profileImage.set(imageUri!!.toString())
                    mViewModel.imageFile = imageFile
                }

            }
    }

    /**
     * Observers are tied to the activity's lifecycle, and each event launches a new screen.
     */
    private fun observableListener() {
        mViewModel.openChangePasswordPage.observe(this, Observer {

            ChangePasswordActivity.start(this)
        })

        mViewModel.openPurchaseHistoryPage.observe(this, Observer {
            PurchaseHistoryActivity.start(this)
        })

        // The toolbar's left icon is the cross set in initToolbar, so tapping it closes this
        // screen.
        mViewModel.onToolbarLeftIconClicked.observe(this, Observer {
            onBackPressed()
        })
    }
}
