/*
 * Builds the expandable list on a service detail screen for one service item. Each key in _rows is
 * one group, and the key picks which layout getGroupView and getChildView inflate and which fields
 * of _serviceItem fill it. A group has one child, except FREQUENCY, which has none, and
 * ATTACHMENT, which has one only when its two attachment lists hold any entries. Matched keys get
 * a newly inflated view on every call, and unmatched keys get convertView back unchanged. Text
 * values that are null or empty show "-". analytics and attachmentManager are lateinit, so they
 * must be set before an attachment child is built or notifyListeners runs.
 */
package quaveren.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.analytics.AnalyticsTracker
import app.analytics.Notifier
import app.download.DownloadTask
import app.download.ui.DownloadAttachmentActivity
import app.extensions.formatNumber
import app.assetmetadata.template.presentation.datamodel.AssetAttachment as Attachment
import app.notification.model.ServiceItem
import asset.details.view.attachment.AttachmentListView
import asset.service.repository.AssetListType
import asset.service.repository.ServiceState
import butterknife.ButterKnife
import com.am.ui.design.labelvalue.LabelValueCustomView
import com.am.ui.design.layout.RowLayout
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.common.LandaliaApplication
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter.NotesChildView
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter.NotesGroupView
import service.detail.usecase.AssetLabelKey
import service.detail.usecase.AssetLabelKey.ATTACHMENT
import service.detail.usecase.AssetLabelKey.FREQUENCY
import service.detail.usecase.AssetLabelKey.NOTES as NOTES_CONTENT
import service.detail.usecase.AssetLabelKey.HISTORIC_SERVICES_TITLE as NOTES_HEADER
import service.detail.usecase.AssetLabelKey.DATES as SERVICE_DATES_HEADER
import service.detail.usecase.AssetLabelKey.UPCOMING_SERVICES_TITLE as SERVICE_HEADER
import service.detail.usecase.ServiceDetailContract
import java.util.Locale

/**
 * _rows sets the group order, and a group position indexes it directly. _context supplies the
 * layout inflater and is also passed twice to each AttachmentListView.
 */
class ServiceDetailAdapter(
    var _context: DownloadAttachmentActivity,
    val _serviceItem: ServiceItem,
    val _activityType: AssetListType,
    val _viewModel: ServiceDetailContract,
    var _rows: MutableList<AssetLabelKey>
) : BaseExpandableListAdapter(), Notifier {

    /**
     * notifyListeners reads this, so it must be assigned before that call or lateinit access
     * throws.
     */
    lateinit var analytics: AnalyticsTracker

    /**
     * Handed to every AttachmentListView built for the ATTACHMENT child, so it must be set before
     * that child is first shown.
     */
    lateinit var attachmentManager: DownloadTask

    /**
     * The adapter passes itself to AttachmentListView as its Notifier. The event name depends only
     * on the list type: historic services get their own name, and every other type shares the
     * open-service name.
     */
    override fun notifyListeners() {
        val eventName = when (_activityType) {
            AssetListType.HISTORIC_SERVICES -> "download_historic_service_attachment"
            else -> "download_open_service_attachment"
        }
        analytics.logEvent(eventName)
    }

    /**
     * Every position yields null, so child content comes only from getChildView.
     */
    override fun getChild(groupPosition: Int, childPosition: Int) = null

    /**
     * Child ids are only the child index, so they repeat across groups, which matches hasStableIds
     * returning false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        // groupPosition must lie within _rows, or this lookup throws.
        val assetLabelKey = _rows[groupPosition]

        val inflater =
            _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Placeholder shown wherever a field value is null or empty.
        val emptyString = "-"

        when (assetLabelKey) {

            // Both header keys share one child layout, and _activityType decides whether the
            // middle field shows the notification lead time or the cost.
            SERVICE_HEADER, NOTES_HEADER -> {

                // Inflated with no parent, so a fresh view is built on each call and convertView
                // is never reused.
                var lView = inflater.inflate(R.layout.asset_service_title_view_child_item, null)

                val sourceView = lView.findViewById<LabelValueCustomView>(R.id.sourceView)
                val notificationView =
                    lView.findViewById<LabelValueCustomView>(R.id.notificationView)
                val descriptionView =
                    lView.findViewById<LabelValueCustomView>(R.id.descriptionView)

                // Each findViewById result is null-checked, so a layout without that field skips
                // it instead of failing.
                descriptionView?.let { descView ->
                    val description = _serviceItem.description
                    descView.setText(
                        if (TextUtils.isEmpty(description)) emptyString else description.toString()
                    )
                }

                // Only upcoming lists show the notification number and period. Every other list
                // type retitles the same field and shows the cost there.
                if (_activityType == AssetListType.UPCOMING_SERVICES) {
                    notificationView?.let { notiView ->
                        val notificationNumber = _serviceItem.notificationNumber

                        val notificationPeriod = _serviceItem.notificationPeriod?.value
                        // Number and period are joined by a space, e.g. 2 and "WEEKS" give "2
                        // WEEKS"; without either the field shows the placeholder.
                        val notificationNumberAndPeriodTxt =
                            if (notificationNumber == null || notificationPeriod == null) "" else
                            (StringBuilder(notificationNumber.toString() + " ").append(
                                notificationPeriod
                            )).toString()

                        // For example, number 2 with a null period gives "", so the field shows
                        // "-".
                        notiView.setText(if (TextUtils.isEmpty(notificationNumberAndPeriodTxt)) emptyString else notificationNumberAndPeriodTxt)
                    }
                } else {
                    notificationView?.setTitle(notificationView?.context?.getString(R.string.cost_service_details))

                    // A null cost becomes "", which the next step turns into "-".
                    var costContentString = _serviceItem.cost?.let { cost ->
                        cost.formatNumber()
                    } ?: ""

                    costContentString = if (TextUtils.isEmpty(costContentString)) {
                        emptyString
                    } else {
                        costContentString.toString()
                    }

                    // When the cost is missing, the field shows only "-". Otherwise the currency
                    // is appended after a space, with "-" for a missing currency. For example, a
                    // formatted cost of "12.50" gives "12.50 EUR" or "12.50 -".
                    if (costContentString.equals(emptyString, ignoreCase = true)) {
                        costContentString = emptyString
                    } else {
                        var costCurrency = _serviceItem.costCurrency ?: ""
                        costCurrency = if (TextUtils.isEmpty(costCurrency)) {
                            emptyString
                        } else {
                            costCurrency.toString()
                        }
                        costContentString = costContentString + " " + costCurrency
                    }

                    notificationView?.setText(costContentString)
                }

                // The source is shown for every list type.
                sourceView?.let { sView ->
                    val source = _serviceItem.source
                    sView.setText(if (!TextUtils.isEmpty(source)) source.toString() else emptyString)
                }

                return lView
            }

            // The dates child formats both dates through _viewModel.formatDate, which is only
            // called for a non-null date. A null date or an empty formatted result shows "-".
            SERVICE_DATES_HEADER -> {
                val itemRow = inflater.inflate(R.layout.asset_service_dates_view_child_item, null)
                val completionDateView = itemRow.findViewById<LabelValueCustomView>(R.id.completionDateView)
                val scheduledDateView = itemRow.findViewById<LabelValueCustomView>(R.id.scheduledDateView)

                scheduledDateView?.let { schedDateView ->
                    val scheduleDate = _serviceItem.scheduleDate
                    val str = if (scheduleDate != null) _viewModel.formatDate(scheduleDate) else null
                    schedDateView.setText(
                        if (TextUtils.isEmpty(str)) emptyString else str.toString()
                    )
                }
                completionDateView?.let { compDateView ->
                    val completionDate = _serviceItem.completionDate
                    val str =
                        if (completionDate != null) _viewModel.formatDate(completionDate) else null
                    compDateView.setText(
                        if (TextUtils.isEmpty(str)) emptyString else str.toString()
                    )
                }

                return itemRow
            }

            // ButterKnife must bind notesChildView to the inflated row before notesText is read.
            NOTES_CONTENT -> {

                val notesChildView = NotesChildView()
                val notes = _serviceItem.notes
                val itemRow = inflater.inflate(R.layout.asset_detail_notes_child_item, null)

                ButterKnife.bind(notesChildView, itemRow)
                // Notes are set as they are, with no "-" placeholder, unlike the other fields.
                notesChildView.notesText.text = notes

                return itemRow
            }

            ATTACHMENT -> {

                // A new attachment view is built on every call, so no attachment state carries
                // over between calls.
                val mView = AttachmentListView(_context, attachmentManager, _context, this)

                // Removes any children present after construction, so only the views from setData
                // remain.
                if (mView.childCount > 0) {

                    mView.removeAllViews()
                }
                // Service attachments come first, then template attachments, and a null list adds
                // nothing. For example, lists of 2 and 3 give five entries in one child.
                val attachmentList = ArrayList<Attachment>()
                _serviceItem.serviceAttachments?.also { attachmentList.addAll(it) }
                _serviceItem.serviceTemplateAttachments?.also { attachmentList.addAll(it) }

                mView.setData(attachmentList)

                return mView
            }

            else -> {
                // Keys without a child layout, such as FREQUENCY, return convertView unchanged,
                // which may be null. FREQUENCY reports zero children anyway.
                return convertView
            }
        }
    }

    /**
     * All attachments sit in a single child view, so ATTACHMENT reports 1 when any exist. For
     * example, 0 + 0 gives 0, so the group has nothing to expand, and 2 + 3 gives 1.
     */
    override fun getChildrenCount(i: Int): Int {

        val result = when (_rows[i]) {

            FREQUENCY -> 0

            ATTACHMENT -> {
                val inspectionAttachmentList = _serviceItem.serviceAttachments
                val attachmentCount1 = inspectionAttachmentList?.size ?: 0
                val bounceAttachments = _serviceItem.serviceTemplateAttachments
                val attachmentCount2 = bounceAttachments?.size ?: 0
                if (attachmentCount1 + attachmentCount2 > 0) 1 else 0
            }

            else -> 1
        }
        return result
    }

    /**
     * One group for each key in _rows, duplicates included.
     */
    override fun getGroupCount() = _rows.size

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        // Groups follow the same key-to-layout dispatch as getChildView.
        val assetLabelKey = _rows[groupPosition]
        val inflater =
            _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val emptyString = "-"

        when (assetLabelKey) {
            SERVICE_HEADER, NOTES_HEADER -> {
                // The holder is built fresh on each call and is not attached to the view. It only
                // carries state for bindText and the colour lookups during this call.
                val holder = ServiceHeaderHolder()
                holder.viewModel = _viewModel
                holder.activityType = _activityType
                holder.context = _context
                // Fetches the inflater service again instead of using the inflater above.
                val lView = (_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.asset_service_title_view_header_item, null)

                holder.scheduleDateView = lView.findViewById(R.id.scheduleDate)
                holder.nameView = lView.findViewById(R.id.assetServiceName)
                holder.labelView = lView.findViewById(R.id.tvLabelName)

                //expand & collapse image
                val imageView = lView.findViewById<AppCompatImageView>(R.id.asset_detail_view_header_indicator)

                holder.indicator = imageView

                // The icon and content description follow isExpanded: expanded shows
                // ic_expand_less with description_expand, and collapsed shows ic_expand_more with
                // description_collapse.
                if (isExpanded) { // is the group expanded?
                    imageView!!.setImageResource(R.drawable.ic_expand_less)
                    holder.indicator!!.contentDescription = LandaliaApplication.instance.getString(
                        R.string.description_expand)
                } else {
                    imageView!!.setImageResource(R.drawable.ic_expand_more)
                    holder.indicator!!.contentDescription = LandaliaApplication.instance.getString(
                        R.string.description_collapse)
                }
                // Upcoming lists show the formatted schedule date, and a null date leaves this
                // null, which hides the view. Other lists show the provider, or "-" when it is
                // empty, so their view is always visible.
                var scheduleDate: String? = null

                if (holder.activityType == AssetListType.UPCOMING_SERVICES) {
                    val upcomingScheduleDate = _serviceItem.scheduleDate
                    scheduleDate = if (upcomingScheduleDate != null) _viewModel.formatDate(upcomingScheduleDate) else null
                } else if (!TextUtils.isEmpty(_serviceItem.provider)) {
                    scheduleDate = _serviceItem.provider
                } else {
                    scheduleDate = emptyString
                }

                holder.bindText(scheduleDate, holder.scheduleDateView)
                holder.bindText(_serviceItem.name, holder.nameView)

                holder.labelView?.let { labelView ->

                    val stateDetail = _serviceItem.serviceStateDetail
                    var status = stateDetail?.value

                    // The status comes from serviceStateDetail's value. When the detail or its
                    // value is null, it falls back to serviceState's value. When both are missing,
                    // "" makes bindText hide the label. For example, a null detail with
                    // serviceState value "Overdue" shows "Overdue".
                    val isStateDetailNull = stateDetail == null
                    val isActualStatusNull = status == null
                    val isEitherNull = isStateDetailNull || isActualStatusNull

                    // update status
                    status = when (isEitherNull) {
                        true -> _serviceItem.serviceState?.value
                        false -> status
                    } ?: ""

                    holder.bindText(status, labelView)

                    /*
                      Update Color
                     */
                    labelView.setTextColor(
                        ContextCompat.getColor(
                            holder.context,
                            when (_serviceItem.serviceState?.code) {
                                // The colour follows serviceState's code, not the detail shown as
                                // text. Any code outside the three listed, null included, gets the
                                // same green as COMPLETED.
                                ServiceState.COMPLETED.serviceState -> R.color.asset_status_green
                                ServiceState.OVERDUE.serviceState -> R.color.monza_color
                                ServiceState.UPCOMING.serviceState -> R.color.upcoming_label_text_color
                                else -> R.color.asset_status_green
                            }
                        )
                    )

                    /*
                    Update Background
                     */
                    labelView.setBackgroundDrawable(
                        holder.context.getDrawable(
                            when (_serviceItem.serviceState?.code) {
                                // The background uses the same code mapping as the text colour, so
                                // each chip and its text always match.
                                ServiceState.COMPLETED.serviceState -> R.drawable.chip_background_green
                                ServiceState.OVERDUE.serviceState -> R.drawable.chip_background_red
                                ServiceState.UPCOMING.serviceState -> R.drawable.chip_background_orange
                                else -> R.drawable.chip_background_green
                            }

                        )
                    )

                }

                return lView
            }

            // The frequency label is the frequency_service string, a space, then the frequency
            // text.
            FREQUENCY -> {
                // frequency group item
                val itemRow = inflater.inflate(R.layout.asset_service_frequency_group_item, null)

                val frequencyRowLayout = itemRow.findViewById<RowLayout>(R.id.frequency)
                val frequencyString = _context.getString(R.string.frequency_service)

                val frequencyColonString = frequencyString + " "
                var _frequencyStr: String? = null
                val serviceType = _serviceItem.serviceType
                // The type is matched case-insensitively. Recurrent services read "Every
                // <interval> <period>", with "-" when the period is empty. For example, interval 3
                // and period "MONTHS" give "Every 3 MONTHS".
                if ("RECURRENT".equals(serviceType?.value, ignoreCase = true)) {
                    val serviceInterval = _serviceItem.serviceInterval
                    var interval = "Every " + serviceInterval
                    interval = interval + " "

                    val builder = StringBuilder(interval)
                    val _servicePeriod = _serviceItem.servicePeriod?.value
                    _frequencyStr =
                        builder.append(if (!TextUtils.isEmpty(_servicePeriod)) _servicePeriod.toString() else emptyString)
                        .toString()
                } else {
                    //default other service
                    _frequencyStr = serviceType?.value
                    // For non-recurrent types, the frequency text is the type's value, or "-".
                    _frequencyStr =
                        if (!TextUtils.isEmpty(_frequencyStr)) _frequencyStr.toString() else emptyString
                }

                frequencyRowLayout?.let{ frequencyLayout ->
                    val builder = StringBuilder(frequencyColonString)
                    // _frequencyStr is non-null after both branches. The text is lowercased with
                    // the root locale, then its first letter is capitalized in the default locale,
                    // so "Every 3 MONTHS" becomes "Every 3 months".
                    frequencyLayout.setLabelText(builder.append(_frequencyStr!!.lowercase(Locale.ROOT).capitalize(Locale.getDefault())).toString())
                }

                return itemRow
            }

            // The dates group holds only the indicator, and the dates themselves appear in its
            // child.
            SERVICE_DATES_HEADER -> {

                val itemRow = inflater.inflate(R.layout.asset_service_detail_dates_group_item, null)

                //expand & collapse image
                val imageView = itemRow.findViewById<AppCompatImageView>(R.id.indicator)

                // Same indicator icon and description rule as the service header.
                if (isExpanded) { // is the group expanded?
                    imageView!!.setImageResource(R.drawable.ic_expand_less)
                    imageView.contentDescription = LandaliaApplication.instance.getString(
                        R.string.description_expand)
                } else {
                    imageView!!.setImageResource(R.drawable.ic_expand_more)
                    imageView.contentDescription = LandaliaApplication.instance.getString(
                        R.string.description_collapse)
                }

                return itemRow
            }

            NOTES_CONTENT -> {
                // After the ButterKnife bind, NotesGroupView receives the notes and the expansion
                // state to set up the header.
                val notesHeaderView = NotesGroupView()
                // Notes Header
                val itemRow = inflater.inflate(R.layout.asset_detail_notes_header_item, null)
                ButterKnife.bind(notesHeaderView, itemRow)
                val notes = _serviceItem.notes
                notesHeaderView.updateHeaderState(notes, isExpanded)
                return itemRow
            }

            ATTACHMENT -> {
                // attachment group item
                val attachment = inflater.inflate(R.layout.asset_detail_attachment_header_item, null)
                val mAssetServicesLabelNameTextView = attachment.findViewById(R.id.attachmentTextView) as AppCompatTextView
                val mAssetServicesLabelImageView = attachment.findViewById<RelativeLayout>(R.id.attachmentsLayout)
                val imageView = attachment.findViewById<View>(R.id.asset_detail_attachments_header_indicator) as AppCompatImageView

                val context = inflater.context

                // Stays 0 unless the total is positive, so it ends up equal to the total. For
                // example, 2 service attachments and 1 template attachment give 3.
                var attachmentCount1 = 0
                val inspectionAttachmentList = _serviceItem.serviceAttachments
                val attachmentCount2 = inspectionAttachmentList?.size ?: 0
                val bounceAttachments = _serviceItem.serviceTemplateAttachments
                val attachmentCount3 = bounceAttachments?.size ?: 0
                val totalAttachmentCount = attachmentCount2 + attachmentCount3
                if (totalAttachmentCount > 0) {
                    attachmentCount1 = totalAttachmentCount
                }

                // Formats "<attachments><colon> <count>" using the default locale for the number.
                val msg = String.format(
                    Locale.getDefault(),
                    "%s%s %d",
                    context.resources.getString(R.string.attachments), context.resources.getString(R.string.colon), attachmentCount1
                )
                mAssetServicesLabelNameTextView.text = msg

                // hide arrow on zero attachments
                if (attachmentCount1 != 0) {
                    imageView.visibility = View.VISIBLE
                } else {
                    imageView.visibility = View.GONE
                }

                //expand & collapse image
                if (isExpanded) { // is the group expanded?
                    imageView.setImageResource(R.drawable.ic_expand_less)
                    imageView.contentDescription = LandaliaApplication.instance.getString(
                        R.string.description_expand)
                } else {
                    imageView.setImageResource(R.drawable.ic_expand_more)
                    imageView.contentDescription = LandaliaApplication.instance.getString(
                        R.string.description_collapse)
                }
                return attachment
            }



        }

        // Keys matched by no branch return convertView unchanged.
        return convertView
    }

    /**
     * Group ids are positions, so they change if _rows is reordered.
     */
    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    /**
     * Every child can be selected, whatever its group.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true

    override fun hasStableIds() = false

    /**
     * No group data object is provided. Group views are built straight from _serviceItem.
     */
    override fun getGroup(groupPosition: Int) = null
}
