/*
 * Robolectric tests that drive the login, forgot-password, register and pages screens through
 * their views, as a user would. The forgot-password test first tries an unknown address, then a
 * known one. It checks the alert text and the link recorded for that address, then closes the
 * screen with the dialog's positive button. The pages test clicks each terms link on the login and
 * register screens and reads the page type that each started activity carries. It then opens every
 * page type and compares its title and content. The last test checks that the toolbar's left icon
 * finishes three screens.
 */
package com.app.storyteller.user

import android.app.Dialog
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import backend.BackendServer
import com.app.storyteller.alertAfter
import com.app.storyteller.AppRule
import com.app.storyteller.click
import com.app.storyteller.message
import com.app.storyteller.newUser
import com.app.storyteller.R
import com.app.storyteller.type
import com.app.storyteller.ui.pages.PagesActivity
import com.app.storyteller.ui.user_module.forgot_password.ForgotPasswordActivity
import com.app.storyteller.ui.user_module.login.LoginActivity
import com.app.storyteller.ui.user_module.register.RegisterActivity
import com.app.storyteller.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PasswordAndPagesTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun forgotPasswordMailsResetLinkAndGoesBack() {
        // The address from newUser has to be one the backend already knows, because the reset
        // request below expects success for it.
        val email = newUser()
        val login = open(LoginActivity::class.java)
        login.click(R.id.tvForgotPassword)
        // The forgot-password screen is built from the intent that the login screen actually
        // started, so it gets whatever extras the app passes.
        val forgot = open(ForgotPasswordActivity::class.java, shadowOf(login).nextStartedActivity)

        forgot.type(R.id.etEmail, "nobody@example.com")
        assertEquals("We can't find a user with that e-mail address.", alertAfter { forgot.click(R.id.btnLogin) }.message)
        forgot.type(R.id.etEmail, email)
        val sent = alertAfter { forgot.click(R.id.btnLogin) }
        assertEquals("We have e-mailed your password reset link to $email.", sent.message)
        // lastMailTo gives the last link recorded for the address, so this proves that the reset
        // link, not a verification link, was the most recent mail.
        assertTrue(BackendServer.lastMailTo(email).contains("reset?token="))
        sent.getButton(Dialog.BUTTON_POSITIVE).performClick()
        // The test passes only if the dialog's positive button leads to the screen finishing.
        waitFor { forgot.isFinishing }
    }

    @Test
    fun termsLinksOpenTheirPagesAndPagesShowContent() {
        // Login and register must both show the same two links, in the same order.
        for (screen in listOf(open(LoginActivity::class.java), open(RegisterActivity::class.java, Intent()))) {
            val terms = screen.findViewById<TextView>(R.id.tvTerms)!!
            // Spans are sorted by where they start in the text, so the list follows reading order,
            // which the expected ["2", "3"] depends on.
            val spans = (terms.text as Spanned).let { t -> t.getSpans(0, t.length, ClickableSpan::class.java).sortedBy { t.getSpanStart(it) } }
            assertEquals(listOf("2", "3"), spans.map {
                it.onClick(terms)
                // nextStartedActivity removes the intent it returns, so each span's click is read
                // on its own.
                shadowOf(screen).nextStartedActivity.getStringExtra("pages_type")
            })
        }

        val titles = mapOf("1" to "About", "2" to "Terms and Conditions", "3" to "Privacy Policy")
        for ((type, title) in titles) {
            val page = open(PagesActivity::class.java, pageIntent(type))
            val content = page.findViewById<TextView>(R.id.tvContent)!!
            // Content is compared only once it is non-empty.
            waitFor { content.text.isNotEmpty() }
            assertTrue(content.text.startsWith(title))
            assertEquals(title, page.findViewById<TextView>(R.id.toolbar_title)!!.text.toString())
        }
    }

    @Test
    fun toolbarCrossClosesRegisterForgotPasswordAndPages() {
        for (screen in listOf(
            open(RegisterActivity::class.java, Intent()),
            open(ForgotPasswordActivity::class.java, Intent()),
            open(PagesActivity::class.java, pageIntent("1"))
        )) {
            screen.click(R.id.toolbarLeftIcon)
            // The screen's class name is the failure message, so a failure names the screen that
            // stayed open.
            assertTrue(screen.javaClass.simpleName, screen.isFinishing)
        }
    }

    /**
     * This builds the same "pages_type" extra that the terms links were seen to set.
     */
    private fun pageIntent(type: String) =
        Intent(RuntimeEnvironment.getApplication(), PagesActivity::class.java).putExtra("pages_type", type)
}
