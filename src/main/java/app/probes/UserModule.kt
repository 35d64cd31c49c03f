package app.probes

import android.content.Context
import dagger.Module

/**
 * Dagger module for the user feature
 * @param [context] The application level context
 */
@Module
public class UserModule(
    private val context: Context
)
