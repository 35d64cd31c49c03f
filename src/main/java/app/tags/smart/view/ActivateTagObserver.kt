/*
 * Handles the result of a tag-activation Completable for a TagActivationDeactivationFragment.
 * onSubscribe hands the subscription to the fragment's disposables. onComplete opens the feedback
 * activity through SFC with result code 0. onError sorts errors by comparing the throwable's
 * message with NfcError names: an already-active tag opens the feedback activity as well, while
 * unsupported tag types and other failures are tracked and shown as a snackbar over the fragment's
 * parent layout. Each callback also sets flags in this class's and the fragment's JaCoCo probe
 * arrays.
 */
package app.tags.smart.view

import app.tags.smart.view.SmartTagFlowController as SFC
import app.base.view.BaseActivity
import app.nfc.smart.nfcutil.datamodel.NfcError
import com.landalia.mobile.ontrack3.R
import org.jacoco.agent.rt.internal_aeaf9ab.Offline
import android.widget.RelativeLayout
import io.reactivex.CompletableObserver

/**
 * The fragment is kept for the observer's lifetime and supplies tracking, disposables, the tag,
 * the view model and views whenever a callback runs.
 */
class ActivateTagObserver(@JvmField val fragment: TagActivationDeactivationFragment) : CompletableObserver {
  override fun onComplete() {
    val jacocoInit = `$jacocoInit`()
    val fragmentProbes = TagActivationDeactivationFragment.`$jacocoInit`()
    // Spreading an empty array sends the success event with zero key/value pairs.
    fragment.trackEvent("activate_tag_success", *emptyArray())
    fragmentProbes[156] = true
    jacocoInit[4] = true
    val activity = fragment.requireActivity()
    SFC.getDefaultCode()
    // Result code 0 is passed as is, while the already-active error path reads its code from
    // SFC.adapterStateOff.
    SFC.startFeedbackActivityForResult(activity, 0)
    jacocoInit[5] = true
  }

  override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
    val jacocoInit = `$jacocoInit`()
    jacocoInit[2] = true
    // Adding the subscription to the fragment's disposables ties its lifetime to that container
    // rather than to this observer.
    fragment.disposables.add(d)
    jacocoInit[3] = true
  }

  override fun onError(e: Throwable) {
    val jacocoInit = `$jacocoInit`()
    jacocoInit[6] = true
    val fragmentProbes = TagActivationDeactivationFragment.`$jacocoInit`()
    // Errors are matched by message text; a null message equals no NfcError name, so it falls
    // through to the generic failure branch.
    val message = e.message
    val it = fragment.tag
    // With no tag on the fragment, nothing is tracked or shown and only the closing probes are
    // set.
    if (it != null) {
      fragmentProbes[66] = true
      // Example: a message equal to NfcError.TAG_ALREADY_ACTIVE.toString() is treated as a
      // finished activation and opens the feedback screen with SFC.adapterStateOff instead of
      // showing an error.
      if (NfcError.TAG_ALREADY_ACTIVE.toString() == message) {
        fragmentProbes[67] = true
        fragment.trackEvent("activate_tag_already")
        fragmentProbes[68] = true
        val activity = fragment.requireActivity()
        val sfcProbes = SFC.`$jacocoInit`()
        val resultCode = SFC.adapterStateOff
        sfcProbes[4] = true
        SFC.startFeedbackActivityForResult(activity, resultCode)
        fragmentProbes[69] = true
      } else {
        // Each of these three checks only sets a probe; all three then reach the shared
        // not_a_supported_nfc handling after the if-chain.
        if (NfcError.NON_ISO_DEP_TAG.toString() == message) {
          fragmentProbes[70] = true
        } else if (NfcError.NON_NDEF_TAG.toString() == message) {
          fragmentProbes[71] = true
        } else if (NfcError.INVALID_TAG.toString() == message) {
          fragmentProbes[72] = true
        } else {
          // Any other error: the tag itself could not be activated.
          fragmentProbes[83] = true
          val tagViewModel = fragment.tagViewModel
          fragmentProbes[84] = true
          // Failure events carry the tag id from the view model and the raw error message as
          // key/value pairs.
          val scanCode = "scan_code" to tagViewModel.getTagId(it)
          fragmentProbes[86] = true
          fragmentProbes[87] = true
          // The unchecked cast only changes the pair's type, so a null message still goes through
          // as the value.
          @Suppress("UNCHECKED_CAST") val errorCode = ("error_code" to message) as Pair<String, String>
          fragmentProbes[88] = true
          fragmentProbes[89] = true
          fragment.trackEvent("activate_tag_failed", scanCode, errorCode)
          fragmentProbes[90] = true
          val activity = fragment.requireActivity()
          if (activity == null) {
            val nullPointerException = NullPointerException("null cannot be cast to non-null type com.am.feature.base.view.BaseActivity")
            fragmentProbes[91] = true
            throw nullPointerException
          }
          (activity as BaseActivity).snackBarView.showIfNotEmpty(fragment.findCachedViewById(R.id.parent_layout) as RelativeLayout, fragment.getString(R.string.tag_could_not_be_activted))
          fragmentProbes[92] = true
          fragmentProbes[93] = true
          fragmentProbes[95] = true
          fragmentProbes[157] = true
          jacocoInit[7] = true
          // Returning here skips the closing probe writes below, because this branch has already
          // set them itself.
          return
        }
        // Unsupported tag types share the same failure message.
        fragmentProbes[73] = true
        val tagViewModel = fragment.tagViewModel
        fragmentProbes[74] = true
        val scanCode = "scan_code" to tagViewModel.getTagId(it)
        fragmentProbes[76] = true
        fragmentProbes[77] = true
        @Suppress("UNCHECKED_CAST") val errorCode = ("error_code" to message) as Pair<String, String>
        fragmentProbes[78] = true
        fragmentProbes[79] = true
        fragment.trackEvent("activate_tag_failed", scanCode, errorCode)
        fragmentProbes[80] = true
        val activity2 = fragment.requireActivity()
        if (activity2 == null) {
          val nullPointerException2 = NullPointerException("null cannot be cast to non-null type com.am.feature.base.view.BaseActivity")
          fragmentProbes[81] = true
          throw nullPointerException2
        }
        (activity2 as BaseActivity).snackBarView.showIfNotEmpty(fragment.findCachedViewById(R.id.parent_layout) as RelativeLayout, fragment.getString(R.string.not_a_supported_nfc))
        fragmentProbes[82] = true
      }
      fragmentProbes[93] = true
    } else {
      fragmentProbes[94] = true
    }
    fragmentProbes[95] = true
    fragmentProbes[157] = true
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
        probes = Offline.getProbes(-8781549073331512392L, "com/am/feature/tags/presentation/smart/view/TagActivationDeactivationFragment\$activateTag\$\$inlined\$let\$lambda\$1", 8)
        coverage = probes
      } else {
        probes = probes2
      }
      return probes
    }
  }
  init {
    // Creating an observer sets probes 0 and 1 before any callback runs.
    val jacocoInit = `$jacocoInit`()
    jacocoInit[0] = true
    jacocoInit[1] = true
  }
}
