/*
 * Drives the login screen: the form's actions go through the bound LoginViewModel, while Facebook
 * login is handled in this activity. onCreate has to run facebookCallbackListener first, because
 * onActivityResult forwards every activity result to the callbackManager it creates. A successful
 * Facebook login fetches the account's email with a Graph request, and only then passes the access
 * token to the view model; accounts without an email get a dialog pointing to registration. The
 * view model's events return through observableListener to open the dashboard or an
 * inactive-account alert. Each resume stores the FCM token and device id in prefManager.
 */
package com.app.storyteller.ui.user_module.login

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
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
import com.app.storyteller.BR
import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.ActivityLoginBinding
import com.app.storyteller.ui.dashboard.DashBoardActivity
import com.app.storyteller.ui.pages.PagesActivity
import com.app.storyteller.ui.user_module.forgot_password.ForgotPasswordActivity
import com.app.storyteller.ui.user_module.register.RegisterActivity
import com.app.storyteller.utils.Constants
import com.app.storyteller.utils.extensions.manageFullScreenDisplay
import com.app.storyteller.utils.extensions.setupUI
import com.app.storyteller.utils.extensions.showAlertDialog
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    private lateinit var mBinding: ActivityLoginBinding

    private lateinit var callbackManager: CallbackManager
    private val mViewModel: LoginViewModel by viewModel()

    companion object {

        // Starts the screen with no extras, so any Context can open it.
        fun start(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun getViewModel(): LoginViewModel {
        return mViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read only after super.onCreate, so every setup call below uses the base class's binding
        // through this shorter field.
        mBinding = mViewDataBinding

        manageFullScreenDisplay(this, window, mBinding.clMainView)

        setupUI(mBinding.root)
        facebookCallbackListener()
        observableListener()
        setupUnderlineText()
    }

    override fun onResume() {
        // Both run on every resume, before super.onResume, so the stored values are refreshed each
        // time the screen comes back.
        getFcmToken()
        setDeviceId()
        super.onResume()
    }

    private fun getFcmToken() {
        // The token arrives asynchronously and is saved only when the task succeeds; a failed
        // fetch saves nothing.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token: String? ->
            prefManager.setFcmToken(token!!)
        }
    }

    private fun setDeviceId() {
        val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        prefManager.setDeviceId(deviceId)
    }

    private fun facebookCallbackListener() {
        // Must exist before onActivityResult runs, since that method uses this lateinit field and
        // would throw if it were still unset.
        callbackManager = CallbackManager.Factory.create()

        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult?> {
                override fun onSuccess(loginResult: LoginResult?) {

                    val accessToken = loginResult!!.accessToken

                    // Login only yields a token at this point; the email check and the server
                    // login happen in the Graph callback.
                    getUserDetailsFromFB(accessToken)

                }

                override fun onCancel() {
                    println("fb cancell")
                }

                override fun onError(error: FacebookException) {
                    println("fb error = $error")
                }
            })
    }

    fun getUserDetailsFromFB(accessToken: AccessToken) {
        // newMeRequest asks for the signed-in user's own profile; the lambda runs once
        // executeAsync completes.
        val request = GraphRequest.newMeRequest(
            accessToken
        ) { `object`: JSONObject?, response: GraphResponse? ->
            try {

                println("req = " + Gson().toJson(`object`) + " ")

                // The response may lack an email even though the permission was requested; only
                // profiles that have one proceed, and what goes to the view model is the raw
                // token, not the profile.
                if (`object`!!.has("email"))
                    mViewModel.logInUserFromFB(accessToken.token)
                else
                    showNoEmailDialog()

            } catch (e: Exception) {
                // A null object fails the non-null assertion above and ends up here, so the user
                // sees the generic warning instead of a crash.
                print("Error>> $e")
                mViewModel.showWarning("Something went wrong")
            }
        }
        val parameters = Bundle()
        // Limits the request to the email field, which is the only thing the callback checks.
        parameters.putString("fields", "email")
        request.parameters = parameters
        request.executeAsync()

    }

    fun showNoEmailDialog() {
        val dialog = Dialog(this)
        // The transparent window background lets only the layout's own drawing show. params is
        // null when the dialog has no window, and the three null checks then skip every setting.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dont_have_email_dialog)
        val params: WindowManager.LayoutParams? = dialog.window?.attributes
        if (params != null) {
            params.gravity = Gravity.CENTER
        }
        if (params != null) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        if (params != null) {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        dialog.window?.attributes = params
        // Not cancelable, so back presses and outside taps do nothing; only OK or Sign up close
        // the dialog.
        dialog.setCancelable(false)

        val tvSignUP = dialog.findViewById<TextView>(R.id.tv_signUp)!!
        dialog.findViewById<TextView>(R.id.tv_ok)!!.setOnClickListener {
            dialog.dismiss()
        }

        tvSignUP.setOnClickListener { view ->
            dialog.dismiss()
            // openRegisterPage ignores its view argument, so passing the text view only satisfies
            // the signature.
            openRegisterPage(tvSignUP)

        }

        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to Facebook's CallbackManager, which picks out its own login
        // results and calls the callback registered in facebookCallbackListener.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    private fun setupUnderlineText() {

        val spannableString = SpannableString(getString(R.string.txt_TnC))

        val termsAndConditionsClickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                PagesActivity.start(this@LoginActivity, Constants.StaticPagesType.TERMS_AND_CONDITION)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@LoginActivity, R.color.colorTextWhite)
                ds.isUnderlineText = true
            }
        }
        val privacyPolicyClickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                PagesActivity.start(this@LoginActivity, Constants.StaticPagesType.PRIVACY_POLICY)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@LoginActivity, R.color.colorTextWhite)
                ds.isUnderlineText = true
            }
        }

        // The offsets index into R.string.txt_TnC. With exclusive ends, characters 30 to 43 (14
        // characters) become the terms link and 49 to the end becomes the privacy link, so
        // rewording that string means changing these numbers.
        spannableString.setSpan(termsAndConditionsClickable, 30, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            privacyPolicyClickable,
            49,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        mBinding.tvTerms.apply {
            text = spannableString
            // LinkMovementMethod routes taps on the text to the ClickableSpans; the transparent
            // highlight stops a tapped span from being tinted.
            movementMethod = LinkMovementMethod.getInstance()
            setHighlightColor(Color.TRANSPARENT)
        }
    }


    fun onFbLoginClicked(view: View) {
        // Logs out any current Facebook session first, so each tap starts a fresh login instead of
        // reusing the cached token.
        if (AccessToken.getCurrentAccessToken() != null)
            LoginManager.getInstance().logOut()

        LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email"))
    }

    fun openForgotPasswordPage(view: View) {
        ForgotPasswordActivity.start(this)
    }

    fun openRegisterPage(view: View) {
        RegisterActivity.start(this)
    }

    private fun observableListener() {

        mViewModel.apply {
            // Shows the server's message with the labels Resend mail and OK; the lambda passed in
            // calls the view model's resendVerificationCode.
            showUserInactiveDialog.observe(this@LoginActivity) {
                showAlertDialog(
                    this@LoginActivity,
                    null,
                    it,
                    "Resend mail",
                    "OK",
                    { resendVerificationCode() }
                )
            }

            openDashBoardActivity.observe(this@LoginActivity) {
                DashBoardActivity.start(this@LoginActivity)
                // finishAffinity closes this screen and the ones beneath it in the task, so
                // pressing back from the dashboard does not return to login.
                finishAffinity()
            }


        }
    }
}
