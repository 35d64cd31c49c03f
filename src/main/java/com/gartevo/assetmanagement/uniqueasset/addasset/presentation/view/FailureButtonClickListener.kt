/*
 * Handles the retry and cancel cards of AddAssetFailureActivity by branching on the clicked view's
 * id. Any other id does nothing.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view

import android.app.Activity
import android.content.Intent
import android.view.View
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity

class FailureButtonClickListener(private val activity: AddAssetFailureActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        when (view.id) {
            // Retry sets RESULT_OK and then finishes, returning control to the activity that
            // started the failure screen.
            R.id.retryAddAssetView -> activity.setResult(Activity.RESULT_OK)
                .also { activity.finish() }

            // Cancel starts NavigationActivity with FLAG_ACTIVITY_CLEAR_TOP, which clears any
            // activities above an existing instance in the task. No result is set and finish is
            // not called here.
            R.id.cancelAddAssetView -> with(activity) {
                startActivity(Intent(this, NavigationActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                })
            }
        }
    }
}
