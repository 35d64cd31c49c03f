package app.tools

import androidx.fragment.app.Fragment

/**
 * Builds the screens of connected tools; registered as NavigatorProvider.menuNavigator.
 */
interface ToolsNavigatorContract {
    fun createToolFragment(toolParcelable: ToolParcelable, toolBleScannerParent: ToolEventListener): Fragment
}
