/*
 * Receives the loaded tile list and binds it to the fragment's grid. It builds a
 * FeatureTileAdapter, stores it on the fragment, attaches it to the grid, expands the grid and
 * installs the click listener. Load errors are dropped.
 */
package tools.features.presentation

import app.tiles.adapter.FeatureTile
import app.tiles.adapter.FeatureTileAdapter
import kotlinx.android.synthetic.main.fragment_tool_feature.*

class FeatureTilesObserver constructor(fragment: FeaturesFragment) : io.reactivex.observers.DisposableSingleObserver<List<FeatureTile>>() {
    private val fragment: FeaturesFragment
    override fun onSuccess(featureTileList: List<FeatureTile>) {
        val that = fragment
        val activity = that.activity
        // A result that arrives while the fragment has no activity is discarded, and
        // featureTileAdapter stays unset.
        if (activity != null) {
            // The adapter must be stored on the fragment because the click listener reads the tile
            // from fragment.featureTileAdapter on every tap.
            that.featureTileAdapter = FeatureTileAdapter(activity, featureTileList)
            val gridView = that.featureTileGridView
            gridView.setAdapter(that.featureTileAdapter)
            gridView.expanded = true
            gridView.setOnItemClickListener(FeatureTileClickListener(that, featureTileList))
        }
    }
    
    override fun onError(error: Throwable) {
        // Loading errors are ignored
    }
    
    init {
        this.fragment = fragment
    }
}
