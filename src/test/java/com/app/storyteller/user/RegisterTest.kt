/*
 * Robolectric tests of registration. The first test follows the sign-up link from login and picks
 * a profile photo. It fills every field, clicks the e-mail check box and submits. It then expects
 * the verification alert, opens the mailed link and logs in through the repository to see the
 * uploaded avatar. The second test walks the form's refusals in order: missing first name, a
 * malformed e-mail, mismatched passwords and, last, an address the server already has.
 */
package com.app.storyteller.user

import android.app.Dialog
import android.content.Intent
import backend.BackendServer
import com.app.storyteller.alertAfter
import com.app.storyteller.AppRule
import com.app.storyteller.click
import com.app.storyteller.message
import com.app.storyteller.newUser
import com.app.storyteller.PASSWORD
import com.app.storyteller.R
import com.app.storyteller.type
import com.app.storyteller.ui.user_module.login.LoginActivity
import com.app.storyteller.ui.user_module.login.LoginRepository
import com.app.storyteller.ui.user_module.login.LoginRequest
import com.app.storyteller.ui.user_module.register.RegisterActivity
import com.app.storyteller.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun registerWithPhotoThenVerifyAndLogIn() {
        val login = open(LoginActivity::class.java)
        login.click(R.id.tvSignUp)
        val register = open(RegisterActivity::class.java, shadowOf(login).nextStartedActivity)
        register.click(R.id.ivProfileImage)
        // The photo pick finishes only when the view model's profileImage is set, so the test
        // waits for that before typing.
        waitFor { register.getViewModel().profileImage.get() != null }

        // nanoTime makes the address new on every run, so the server's taken-address check does
        // not refuse it.
        val email = "ruth${System.nanoTime()}@example.com"
        register.type(R.id.etFirstName, "Ruth")
        register.type(R.id.etLastName, "Reader")
        register.type(R.id.etEmail, email)
        register.type(R.id.etPassword, PASSWORD)
        register.type(R.id.etConfirmPassword, PASSWORD)
        register.click(R.id.emailCheckBox)
        assertEquals("false", register.getViewModel().emailCheck.get().toString())
        val answer = alertAfter { register.click(R.id.btnLogin) }
        assertEquals("Registration successful. We sent a verification link to $email.", answer.message)
        answer.getButton(Dialog.BUTTON_POSITIVE).performClick()
        waitFor { register.isFinishing }

        // Fetching the mailed link verifies the address, which has to happen before the login
        // below.
        URL(BackendServer.lastMailTo(email)).readText()
        // The login goes through LoginRepository from Koin's global context rather than through
        // the UI; the !! fails the test if the response has no data.
        val user = runBlocking { GlobalContext.get().get<LoginRepository>().doLogin(LoginRequest(email, PASSWORD)) }.data!!.user
        // An "/avatars/" URL shows that the chosen photo was stored with the new account.
        assertTrue(user.profile.avatar.contains("/avatars/"))
    }

    @Test
    fun registerChecksFieldsAndShowsServerRefusal() {
        val register = open(RegisterActivity::class.java, Intent())
        assertEquals("First name is required.", alertAfter { register.click(R.id.btnLogin) }.message)
        register.type(R.id.etFirstName, "Ruth")
        register.type(R.id.etLastName, "Reader")
        register.type(R.id.etEmail, "ruth@")
        assertEquals("Invalid email", alertAfter { register.click(R.id.btnLogin) }.message)
        // newUser gives an address that is already registered, so once the passwords agree, the
        // server's "already taken" refusal is the alert expected.
        register.type(R.id.etEmail, newUser())
        register.type(R.id.etPassword, PASSWORD)
        register.type(R.id.etConfirmPassword, "green-pastures-24")
        assertEquals("Passwords don’t match. Please try again.", alertAfter { register.click(R.id.btnLogin) }.message)
        register.type(R.id.etConfirmPassword, PASSWORD)
        assertEquals("The email has already been taken.", alertAfter { register.click(R.id.btnLogin) }.message)
    }
}
