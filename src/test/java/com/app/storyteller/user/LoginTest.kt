/*
 * Checks sign-in through the login and register screens against the test backend, both by e-mail
 * and password and with the Facebook button. newUser returns an e-mail that signs in with
 * PASSWORD. alertAfter runs an action and returns the dialog it produced, so each message is tied
 * to one click. A system property picks the Facebook account for each step as a name and an e-mail
 * separated by a pipe, and the finally block clears it so that later tests do not inherit it.
 */
package com.app.storyteller.user

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.app.storyteller.alertAfter
import com.app.storyteller.AppRule
import com.app.storyteller.click
import com.app.storyteller.message
import com.app.storyteller.newUser
import com.app.storyteller.PASSWORD
import com.app.storyteller.prefs
import com.app.storyteller.R
import com.app.storyteller.type
import com.app.storyteller.ui.dashboard.DashBoardActivity
import com.app.storyteller.ui.dashboard.profile.ProfileActivity
import com.app.storyteller.ui.user_module.login.LoginActivity
import com.app.storyteller.ui.user_module.register.RegisterActivity
import com.app.storyteller.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun logInByEmailOpensDashboardAndKeepsSession() {
        val email = newUser()
        val login = open(LoginActivity::class.java)
        login.type(R.id.etEmail, email)
        login.type(R.id.etPassword, PASSWORD)
        login.click(R.id.btnLogin)

        // Peeks rather than pops, so the started intent is still there for the next line.
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(DashBoardActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(prefs().getIsLoggedIn())
        assertEquals(email, prefs().getUserDetails().email)
    }

    @Test
    fun emptyFieldWrongPasswordAndUnverifiedUserShowTheirMessages() {
        // verified = false creates a user whose sign-in is refused until the e-mail is confirmed.
        val email = newUser(verified = false)
        val login = open(LoginActivity::class.java)
        // Submitting with nothing typed reports the missing e-mail first.
        assertEquals("Email is required.", alertAfter { login.click(R.id.btnLogin) }.message)

        login.type(R.id.etEmail, email)
        login.type(R.id.etPassword, "not-the-password")
        assertEquals("Invalid username/password", alertAfter { login.click(R.id.btnLogin) }.message)

        login.type(R.id.etPassword, PASSWORD)
        val inactive = alertAfter { login.click(R.id.btnLogin) }
        // Uses startsWith because the message continues past this sentence.
        assertTrue(inactive.message.startsWith("Please verify your e-mail address first."))
        // Remembers the last mail sent to this address so the assert below can show that the
        // resend sends a different one.
        val firstLink = BackendServer.lastMailTo(email)
        // The dialog's positive button asks for a new verification link.
        val resent = alertAfter { inactive.getButton(Dialog.BUTTON_POSITIVE).performClick() }
        assertEquals("A new verification link has been sent to $email.", resent.message)
        assertNotEquals(firstLink, BackendServer.lastMailTo(email))
        // None of these attempts leaves the user signed in.
        assertFalse(prefs().getIsLoggedIn())
    }

    @Test
    fun facebookSignInOnBothScreensAndAccountWithoutEmail() {
        try {
            // Each account signs in as its own user, with the name and e-mail Facebook holds.
            val users = listOf("Faith Friend|faith@example.com", "Grace Gardener|grace.gardener@example.org").map { account ->
                System.setProperty("storyteller.facebook.account", account)
                // Each account gets a fresh login screen.
                val login = open(LoginActivity::class.java)
                login.click(R.id.btnFacebook)
                waitFor { shadowOf(login).peekNextStartedActivity() != null }
                assertEquals(DashBoardActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
                assertTrue(prefs().getIsFbLoggedIn())
                val profile = open(ProfileActivity::class.java)
                // The name must equal the profile's first and last names joined by a space, and
                // the e-mail must equal the e-mail field.
                val (name, email) = account.split("|")
                assertEquals(name, "${profile.text(R.id.etFirstName)} ${profile.text(R.id.etLastName)}")
                assertEquals(email, profile.text(R.id.etEmail))
                // Each lambda returns the signed-in user id; the two ids are compared to show that
                // two different users were made.
                prefs().getUserDetails().id
            }
            assertNotEquals(users[0], users[1])

            // Without an e-mail the login screen offers Sign up, and the register screen only OK.
            System.setProperty("storyteller.facebook.account", "Nameless Friend|")
            val again = open(LoginActivity::class.java)
            again.click(R.id.btnFacebook)
            // The no-email dialog is recognised by its sign-up view.
            val noEmail = waitForNoEmailDialog()
            // Sign up closes the dialog and opens the register screen.
            noEmail.findViewById<View>(R.id.tv_signUp)!!.performClick()
            assertFalse(noEmail.isShowing)
            assertEquals(RegisterActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)

            val register = open(RegisterActivity::class.java)
            register.click(R.id.btnSAighu)
            // Passing the earlier dialog makes the wait skip it and hold out for a new one.
            val onRegister = waitForNoEmailDialog(noEmail)
            onRegister.findViewById<TextView>(R.id.tv_ok)!!.performClick()
            assertFalse(onRegister.isShowing)
            // OK only closes the dialog; the register screen stays open.
            assertFalse(register.isFinishing)

            System.setProperty("storyteller.facebook.account", "Faith Friend|faith@example.com")
            // The same control is tapped again, now with the first account, which has an e-mail.
            register.click(R.id.btnSAighu)
            waitFor { shadowOf(register).peekNextStartedActivity() != null }
            assertEquals(DashBoardActivity::class.java.name, shadowOf(register).nextStartedActivity.component!!.className)
            // The same account again finds the same user.
            assertEquals(users[0], prefs().getUserDetails().id)
        } finally {
            System.clearProperty("storyteller.facebook.account")
        }
    }

    /**
     * Returns an EditText's text as a plain string.
     */
    private fun Activity.text(id: Int) = findViewById<EditText>(id)!!.text.toString()

    /**
     * Polls until the latest dialog is a showing one that contains the sign-up view and is not
     * before. A null before accepts any such dialog.
     */
    private fun waitForNoEmailDialog(before: Dialog? = null): Dialog {
        waitFor { ShadowDialog.getLatestDialog().let { it !== before && it?.findViewById<View>(R.id.tv_signUp) != null && it.isShowing } }
        return ShadowDialog.getLatestDialog()
    }
}
