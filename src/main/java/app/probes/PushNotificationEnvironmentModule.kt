package app.probes

import android.content.Context
import dagger.Module

/**
 * A Dagger module for the push notification environment
 *
 * @param [context] The application level [Context]
 */
@Module
public class PushNotificationEnvironmentModule(
    private val context: Context
)
