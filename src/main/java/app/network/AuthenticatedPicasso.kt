/*
 * Builds a new Picasso image loader on each call. Its downloads go through an OkHttp client that
 * adds the given access token to every request and uses ConnectionAttr's timeouts, read as
 * seconds, along with an LruCache memory cache.
 */
package app.network

import android.content.Context
import com.squareup.picasso.LruCache
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import network.config.ConnectionAttr
import okhttp3.OkHttpClient
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object AuthenticatedPicasso {
    fun createPicasso(context: Context, accessToken: String): Picasso {
        return Picasso.Builder(context).apply {
            downloader(OkHttp3Downloader(OkHttpClient.Builder().apply {
                addInterceptor(AuthInterceptor(accessToken))
                val connectionAttr = ConnectionAttr()
                connectTimeout(connectionAttr.connectionTimeout, TimeUnit.SECONDS)
                readTimeout(connectionAttr.readTimeout, TimeUnit.SECONDS)
                writeTimeout(connectionAttr.writeTimeout, TimeUnit.SECONDS)
            }.build()))
            memoryCache(LruCache(context))
            // A single-thread executor makes this loader fetch images one at a time.
            executor(Executors.newSingleThreadExecutor())
        }.build()
    }
}
