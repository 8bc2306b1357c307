package com.app.storyteller.profile

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.app.storyteller.AppRule
import com.app.storyteller.PASSWORD
import com.app.storyteller.R
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.signedInUser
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
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The message of the newest dialog on screen (the app's dialogs are appcompat AlertDialogs). */
fun dialogMessage(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)
    ?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

fun prefs(): PrefsManager = GlobalContext.get().get()

fun View.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)
fun View.click(id: Int) = findViewById<View>(id)!!.performClick()

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun profileFromDrawerUpdatesNameAndPhoto() {
        val email = signedInUser()
        val dash = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
        dash.window.decorView.click(R.id.nav_profile)
        waitFor { dash.supportFragmentManager.findFragmentByTag(ProfileFragment.TAG)?.view != null }
        val root = dash.supportFragmentManager.findFragmentByTag(ProfileFragment.TAG)!!.requireView()
        assertEquals(email, root.findViewById<EditText>(R.id.etEmail)!!.text.toString())
        assertEquals("Ruth", root.findViewById<EditText>(R.id.etFirstName)!!.text.toString())

        root.click(R.id.imgUserImage) // the picker stand-in hands back a photo
        waitFor { true }
        root.type(R.id.etFirstName, "Naomi")
        root.click(R.id.btnLogin)

        waitFor { dialogMessage() == "Profile updated successfully." }
        val profile = prefs().getUserDetails().profile
        assertEquals("Naomi", profile.firstname)
        assertTrue(profile.avatar, profile.avatar.contains("/avatars/"))
        assertEquals("Naomi", dash.getViewModel().userFirstName.get())
        assertEquals(profile.avatar, dash.getViewModel().profileImage.get())
    }

    @Test
    fun accountInformationChecksNamesAndUpdatesWithoutPhoto() {
        signedInUser()
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        val root = activity.window.decorView
        root.type(R.id.etLastName, "")
        root.click(R.id.btnLogin)
        waitFor { dialogMessage() == "Last name is required." }

        root.type(R.id.etLastName, " Moabite ")
        root.click(R.id.btnLogin)
        waitFor { dialogMessage() == "Profile updated successfully." }
        assertEquals("Moabite", prefs().getUserDetails().profile.lastname)

        root.click(R.id.llChangePassword)
        assertEquals(ChangePasswordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        root.click(R.id.llPurchaseHistory)
        assertEquals(PurchaseHistoryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun changePasswordIsNotOfferedToFacebookUser() {
        signedInUser()
        prefs().setIsFbLoggedIn(true)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        activity.window.decorView.click(R.id.llChangePassword)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun changePasswordShowsSuccessAndGoesBack() {
        signedInUser()
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        val root = activity.window.decorView
        root.type(R.id.etCurrentPassword, PASSWORD)
        root.type(R.id.etNewPassword, "still-waters-42")
        root.type(R.id.etConfirmPassword, "still-waters-42")
        root.click(R.id.btnLogin)

        waitFor { dialogMessage() == "Password changed successfully." }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { activity.isFinishing }
    }

    @Test
    fun changePasswordChecksFieldsThenServerRefusesWrongCurrentPassword() {
        signedInUser()
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        val root = activity.window.decorView
        fun tryWith(current: String, new: String, confirm: String, expected: String) {
            root.type(R.id.etCurrentPassword, current)
            root.type(R.id.etNewPassword, new)
            root.type(R.id.etConfirmPassword, confirm)
            root.click(R.id.btnLogin)
            waitFor { dialogMessage() == expected }
            ShadowDialog.getLatestDialog().dismiss()
        }
        tryWith("", "still-waters-42", "still-waters-42", "Password is required.")
        tryWith(PASSWORD, "short", "short", "Password character should be 8 or more.")
        tryWith(PASSWORD, "still-waters-42", "", "Confirmation password is required.")
        tryWith(PASSWORD, "still-waters-42", "still-waters-43", "Passwords don\u2019t match. Please try again.")
        tryWith("not-my-password", "still-waters-42", "still-waters-42", "The current password is incorrect.")
    }

    @Test
    fun purchaseHistoryShowsEmptyMessageAndRetriesAfterError() {
        signedInUser()
        val token = prefs().getBearerToken()
        prefs().setBearerToken("Bearer expired")
        val activity = Robolectric.buildActivity(PurchaseHistoryActivity::class.java).setup().get()
        val error = activity.findViewById<View>(R.id.txtErr)!!
        val empty = activity.findViewById<View>(R.id.tvEmptyList)!!
        waitFor { error.visibility == View.VISIBLE }
        assertTrue(empty.visibility != View.VISIBLE)

        prefs().setBearerToken(token)
        error.performClick()
        waitFor { empty.visibility == View.VISIBLE }
        assertTrue(error.visibility != View.VISIBLE)
    }
}
