/*
 * Sets up the SDKs in order when the process starts: Firebase first, then Twitter with a consumer
 * key and secret read from string resources and debug logging off, then Koin with the five
 * dependency modules, all before the base Application.onCreate runs.
 */
package com.app

import android.app.Application
import com.app.storyteller.R
import com.app.storyteller.di.apiModule
import com.app.storyteller.di.appModule
import com.app.storyteller.di.persistenceDataModule
import com.app.storyteller.di.repositoryModule
import com.app.storyteller.di.viewModelModule
import com.google.firebase.FirebaseApp
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig
import org.koin.android.ext.android.startKoin

class StoryTellerApp : Application() {
    override fun onCreate() {
        FirebaseApp.initializeApp(this)
        val config = TwitterConfig.Builder(this)
            .twitterAuthConfig(
                TwitterAuthConfig(
                    resources.getString(R.string.twitter_consumer_key),
                    resources.getString(R.string.twitter_consumer_secret)
                )
            )
            .debug(false)
            .build()
        Twitter.initialize(config)
        // Koin starts here, before any activity is created, so the injected PrefsManager and
        // ApiServices in BaseActivity can be resolved.
        startKoin(
            this, listOf(
                appModule,
                apiModule,
                persistenceDataModule,
                repositoryModule,
                viewModelModule
            ),
            emptyMap(),
            true
        )
        super.onCreate()
    }
}
