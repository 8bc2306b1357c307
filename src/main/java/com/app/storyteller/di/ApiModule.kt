package com.app.storyteller.di

import com.app.storyteller.BuildConfig
import com.app.storyteller.data.api.ApiServices
import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import org.koin.dsl.module.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The setting `storyteller.baseUrl` (a system property) points the app at another server, such as
 * the backend stand-in on this machine; without it the app talks to BuildConfig.BASE_URL.
 */
const val BASE_URL_SETTING = "storyteller.baseUrl"

val apiModule = module {

    single { provideApiServices(get()) }
}

fun provideApiServices(gson: Gson): ApiServices = Retrofit.Builder()
    .baseUrl(System.getProperty(BASE_URL_SETTING) ?: BuildConfig.BASE_URL)
    .addConverterFactory(GsonConverterFactory.create(gson))
    .addCallAdapterFactory(CoroutineCallAdapterFactory())
    .build()
    .create(ApiServices::class.java)
