/*
 * Shows the registry's campaigns in a ListView with a "No Campaigns" placeholder, tracks which
 * campaign ids the user has selected, and filters rows by search text or filter labels. onCreate
 * copies the campaigns, reads the mode from the "state" argument, builds the views through
 * updateViews and then binds an adapter that shares the selectedIds map. Each tap toggles an id in
 * that map, then either reports the tap to the host activity (mode 1) or ticks the row's checkbox
 * (mode 2). The host must implement CampaignSelectionListener, and an optional count listener
 * receives the selection size after each tap.
 */
package app.overlay;

import android.view.Gravity;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import app.helpers.CommonHelpers;
import app.core.promotion.WMPromotionObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CampaignListFragment
  extends Fragment
  implements BroadcastHub.EventListener, SearchView.OnQueryTextListener, android.widget.SearchView.OnQueryTextListener
{
  /**
   * This is a copy of the registry elements taken in onCreate. It stays null when the registry has
   * none, which leaves the adapter unset and makes taps do nothing.
   */
  public ArrayList<WMPromotionObject> campaigns;
  public CampaignGoalsPagerAdapter.TitleCountListener countListener;
  public Context context;
  public ListView listView;
  public CampaignSelectionListener listener;
  public CampaignListAdapter adapter;
  /**
   * Maps a promotion id to selected. The same map is handed to the adapter. Deselecting removes
   * the key instead of storing false.
   */
  public HashMap<Long, Boolean> selectedIds;
  public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener()
  {
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long rowId)
    {
      if (CampaignListFragment.this.campaigns == null) {
        return;
      }
      // The id comes from adapter.items, the filtered list on screen, so positions match the
      // visible rows even after filtering.
      Long promotionId = CampaignListFragment.this.adapter.items.get(position).promotionId;
      boolean checked;
      // Example: the first tap on id 7 stores 7 to true and sets checked to true. A second tap
      // removes 7 and sets checked to false.
      if (CampaignListFragment.this.selectedIds.containsKey(promotionId))
      {
        boolean wasSelected = CampaignListFragment.this.selectedIds.get(promotionId).booleanValue();
        if (wasSelected) {
          CampaignListFragment.this.selectedIds.remove(promotionId);
        } else {
          CampaignListFragment.this.selectedIds.put(promotionId, Boolean.TRUE);
        }
        checked = !wasSelected;
      }
      else
      {
        CampaignListFragment.this.selectedIds.put(promotionId, Boolean.TRUE);
        checked = true;
      }
      if (CampaignListFragment.this.mode == 1)
      {
        // Mode 1 reports only the tapped id, not the whole selection, although the map still
        // accumulates every tap.
        long[] ids = { CampaignListFragment.this.adapter.items.get(position).promotionId };
        CampaignListFragment.this.listener.onIdsChanged(ids);
      }
      else if (CampaignListFragment.this.mode == 2)
      {
        ((CheckBox)view.findViewById(com.landalia.mobile.ontrack3.R.id.abbi_walk_power_mode_check_box_view)).setChecked(checked);
      }
      if (CampaignListFragment.this.countListener != null) {
        // Because deselection removes keys, the map size equals the number of ids selected through
        // taps.
        CampaignListFragment.this.countListener.onCountChanged(CampaignListFragment.this.selectedIds.size());
      }
    }
  };
  public LinearLayout container;
  public TextView emptyView;
  public int mode;
  
  // Filters by campaign type, then by publish status, then by the selected tags.
  public void filterCampaigns(ArrayList<String> filters)
  {
    CampaignListAdapter adapter = this.adapter;
    if (adapter != null)
    {
      try
      {
        ArrayList<WMPromotionObject> byType = new ArrayList<>();
        ArrayList<WMPromotionObject> byStatus = new ArrayList<>();
        Set<WMPromotionObject> byTag = new HashSet<>();
        adapter.filteredItems.clear();
        // An empty filter list shows every item.
        if (filters.isEmpty())
        {
          adapter.filteredItems.addAll(adapter.allItems);
        }
        else
        {
          // Type filtering applies only when at least one of the five type labels is present.
          // Otherwise every item passes this step.
          byType.addAll(!filters.contains("Smart Walk-Thru") && !filters.contains("Walk-Thru")
              && !filters.contains("ShoutOut") && !filters.contains("Launcher") && !filters.contains("Survey")
              ? adapter.allItems : adapter.filterByType(adapter.allItems, filters));
          if (!filters.contains("Published") && !filters.contains("Published by link")
              && !filters.contains("Not Published"))
          {
            byStatus.addAll(byType);
          }
          else
          {
            ArrayList<WMPromotionObject> matching = new ArrayList<>();
            for (WMPromotionObject campaign : byType)
            {
              // With both "Published" and "Not Published" chosen, every campaign passes this step.
              if (filters.contains("Published") && campaign.enabled || filters.contains("Not Published") && !campaign.enabled) {
                matching.add(campaign);
              }
            }
            byStatus.addAll(matching);
          }
          // Each entry of the registry's pendingListeners is a tag. Its name is matched against
          // the filters, and its key is parsed as the long id stored in campaignLabels.
          ArrayList<NamedColor> tags = TourRegistry.getInstance().pendingListeners;
          if (!tags.isEmpty())
          {
            boolean tagSelected = false;
            for (int i = 0; i < tags.size(); i++)
            {
              if (filters.contains(tags.get(i).name))
              {
                String tagId = tags.get(i).key;
                ArrayList<WMPromotionObject> tagged = new ArrayList<>();
                for (WMPromotionObject campaign : byStatus)
                {
                  ArrayList<Long> tagIds = campaign.campaignLabels;
                  if (tagIds != null && tagIds.contains(Long.parseLong(tagId))) {
                    tagged.add(campaign);
                  }
                }
                // Tags combine as a union: a campaign carrying any chosen tag is kept once.
                // Collecting into a HashSet drops duplicates but also loses list order.
                byTag.addAll(tagged);
                tagSelected = true;
              }
            }
            // If none of the filters names a tag, the status result is used unchanged.
            if (tagSelected) {
              adapter.filteredItems.addAll(byTag);
            } else {
              adapter.filteredItems.addAll(byStatus);
            }
          }
          else
          {
            adapter.filteredItems.addAll(byStatus);
          }
        }
        adapter.items.clear();
        // The displayed list becomes a new copy of filteredItems, so later clears of filteredItems
        // don't empty what is shown.
        adapter.items = new ArrayList<>(adapter.filteredItems);
        adapter.notifyDataSetChanged();
      }
      catch (Exception e)
      {
        // A tag key that isn't a number makes Long.parseLong throw. The exception lands here,
        // leaving filteredItems cleared or partly rebuilt while items keeps its old contents.
        Logger.log(6, CommonHelpers.appendExceptionMessage(e, new StringBuilder().append("failed to filter campaigns ")));
      }
    }
  }
  
  /**
   * Returns the ids mapped to true, in HashMap iteration order, which is unspecified.
   */
  public long[] getSelectedIds()
  {
    ArrayList<Long> ids = new ArrayList<>();
    for (Map.Entry<Long, Boolean> entry : this.selectedIds.entrySet())
    {
      if (entry.getValue()) {
        ids.add(entry.getKey());
      }
    }
    int size = ids.size();
    long[] arrayOfLong = new long[size];
    for (int i = 0; i < size; i++) {
      arrayOfLong[i] = ids.get(i);
    }
    return arrayOfLong;
  }
  
  @Override
  public void onAttach(Context context)
  {
    super.onAttach(context);
    this.context = context;
    try
    {
      // Both onAttach overloads make the host the selection listener. The attach fails with
      // ClassCastException when the host doesn't implement CampaignSelectionListener.
      this.listener = ((CampaignSelectionListener)context);
      return;
    }
    catch (ClassCastException e)
    {
      throw new ClassCastException(context.toString() + " must implement OnHeadlineSelectedListener");
    }
  }
  
  @Override
  public void onAttach(Activity activity)
  {
    super.onAttach(activity);
    this.context = activity;
    try
    {
      this.listener = ((CampaignSelectionListener)activity);
      return;
    }
    catch (ClassCastException e)
    {
      throw new ClassCastException(activity.toString() + " must implement OnHeadlineSelectedListener");
    }
  }
  
  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    this.context = requireActivity();
    this.selectedIds = new HashMap<>();
    if (TourRegistry.getInstance().elements != null) {
      this.campaigns = new ArrayList<>(TourRegistry.getInstance().elements);
    }
    if (getArguments() != null) {
      // Mode 1 reports taps to the listener and mode 2 ticks checkboxes. Without arguments the
      // mode stays 0, so taps only update the map.
      this.mode = getArguments().getInt("state");
    }
    this.container = new LinearLayout(this.context);
    this.container.setOrientation(LinearLayout.VERTICAL);
    this.container.setBackgroundColor(-1);
    this.container.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    // At this point the adapter doesn't exist yet, so this call creates the list and placeholder
    // and sets only their visibility.
    updateViews();
    if (this.campaigns != null)
    {
      this.adapter = new CampaignListAdapter(requireActivity(), this.campaigns, this.mode, this.selectedIds);
      if (this.listView != null)
      {
        this.listView.setAdapter(this.adapter);
        this.listView.setDivider(new ColorDrawable(Color.parseColor(ThemeValues.colorLightGray)));
        this.listView.setDividerHeight(2);
        this.listView.setOnItemClickListener(this.itemClickListener);
        this.listView.setId(com.landalia.mobile.ontrack3.R.id.abbi_walk_power_mode_layout);
      }
    }
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle)
  {
    View view = this.container;
    return view == null ? new View(requireContext()) : view;
  }
  
  @Override
  public void onEvent(String event, Bundle bundle)
  {
    // The broadcast refreshes only visibility. campaigns is not re-read, so the list keeps the
    // copy taken in onCreate.
    if (event.equals("walkme.sdk.START_POWER_USER_MODE")) {
      updateViews();
    }
  }
  
  @Override
  public boolean onQueryTextChange(String query)
  {
    if (this.adapter == null) {
      return true;
    }
    // TextUtils.isEmpty also treats null as empty, so the adapter never receives a null query.
    if (TextUtils.isEmpty(query)) {
      this.adapter.applyFilter("");
    } else {
      this.adapter.applyFilter(query);
    }
    return true;
  }
  
  @Override
  public boolean onQueryTextSubmit(String query)
  {
    // Submitting does nothing more, because filtering already happens live on each text change.
    return true;
  }
  
  public final void updateViews()
  {
    // The views are created once, on the first call. Later calls only toggle visibility.
    if (this.listView == null)
    {
      this.emptyView = new TextView(this.context);
      this.emptyView.setText("\nNo Campaigns");
      this.emptyView.setTextSize(20.0F);
      this.emptyView.setGravity(Gravity.CENTER);
      this.emptyView.setTextColor(Color.parseColor(ThemeValues.colorTextGray));
      this.listView = new ListView(this.context);
      if (this.container != null)
      {
        this.container.addView(this.emptyView);
        this.container.addView(this.listView);
      }
    }
    // Visibility depends on campaigns, not on the filtered items. A filter that matches nothing
    // therefore shows an empty list, not the placeholder.
    if ((this.campaigns != null) && (!this.campaigns.isEmpty()))
    {
      if (this.listView != null) {
        this.listView.setVisibility(View.VISIBLE);
      }
      if (this.emptyView != null) {
        this.emptyView.setVisibility(View.GONE);
      }
      if (this.adapter != null) {
        this.adapter.notifyDataSetChanged();
      }
    }
    else
    {
      if (this.listView != null) {
        this.listView.setVisibility(View.GONE);
      }
      if (this.emptyView != null) {
        this.emptyView.setVisibility(View.VISIBLE);
      }
    }
  }
  
  /**
   * Implemented by the hosting activity, which onAttach casts to this type.
   */
  public interface CampaignSelectionListener
    extends Serializable
  {
    void onIdsChanged(long[] ids);
    
    void openCampaign(ScreenElement screenElement);
    
    void stateChanged(CapturedElement tourStep);
  }
}
