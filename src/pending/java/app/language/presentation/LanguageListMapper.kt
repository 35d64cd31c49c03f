package app.language.presentation

import app.language.model.datamodel.LanguageModel
import com.gartevo.assetmanagement.language.presentation.view.LanguageSelectionActivity
import widget.selection.model.SelectionItem
import z.b.b0.g
import z.b.t

/**
 * Fills the language list with the supported languages, then loads the current language.
 */
class LanguageListMapper(private val activity: LanguageSelectionActivity) : g<List<LanguageModel>, t<LanguageModel>> {
    override fun a(languages: List<LanguageModel>): t<LanguageModel> {
        val languageAdapter = activity.languageAdapter
        // Each language becomes a row keyed by its code, which the selection observer later
        // matches against.
        languageAdapter.setItems(languages.map {
            SelectionItem(
                id = it.code,
                textTitle = it.name
            )
        })

        // The list is filled first, so the current-language lookup has rows to match.
        return activity.languageSelectionViewModelContract.getCurrentLanguage()
    }
}
