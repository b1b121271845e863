package com.lornetix.network

import android.os.Handler
import android.os.Looper
import com.lornetix.util.Caches
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** The platform's HTTP address (a setting: runs and tests point it at a server on this machine). */
var BASE_URL = "https://api.taxi.example/"

/** The version service's address (a setting, like BASE_URL). */
var UPDATE_URL = "https://updates.example/"

/** Every request carries the stored access token. */
private val okHttpClient: OkHttpClient by lazy {
    OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", Caches.accessToken ?: "").build())
        }
        .build()
}

private fun retrofit(baseUrl: String): Retrofit = Retrofit.Builder()
    .baseUrl(baseUrl)
    .client(okHttpClient)
    .addConverterFactory(GsonConverterFactory.create())
    .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }  // Call.enqueue answers on the main thread
    .build()

val APP_SERVICE: AppService by lazy { retrofit(BASE_URL).create(AppService::class.java) }

val AUTH_SERVICE: AuthService by lazy { retrofit(BASE_URL).create(AuthService::class.java) }

val UPDATE_SERVICE: UpdateService by lazy { retrofit(UPDATE_URL).create(UpdateService::class.java) }

/** The same service under the name MainViewModel uses. */
val apiService: AppService
    get() = APP_SERVICE
