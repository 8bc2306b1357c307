/*
 * Covers purchases on the subscription detail screen through the test billing client, and the
 * newsletter signup page opened from the dashboard drawer. detail builds the activity from the
 * intent returned by SubscriptionDetailActivity.getInstance for a plan kind and price. The billing
 * stub buys nothing unless a test calls completeNextPurchaseForTest before the tap. A purchase the
 * server refuses stays in the cached purchase history while the user remains unsubscribed.
 */
package com.app.storyteller.profile

import android.widget.EditText
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.app.storyteller.AppRule
import com.app.storyteller.click
import com.app.storyteller.dialogMessage
import com.app.storyteller.openFromDrawer
import com.app.storyteller.prefs
import com.app.storyteller.R
import com.app.storyteller.signedInUser
import com.app.storyteller.type
import com.app.storyteller.ui.dashboard.DashBoardActivity
import com.app.storyteller.ui.dashboard.email_signup.EmailSignupFragment
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailActivity
import com.app.storyteller.ui.pages.PagesActivity
import com.app.storyteller.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {

    @get:Rule
    val app = AppRule()

    /**
     * Runs after every test, even a failing one, so a purchase queued but never used cannot leak
     * into the next test.
     */
    @After
    fun resetStore() = BillingClient.resetForTest()

    /**
     * annual chooses the yearly or monthly plan. price is the bare number the screen formats; for
     * example, 21.99 appears on the button as (US$ 21.99/YR).
     */
    private fun detail(annual: Boolean, price: String) = Robolectric.buildActivity(
        SubscriptionDetailActivity::class.java,
        SubscriptionDetailActivity.getInstance(RuntimeEnvironment.getApplication(), annual, price, true)
    ).setup().get()

    @Test
    fun annualSubscribeGoesToTheStoreAndTheRefusedPurchaseIsKept() {
        signedInUser(trialEnded = true)
        val activity = detail(true, "21.99")
        val button = activity.findViewById<TextView>(R.id.tvAnnualSubscription)!!
        assertTrue(button.text.toString(), button.text.endsWith("(US$ 21.99/YR)"))
        assertTrue(activity.findViewById<TextView>(R.id.tvDescription)!!.text.contains("$21.99"))

        button.performClick() // the store: nothing is bought
        // Runs the queued main-looper work so that any result of the tap would already be visible.
        // No dialog appears and nothing is stored.
        ShadowLooper.idleMainLooper()
        assertNull(dialogMessage())
        assertEquals(0, prefs().getPurchaseHistory().size)

        // Queues one completed purchase, which only the next launch uses. The server then refuses
        // to verify it.
        BillingClient.completeNextPurchaseForTest(null)
        button.performClick()
        waitFor { dialogMessage() == "This purchase could not be verified with Google Play, so nothing was unlocked." }
        val kept = prefs().getPurchaseHistory().single()
        // The kept record's signed data names the yearly product, which ties the annual button to
        // that product. The message argument prints the data if the check fails.
        assertTrue(kept.signedData, kept.signedData.contains("\"productId\":\"subscription_yearly\""))
        // After the refusal the user is still unsubscribed and the screen stays open.
        assertEquals(0, prefs().getUserDetails().subscribed_status)
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun monthlyPlanBuysTheMonthlySkuAndLinksAndDismissWork() {
        signedInUser(trialEnded = true)
        val activity = detail(false, "3.49")
        // The monthly plan reuses the same button id; only its label and product change.
        val button = activity.findViewById<TextView>(R.id.tvAnnualSubscription)!!
        assertTrue(button.text.toString(), button.text.endsWith("(US$ 3.49/MTH)"))
        BillingClient.completeNextPurchaseForTest(null)
        button.performClick()
        // Both conditions are awaited, so neither assert below runs before the purchase is stored
        // and the dialog is shown.
        waitFor { prefs().getPurchaseHistory().isNotEmpty() && dialogMessage() != null }
        assertTrue(prefs().getPurchaseHistory().single().signedData.contains("\"productId\":\"subscription_monthly\""))
        ShadowDialog.getLatestDialog().dismiss()

        // Terms and privacy open PagesActivity with pages_type 2 and 3, the same codes the
        // settings rows use.
        assertEquals(listOf("2", "3"), listOf(R.id.tvTos, R.id.tvPrivacyPolicy).map {
            activity.click(it)
            shadowOf(activity).nextStartedActivity.also { i -> assertEquals(PagesActivity::class.java.name, i.component!!.className) }
                .getStringExtra("pages_type")
        })
        activity.click(R.id.ivDismiss)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun newsletterSignupFromTheDrawerChecksTheAddressAndSubscribesOnce() {
        val email = signedInUser()
        val dash = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
        val root = dash.openFromDrawer(R.id.nav_email_signup, EmailSignupFragment.TAG).requireView()
        assertEquals("Email Signup", root.findViewById<TextView>(R.id.toolbar_title)!!.text.toString())
        // Types an address, submits it, waits for the exact message and dismisses the dialog, so
        // each call's wait is met by the dialog from that call.
        fun submit(address: String, expected: String) {
            root.type(R.id.etEmail, address)
            root.click(R.id.btnSubmit)
            waitFor { dialogMessage() == expected }
            ShadowDialog.getLatestDialog().dismiss()
        }
        // The order matters. An empty address and a malformed one are rejected, the valid address
        // subscribes and clears the field, and repeating it gets the already-subscribed reply.
        submit("", "Email is required.")
        submit("ruth@", "Invalid email")
        submit(email, "Thanks! $email is now subscribed to the newsletter.")
        assertEquals("", root.findViewById<EditText>(R.id.etEmail)!!.text.toString())
        submit(email, "$email is already subscribed to the newsletter.")
    }
}
