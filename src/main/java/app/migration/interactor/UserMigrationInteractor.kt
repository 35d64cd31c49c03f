/*
 * Builds the whole user migration stack by hand in its constructor: modules, component, an OkHttp
 * client with basic auth and optional header logging, a Retrofit API, the service, the
 * content-provider storage and the repository. migrate deletes the shared credentials row.
 * getUserCredentials fetches the encrypted credentials, Base64-decodes them and the stored pad,
 * XORs them and splits the text at its first colon. Because all wiring happens in init, a failure
 * there, such as a missing base URL, is thrown from construction.
 */
package app.migration.interactor

import android.content.Context
import android.util.Base64
import app.migration.di.UserMigrationComponent
import app.migration.di.UserMigrationModule
import app.mellaza.di.network.UMEnvironmentModule
import app.mellaza.di.network.UMInterceptorModule
import app.mellaza.di.network.UMNetworkModule
import app.mellaza.interceptor.BasicAuthInterceptor
import app.mellaza.model.repository.UserMigrationRepository
import app.mellaza.model.repository.UserMigrationRepositoryImpl
import app.mellaza.model.service.UserMigrationApi
import app.mellaza.model.service.UserMigrationServiceImpl
import app.mellaza.storage.UserMigrationStorage
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import io.reactivex.Completable
import io.reactivex.Single

class UserMigrationInteractor(context: Context) : UserMigrationUseCase {

    lateinit var userMigrationRepositoryContract: UserMigrationRepository
    /**
     * Overwritten by every decode and returned from that call's map, so all calls share this one
     * field.
     */
    lateinit var credentialPair: Pair<String, String>

    init {
        val componentBuilder = UserMigrationComponent.Builder(null).apply {
            networkModule = UserMigrationModule(context)
            environmentModule = UMEnvironmentModule(context)
            // The interceptor module is created but not kept by the builder
            UMInterceptorModule(context)
            endpointModule = UMNetworkModule()
        }

        // Each module was set in the builder just above, so these checks pass and the fallback on
        // the next line is not used.
        val environmentModule = checkNotNull(componentBuilder.environmentModule)
        val endpointModule = componentBuilder.endpointModule ?: UMNetworkModule()
        val networkModule = checkNotNull(componentBuilder.networkModule)

        val componentInternal = UserMigrationComponent(
            environmentModule,
            endpointModule,
            networkModule,
            null
        )

        val oktHttpBuilder = OkHttpClient.Builder().apply {
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
        }
        // Each buildMigrationConfig call reloads the properties asset and returns a new
        // ApiEndpoint; this one supplies the logging flag and the basic-auth values.
        val environmentMigrationConfig = componentInternal.buildMigrationConfig()

        val logInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
            // The second assignment wins, so only headers are logged.
            level = HttpLoggingInterceptor.Level.HEADERS
        }
        if (environmentMigrationConfig.isDebugOn) {
            oktHttpBuilder.addInterceptor(logInterceptor)
        }

        // Added after the logging interceptor, so OkHttp runs it second.
        oktHttpBuilder.addInterceptor(
            BasicAuthInterceptor(
                environmentMigrationConfig.basicAuthUsername,
                environmentMigrationConfig.basicAuthPassword
            )
        )

        val oktHttpClient = oktHttpBuilder.build()

        val rxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()

        val gson = GsonBuilder().setLenient().create()
        val gsonConverterFactory = GsonConverterFactory.create(gson)

        val retrofitBuilder = Retrofit.Builder().apply {
            client(oktHttpClient)
            addConverterFactory(gsonConverterFactory)
            addCallAdapterFactory(rxJava2CallAdapterFactory)

            val environmentMigrationConfig = componentInternal.buildMigrationConfig()

            environmentMigrationConfig.migrationUrl.takeIf {
                it.isNotBlank() && it.contains("http")
            }?.apply {
                // migrationUrl carries the endpoint and "?nonce="; Retrofit's base is its folder
                // (the service passes the full URL per call)
                baseUrl(substringBeforeLast('/') + "/")
            }
        }

        val retrofit = retrofitBuilder.build()
        val environmentApi = retrofit.create(UserMigrationApi::class.java)

        // The service gets its own config instance, whose migrationUrl is the prefix for each
        // nonce.
        val serviceMigrationConfig = componentInternal.buildMigrationConfig()

        val environmentServiceContract =
            UserMigrationServiceImpl(
                environmentApi,
                serviceMigrationConfig
            )

        val userMigrationStorage = UserMigrationStorage(context)

        userMigrationRepositoryContract = UserMigrationRepositoryImpl(
            userMigrationServiceContract = environmentServiceContract,
            userMigrationStorageContract = userMigrationStorage
        )

    }

    /**
     * Only deletes the shared credentials row; success or failure comes from the repository.
     */
    override fun migrate(): Completable = userMigrationRepositoryContract.clearStoredCredentials()

    /**
     * Invalid Base64, or an empty pad with non-empty credentials (modulo by zero), throws inside
     * map and reaches subscribers as an error.
     */
    override fun getUserCredentials(): Single<Pair<String, String>> =
        userMigrationRepositoryContract.getUserCredentials().map { pairKeys ->
            val decodedCredentials = Base64.decode(pairKeys.first, Base64.DEFAULT)
            val decodedPad = Base64.decode(pairKeys.second, Base64.DEFAULT)
            // XOR the credentials with the pad, repeating the pad as needed
            val decrypted = ByteArray(decodedCredentials.size)
            for (i in decodedCredentials.indices) {
                // The pad repeats cyclically: 5 credential bytes with a 2-byte pad use pad indexes
                // 0, 1, 0, 1, 0.
                decrypted[i] = (decodedCredentials[i].toInt() xor decodedPad[i % decodedPad.size].toInt()).toByte()
            }
            val valueTemp = String(decrypted)
            // Splits at the first colon only: "ab:c:d" gives ("ab", "c:d"), and "ab" gives ("ab",
            // "").
            val value = valueTemp.split(":", limit = 2).toTypedArray()
            // split always returns at least one element, so this branch is always taken.
            if (value.isNotEmpty())
                credentialPair = Pair(value[0], value.getOrElse(1) { "" })

            return@map credentialPair
        }
}
