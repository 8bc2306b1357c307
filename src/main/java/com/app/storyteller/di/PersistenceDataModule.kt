/*
 * Registers Koin singletons: a private SharedPreferences file built from the Context, and a
 * PrefsManager wrapping it with Gson.
 */
package com.app.storyteller.di

import android.content.Context
import android.content.SharedPreferences
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.data.prefs.PrefsManagerImpl
import com.google.gson.Gson
import org.koin.dsl.module.module

val persistenceDataModule = module {

    single { provideSharePreference(get()) }
    // Each get() resolves by parameter type: Gson from the graph, and SharedPreferences from the
    // single above.
    single<PrefsManager> { providePrefsManager(get(), get()) }
}


fun providePrefsManager(
    gson: Gson,
    pref: SharedPreferences
): PrefsManagerImpl = PrefsManagerImpl(
    gson,
    pref
)

fun provideSharePreference(context: Context): SharedPreferences {
    return context.getSharedPreferences("ST_preference", Context.MODE_PRIVATE)
}
