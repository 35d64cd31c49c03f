package app.language.presentation

import androidx.recyclerview.widget.RecyclerView
import app.language.model.datamodel.LanguageModel
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.language.presentation.view.LanguageSelectionActivity
import z.b.v_2

class LanguageSelectionObserver(private val activity: LanguageSelectionActivity): v_2<LanguageModel> {

    override fun b(model: LanguageModel) {
        with(activity) {
            val adapter = languageAdapter
            // Rows are matched by code; if none matches, no row is highlighted.
            val currentItem = adapter.dataList.firstOrNull{ it.id == model.code }
            // This colour marks the current language, and the adapter attaches no click listener
            // to such rows.
            currentItem?.backgroundColor =  R.color.cararra_color
            adapter.e_3.b()

            // Uses the last row with that code; gives -1 when none matches.
            findViewById<RecyclerView>(R.id.languageSelectionList).j0(
                adapter.dataList.indexOfLast { it.id == model.code }
            )
        }
    }

    override fun c(d: z.b.z.b) {
        activity.compositeDisposable.b(d)
    }

    override fun onError(e: Throwable) {
        
    }
}
