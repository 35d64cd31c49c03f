/*
 * Closes the tag feedback screen when run. It puts the activity's resultCode into a new Intent
 * under SFC.feedbackOptionKey, sets that Intent as the result with -1 (Activity.RESULT_OK),
 * finishes the activity and uses a fade-out for its exit.
 */
package app.tags.smart.view

import app.tags.smart.view.SmartTagFlowController as SFC
import android.content.Intent
import com.am.feature.tags.presentation.smart.view.TagFeedbackActivity
import com.landalia.mobile.ontrack3.R
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

class FinishFeedbackRunnable(@JvmField val activity: TagFeedbackActivity) : Runnable {
  override fun run() {
    val jacocoInit = `$jacocoInit`()
    val intent = Intent()
    jacocoInit[0] = true
    val sfcProbes = SFC.`$jacocoInit`()
    val feedbackOptionKey = SFC.feedbackOptionKey
    sfcProbes[2] = true
    val activityProbes = TagFeedbackActivity.`$jacocoInit`()
    val resultCode = activity.resultCode
    activityProbes[31] = true
    intent.putExtra(feedbackOptionKey, resultCode)
    jacocoInit[1] = true
    // The result has to be set before finish so that it is delivered to the caller that launched
    // this activity for a result.
    activity.setResult(-1, intent)
    jacocoInit[2] = true
    activity.finish()
    jacocoInit[3] = true
    // This call comes after finish so fade_out applies to this activity's exit, and 0 means no
    // enter animation.
    activity.overridePendingTransition(0, R.anim.fade_out)
    jacocoInit[4] = true
  }

  companion object {
    @JvmField
    @Transient
    var coverage: BooleanArray? = null

    // Lazily loads the coverage probe array for this class.
    private fun `$jacocoInit`(): BooleanArray {
      var probes: BooleanArray
      var probes2 = coverage
      if (probes2 == null) {
        probes = Offline.getProbes(-3853616527538002165L, "com/am/feature/tags/presentation/smart/view/TagFeedbackActivity\$startHandler\$1", 6)
        coverage = probes
      } else {
        probes = probes2
      }
      return probes
    }
  }
  init {
    val jacocoInit = `$jacocoInit`()
    jacocoInit[5] = true
  }
}
