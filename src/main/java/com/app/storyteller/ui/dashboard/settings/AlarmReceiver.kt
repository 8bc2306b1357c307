/*
 * Shows the daily reminder notification when an alarm broadcast arrives, but only if the stored
 * preference flag says a reminder was set.
 */
package com.app.storyteller.ui.dashboard.settings

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.app.storyteller.utils.NotificationUtils

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context is ignored, so nothing is shown.
        context?.let {
            val sharedPref = context.getSharedPreferences("ST_preference", Context.MODE_PRIVATE)
            val hasSetBefore = sharedPref.getInt("has_set_reminder", 0)
            // Only the value 1 counts as set; a missing key reads as 0 and shows nothing.
            if(hasSetBefore == 1) {
                createNotification(it)
            }
        }
    }

    private fun createNotification(
        context: Context,
    ) {
        NotificationUtils.displayDailyReminderNotification(context)
    }
}
