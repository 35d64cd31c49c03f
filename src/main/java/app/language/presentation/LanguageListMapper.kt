/*
 * Turns the fetched language list into adapter rows, then hands on to the current-language lookup,
 * so the list exists before the selection observer highlights a row.
 */
package app.language.presentation

import app.language.model.datamodel.LanguageModel
import com.gartevo.assetmanagement.language.presentation.view.LanguageSelectionActivity
import widget.selection.model.SelectionItem
import io.reactivex.functions.Function
import io.reactivex.Single

/**
 * Fills the language list with the supported languages, then loads the current language.
 */
class LanguageListMapper(private val activity: LanguageSelectionActivity) : Function<List<LanguageModel>, Single<LanguageModel>> {
    override fun apply(languages: List<LanguageModel>): Single<LanguageModel> {
        val languageAdapter = activity.languageAdapter
        // Each row uses the language code as its id and the name as its title; the observer and
        // click listener later match rows on that id.
        languageAdapter.setItems(languages.map {
            SelectionItem(
                id = it.code,
                textTitle = it.name
            )
        })

        return activity.languageSelectionViewModelContract.getCurrentLanguage()
    }
}
