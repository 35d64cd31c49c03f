package app.template.listener

import android.view.View
import com.am.feature.assetmetadata.template.presentation.view.TemplateAvailableActivity

/**
 * On click, asks the template screen to return its template result; the activity decides the
 * content.
 */
class ConfirmTemplateClickListener(private val activity: TemplateAvailableActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.returnTemplateResult()
    }
}
