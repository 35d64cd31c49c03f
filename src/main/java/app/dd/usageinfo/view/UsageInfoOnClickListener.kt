/*
 * Sends any click on its view to DDUsageInfoActivity.loadUsageInfo and ignores which view was
 * clicked.
 */
package app.dd.usageinfo.view

import android.view.View
import com.am.feature.soltenex.dd150dd250.usageinfo.presentation.view.DDUsageInfoActivity

internal class UsageInfoOnClickListener(private val activity: DDUsageInfoActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.loadUsageInfo()
    }
}
