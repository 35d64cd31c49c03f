package app.addasset.view

import app.errors.NotReadyException
import app.functional.Action
import com.raltavik.landalia.core.DidomiLandalia

class ConsentSyncCallback(val fragment: DashboardFragment) : Action<Exception?> {
    /**
     * Runs once ConsentManager is ready. DidomiLandalia starts before its consent state is queried,
     * and NotReadyException leaves the tiles unloaded.
     */
    override fun call() {
        DidomiLandalia.start()
        try {
            if (DidomiLandalia.getInstance().shouldShowConsent()) {
                fragment.registerConsentListener()
            } else {
                fragment.loadDashboardTiles()
            }
        } catch (ex: NotReadyException) {
        }
    }

}
