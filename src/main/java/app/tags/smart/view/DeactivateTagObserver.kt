/*
 * Handles the result of a tag-deactivation Completable for a TagActivationDeactivationFragment,
 * with the same layout as the activation observer. onSubscribe hands the subscription to the
 * fragment's disposables. onComplete opens the feedback activity with SFC.adapterStateTurningOn,
 * and onError routes by the throwable's message. An already-inactive tag opens the feedback
 * activity with SFC.adapterStateOn, while unsupported types and other failures are tracked and
 * shown as a snackbar. Unlike activation, onError does not read the fragment's tag, and failure
 * events carry no parameters.
 */
package app.tags.smart.view

import app.tags.smart.view.SmartTagFlowController as SFC
import app.base.view.BaseActivity
import app.nfc.smart.nfcutil.datamodel.NfcError
import com.landalia.mobile.ontrack3.R
import org.jacoco.agent.rt.internal_aeaf9ab.Offline
import android.widget.RelativeLayout
import io.reactivex.CompletableObserver

class DeactivateTagObserver(@JvmField val fragment: TagActivationDeactivationFragment) : CompletableObserver {
  override fun onComplete() {
    val jacocoInit = `$jacocoInit`()
    val fragmentProbes = TagActivationDeactivationFragment.`$jacocoInit`()
    fragment.trackEvent("deactivate_tag_success", *emptyArray())
    fragmentProbes[156] = true
    jacocoInit[4] = true
    val activity = fragment.requireActivity()
    val sfcProbes = SFC.`$jacocoInit`()
    // Each outcome uses its own SFC code, so after a completed deactivation the feedback activity
    // receives adapterStateTurningOn.
    val resultCode = SFC.adapterStateTurningOn
    sfcProbes[5] = true
    SFC.startFeedbackActivityForResult(activity, resultCode)
    jacocoInit[5] = true
  }

  override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
    val jacocoInit = `$jacocoInit`()
    jacocoInit[2] = true
    // The subscription's lifetime is bound to the fragment's disposables container.
    fragment.disposables.add(d)
    jacocoInit[3] = true
  }

  override fun onError(e: Throwable) {
    val jacocoInit = `$jacocoInit`()
    jacocoInit[6] = true
    val fragmentProbes = TagActivationDeactivationFragment.`$jacocoInit`()
    // A null message equals no NfcError name and falls through to the generic failure branch.
    val message = e.message
    fragmentProbes[102] = true
    // Example: a message equal to NfcError.TAG_ALREADY_INACTIVE.toString() counts as done and
    // opens the feedback screen with SFC.adapterStateOn instead of showing an error.
    if (NfcError.TAG_ALREADY_INACTIVE.toString() == message) {
      fragmentProbes[103] = true
      fragment.trackEvent("deactivate_tag_already")
      fragmentProbes[104] = true
      val activity = fragment.requireActivity()
      val sfcProbes = SFC.`$jacocoInit`()
      val resultCode = SFC.adapterStateOn
      sfcProbes[6] = true
      SFC.startFeedbackActivityForResult(activity, resultCode)
      fragmentProbes[105] = true
    } else {
      // These three checks only set a probe each, and all of them reach the shared
      // not_a_supported_nfc snackbar after the chain.
      if (NfcError.NON_ISO_DEP_TAG.toString() == message) {
        fragmentProbes[106] = true
      } else if (NfcError.NON_NDEF_TAG.toString() == message) {
        fragmentProbes[107] = true
      } else if (NfcError.INVALID_TAG.toString() == message) {
        fragmentProbes[108] = true
      } else {
        // Any other error: the tag itself could not be deactivated.
        fragment.trackEvent("deactivate_tag_failed")
        fragmentProbes[112] = true
        val activity = fragment.requireActivity()
        if (activity == null) {
          val nullPointerException = NullPointerException("null cannot be cast to non-null type com.am.feature.base.view.BaseActivity")
          fragmentProbes[113] = true
          throw nullPointerException
        }
        (activity as BaseActivity).snackBarView.showIfNotEmpty(fragment.findCachedViewById(R.id.parent_layout) as RelativeLayout, fragment.getString(R.string.tag_could_not_be_deactiavetd))
        fragmentProbes[114] = true
        fragmentProbes[115] = true
        fragmentProbes[158] = true
        jacocoInit[7] = true
        // The early return skips the closing probe writes, which this branch has already made.
        return
      }
      // Unsupported tag types share the same failure message.
      fragment.trackEvent("deactivate_tag_failed")
      fragmentProbes[109] = true
      val activity2 = fragment.requireActivity()
      if (activity2 == null) {
        val nullPointerException2 = NullPointerException("null cannot be cast to non-null type com.am.feature.base.view.BaseActivity")
        fragmentProbes[110] = true
        throw nullPointerException2
      }
      (activity2 as BaseActivity).snackBarView.showIfNotEmpty(fragment.findCachedViewById(R.id.parent_layout) as RelativeLayout, fragment.getString(R.string.not_a_supported_nfc))
      fragmentProbes[111] = true
    }
    fragmentProbes[115] = true
    fragmentProbes[158] = true
    jacocoInit[7] = true
  }

  companion object {
    @JvmField
    @Transient
    var coverage: BooleanArray? = null

    // Lazily loads the coverage probe array for this class.
    @JvmStatic
    fun `$jacocoInit`(): BooleanArray {
      var probes: BooleanArray
      var probes2 = coverage
      if (probes2 == null) {
        probes = Offline.getProbes(-4015481064601326074L, "com/am/feature/tags/presentation/smart/view/TagActivationDeactivationFragment\$deActivateTag\$\$inlined\$let\$lambda\$1", 8)
        coverage = probes
      } else {
        probes = probes2
      }
      return probes
    }
  }
  init {
    // Creating an observer sets probes 0 and 1 before any callback.
    val jacocoInit = `$jacocoInit`()
    jacocoInit[0] = true
    jacocoInit[1] = true
  }
}
