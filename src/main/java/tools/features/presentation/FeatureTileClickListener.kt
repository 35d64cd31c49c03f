/*
 * Handles taps in the feature tile grid. It takes the tile at the tapped position from the
 * fragment's adapter and acts only on enabled tiles while the fragment has a host activity. It
 * then chooses a screen by matching the tile name against localized strings: personalization gets
 * the fragment's thingId, usage info gets the tool parcelable, and any other name launches a class
 * by name.
 */
package tools.features.presentation

import android.view.View
import android.widget.AdapterView
import app.assetmetadata.stockunit.di.launchActivityForResultWithReflection
import app.tiles.adapter.FeatureTile
import com.am.feature.soltenex.dd150dd250.personalization.updatepersonalization.view.DDUpdatePersonalizationActivity
import com.am.feature.soltenex.dd150dd250.usageinfo.presentation.view.DDUsageInfoActivity
import com.landalia.mobile.ontrack3.R

internal class FeatureTileClickListener constructor(private val fragment: FeaturesFragment, private val features: List<FeatureTile>) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val that = fragment
        val hostActivity = that.activity
        // A tap that arrives after the fragment has lost its activity is ignored.
        if (hostActivity != null) {
            val tile = that.featureTileAdapter.getItem(position) as FeatureTile
            if (tile.isEnabled) {
                val activity = fragment.activity
                if (activity != null) {
                    // Tile names are compared with resource strings resolved at tap time, so a
                    // tile opens a specific screen only when its name equals the current locale's
                    // text.
                    when (tile.name) {
                        fragment.getString(R.string.features_tile_personalize) -> {
                            // thingId is lateinit, so this throws if onViewCreated never set it
                            // because arguments were missing.
                            DDUpdatePersonalizationActivity.start(activity, fragment.thingId)
                        }
                        fragment.getString(R.string.features_tile_usage_info) -> {
                            DDUsageInfoActivity.start(activity, fragment.landaliaToolParcelable)
                        }
                        else -> {
                            // Every enabled tile whose name matches neither string ends here, with
                            // no extras and request code -1.
                            activity.launchActivityForResultWithReflection("com.gartevo.assetmanagement.wip.WipActivity", emptyMap(), -1)
                        }
                    }
                }
            }
        }
    }
}
