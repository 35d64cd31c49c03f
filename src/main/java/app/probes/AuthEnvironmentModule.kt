package app.probes

import android.content.Context
import dagger.Module

/**
 * A Dagger module for the auth environment
 *
 * @param [context] The application level [Context]
 */
@Module
public class AuthEnvironmentModule(
    private val context: Context
)
