package app.probes

import android.content.Context
import dagger.Module

/**
 * Dagger module for the auth network dependencies
 * @param [context] The application level [Context]
 */
@Module
public class AuthNetworkModule(
    private val context: Context
)
