/*
 * Reacts to a registration lookup for a scanned tag. The ScannedAsset content is never read: only
 * success versus error and the caller type decide the path. When the caller is anything other than
 * HOME_DASHBOARD, a success ends the activity with a result flagged tag_already_registered. Every
 * other case, errors included, goes to handleTagInput with the barcode.
 */
package app.tag.redirect.flow

import android.content.Intent
import app.melnerix.domain.datamodel.ScannedAsset
import com.am.feature.tags.presentation.tagoption.TagRedirectionActivity
import org.jacoco.agent.rt.internal_aeaf9ab.Offline
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.util.Objects
import app.navigator.AddAssetScanMode

class TagRegisteredObserver(val activity: TagRedirectionActivity, val barcode: String) :
    SingleObserver<ScannedAsset> {

    init {
        getProbes()[10] = true
    }

    /**
     * Registering the Disposable with the activity's composite lets disposing that composite
     * cancel a pending lookup.
     */
    override fun onSubscribe(d: Disposable) {
        val probes: BooleanArray = getProbes()
        probes[0] = true
        activity.compositeDisposable.add(d)
        probes[1] = true
    }

    override fun onSuccess(scannedAsset: ScannedAsset) {
        val probes: BooleanArray = getProbes()
        probes[2] = true
        if ((activity.callingScreenType == AddAssetScanMode.HOME_DASHBOARD)) {
            probes[3] = true
            TagRedirectionActivity.handleTagInput(activity, barcode)
            probes[4] = true
        } else {
            val barcodeValue = barcode
            Objects.requireNonNull(activity)
            val probes2 = TagRedirectionActivity.getCoverageProbes()
            // The caller reads two extras: tag_already_registered, always true on this path, and
            // key_barcode holding the scanned value.
            val intent = Intent()
            probes2[41] = true
            intent.putExtra("tag_already_registered", true)
            probes2[42] = true
            intent.putExtra("key_barcode", barcodeValue)
            probes2[43] = true
            // -1 is Activity.RESULT_OK, and the result is set before finishing so that the caller
            // receives it.
            activity.setResult(-1, intent)
            probes2[44] = true
            activity.finishWithoutAnimation()
            probes2[45] = true
            probes2[99] = true
            probes[5] = true
        }
        probes[6] = true
        probes[7] = true
    }

    /**
     * The error is ignored, and the barcode follows the same path as a home-dashboard success.
     */
    override fun onError(e: Throwable) {
        val probes: BooleanArray = getProbes()
        probes[8] = true
        TagRedirectionActivity.handleTagInput(activity, barcode)
        probes[9] = true
    }

    companion object {
        private var probes: BooleanArray? = null

        // Coverage probe array for this class, fetched on first use.
        fun getProbes(): BooleanArray {
            var booleans: BooleanArray? = this.probes
            if (booleans == null) {
                booleans = Offline.getProbes(
                    -8579864785152419531L,
                    "com/am/feature/tags/presentation/tagoption/TagRedirectionActivity\$checkIfTagRegistered\$1",
                    11
                )
                this.probes = booleans
            }
            return booleans!!
        }
    }
}
