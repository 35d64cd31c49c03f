/*
 * Fragment listing the screen elements held in TourRegistry's step buffer; it is also declared as
 * a query listener for both SearchView variants. The host must implement
 * CampaignListFragment.CampaignSelectionListener. That host is captured on attach and, when the
 * list is editable, receives the tapped element through openCampaign. onCreate wires the adapter,
 * divider and click handling, and onCreateView returns the container.
 */
package app.overlay;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

import java.util.HashMap;
import java.util.List;

public class ElementListFragment extends SearchResultsFragment implements BroadcastHub.EventListener, SearchView.OnQueryTextListener, android.widget.SearchView.OnQueryTextListener {
    public boolean isEditable;
    /**
     * Does nothing until both the host listener and items are set. Position indexes items
     * directly, so it relies on the adapter showing items in the same order.
     */
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if(adapterHolder != null) {
                if (items != null) {
                    CampaignListFragment.CampaignSelectionListener listener = adapterHolder;
                    listener.openCampaign((ScreenElement) items.get(position));
                }
            }
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;

        try {
            // The cast makes a host without the listener fail at attach time, with a message,
            // rather than later on a tap.
            adapterHolder = (CampaignListFragment.CampaignSelectionListener)activity;
        } catch (ClassCastException ex) {
            throw new ClassCastException(activity.toString() + " must implement OnHeadlineSelectedListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the attached context with requireActivity, so this must run while the fragment
        // is attached.
        context = this.requireActivity();
        checkedItems = new HashMap();
        // items refers to the registry's stepBuffer list itself.
        items = TourRegistry.getInstance().stepBuffer;
        getArguments().getInt("state");
        // Arguments must be set, since getArguments is dereferenced here; isAllowToEdit decides
        // whether taps open an element.
        isEditable = getArguments().getBoolean("isAllowToEdit");
        createListContainer();
        showEmptyState();
        if (items != null) {
            // With no items, no adapter is created or attached.
            listAdapter = new ScreenListAdapter(context, (List<ScreenElement>) items, isEditable);
        }

        // Without a listView, no adapter, divider or click listener is attached.
        if(listView != null) {
            if (listAdapter != null) {
                listView.setAdapter(listAdapter);
            }
            listView.setDivider(new ColorDrawable(Color.parseColor(ThemeValues.colorLightGray)));
            // Divider height is in pixels.
            listView.setDividerHeight(2);
            if(isEditable) {
                listView.setOnItemClickListener(itemClickListener);
            }

        }
    }

    @Override
    public void onAttach(Context attachedContext) {
        super.onAttach(attachedContext);
        this.context = attachedContext;

        try {
            adapterHolder = (CampaignListFragment.CampaignSelectionListener)attachedContext;
        } catch (ClassCastException ex) {
            throw new ClassCastException(attachedContext.toString() + " must implement OnHeadlineSelectedListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When there is no container, an empty View is returned so the fragment still has a
        // non-null view.
        return this.container != null ? this.container : new View(requireContext());
    }

}
