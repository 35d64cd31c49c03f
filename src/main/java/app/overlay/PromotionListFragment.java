/*
 * List fragment showing TourRegistry's namedSteps as CapturedElements and passing taps on usable
 * rows to the host's stateChanged. The host must implement
 * CampaignListFragment.CampaignSelectionListener; both onAttach overloads cast to it and fail at
 * attach time otherwise. onCreate builds the list container and empty state, then attaches an
 * adapter and the click listener, and onCreateView hands back the container built there.
 */
package app.overlay;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;

import java.util.List;

public class PromotionListFragment extends SearchResultsFragment implements Marker, SearchView.OnQueryTextListener, android.widget.SearchView.OnQueryTextListener {

    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // A missing items list, a missing host listener, a null element id or the id "-1" each
            // end the tap without notifying the host.
            if (items == null) {
                return;
            }
            final CapturedElement campaign = (CapturedElement) items.get(position);

            if (PromotionListFragment.this.adapterHolder == null) {
                return;
            }
            if ((campaign.elementId == null)) {
                return;
            }
            if (campaign.elementId.equals("-1")) {
                return;
            }
            PromotionListFragment.this.adapterHolder.stateChanged((CapturedElement) PromotionListFragment.this.items.get(position));
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        this.context = activity;
        try {
            this.adapterHolder = (CampaignListFragment.CampaignSelectionListener) activity;
        } catch (ClassCastException e) {
            // The rethrown exception names the host, so a wrong host fails when attached rather
            // than at the first tap.
            throw new ClassCastException(activity.toString() + " must implement OnHeadlineSelectedListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.items = TourRegistry.getInstance().namedSteps;

        // Adapter and click listener are attached only after this call; if listView is still null
        // afterwards, neither is set.
        this.createListContainer();
        this.showEmptyState();

        if (this.items != null) {
            // With no namedSteps no adapter is made, yet the click listener is still set on an
            // existing list view.
            this.listAdapter = new CapturedElementListAdapter(this.context, (List) this.items);
        }
        if (this.listView != null) {
            if (this.listAdapter != null) {
                this.listView.setAdapter(this.listAdapter);
            }
            this.listView.setOnItemClickListener(this.itemClickListener);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
        try {
            this.adapterHolder = (CampaignListFragment.CampaignSelectionListener) context;
            return;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnHeadlineSelectedListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {

        // Falls back to a blank View when onCreate produced no container.
        View returnedView = this.container;
        if (returnedView == null) {
            returnedView = new View(requireContext());
        }
        return returnedView;
    }
}
