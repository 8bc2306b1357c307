/*
 * Builds an activity through Robolectric's full setup, optionally from a given intent.
 */
package com.app.storyteller.user

import android.app.Activity
import org.robolectric.Robolectric

fun <T : Activity> open(type: Class<T>, intent: android.content.Intent? = null): T =
    Robolectric.buildActivity(type, intent).setup().get()
