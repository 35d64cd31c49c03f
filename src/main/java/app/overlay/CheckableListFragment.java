/*
 * Shows the shared tour step list as a checkable list and tracks which entries the user has
 * ticked. onCreate takes the list from TourRegistry, builds the list container and adapter, and
 * installs the click listener; onCreateView then returns that prebuilt container. Each click
 * toggles an ID in checkedItems, updates the row's check box and reports the new count, and
 * getSelectedIds turns the same map into a primitive array. The host activity must implement
 * CampaignListFragment.CampaignSelectionListener, or attaching fails.
 */
package app.overlay;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;

import androidx.appcompat.widget.SearchView;

import com.landalia.mobile.ontrack3.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CheckableListFragment extends SearchResultsFragment implements BroadcastHub.EventListener,
	SearchView.OnQueryTextListener, android.widget.SearchView.OnQueryTextListener {

	/** Notified with the number of checked items. */
	public CampaignGoalsPagerAdapter.TitleCountListener selectionListener;

	/**
	 * Toggles the clicked row by its numeric element ID. A row counts as checked only while its ID
	 * maps to true. Unchecking removes the key, so while entries are only added here,
	 * checkedItems.size() matches the count reported to selectionListener.
	 */
	public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(final AdapterView<?> parent, final View view,
				final int position, final long id) {
			Boolean isChecked = true;

			// With no items the ID stays 0, so the click toggles key 0. elementId must parse as a
			// long; a non-numeric value throws NumberFormatException out of the click handler.
			Long campaignID = 0L;
	        if (items != null && items.get(position) != null) {
	          campaignID = Long.parseLong(items.get(position).elementId);
	        }

			// There are three cases: an ID mapped to true is removed and shown unchecked, an ID
			// mapped to false is set to true, and an absent ID is added as true.
			if (checkedItems.containsKey(campaignID)) {
				isChecked = checkedItems.get(campaignID);

				if (isChecked) {
			        checkedItems.remove(campaignID);
			        isChecked = false;
				} else {
					checkedItems.put(campaignID, true);
					isChecked = true;
				}

			} else {
				checkedItems.put(campaignID, true);
				isChecked = true;
			}

			// The check box is looked up inside the clicked row view, so only that row's box
			// changes here.
			CheckBox checkBox = (CheckBox) view
					.findViewById(R.id.abbi_walk_power_mode_check_box_view);
			checkBox.setChecked(isChecked);

			if (selectionListener != null) {
				selectionListener.onCountChanged(checkedItems.size());
			}
		}
	};

	/**
	 * Keeps the host as both context and adapterHolder. The cast rethrows a ClassCastException
	 * naming the host when the host lacks the listener interface.
	 */
	@Override
	public void onAttach(final Activity activity) {
		super.onAttach(activity);
		context = activity;

		try {
			adapterHolder = (CampaignListFragment.CampaignSelectionListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement OnHeadlineSelectedListener");
		}
	}

	/**
	 * Runs the same checks as the Activity overload, for hosts attached through the Context
	 * callback.
	 */
	@Override
	public void onAttach(final Context activity) {
		super.onAttach(activity);
		context = activity;

		try {
			adapterHolder = (CampaignListFragment.CampaignSelectionListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement OnHeadlineSelectedListener");
		}
	}

	/**
	 * Returns the container created in onCreate, so onCreate must run first; the parent container
	 * is only checked for null.
	 */
	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		if (container == null) {
			// An empty placeholder view is returned when there is no parent container.
			return new View(requireContext());
		}

		// The list built in onCreate, not the parent container, is this fragment's view.
		return this.container;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        items = TourRegistry.getInstance().stepList;
		createListContainer();
		showEmptyState();
		// A null step list leaves the fragment with only the empty-state container and no adapter.
		if (items != null) {
			this.listAdapter = new PromotionAdapter(context, (List<ScreenElement>) items, checkedItems);
		}

		if (listView != null) {

			if (listAdapter != null) {
				listView.setAdapter(listAdapter);
			}

			listView.setOnItemClickListener(itemClickListener);
		}
	}

	/** @return long[] arrays with checked IDs as long primitive array. */
	public long[] getSelectedIds() {
		// Returns only keys mapped to true, in the map's iteration order.
		List<Long> selectedIDsList = new ArrayList<Long>();
		for (Map.Entry<Long, Boolean> e : checkedItems.entrySet()) {
			if (e.getValue() == true) {
				selectedIDsList.add(e.getKey());
			}
		}

		long[] retVal = new long[selectedIDsList.size()];
		for (int i = 0; i < retVal.length; i++) {
			retVal[i] = selectedIDsList.get(i);
		}
		return retVal;
	}
}
