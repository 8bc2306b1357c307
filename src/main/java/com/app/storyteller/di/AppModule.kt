package com.app.storyteller.di

import android.content.Context
import android.content.res.Resources
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.dsl.module.module

val appModule = module {

    single { Gson() }
    // View models that format text from resources (SeriesDetailsViewModel) get them from here.
    single<Resources> { get<Context>().resources }
    // App-wide scope for background work that outlives a screen (SyncPurchaseItemService).
    single<CoroutineScope> { CoroutineScope(SupervisorJob() + Dispatchers.IO) }
}
