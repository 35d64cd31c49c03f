package app.quabenia.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.am.feature.quabenia.presentation.view.QuabeNiaSearchActivity

class SearchScrollListener(val activity: QuabeNiaSearchActivity, val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    /**
     * Only downward scrolls are checked. Example: 10 rows visible from position 40 of 50 items
     * gives 10 + 40 >= 50, so the next page loads from loadedCount. A first position of -1,
     * meaning no visible item, is skipped.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // ha a görgetés lefelé történ
        if (dy > 0) {
            // az aktuális nézetben látható elemek száma
            val visibleItemCount = layoutManager.childCount
            // az első látható elem pozíciója
            val pastVisibleItem = layoutManager.findFirstVisibleItemPosition()
            // az összes elem száma az adapterben
            val total = layoutManager.itemCount

            // ha betöltés folyamatban van vagy a keresés kérés alatt áll, nem kezdünk új betöltést
            if (activity.isLoading || activity.searchRequested) {
                // Once everything is loaded, searchRequested stays true, so later scrolls return
                // here.
                return
            }

            // ha a látható elemek alul vannak a listán és a pastVisibleItem >= 0
            if (visibleItemCount + pastVisibleItem >= total && pastVisibleItem >= 0) {
                // ha még van mit betölteni
                if (activity.loadedCount < activity.totalCount) {
                    // betöltjük a következő részletet
                    activity.loadAssets(activity.loadedCount, activity.query)
                } else {
                    // minden elemet betöltöttünk, nem kérünk le többet
                    activity.searchRequested = true
                }
            }
        }
    }
}
