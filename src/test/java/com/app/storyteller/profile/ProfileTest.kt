/*
 * Robolectric tests for the profile screens: editing name and photo from the drawer or the account
 * screen, the links to password change and purchase history, password change checks, and purchase
 * history's error and empty states. Each test signs a user in first, then types into fields and
 * clicks buttons through shared helpers. Results are judged by the message of the latest dialog,
 * awaited with waitFor, and by what is stored in prefs. Error paths are produced by expiring the
 * session and restoring its token before a retry.
 */
package com.app.storyteller.profile

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.app.storyteller.AppRule
import com.app.storyteller.click
import com.app.storyteller.dialogMessage
import com.app.storyteller.expireSession
import com.app.storyteller.openFromDrawer
import com.app.storyteller.PASSWORD
import com.app.storyteller.prefs
import com.app.storyteller.R
import com.app.storyteller.signedInUser
import com.app.storyteller.type
import com.app.storyteller.ui.dashboard.DashBoardActivity
import com.app.storyteller.ui.dashboard.profile.ProfileActivity
import com.app.storyteller.ui.dashboard.profile.ProfileFragment
import com.app.storyteller.ui.dashboard.profile.change_password.ChangePasswordActivity
import com.app.storyteller.ui.dashboard.profile.purchase_history.PurchaseHistoryActivity
import com.app.storyteller.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /**
     * JUnit applies this rule around every test in the class.
     */
    @get:Rule
    val app = AppRule()

    @Test
    fun profileFromDrawerUpdatesNameAndPhoto() {
        // signedInUser returns the signed-in email, which the profile form must show.
        val email = signedInUser()
        val dash = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
        val root = dash.openFromDrawer(R.id.nav_profile, ProfileFragment.TAG).requireView()
        assertEquals(email, root.findViewById<EditText>(R.id.etEmail)!!.text.toString())
        assertEquals("Ruth", root.findViewById<EditText>(R.id.etFirstName)!!.text.toString())

        root.click(R.id.imgUserImage) // the picker stand-in hands back a photo
        // Runs pending main-looper tasks so the returned photo is handled before the name is
        // changed and the form sent.
        ShadowLooper.idleMainLooper()
        root.type(R.id.etFirstName, "Naomi")
        root.click(R.id.btnLogin)

        waitFor { dialogMessage() == "Profile updated successfully." }
        // A saved profile must reach both prefs and the dashboard's view model, with the avatar
        // path coming from the server.
        val profile = prefs().getUserDetails().profile
        assertEquals("Naomi", profile.firstname)
        // The avatar is passed as the failure message so a wrong value shows in the report.
        assertTrue(profile.avatar, profile.avatar.contains("/avatars/"))
        assertEquals("Naomi", dash.getViewModel().userFirstName.get())
        assertEquals(profile.avatar, dash.getViewModel().profileImage.get())
    }

    @Test
    fun accountInformationChecksNamesAndUpdatesWithoutPhoto() {
        signedInUser()
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        activity.type(R.id.etLastName, "")
        activity.click(R.id.btnLogin)
        // An empty last name is refused before any request is sent.
        waitFor { dialogMessage() == "Last name is required." }

        activity.type(R.id.etLastName, " Moabite ")
        activity.click(R.id.btnLogin)
        waitFor { dialogMessage() == "Profile updated successfully." }
        // The surrounding spaces are trimmed before the name is saved.
        assertEquals("Moabite", prefs().getUserDetails().profile.lastname)

        activity.click(R.id.llChangePassword)
        assertEquals(ChangePasswordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.click(R.id.llPurchaseHistory)
        assertEquals(PurchaseHistoryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun changePasswordIsNotOfferedToFacebookUser() {
        signedInUser()
        // With the Facebook flag set, the change-password row starts nothing.
        prefs().setIsFbLoggedIn(true)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        activity.click(R.id.llChangePassword)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun changePasswordShowsSuccessAndGoesBack() {
        signedInUser()
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        activity.type(R.id.etCurrentPassword, PASSWORD)
        activity.type(R.id.etNewPassword, "still-waters-42")
        activity.type(R.id.etConfirmPassword, "still-waters-42")
        activity.click(R.id.btnLogin)

        waitFor { dialogMessage() == "Password changed successfully." }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { activity.isFinishing }
    }

    @Test
    fun changePasswordChecksFieldsThenServerRefusesWrongCurrentPassword() {
        signedInUser()
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        // All three fields are typed on every attempt so no earlier value carries over, and the
        // dialog is dismissed so the next attempt's message is the latest.
        fun tryWith(current: String, new: String, confirm: String, expected: String) {
            activity.type(R.id.etCurrentPassword, current)
            activity.type(R.id.etNewPassword, new)
            activity.type(R.id.etConfirmPassword, confirm)
            activity.click(R.id.btnLogin)
            waitFor { dialogMessage() == expected }
            ShadowDialog.getLatestDialog().dismiss()
        }
        // Local checks come in order; "short" has 5 characters, below the 8 required. Only the
        // wrong current password, the last case, reaches the server.
        tryWith("", "still-waters-42", "still-waters-42", "Password is required.")
        tryWith(PASSWORD, "short", "short", "Password character should be 8 or more.")
        tryWith(PASSWORD, "still-waters-42", "", "Confirmation password is required.")
        // The message uses a typographic apostrophe, which must match exactly.
        tryWith(PASSWORD, "still-waters-42", "still-waters-43", "Passwords don\u2019t match. Please try again.")
        tryWith("not-my-password", "still-waters-42", "still-waters-42", "The current password is incorrect.")
    }

    @Test
    fun purchaseHistoryShowsEmptyMessageAndRetriesAfterError() {
        signedInUser()
        // The session is expired before the screen is built, so its first load fails.
        val token = expireSession()
        val activity = Robolectric.buildActivity(PurchaseHistoryActivity::class.java).setup().get()
        val error = activity.findViewById<View>(R.id.txtErr)!!
        val empty = activity.findViewById<View>(R.id.tvEmptyList)!!
        waitFor { error.visibility == View.VISIBLE }
        assertTrue(empty.visibility != View.VISIBLE)

        // The token is restored before the retry, which must end in the empty message with the
        // error hidden.
        prefs().setBearerToken(token)
        error.performClick()
        waitFor { empty.visibility == View.VISIBLE }
        assertTrue(error.visibility != View.VISIBLE)
    }
}
