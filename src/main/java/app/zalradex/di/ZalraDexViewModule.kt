package app.zalradex.di

import android.content.Context
import dagger.Module

/**
 * Holds the Context that FeaturesFragment passes in, which is its host activity.
 */
@Module
class ZalraDexViewModule constructor(
    val context: Context
)
