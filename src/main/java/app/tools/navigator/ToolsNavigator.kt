/*
 * Creates the tool features screen: a FeaturesFragment bound to the given event listener receives
 * the tool parcelable in its arguments bundle under the key "landalia_tool".
 */
package app.tools.navigator

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.soltenex.LandaliaToolEventListener as ToolEventListener
import app.soltenex.LandaliaToolParcelable as ToolParcelable
import app.tools.ToolsNavigatorContract
import tools.features.presentation.FeaturesFragment

class ToolsNavigator : ToolsNavigatorContract {
    public override fun createToolFragment(toolParcelable: ToolParcelable, toolBleScannerParent: ToolEventListener): Fragment = FeaturesFragment(toolBleScannerParent).apply {
        val bundle = Bundle().apply { putParcelable("landalia_tool", toolParcelable) }
        this.arguments = bundle
    }
}
