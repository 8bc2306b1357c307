/*
 * Drives the account settings screen and the FAQ screen under Robolectric, checking what reaches
 * the server, the cached preferences, the alarm manager and the activities started. Each test
 * signs a user in first and, except the FAQ test, opens the settings page from the dashboard
 * drawer through openSettings. Tests wait with waitFor for asynchronous results before asserting,
 * and they dismiss each message dialog before triggering the next one. Both reminder tests end in
 * assertDailyAlarmToReceiver, which inspects the alarm that turning the reminder on schedules.
 */
package com.app.storyteller.profile

import android.app.AlarmManager
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.AppRule
import com.app.storyteller.click
import com.app.storyteller.dialogMessage
import com.app.storyteller.expireSession
import com.app.storyteller.layOut
import com.app.storyteller.openFromDrawer
import com.app.storyteller.prefs
import com.app.storyteller.R
import com.app.storyteller.signedInUser
import com.app.storyteller.ui.dashboard.DashBoardActivity
import com.app.storyteller.ui.dashboard.faq.FaqActivity
import com.app.storyteller.ui.dashboard.profile.ProfileActivity
import com.app.storyteller.ui.dashboard.settings.AlarmReceiver
import com.app.storyteller.ui.dashboard.settings.SettingsFragment
import com.app.storyteller.ui.dashboard.settings.SettingsRepository
import com.app.storyteller.ui.pages.PagesActivity
import com.app.storyteller.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @get:Rule
    val app = AppRule()

    /**
     * Runs the dashboard through its full lifecycle with setup(), then opens the settings entry
     * from the drawer. It returns the activity together with the fragment's root view, and
     * requireView throws if the fragment has no view yet.
     */
    private fun openSettings(): Pair<DashBoardActivity, View> {
        val dash = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
        return dash to dash.openFromDrawer(R.id.nav_acc_settings, SettingsFragment.TAG).requireView()
    }

    @Test
    fun reminderIsRestoredTurnedOffAndSetAgainWithAnAlarm() {
        signedInUser()
        // Set earlier on another device: only the server knows it.
        runBlocking { GlobalContext.get().get<SettingsRepository>().updateReminderTime(1, "07:15") }
        val (_, root) = openSettings()
        val switch = root.findViewById<Switch>(R.id.switchReminder)!!
        // Waits until the fetched reminder has reached both the switch and the cached time, so the
        // asserts below do not race the load.
        waitFor { switch.isChecked && prefs().getReminderTime() == "07:15" }
        // Restoring a reminder that is already on must not open the time picker, unlike a user
        // turning the switch on.
        assertFalse(ShadowDialog.getLatestDialog() is TimePickerDialog)
        // The displayed time is the second child of the row holding the label, so this lookup
        // depends on that layout order. The stored 07:15 is shown in 12-hour form as 07:15 AM.
        val shownTime = (root.findViewById<View>(R.id.tvDailyReminder)!!.parent as ViewGroup).getChildAt(1) as TextView
        assertEquals("07:15 AM", shownTime.text.toString())

        root.click(R.id.llDailyReminder) // the picker, cancelled: the reminder stays on
        (ShadowDialog.getLatestDialog() as TimePickerDialog).cancel()
        // Waits for the cancel to take effect before checking that the switch was left on.
        waitFor { !ShadowDialog.getLatestDialog().isShowing }
        assertTrue(switch.isChecked)
        switch.performClick() // off
        waitFor { dialogMessage() == "Reminder Updated Successfully." }
        // The cached flag uses 0 for off and 1 for on, as the later asserts show.
        assertEquals(0, prefs().getIsReminderSet())
        ShadowDialog.getLatestDialog().dismiss()

        switch.performClick() // on: the time picker opens
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        // updateTime takes a 24-hour hour and a minute, so 21 and 30 are saved as the string
        // 21:30.
        picker.updateTime(21, 30)
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick()
        waitFor { dialogMessage() == "Reminder Updated Successfully." }
        assertEquals(1, prefs().getIsReminderSet())
        assertEquals("21:30", prefs().getReminderTime())
        assertDailyAlarmToReceiver()
    }

    /**
     * Checks the soonest pending alarm: it must repeat every INTERVAL_DAY and its PendingIntent
     * must target AlarmReceiver. peekNextScheduledAlarm returns null when nothing is scheduled,
     * and the !! then fails the test.
     */
    private fun assertDailyAlarmToReceiver() {
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        assertEquals(AlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
    }

    @Test
    fun newUsersFirstSwitchOnOpensThePickerAndSetsTheReminder() {
        signedInUser()
        // A value that the fetched status overwrites, so the test waits, as a user would, until it is applied.
        prefs().setIsReminderSet(-1)
        val (_, root) = openSettings()
        // The stored -1 becomes 0 only once the fetched status of a new user with no reminder has
        // been applied.
        waitFor { prefs().getIsReminderSet() == 0 }
        val switch = root.findViewById<Switch>(R.id.switchReminder)!!
        assertFalse(switch.isChecked)

        switch.performClick() // the first switch-on opens the time picker
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(6, 40)
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick()
        waitFor { dialogMessage() == "Reminder Updated Successfully." }
        // Reads the setting back from the repository instead of prefs, so the assert covers the
        // server's copy. An hour of 6 and a minute of 40 are stored as 06:40, with a leading zero.
        val saved = runBlocking { GlobalContext.get().get<SettingsRepository>().fetchReminderTime() }.data!!.setting
        assertEquals(1 to "06:40", saved.reminder to saved.reminder_time)
        assertDailyAlarmToReceiver()
    }

    @Test
    fun encouragementSwitchAndRestorePurchasesReachTheServer() {
        signedInUser()
        val (dash, first) = openSettings()
        // The page's view is made anew while the page stays, as when it comes back from a back stack.
        val settings = dash.supportFragmentManager.findFragmentByTag(SettingsFragment.TAG) as SettingsFragment
        // Detaching destroys the view but keeps the fragment. The assert checks that the view
        // model's warning LiveData stops being observed along with the view.
        dash.supportFragmentManager.beginTransaction().detach(settings).commitNow()
        assertFalse(settings.getViewModel().warningDialog.hasObservers())
        // Attaching again creates a fresh view, checked to differ from the first, so the switch
        // below is read from the new view.
        dash.supportFragmentManager.beginTransaction().attach(settings).commitNow()
        val root = settings.requireView()
        assertTrue(root !== first)
        val switch = root.findViewById<Switch>(R.id.switchDailyEncouragementNotification)!!
        // A signed-in user starts with encouragement notifications on. Clicking the row, not the
        // switch, turns them off and updates the switch.
        assertTrue(switch.isChecked)
        root.click(R.id.llDailyEncouragement)
        waitFor { dialogMessage() == "Encouragement Notification Updated Successfully." }
        assertFalse(prefs().getIsEncouragementPushNotificationEnabled())
        assertFalse(switch.isChecked)
        ShadowDialog.getLatestDialog().dismiss()

        root.click(R.id.tvRestorePurchase) // the store has nothing bought
        waitFor { dialogMessage() == "No purchases were found to restore." }
    }

    @Test
    fun settingsRowsOpenTheirPages() {
        signedInUser()
        val (dash, root) = openSettings()
        // Clicks a row and pops the next started activity from the shadow, so each call consumes
        // exactly one intent. nextStartedActivity is null if the click started nothing.
        fun opened(id: Int): Intent {
            root.click(id)
            return shadowOf(dash).nextStartedActivity
        }
        assertEquals(ProfileActivity::class.java.name, opened(R.id.tvAccountInformation).component!!.className)
        assertEquals(FaqActivity::class.java.name, opened(R.id.tvFaq).component!!.className)
        // About, terms and privacy all open PagesActivity and differ only in the pages_type extra,
        // which is 1, 2 and 3 in that order.
        assertEquals(listOf("1", "2", "3"), listOf(R.id.tvAbout, R.id.tvTnC, R.id.tvPrivacyPolicy).map {
            opened(it).also { i -> assertEquals(PagesActivity::class.java.name, i.component!!.className) }
                .getStringExtra("pages_type")
        })
        // Feedback starts a chooser, so the mail intent is read from its wrapped EXTRA_INTENT.
        val mail = opened(R.id.tvFeedback).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(mail.dataString!!.startsWith("mailto:support@app.example?"))
        val pkg = dash.packageName
        // With no handler registered, the rate row opens the market URI for this package.
        assertEquals("market://details?id=$pkg", opened(R.id.tvRateTheApp).dataString)

        // No store app on the device: the store's web page opens instead.
        val web = "http://play.google.com/store/apps/details?id=$pkg"
        // Only the web URL gets a resolver, and checkActivities(true) makes an unresolved start
        // throw ActivityNotFoundException. Starting the market intent therefore fails, and the
        // screen falls back to the web page.
        shadowOf(dash.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.browser"; name = "Browser" } })
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        assertEquals(web, opened(R.id.tvRateTheApp).dataString)
    }

    @Test
    fun faqLoadsExpandableAnswersAndRetriesAfterError() {
        signedInUser()
        // Invalidates the session and keeps the old token so that it can be restored for the
        // retry.
        val token = expireSession()
        val activity = Robolectric.buildActivity(FaqActivity::class.java).setup().get()
        val error = activity.findViewById<View>(R.id.txtErr)!!
        // The first load fails on the expired session and shows the error view.
        waitFor { error.visibility == View.VISIBLE }

        prefs().setBearerToken(token)
        // Once the token is restored, tapping the error view loads the list again.
        error.performClick()
        val list = activity.findViewById<RecyclerView>(R.id.rvFaqList)!!
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue(error.visibility != View.VISIBLE)
        // Forces a layout pass so that the recycler creates child views to inspect.
        list.layOut()
        val row = list.getChildAt(0)
        val answer = row.findViewById<View>(R.id.wvFaqAnswer)!!
        // Answers start expanded, and tapping the row collapses its answer.
        assertEquals(View.VISIBLE, answer.visibility)
        row.performClick()
        assertEquals(View.GONE, answer.visibility)
    }
}
