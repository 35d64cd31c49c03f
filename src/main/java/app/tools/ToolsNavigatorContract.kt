package app.tools

import androidx.fragment.app.Fragment
import app.soltenex.LandaliaToolEventListener as ToolEventListener
import app.soltenex.LandaliaToolParcelable as ToolParcelable

/**
 * Builds the screens of connected tools; registered as NavigatorProvider.menuNavigator.
 */
interface ToolsNavigatorContract {
    fun createToolFragment(toolParcelable: ToolParcelable, toolBleScannerParent: ToolEventListener): Fragment
}
