/*
 * On a row click, sends the chosen language back to the calling screen as a parcelable result
 * extra and closes the selection screen.
 */
package app.language.presentation.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import app.language.model.LanguageParcelable
import widget.selection.model.SelectionItem
import widget.selection.model.SelectionViewHolder

class LanguageItemClickListener(private val item: SelectionItem, private val adapter: LanguageListAdapter, selectionViewHolder: SelectionViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        with(adapter) {
            val activity = this.languageSelectionActivity

            // The title is asserted non-null, so clicking a row without a title throws instead of
            // returning a result.
            val data = Intent().apply {
                putExtra(
                    "selected_language", LanguageParcelable(
                        name = item.textTitle!!,
                        code = item.id
                    )
                )
            }

            activity.setResult(Activity.RESULT_OK, data)
            activity.finish()
        }
    }
}
