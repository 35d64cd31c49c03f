package app.tags.di.modules

import android.content.Context

/**
 * Holds the Context of the tag screens; the generated component reads it.
 */
public class TagViewModelModule(
    @JvmField val context: Context
)
