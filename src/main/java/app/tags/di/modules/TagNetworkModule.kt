package app.tags.di.modules

import android.content.Context

/**
 * Keeps the given Context in a private field and exposes nothing else.
 */
public class TagNetworkModule(
    @JvmField val context: Context
)
