package app.template.listener

import android.app.Activity
import android.content.Intent
import android.view.View
import com.am.feature.assetmetadata.template.presentation.view.TemplateAvailableActivity

/**
 * On click, records an ignore_template event and closes the template screen with an OK result.
 */
class IgnoreTemplateClickListener(private val activity: TemplateAvailableActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.trackEvent("ignore_template")
        // The code is still OK here, so the caller can tell this case apart only by the
        // template_data_result extra.
        activity.setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtra("template_data_result", "")
            })
        activity.finish()
    }
}
