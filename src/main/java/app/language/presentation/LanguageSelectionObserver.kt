/*
 * Handles the current-language result by highlighting the matching row, refreshing the list and
 * scrolling to that row. Its subscription is kept in the activity's composite disposable, and an
 * error only refreshes the list and hides the progress bar.
 */
package app.language.presentation

import androidx.recyclerview.widget.RecyclerView
import app.language.model.datamodel.LanguageModel
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.language.presentation.view.LanguageSelectionActivity
import io.reactivex.SingleObserver

class LanguageSelectionObserver(private val activity: LanguageSelectionActivity): SingleObserver<LanguageModel> {

    override fun onSuccess(model: LanguageModel) {
        with(activity) {
            val adapter = languageAdapter
            val currentItem = adapter.dataList.firstOrNull{ it.id == model.code }
            // This colour also makes the row unselectable, because the adapter attaches no click
            // listener to a row that has it.
            currentItem?.backgroundColor =  R.color.cararra_color
            adapter.notifyDataSetChanged()

            findViewById<RecyclerView>(R.id.languageSelectionList).scrollToPosition(
                adapter.dataList.indexOfLast { it.id == model.code }
            )
        }
    }

    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
        activity.compositeDisposable.add(d)
    }

    override fun onError(e: Throwable) {
        activity.languageAdapter.notifyDataSetChanged()
        activity.dismissProgressBar()
    }
}
