/*
 * Builds a vertical list of service rows, one inflated row per ServiceItem showing its name and
 * frequency, plus a nested attachment list when it has attachments. setData rebuilds every row,
 * restyles the nested list's text views and hides the divider on the last row. The view also
 * serves as a Notifier, turning each notification into an analytics event.
 */
package app.template.presentation.adapter

import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.analytics.AnalyticsTracker
import app.analytics.Notifier
import asset.details.view.attachment.AttachmentListView
import app.download.DownloadTask
import app.download.ui.DownloadAttachmentActivity
import app.notification.model.ServiceItem
import com.am.ui.design.labelvalue.LabelValueSubTitleCustomView
import com.landalia.mobile.ontrack3.R
import androidx.core.widget.TextViewCompat
import androidx.core.content.ContextCompat

/**
 * The same activity serves both as this layout's Context and as the attachment host handed to each
 * nested list.
 */
class ServiceListView(
    var attachmentContext: DownloadAttachmentActivity,
    var downloader: DownloadTask,
    var analyticsProvider: AnalyticsTracker
) : LinearLayoutCompat(attachmentContext), Notifier {

    /**
     * Holds whatever list setData last received, null included.
     */
    var items: List<ServiceItem>? = null

    /**
     * Text size in sp for the attachment labels
     */
    var textSize: Float = 14f

    /**
     * Notifying only logs one fixed analytics event; nothing else is informed.
     */
    override fun notifyListeners() {
        analyticsProvider.logEvent("download_asset_attachment")
    }

    /**
     * Runs once at construction: the view fills its parent, stacks rows vertically and uses the
     * same background color as each row.
     */
    init {
        val params = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.MATCH_PARENT
        )
        params.gravity = Gravity.CENTER_VERTICAL
        setLayoutParams(params)
        orientation = LinearLayoutCompat.VERTICAL
        this.setBackgroundColor(ContextCompat.getColor(context, R.color.cararra_color))
    }

    /**
     * An empty list removes all rows and adds none. A null list skips the removal and only sets
     * the view to GONE, so earlier rows stay as children. Removing first makes repeated calls
     * replace rows instead of appending to them.
     */
    fun setData(serviceList: List<ServiceItem>?) {
        items = serviceList
        if (items != null) {
            val inflater = LayoutInflater.from(attachmentContext)
            if (childCount > 0) {
                removeAllViews()
            }
            if (items != null) {
                for (service in items!!) {
                    // With no parent given, the row's root layout attributes are dropped, and
                    // addView later applies default parameters.
                    val view: View = inflater.inflate(
                        R.layout.asset_template_details_service_child_item,
                        null as ViewGroup?
                    )
                    view.setBackgroundColor(ContextCompat.getColor(context, R.color.cararra_color))
                    val labelValueSubTitleCustomView =
                        view.findViewById<LabelValueSubTitleCustomView>(
                            R.id.assetService
                        )
                    labelValueSubTitleCustomView.setText(service.serviceName)
                    labelValueSubTitleCustomView.setSubTitle(service.frequency)
                    labelValueSubTitleCustomView.setTitleVisibility(View.GONE)
                    val attachmentList = service.serviceAttachments
                    if (attachmentList != null && attachmentList.isNotEmpty()) {
                        // This view, itself a Notifier, is passed to the nested list along with
                        // the activity twice. setData runs before the loop so that the loop finds
                        // the child rows it creates; only children present at that moment are
                        // restyled.
                        val list = AttachmentListView(
                            attachmentContext,
                            downloader,
                            attachmentContext,
                            this
                        )
                        list.setData(attachmentList)
                        (0 until list.childCount).forEach {
                            val view: View? = list.getChildAt(it)
                            val textView: AppCompatTextView? =
                                view?.findViewById(R.id.attachmentTextView)

                            textView?.apply {
                                run {
                                    // Order matters: the text appearance goes first, then color
                                    // and size override it, since applying the style afterwards
                                    // would reset both. textSize is read now, so later changes
                                    // leave rows already built untouched.
                                    TextViewCompat.setTextAppearance(
                                        this,
                                        R.style.expanded_view_grey_title_text_style
                                    )
                                    setTextColor(
                                        ContextCompat.getColor(
                                            this@ServiceListView.context,
                                            R.color.color_asset_detail_tag_inactive_text
                                        )
                                    )
                                    setTextSize(
                                        TypedValue.COMPLEX_UNIT_SP,
                                        this@ServiceListView.textSize
                                    )
                                }
                            }
                        }
                        view.findViewById<LinearLayoutCompat>(R.id.serviceAttachment)
                            .addView(list)
                    }

                    // The last service gets no divider below it
                    items?.let {
                        // Matching is by id, not position: with ids [3, 7, 3], rows one and three
                        // both lose their divider.
                        if (it.lastOrNull()?.id == service.id) {
                            val divider =
                                view.findViewById<LinearLayoutCompat>(R.id.divider)
                            divider.visibility = View.GONE
                        }
                    }

                    addView(view)
                }
            }
        } else {
            visibility = View.GONE
        }
    }
}
