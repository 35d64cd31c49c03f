/*
 * Chooses which bundled property file describes the current environment and turns that file into
 * an EnvironmentAttributes. The choice uses a deployment type and an environment name kept in
 * private shared preferences. setDeploymentType records the deployment type, the debug flag and an
 * initial environment only once. Until a deployment type is stored, the deploymentType getter
 * falls back to PLAYSTORE, so the production file is used. For a PLAYSTORE deployment the
 * environment is fixed to P and writes to it are ignored; otherwise the stored environment name
 * selects one of several asset files.
 */
package app.config

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import java.io.IOException
import java.util.Locale
import java.util.Properties

/**
 * Provides Environment related settings, backed by shared preferences and
 * the bundled environment property files.
 */
@SuppressLint("StaticFieldLeak")
class EnvironmentConfig : EnvironmentSettings {
    private val context: Context
    /**
     * Preference file and key names; renaming any of them makes previously stored values
     * unreachable.
     */
    private val prefsName = "EnvironmentSharedPreference"
    private val deploymentTypeKey = "DeploymentTypeKey"
    private val environmentKey = "EnvironmentKey"
    private val debugKey = "DebugKey"
    private var preferences: SharedPreferences

    /**
     * The type of environment.
     */
    override var environmentType: EnvironmentType
        get() {
            val environmentType: EnvironmentType
            // A PLAYSTORE deployment reports P whatever is stored, which keeps the production file
            // in use.
            environmentType = if (deploymentType == DeploymentType.PLAYSTORE) {
                EnvironmentType.P
            } else {
                // No stored name gives D; a stored name goes through EnvironmentType.valueOf, so
                // it must match a constant's name exactly.
                val storedEnv = getStringPref(environmentKey)
                if (storedEnv == null) {
                    EnvironmentType.D
                } else {
                    EnvironmentType.valueOf(storedEnv) ?: EnvironmentType.D
                }
            }
            return environmentType
        }
        set(environmentType) {
            // Silently ignored for PLAYSTORE deployments, matching the getter, which would not
            // read the stored value anyway.
            if (deploymentType == DeploymentType.PLAYSTORE)
                return
            saveEnvironmentType(environmentType)
        }

    @SuppressLint("WrongConstant")
    constructor(context: Context) {
        this.context = context
        // Mode 0 is Context.MODE_PRIVATE, so the preference file is private to this app.
        preferences = context.getSharedPreferences(prefsName, 0)
    }

    override fun getEnvironmentAttributes(): EnvironmentAttributes {
        val properties = Properties()
        try {
            // Check whether is it a production or development build.
            if (deploymentType == DeploymentType.PLAYSTORE) {
                // use closes the asset stream even if load throws.
                context.assets.open("prod_env_config.properties").use { properties.load(it) }
            } else {
                // Exhaustive when, so any new EnvironmentType constant must be given a file here
                // before the code compiles.
                val fileName = when (environmentType) {
                    EnvironmentType.D -> "quality_env_config.properties"
                    EnvironmentType.Dev -> "dev_env_config.properties"
                    EnvironmentType.F -> "future_env_config.properties"
                    EnvironmentType.I -> "integration_env_config.properties"
                    EnvironmentType.N -> "nfr_env_config.properties"
                    EnvironmentType.P -> "prod_env_config.properties"
                    EnvironmentType.S -> "patch_env_config.properties"
                    EnvironmentType.M -> "mgr_env_config.properties"
                }
                context.assets.open(fileName).use { properties.load(it) }
            }
        } catch (ioe: IOException) {
            // The IOException is discarded and the method carries on with whatever properties were
            // loaded, possibly none.
            ioe.toString()
        }
        // The debug flag comes from preferences written by setDeploymentType, not from the
        // property file, and is false if never set.
        val debugAttr = preferences.getBoolean(debugKey,false)
        val gateWayUrl = properties.getProperty("gateway_url")
        val basePath = properties.getProperty("base_path")
        val loginUrl = properties.getProperty("login_url")
        val autoLoginCookieKey = properties.getProperty("auto_login_cookie")
        val passwordChangeUrl = properties.getProperty("password_change_url")
        val assetMgmtEndpoint = properties.getProperty("micro_service_asset_mgmt")
        val userMgmtEndPoint = properties.getProperty("micro_service_user_mgmt")
        val orgMgmtEndPoint = properties.getProperty("micro_service_org_mgmt")
        val alertNotificationEndPoint = properties.getProperty("micro_service_alert_notification_mgmt")
        val activeTrackingEndPoint = properties.getProperty("micro_service_active_tracking")
        val documentMgmtEndpoint = properties.getProperty("micro_service_document_mgmt")
        val reportingEndpoint = properties.getProperty("micro_service_reporting")
        val partnerIntegrationEndPoint = properties.getProperty("micro_service_landalia_integration_mgmt")
        val domain = properties.getProperty("domain")
        val sslPublicKeyHash = properties.getProperty("ssl_key_hash")
        // Splits on commas without trimming: "a,b" gives ["a","b"], while "a, b" gives ["a"," b"],
        // so the file must not put spaces between hashes.
        val keyHashChain = sslPublicKeyHash.split(",").toTypedArray()
        // sslPinningActive is not passed and so keeps its default of true.
        return EnvironmentAttributes(
                debugAttr,
                gateWayUrl,
                basePath,
                loginUrl,
                autoLoginCookieKey,
                passwordChangeUrl,
                assetMgmtEndpoint,
                userMgmtEndPoint,
                orgMgmtEndPoint,
                alertNotificationEndPoint,
                activeTrackingEndPoint,
                documentMgmtEndpoint,
                reportingEndpoint,
                partnerIntegrationEndPoint,
                domain,
                keyHashChain
        )
    }

    override fun setDeploymentType(deploymentType: String, isDebugOn: Boolean) {
        // Once a non-blank deployment type is stored, every later call returns here without
        // touching the debug flag or the environment.
        val storedDeployType = getStringPref(deploymentTypeKey)
        val isEmpty = storedDeployType == null || storedDeployType.isBlank() //True if no deployment type is stored yet.
        if (!isEmpty) return
        // The raw string is stored; the deploymentType getter uppercases it before matching, so
        // "playstore" is read back as PLAYSTORE.
        putStringPref(deploymentTypeKey, deploymentType)

        try {
            val editor = preferences.edit()
            editor.putBoolean(debugKey, isDebugOn)
            editor.apply()
        } catch (e: Exception) {
            e.toString()
        }
        // Seeds the environment: P when the string equals PLAYSTORE's string form, D for anything
        // else.
        when (deploymentType) {
            DeploymentType.PLAYSTORE.toString() -> saveEnvironmentType(EnvironmentType.P)
            else -> saveEnvironmentType(EnvironmentType.D)
        }
    }

    /**
     * Returns deployment type.
     * @return deployment type
     */
    private val deploymentType: DeploymentType?
        get() {
            return when (val storedDeployType = getStringPref(deploymentTypeKey)) {
                // Nothing stored defaults to PLAYSTORE, as does a stored value that matches no
                // constant name once uppercased with Locale.ROOT, which avoids locale-specific
                // case rules.
                null -> DeploymentType.PLAYSTORE
                else -> {
                    val upperCase = storedDeployType.uppercase(Locale.ROOT)
                    DeploymentType.values().firstOrNull { it.name == upperCase } ?: DeploymentType.PLAYSTORE
                }
            }
        }

    private fun getStringPref(prefKey: String): String? {
        return preferences.getString(prefKey, null)
    }

    private fun putStringPref(prefKey: String, prefValue: String): Boolean {
        // apply queues the write asynchronously, so true only means the edit was queued and false
        // that an exception was thrown while editing; callers in this class ignore the result.
        return try {
            val editor = preferences.edit()
            editor.putString(prefKey, prefValue)
            editor.apply()
            true
        } catch (e: Exception) {
            e.toString()
            false
        }
    }

    /**
     * Saves the configured environment type in shared preferences.
     * @param environmentType the value of type to be saved
     */
    private fun saveEnvironmentType(environmentType: EnvironmentType) {
        putStringPref(environmentKey, environmentType.toString())
    }

}
