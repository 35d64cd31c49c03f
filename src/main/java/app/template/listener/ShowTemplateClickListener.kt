package app.template.listener

import android.view.View
import com.am.feature.assetmetadata.template.presentation.view.TemplateAvailableActivity

/**
 * On click, has the template screen return its template result, just as the confirm listener does.
 */
class ShowTemplateClickListener(private val activity: TemplateAvailableActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.returnTemplateResult()
    }
}
