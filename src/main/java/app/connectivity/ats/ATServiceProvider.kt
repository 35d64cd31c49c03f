package app.connectivity.ats

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import h.b.c.a0.provider.UserProvider
import h.b.c.a0.provider.UserProviderApi
import app.connectivity.ConnectivityInputStreamProvider
import app.utils.getRegistry
import app.ats.ActiveTrackingService
import app.channel.DefaultConfig

/**
 * Helper for retrieving the ATS
 * */
object ATServiceProvider {
    /**
     * Set by initialize
     * */
    @SuppressLint("StaticFieldLeak")
    private lateinit var context: Context


    /**
     * Stores the context and IoT configuration URL and returns the service, creating it on first use.
     * @return the initialized service
     * */
    fun initialize(context: Context, ioTConfigurationUrl: String): ActiveTrackingService {
        // Context and URL must be set before activeTrackingService is first read, because the lazy
        // block reads context.
        this.context = context
        ioTConfiguration.url = ioTConfigurationUrl
        // Created first: the service, on the first call, installs the registry the config goes in.
        val service = activeTrackingService
        // Registers the same lazily created config instance on every call, with its URL updated in
        // place.
        getRegistry().put(
            ioTConfiguration
        )
        Log.e("ATServiceProvider", ioTConfiguration.url)
        return service
    }

    /**
     * Reads context, so it throws if accessed before initialize.
     */
    val userProvider: UserProviderApi by lazy {
        UserProvider(context)
    }

    /**
     * Use only after initialize.
     * */
    @Deprecated(
        "Forces to use initialize with IoT Configuration",
        replaceWith = ReplaceWith("initialize()"),
    )
    /**
     * Created once. Calling initialize again does not rebuild it.
     */
    val activeTrackingService by lazy {
        ActiveTrackingService.initialize(
            context,
            ConnectivityInputStreamProvider.openHridStream(context),
            context.applicationContext.assets.open(
                ConnectivityInputStreamProvider.CONVERSION_TEMPLATE_NAME,
            ),
        ).apply {
            // Token requests go through userProvider, which also needs initialize.
            setTokenProvider(ATTokenProvider())
        }
    }

    /**
     * The IoT config for this environment.
     * */

    private val ioTConfiguration by lazy {
        DefaultConfig()
    }
}
