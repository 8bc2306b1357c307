/*
 * Runs the registration screen: it binds a RegisterViewModel to its layout, lets the user pick a
 * square profile image, and offers Facebook sign-in alongside the form. Facebook login goes from
 * onFbLoginClicked through LoginManager, comes back through onActivityResult into callbackManager,
 * and on success a Graph request checks for an email before the access token is handed to the view
 * model. Navigation is driven by the view model's observed events: a success dialog, the
 * dashboard, or going back. The FCM token is refreshed into prefManager on every resume.
 */
package com.app.storyteller.ui.user_module.register

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.app.storyteller.BR
import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.ActivityRegisterBinding
import com.app.storyteller.ui.dashboard.DashBoardActivity
import com.app.storyteller.ui.pages.PagesActivity
import com.app.storyteller.utils.Constants
import com.app.storyteller.utils.extensions.setupUI
import com.app.storyteller.utils.extensions.showAlertDialog
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson

import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterActivity : BaseActivity<RegisterViewModel, ActivityRegisterBinding>() {
    /**
     * Created during onCreate by facebookCallbackListener; onActivityResult dereferences it for
     * every result, so it has to be set before any result can arrive.
     */
    private var callbackManager: CallbackManager? = null

    /**
     * Koin resolves this lazily, and getViewModel hands the same instance to BaseActivity for
     * binding.
     */
    private val mViewModel: RegisterViewModel by viewModel()
    /**
     * Taken from the base class binding after super.onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ActivityRegisterBinding

    // Data binding id of the layout's view model variable
    override fun getBindingVariable(): Int = BR.viewModel
    override fun getLayoutId(): Int = R.layout.activity_register
    override fun getViewModel(): RegisterViewModel = mViewModel

    /**
     * The Facebook callback is registered here, before the user can reach the Facebook button, so
     * a login result always has a listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = mViewDataBinding
        setupUI(mBinding.root)
        facebookCallbackListener()
        initToolbar()
        observableListener()
        setupUnderlineText()
    }

    /**
     * The fetch is asynchronous, so the token reaches prefManager some time after onResume
     * returns, and a rotated token is picked up whenever the screen comes back.
     */
    override fun onResume() {
        getFcmToken()
        super.onResume()

    }

    private fun initToolbar() {
        showToolbar(
            mBinding.includedToolbar.clLayout,
            getString(R.string.title_register),
            R.drawable.ic_cross
        )
    }

    private fun getFcmToken() {
        // Only success is handled; on failure prefManager keeps whatever token it already had.
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            prefManager.setFcmToken(it)
        }
    }

    private fun facebookCallbackListener() {
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager,
            object : FacebookCallback<LoginResult> {
                // Only success moves the flow forward; cancel and error leave the screen as it
                // was, with no message.
                override fun onSuccess(loginResult: LoginResult) {
                    getUserDetailsFromFB(loginResult.accessToken)
                }

                override fun onCancel() {}
                override fun onError(exception: FacebookException) {}
            })
    }

    /**
     * Builds the terms line as two clickable ranges, each opening PagesActivity with a different
     * static page type.
     */
    private fun setupUnderlineText() {
        val termsAndCondition = getString(R.string.txt_TnC)
        val ss = SpannableString(termsAndCondition)
        val termsAndConditionsClickable: ClickableSpan = object : ClickableSpan() {

            override fun onClick(textView: View) {
                PagesActivity.start(this@RegisterActivity, Constants.StaticPagesType.TERMS_AND_CONDITION)
            }

            // Replaces the default link colour with the normal black text colour and keeps the
            // underline, so both ranges look like underlined body text.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@RegisterActivity, R.color.colorTextBlack)
                ds.isUnderlineText = true
            }
        }
        val privacyPolicyClickable: ClickableSpan = object : ClickableSpan() {

            override fun onClick(textView: View) {
                PagesActivity.start(this@RegisterActivity, Constants.StaticPagesType.PRIVACY_POLICY)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@RegisterActivity, R.color.colorTextBlack)
                ds.isUnderlineText = true
            }
        }

        // Span offsets are fixed character positions in txt_TnC. Characters 30–43 open page "2"
        // and 49 to the end open page "3". If the string text or a translation changes, these must
        // be recounted, and an end past the string length makes setSpan throw.
        ss.setSpan(termsAndConditionsClickable, 30, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(privacyPolicyClickable, 49, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvTerms.text = ss
        // LinkMovementMethod is what routes touches to ClickableSpan.onClick; without it the spans
        // are drawn but never clickable. The transparent highlight stops the tap flash.
        mBinding.tvTerms.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvTerms.highlightColor = Color.TRANSPARENT
    }


    /**
     * Only a RESULT_OK result updates the view model, setting the display URI string and the File
     * together; a cancelled pick keeps the previous image.
     */
    fun captureImage(view: View) {
        ImagePicker.with(this)
            .crop(1f, 1f) //Crop image to a square
            .compress(1024) //Final image size will be less than 1 MB
            .maxResultSize(1080, 1080)  //Final image resolution will be at most 1080 x 1080
            .start { resultCode, data ->
                if (resultCode == Activity.RESULT_OK) {
                    val uri: Uri? = data?.data
                    val chosenImgFile = ImagePicker.getFile(data)!!
                    mViewModel.profileImage.set(uri!!.toString())
                    mViewModel.imageFile = chosenImgFile
                }
            }
    }

    /**
     * The Facebook login result arrives here, and forwarding it to callbackManager is what invokes
     * the registered FacebookCallback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager!!.onActivityResult(requestCode, resultCode, data)
    }

    private fun observableListener() {
        // The message comes from the view model, and the dialog's OK action calls onBackPressed,
        // which leaves the register screen.
        mViewModel.showRegisterSuccessDialog.observe(this, Observer<String> {
            showAlertDialog(
                this,
                null,
                it,
                "OK",
                null,
                { onBackPressed() }, null, false
            )
        })


        // finishAffinity clears this activity and those below it in the task, so pressing back
        // from the dashboard does not return to registration.
        mViewModel.openDashBoardActivity.observe(this, {
            DashBoardActivity.start(this)
            finishAffinity()
        })

        mViewModel.onToolbarLeftIconClicked.observe(this, {
            onBackPressed()
        })


    }

    /**
     * An existing session is logged out first, so every click starts a fresh login and the
     * callback receives a new token. Only the email read permission is requested.
     */
    fun onFbLoginClicked(view: View) {
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut()
        }
        LoginManager.getInstance().logInWithReadPermissions(
            this@RegisterActivity,
            listOf("email")
        )
    }

    /**
     * The callback runs after executeAsync returns. A response with an email sends only the token
     * onward.
     */
    fun getUserDetailsFromFB(accessToken: AccessToken) {
        val request = GraphRequest.newMeRequest(accessToken) { obj, response ->
            try {
                System.out.println("req = " + Gson().toJson(obj) + " ")
                // The Facebook token is sent to the backend, not the email. A missing email shows
                // a dialog instead, and any exception here shows a warning.
                if (obj!!.has("email")) {
                    mViewModel.logInUserFromFB(
                        accessToken.token
                    )
                } else {
                    showNoEmailDialog()
                }
            } catch (e: Exception) {
                System.out.print("Error>> $e")
                mViewModel.showWarning("Something went wrong")
            }
        }
        // Limits the "me" response to the email field, which is the only field the callback
        // checks.
        val parameters = Bundle()
        parameters.putString("fields", "email")
        request.parameters = parameters
        request.executeAsync()
    }


    /**
     * Both buttons only dismiss the dialog. Because it is not cancelable, the user has to tap one
     * of them to close it.
     */
    fun showNoEmailDialog() {
        val dialog = Dialog(this)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dont_have_email_dialog);
        val window = dialog.window
        val wlp = window?.attributes
        wlp?.gravity = Gravity.CENTER
        wlp?.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = wlp
        dialog.setCancelable(false)
        // The dialog layout must contain tv_signUp and tv_ok, otherwise the non-null assertions
        // throw.
        val tvSignUp = dialog.findViewById<TextView>(R.id.tv_signUp)!!
        val tvOk = dialog.findViewById<TextView>(R.id.tv_ok)!!
        tvOk.setOnClickListener {
            dialog.dismiss()
        }
        tvSignUp.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, RegisterActivity::class.java)
            context.startActivity(intent)
        }
    }
}
