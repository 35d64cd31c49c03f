package app.network

import app.network.interceptor2.NetworkConnectionInterceptor
import app.network.interceptor2.NetworkResponseErrorHandlerInterceptor
import app.network.model.ApiError
import com.google.gson.Gson
import network.config.CacheAttr
import network.config.ConnectionAttr
import network.config.NetworkConfig
import network.connectivity.NetworkConnectivityProvider
import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Retrofit for one micro service: the base URL of the NetworkConfig, its Gson (a plain one when
 * none is given), RxJava 2 call types, and an OkHttp client with the app's timeouts, the
 * connectivity check (no request while offline), the mapping of 401/403/5xx answers to the app's
 * exceptions and, when the config asks for it, a response cache.
 */
open class MicroServiceProvider(private val networkConfig: NetworkConfig) : ErrorMapper {

    private val gson: Gson = networkConfig.gson ?: Gson()

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            // Retrofit needs a base URL that ends in "/"; an endpoint URL gives its folder.
            .baseUrl(networkConfig.baseUrl.toHttpUrl().resolve("./")!!)
            .client(okHttpClient())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    private fun okHttpClient(): OkHttpClient {
        val connectionAttr = ConnectionAttr()
        return OkHttpClient.Builder().apply {
            // ConnectionAttr values are milliseconds.
            connectTimeout(connectionAttr.connectionTimeout, TimeUnit.MILLISECONDS)
            readTimeout(connectionAttr.readTimeout, TimeUnit.MILLISECONDS)
            writeTimeout(connectionAttr.writeTimeout, TimeUnit.MILLISECONDS)
            addInterceptor(NetworkConnectionInterceptor(NetworkConnectivityProvider(networkConfig.context), networkConfig.context))
            addInterceptor(NetworkResponseErrorHandlerInterceptor(networkConfig.context))
            if (networkConfig.enableCache) {
                cache(Cache(File(networkConfig.context.cacheDir, "http"), CacheAttr().cacheSize))
            }
        }.build()
    }

    override fun <T> create(service: Class<T>): T = retrofit.create(service)

    override fun <T> createService(service: Class<T>): T = create(service)

    override fun mapError(throwable: Throwable): ApiError? {
        if (throwable !is HttpException) return null
        return try {
            throwable.response()?.errorBody()?.string()?.let { gson.fromJson(it, ApiError::class.java) }
        } catch (e: Exception) {
            null
        }
    }

    override fun getErrorResponse(throwable: Throwable): ApiError? = mapError(throwable)
}
