package app.tags.di.modules

import android.content.Context

/**
 * Takes an Android Context, but the class body declares no providers.
 */
public class TagEnvironmentModule(
    @JvmField val context: Context
)
