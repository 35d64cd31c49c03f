package app.base.view

import android.content.Context
import io.reactivex.functions.Consumer
import java.util.Locale

/**
 * Stores the emitted language tag, applies it as the default locale when it is not empty
 * and then attaches the resulting context to the activity.
 */
class LanguageSubscriber<T>(private val activity: BaseActivity , private val context: Context) : Consumer<String> {

    override fun accept(s: String) {
        activity.languageTag = s
        activity.superAttachBaseContext(if (s.isNotEmpty()) {
            // The tag must be in the form language_country, so "de_DE" gives Locale("de", "DE"). A
            // tag without "_" throws on res[1].
            val res = s.split("_")
            val locale = Locale(res[0], res[1])
            Locale.setDefault(locale)
            val config = context.resources.configuration
            config.setLocale(Locale.getDefault())
            context.createConfigurationContext(config)
        } else {
            context
        })
    }
}
