package app.tags.di.modules

import android.content.Context

/**
 * Holds a private Context and declares nothing further in its body.
 */
public class TagViewModelModule(
    private val context: Context
)
