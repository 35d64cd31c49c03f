/*
 * Feeds an ExpandableListView with up to three groups built from one SearchRequest: template
 * details, services and attachments. Group 0 shows a header with the template label and one child
 * filled from the AssetRecord. Group 1 shows a service count header and one ServiceListView child,
 * or no child when there are no services. Group 2 exists only when parts is non-empty and shows an
 * AttachmentListView. Positions are the only keys the views switch on, so getGroupCount,
 * getChildrenCount, getGroupView and getChildView must agree on which position means which group.
 */
package app.template.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.analytics.AnalyticsTracker;
import asset.details.view.attachment.AttachmentListView;
import app.asset.search.model.AssetCode;
import app.asset.search.model.AssetRecord;
import app.asset.search.model.SearchRequest;
import app.download.DownloadTask;
import app.notification.model.ServiceItem;

import butterknife.ButterKnife;

import com.am.ui.design.labelvalue.LabelValueCustomView;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.common.LandaliaApplication;
import com.gartevo.assetmanagement.uniqueasset.assettemplatedetails.presentation.view.TemplateInfoActivity;
import com.gartevo.assetmanagement.uniqueasset.assettemplatedetails.presentation.view.adapter.AssetTemplateServiceGroupView;

import java.util.List;
import java.util.Locale;

public class TemplateInfoExpandableAdapter extends BaseExpandableListAdapter {

   public final TemplateInfoActivity activity;
   /**
    * Read on every call rather than copied, so changes to its record show up the next time the
    * list redraws its views.
    */
   public final SearchRequest template;
   public final DownloadTask navigator;
   public final AnalyticsTracker imageLoader;

   public TemplateInfoExpandableAdapter(TemplateInfoActivity activity, SearchRequest assetInfo, DownloadTask navigator, AnalyticsTracker imageLoader) {
      this.activity = activity;
      this.template = assetInfo;
      this.navigator = navigator;
      this.imageLoader = imageLoader;
   }

   /**
    * Every group and child position returns the same AssetRecord; the position arguments are
    * ignored.
    */
   @Override
   public Object getChild(int groupPosition, int childPosition) {
      return template.filter;
   }

   /**
    * Each group has at most one child, so this id is always 0 in practice.
    */
   @Override
   public long getChildId(int groupPosition, int childPosition) {
      return childPosition;
   }

   @Override
   public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
      // convertView is never reused: each of the three cases inflates or constructs a fresh view,
      // so a recycled view passed in is discarded.
      LayoutInflater inflater = activity.getLayoutInflater();

      switch (groupPosition) {
         case 0:
            convertView = inflater.inflate(R.layout.asset_template_details_child_item, parent, false);
            final LabelValueCustomView groupContainer = convertView.findViewById(R.id.assetGroupContainer);
            final LabelValueCustomView costCodeContainer = convertView.findViewById(R.id.costCodeContainer);
            final LabelValueCustomView descriptionContainer = convertView.findViewById(R.id.descriptionContainer);
            // The three labels take the record's category, description and title in that order.
            final AssetRecord filter = template.filter;
            groupContainer.setText(filter.category);
            costCodeContainer.setText(filter.description);
            descriptionContainer.setText(filter.title);
            break;
         case 1:
            final ServiceListView view = new ServiceListView(activity, navigator, imageLoader);
            convertView = view;
            // attachments holds the ServiceItem list that TemplateDetailsCombiner built, not file
            // attachments.
            view.setData(template.filter.attachments);
            break;
         case 2:
            final AttachmentListView list = new AttachmentListView(activity, navigator, activity, null);
            convertView = list;
            if (list.getChildCount() > 0) {
               list.removeAllViews();
            }
            // Group 2 shows the record's parts list.
            list.setData(template.filter.parts);
            break;
         // Any other position returns the convertView it was given, which may be null.
         default:
            break;
      }
      return convertView;
   }

   @Override
   public int getChildrenCount(int groupPosition) {
      // Groups 0 and 2 always report one child. Group 1 reports zero when the service list is null
      // or empty, e.g. an empty list gives 0 and three services still give 1, since one
      // ServiceListView holds them all.
      int itemCount = 1;
      switch (groupPosition) {
         case 0:
            break;
         case 1:
            List<ServiceItem> items = template.filter.attachments;
            if (items == null || items.isEmpty()) {
               itemCount = 0;
            }
            break;
         default:
            break;
      }
      return itemCount;
   }

   /**
    * Returns the AssetCode for every position.
    */
   @Override
   public Object getGroup(int groupPosition) {
      return template.reference;
   }

   @Override
   public int getGroupCount() {
      // The attachments group is dropped when com.google.android.gms.common.util.CollectionUtils.isEmpty(parts) is true. Since it is last,
      // positions 0 and 1 keep their meaning either way.
      if (com.google.android.gms.common.util.CollectionUtils.isEmpty(template.filter.parts)) {
         return 2;
      }
      return 3;
   }

   /**
    * Group ids equal positions; hasStableIds below reports these ids as stable.
    */
   @Override
   public long getGroupId(int groupPosition) {
      return groupPosition;
   }

   /**
    * Expanded shows the expand-less icon with the description_expand text, collapsed the
    * expand-more icon with description_collapse; groups 0 and 2 use this helper.
    */
   public final void setExpandIndicator(AppCompatImageView indicator, boolean isExpanded) {
      if (isExpanded) {
         indicator.setImageResource(R.drawable.ic_expand_less);
         indicator.setContentDescription(activity.getString(R.string.description_expand));
      } else {
         indicator.setImageResource(R.drawable.ic_expand_more);
         indicator.setContentDescription(activity.getString(R.string.description_collapse));
      }
   }

   @Override
   public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
      LayoutInflater inflater = activity.getLayoutInflater();
      final View templateGroupView;
      switch (groupPosition) {
         case 0:
            convertView = inflater.inflate(R.layout.asset_template_details_header_item, parent, false);
            final AppCompatImageView headerIndicator = convertView.findViewById(R.id.template_detail_header_indicator);
            setExpandIndicator(headerIndicator, isExpanded);
            final LabelValueCustomView detailsView = convertView.findViewById(R.id.templateDetailsContainer);
            AssetCode ref = template.reference;
            // With a null reference the label keeps whatever text the layout gives it.
            if (ref != null) {
               detailsView.setText(ref.label);
            }
            break;
         case 1:
            AssetTemplateServiceGroupView groupView = new AssetTemplateServiceGroupView();
            List<ServiceItem> items = template.filter.attachments;
            int size = 0;

            if (items != null && !items.isEmpty()) {
               size = template.filter.attachments.size();
            }
            // Inflated with a null parent, so layout_ attributes on the layout's root are not
            // applied; ButterKnife then binds the group view's fields to it, which must happen
            // before servicesTextView and the other fields are used.
            templateGroupView = inflater.inflate(R.layout.asset_template_service_group_view, null);
            ButterKnife.bind(groupView, templateGroupView);
            groupView.context = inflater.getContext();
            if (size > 0) {
               // With a title string Services and a colon string :, three services give Services:
               // 3.
               groupView.servicesTextView.setText(String.format(Locale.getDefault(), "%s%s %d",
                     groupView.context.getResources().getString(R.string.services_template_title),
                     groupView.context.getResources().getString(R.string.colon), size));

               AppCompatImageView indicator = groupView.attachmentsHeaderIndicator;

               // Same icon logic as setExpandIndicator, but the descriptions come from
               // LandaliaApplication.instance instead of the activity.
               if (isExpanded) {
                  indicator.setImageResource(R.drawable.ic_expand_less);
                  indicator.setContentDescription(LandaliaApplication.instance.getString(R.string.description_expand));
               } else {
                  indicator.setImageResource(R.drawable.ic_expand_more);
                  indicator.setContentDescription(LandaliaApplication.instance.getString(R.string.description_collapse));
               }
            } else {
               // Without services the whole header layout is hidden, and getChildrenCount gives
               // this group no child.
               groupView.servicesLayout.setVisibility(View.GONE);
            }
            convertView = templateGroupView;
            break;
         case 2:
            convertView = inflater.inflate(R.layout.asset_detail_attachment_header_item, parent, false);
            RelativeLayout attachmentLayout = convertView.findViewById(R.id.attachmentsLayout);
            AppCompatTextView attachmentTextView = convertView.findViewById(R.id.attachmentTextView);
            AppCompatImageView attachmentIndicatorView = convertView.findViewById(R.id.asset_detail_attachments_header_indicator);
            // The header is hidden when com.google.android.gms.common.util.CollectionUtils.isEmpty(parts) is true. getGroupCount returns 2 in
            // that case, so this branch matters only if position 2 is requested anyway.
            if (com.google.android.gms.common.util.CollectionUtils.isEmpty(template.filter.parts)) {
               attachmentLayout.setVisibility(View.GONE);
            } else {
               // The count follows the same format as the services header, using the attachments
               // string and the size of parts.
               attachmentTextView.setText(String.format(Locale.getDefault(), "%s%s %d",
                     activity.getResources().getString(R.string.attachments),
                     activity.getResources().getString(R.string.colon), template.filter.parts.size()));
               setExpandIndicator(attachmentIndicatorView, isExpanded);
            }
            break;
         default:
            break;
      }
      return convertView;
   }

   /**
    * Reports the position-based ids from getGroupId and getChildId as stable.
    */
   @Override
   public boolean hasStableIds() {
      return true;
   }

   /**
    * Every child is selectable, so the list delivers child clicks for all groups.
    */
   @Override
   public boolean isChildSelectable(int groupPosition, int childPosition) {
      return true;
   }
}
