/*
 * Passes the result of a feature-toggle Single, together with the add permission fixed at
 * construction, to the allocation list activity. On error it passes FeatureToggle.EXCLUDE instead,
 * so either outcome updates the activity once.
 */
package com.am.feature.quantityitem.allocationlist.presentation.view

import featuretoggles.model.FeatureToggle
import io.reactivex.observers.DisposableSingleObserver

class AddAllocationPermissionObserver(private val activity: AllocationListActivity, private val addAllowed: Boolean) : DisposableSingleObserver<FeatureToggle>() {
        override fun onSuccess(inAppUxState: FeatureToggle) {
            activity.updateAddAllocationPermission(addAllowed, inAppUxState)
        }

        override fun onError(e: Throwable) {
            // On error, fall back to EXCLUDE
            activity.updateAddAllocationPermission(addAllowed, FeatureToggle.EXCLUDE)
        }
    }
