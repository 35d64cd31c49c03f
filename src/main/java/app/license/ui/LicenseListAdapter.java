/*
 * Backs an expandable list in which each LicenseItem is one group with exactly one child. The
 * group row shows the license name, an optional version subtitle and an expand arrow. The child
 * row shows the covered libraries, the license text and a tappable holder that opens the license
 * link. Rows are recycled through convertView and filled from items by group position. Because
 * getGroup and getChild return null, callers read items directly.
 */
package app.license.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.license.data.LicenseItem;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.license.presentation.view.LicenseActivity;

import java.util.List;

public class LicenseListAdapter extends BaseExpandableListAdapter {

   public LicenseActivity activity;
   /**
    * The list is indexed by group position and held by reference, so changes made to it elsewhere
    * appear only after the list view is told the data changed.
    */
   public List<LicenseItem> items;

   public LicenseListAdapter(LicenseActivity activity, List<LicenseItem> items) {

      this.activity = activity;
      this.items = items;
   }

   @Override
   public int getGroupCount() {
      // An empty list gives zero groups, so nothing is drawn.
      return items.size();
   }

   @Override
   public int getChildrenCount(int groupPosition) {
      // Each license has exactly one detail child, whatever its group position.
      return 1;
   }

   @Override
   public Object getGroup(int groupPosition) {
      return null;
   }

   @Override
   public Object getChild(int groupPosition, int childPosition) {
      return null;
   }

   @Override
   public long getGroupId(int groupPosition) {
      // Ids are plain positions, which shift when items are inserted or removed; this matches
      // hasStableIds returning false.
      return groupPosition;
   }

   @Override
   public long getChildId(int groupPosition, int childPosition) {
      return childPosition;
   }

   @Override
   public boolean hasStableIds() {
      return false;
   }

   @Override
   public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

      LayoutInflater inflater = activity.getLayoutInflater();
      View view = convertView;

      // A layout is inflated only when no recycled view is offered. Passing the parent with
      // attachToRoot false keeps its layout params without adding the view twice.
      if (view == null) {
         view = inflater.inflate(R.layout.license_group_layout, parent, false);
      }
      // A recycled view still holds another item's content, so every field below is set again for
      // this position.
      LicenseItem item = items.get(groupPosition);

      AppCompatTextView txtTitle = view.findViewById(R.id.tvGroupTitle);
      txtTitle.setText(item.getLicenseName());

      AppCompatTextView subTitle = view.findViewById(R.id.tvGroupSubTitle);
      // An empty version hides the subtitle. Visibility is set both ways because the row may be
      // recycled from one where the subtitle was hidden.
      subTitle.setVisibility(item.getLibrariesVersion().isEmpty() ? View.GONE : View.VISIBLE);
      subTitle.setText(item.getLibrariesVersion());

      // Expand indicator
      AppCompatImageView imageView = view.findViewById(R.id.ivArrow);
      // Icon and content description are set in both branches since a recycled row may carry the
      // opposite state.
      if (isExpanded) {
         imageView.setImageResource(R.drawable.ic_expand_less);
         imageView.setContentDescription(activity.getString(R.string.description_expand));
      } else {
         imageView.setImageResource(R.drawable.ic_expand_more);
         imageView.setContentDescription(activity.getString(R.string.description_collapse));
      }

      return view;
   }

   @Override
   public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

      // This inflater comes from the activity's system service, whereas getGroupView uses the
      // activity's getLayoutInflater.
      LayoutInflater infalInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      View view = convertView;

      if (view == null) {
         view = infalInflater.inflate(R.layout.license_child_layout, parent, false);
      }

      // The child reads its group's item; childPosition is not needed because each group has only
      // one child.
      LicenseItem item = items.get(groupPosition);

      AppCompatTextView licenseHolder = view.findViewById(R.id.licenseHolderText);
      AppCompatTextView librariesName = view.findViewById(R.id.librariesValueText);
      AppCompatTextView licenseData = view.findViewById(R.id.librariesDescription);

      // A new listener is attached on every bind, replacing the one from the row's previous item,
      // so a recycled row opens the correct link.
      licenseHolder.setOnClickListener(new LicenseLinkClickListener(this, item));
      librariesName.setText(item.getLicenseLibraries());
      licenseData.setText(item.getLicenseData());

      return view;
   }

   @Override
   public boolean isChildSelectable(int groupPosition, int childPosition) {
      // Child rows are not selectable as a whole; only the holder text responds, through its own
      // click listener.
      return false;
   }
}
