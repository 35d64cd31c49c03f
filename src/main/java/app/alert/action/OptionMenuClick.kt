/*
 * Carries one Android Intent as the whole payload of this action.
 */
package app.alert.action

import android.content.Intent

data class OptionMenuClick(val intent: Intent): AlertAction()
