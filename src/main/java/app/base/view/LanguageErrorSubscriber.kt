package app.base.view

import io.reactivex.functions.Consumer

/**
 * Attaches the activity's current base context when the language stream fails.
 */
class LanguageErrorSubscriber<T>(private val activity: BaseActivity) : Consumer<Throwable> {
    override fun accept(s: Throwable) {
        // No locale is applied here, and the current base context is attached again.
        activity.superAttachBaseContext(activity.baseContext)
    }
}
