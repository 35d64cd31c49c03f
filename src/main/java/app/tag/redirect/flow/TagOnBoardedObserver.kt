/*
 * Handles the result of an onboarded-tag lookup for the activity and chooses between returning the
 * barcode to the caller and dispatching it as a scan result. The subscription is registered with
 * the activity's composite disposable. A failed lookup takes the same dispatch route as a tag
 * whose status differs from the marker.
 */
package app.tag.redirect.flow

import com.am.feature.tags.presentation.tagoption.TagRedirectionActivity
import org.jacoco.agent.rt.internal_aeaf9ab.Offline
import app.tag.redirect.data.TagOnBoarded
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import app.navigator.AddAssetScanMode

class TagOnBoardedObserver(val activity: TagRedirectionActivity, val barcode: String) :
    SingleObserver<TagOnBoarded> {

    init {
        getProbes()[13] = true
    }

    override fun onSubscribe(d: Disposable) {
        val probes: BooleanArray = getProbes()
        probes[0] = true
        // Adding the Disposable to the activity's composite lets disposing that composite cancel a
        // pending lookup.
        activity.compositeDisposable.add(d)
        probes[1] = true
    }

    override fun onSuccess(tagOnBoarded: TagOnBoarded) {
        val probes: BooleanArray = getProbes()
        probes[2] = true
        // The barcode is returned only when the status equals activity.marker and the caller is
        // not HOME_DASHBOARD; every other combination dispatches it.
        if (tagOnBoarded.iotRegistrationStatus != activity.marker) {
            probes[3] = true
            TagRedirectionActivity.dispatchScanResult(activity, barcode)
            probes[7] = true
        } else {
            if (activity.callingScreenType != AddAssetScanMode.HOME_DASHBOARD) {
                probes[5] = true
                activity.returnBarcodeResult(barcode)
                probes[6] = true
            } else {
                probes[4] = true
                TagRedirectionActivity.dispatchScanResult(activity, barcode)
                probes[7] = true
            }
        }
        probes[8] = true
        probes[9] = true
    }

    /**
     * The error itself is ignored, and the barcode is dispatched exactly as for a non-matching
     * status.
     */
    override fun onError(e: Throwable) {
        val probes: BooleanArray = getProbes()
        probes[10] = true
        probes[11] = true
        TagRedirectionActivity.dispatchScanResult(activity, barcode)
        probes[12] = true
    }


    companion object {

        private var probes: BooleanArray? = null

        // Coverage probe array for this class, fetched on first use.
        fun getProbes(): BooleanArray {
            var booleans = probes
            if (booleans == null) {
                booleans = Offline.getProbes(
                    -5496080813113817157L,
                    "com/am/feature/tags/presentation/tagoption/TagRedirectionActivity\$checkIfTagIsAlreadyOnBoarded\$1",
                    14
                )
                probes = booleans
            }
            return booleans!!
        }
    }
}
