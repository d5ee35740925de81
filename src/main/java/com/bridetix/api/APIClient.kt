/*
 * Builds Retrofit implementations of APIInterface against two hosts, BASE_URL through getClient
 * and GOOGLE_BASE_URL through googleClient, each decoding JSON with Gson over an OkHttpClient
 * taken from retrofitClient.
 */
package com.bridetix.api

import com.bridetix.utils.AppConstants
import com.bridetix.utils.AppConstants.Companion.BASE_URL
import com.bridetix.utils.AppConstants.Companion.GOOGLE_BASE_URL
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class APIClient : AppConstants {

    companion object {
        /**
         * Each call builds a new Retrofit and OkHttpClient, so keep the returned service instead
         * of calling this for every request.
         */
        fun getClient(): APIInterface =
            Retrofit.Builder().baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(retrofitClient)
                .build().create(APIInterface::class.java)

        /**
         * A getter, not a stored value, so every read creates a fresh OkHttpClient with 60-second
         * connect and read timeouts while the write timeout keeps OkHttp's default.
         */
        private val retrofitClient: OkHttpClient
            get() {
                val interceptor = HttpLoggingInterceptor()
                interceptor.level = HttpLoggingInterceptor.Level.HEADERS
                interceptor.level = HttpLoggingInterceptor.Level.BODY
                val builder = OkHttpClient.Builder()
                builder.readTimeout(60, TimeUnit.SECONDS)
                builder.connectTimeout(60, TimeUnit.SECONDS)
                return builder.build()

            }

        /**
         * Also a getter, so each access rebuilds Retrofit and its client; keep the returned
         * service rather than reading this per request.
         */
        val googleClient: APIInterface
            get() = Retrofit.Builder().baseUrl(GOOGLE_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(retrofitClient)
                .build().create(APIInterface::class.java)

    }
}
