package app.permission

import android.view.ViewGroup

/**
 * Shows a permission denied message with a "Settings" button that takes the user to the
 * application-specific settings screen.
 */
interface PermissionDeniedView {
    /**
     * PermissionsHandler requires a non-null container despite the nullable type.
     */
    fun showNeverAskAgain(container: ViewGroup?)
}
