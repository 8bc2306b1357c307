/*
 * Exercises work that runs without a screen in front: push messages and token refreshes handed to
 * the messaging service, the daily reminder alarm's broadcast, and the purchase sync service.
 * Messaging tests create the service with Robolectric and call handleIntent directly with the
 * intent actions that delivery uses. Posted notifications are read back from the shadow
 * NotificationManager. A notification's tap intent is then followed through the splash screen to
 * the dashboard dialog it opens.
 */
package com.app.storyteller.shop

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.app.storyteller.AppRule
import com.app.storyteller.prefs
import com.app.storyteller.R
import com.app.storyteller.dashboard.dashboard
import com.app.storyteller.dashboard.messages
import com.app.storyteller.billing.BillingVerifyRequestModel
import com.app.storyteller.firebase.FirebaseMessagingService
import com.app.storyteller.signedInUser
import com.app.storyteller.splashOpens
import com.app.storyteller.sync.SyncPurchaseItemService
import com.app.storyteller.ui.dashboard.DashBoardActivity
import com.app.storyteller.ui.dashboard.settings.AlarmReceiver
import com.app.storyteller.ui.splash_screen.SplashActivity
import com.app.storyteller.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {

    @get:Rule
    val app = AppRule()

    /**
     * Declared as a getter, so each use returns the application Robolectric set up for the running
     * test.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Read again on every access, so each check sees the notifications posted up to that point.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    /** Hands an intent to the messaging service as Firebase's receiver does. */
    private fun deliverToMessagingService(intent: Intent) =
        Robolectric.buildService(FirebaseMessagingService::class.java).create().get().handleIntent(intent)

    @Test
    fun pushMessageShowsNotificationWhoseTapOpensTheEncouragementDialog() {
        signedInUser()
        // The message id is made from nanoTime so each run gets its own. The title and body travel
        // as plain extras.
        deliverToMessagingService(Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("google.message_id", "m-${System.nanoTime()}")
            .putExtra("title", "Take heart").putExtra("body", "You are not alone today."))

        val shown = notifications.single()
        assertEquals("Take heart", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("You are not alone today.", shown.extras.getString(Notification.EXTRA_TEXT))
        // The notification's tap PendingIntent opens the splash screen, not the dashboard
        // directly.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)

        // splashOpens returns the intent the splash starts next. That intent must carry the
        // notification type, title and body on to the dashboard.
        val next = splashOpens(tap)
        assertEquals(DashBoardActivity::class.java.name, next.component!!.className)
        assertEquals("Daily Encouragement", next.getStringExtra("notification_type"))
        assertEquals("Take heart", next.getStringExtra("title"))
        assertEquals("You are not alone today.", next.getStringExtra("body"))
        // The text appears in a dialog fragment on the dashboard's messages page, found by tag in
        // that page's child fragment manager.
        val dialog = messages(dashboard(next)).childFragmentManager.findFragmentByTag("ENCOURAGEMENT DIALOG") as DialogFragment
        assertEquals("Take heart", dialog.dialog!!.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals("You are not alone today.", dialog.dialog!!.findViewById<TextView>(R.id.tv_message_body)!!.text.toString())
    }

    @Test
    fun newFcmTokenIsStored() {
        // A NEW_TOKEN intent stores the token in prefs; this test signs no user in.
        deliverToMessagingService(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-7"))
        assertEquals("fcm-token-7", prefs().getFcmToken())
    }

    @Test
    fun alarmShowsTheDailyReminderOnlyWhileItIsOn() {
        // The alarm Settings sets: a broadcast to AlarmReceiver, request code 0.
        val alarm = PendingIntent.getBroadcast(context, 0, Intent(context, AlarmReceiver::class.java), PendingIntent.FLAG_IMMUTABLE)
        // While the reminder flag is 0 the broadcast posts nothing. idleMainLooper runs the
        // receiver before the check.
        prefs().setIsReminderSet(0)
        alarm.send()
        ShadowLooper.idleMainLooper()
        assertTrue(notifications.isEmpty())

        // Once the flag is 1, the same alarm posts the reminder, titled from the app's string
        // resource.
        prefs().setIsReminderSet(1)
        alarm.send()
        ShadowLooper.idleMainLooper()
        val shown = notifications.single()
        assertEquals(context.getString(com.app.storyteller.R.string.notification_daily_reminder_title),
            shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(SplashActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun purchaseSyncResolvesItsPartsAndRunsAsWrittenWhenStarted() {
        signedInUser()
        // A pending purchase record placed in the cached history before the service starts.
        val pending = BillingVerifyRequestModel(3, "", 0, 0, "sig", "{}", "2026-01-01")
        prefs().setPurchaseHistory(arrayListOf(pending))
        // startCommand with flags 0 and start id 1 calls onStartCommand on the created service.
        val controller = Robolectric.buildService(SyncPurchaseItemService::class.java).create().startCommand(0, 1)
        val service = controller.get()
        // apiService has to be set by the time the service has been created.
        assertNotNull(service.apiService)
        // Waits until the service has called stopSelf.
        waitFor { shadowOf(service).isStoppedBySelf }
        // As written it reads the cached history and syncs nothing yet: the record stays.
        assertEquals(listOf(pending), prefs().getPurchaseHistory())
    }
}
