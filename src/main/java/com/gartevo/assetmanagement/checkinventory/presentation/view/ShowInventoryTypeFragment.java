/*
 * Lists the inventory items of one type from the session held by the hosting
 * CheckInventoryDetailActivity. onAttach stores the host as the CheckInventoryListener and as the
 * context, and onCreateView passes both to the adapter. onCreateView reads the item type and the
 * worker flag from the arguments, builds the recycler view and fills it through loadItemsByType.
 * showSearchResult later swaps in filtered items and shows a no-result message when a non-empty
 * search finds nothing.
 */
package com.gartevo.assetmanagement.checkinventory.presentation.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.common.LandaliaApplication;

import app.checkinventory.di.ScopeKey;
import app.checkinventory.data.CheckInventoryListener;
import app.data.parcel.InventoryAssetItem;
import app.data.parcel.Transfer;
import app.di.AppComponent;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.DividerItemDecoration;

public class ShowInventoryTypeFragment extends Fragment {
	public Context context;
	public CheckInventoryListener listener;
	public ShowInventoryTypeViewAdapter adapter;
	public Picasso presenter;
	/**
	 * Static and never assigned in this class.
	 */
	public static ShowInventoryTypeFragment instance;
	@BindView(R.id.noSearchResultLayout)
	public AppCompatTextView noSearchResultLayout;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = null;

		// The image loader comes from the application-level component and is passed to the
		// adapter.
		AppComponent appComponent = LandaliaApplication.get(requireActivity()).appComponent;
		appComponent.createReaderComponent(new ScopeKey());
		// the image loader is provided by the application-level component
		presenter = appComponent.imageLoaderProvider.get();
		// The host must be a CheckInventoryDetailActivity, or this cast throws ClassCastException.
		Transfer transfer = ((CheckInventoryDetailActivity) requireActivity()).session;

		// The arguments must be non-null. A missing type key reads as 0, which matches no case in
		// loadItemsByType, so the adapter never gets items.
		Bundle args = getArguments();
		int inventoryType = args.getInt("ASSET_INVENTORY_TYPE");
		boolean isWorkerType = args.getBoolean("KEY_IS_WORKER_TYPE");
		view = inflater.inflate(R.layout.fragment_inventory_type, container, false);
		ButterKnife.bind(this, view);
		RecyclerView recyclerView = view.findViewById(R.id.inventory_type_view);
		recyclerView.addItemDecoration(new DividerItemDecoration(requireActivity(), LinearLayoutManager.VERTICAL));
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
		// listener and context are already set here because onAttach runs before onCreateView.
		adapter = new ShowInventoryTypeViewAdapter(listener, presenter, context);
		recyclerView.setAdapter(adapter);

		loadItemsByType(inventoryType, transfer, isWorkerType);

		return view;
	}
	/**
	 * Type 100 shows an empty list, 101 shows the session's primary items and 102 its secondary
	 * items. Any other type leaves the adapter unchanged.
	 */
	public void loadItemsByType(int inventoryType, Transfer transfer, boolean isWorkerType) {
		switch(inventoryType){
			case 100:
				adapter.setItems(inventoryType, new ArrayList<>(), isWorkerType);
			break;
			case 101:
				adapter.setItems(inventoryType, transfer.primaryItems, isWorkerType);
			break;
			case 102:
				adapter.setItems(inventoryType, transfer.secondaryItems, isWorkerType);
			break;
		}

	}
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
			// The host must implement CheckInventoryListener, or attaching throws
			// ClassCastException.
			listener = (CheckInventoryListener) context;
			this.context = context;
	}

	public void showSearchResult(int inventoryType, List<InventoryAssetItem> searchResultItems, boolean isWorkerType, String searchText) {
		// The message shows only when there are no results and the search text is non-empty; for
		// example, no results with empty text keep it hidden.
		noSearchResultLayout.setVisibility(searchResultItems.isEmpty() && (searchText != null && !searchText.isEmpty()) ? View.VISIBLE : View.GONE);
		// The text is refreshed on every call, even when the message stays hidden.
		noSearchResultLayout.setText(requireContext().getString(R.string.search_no_result_found, searchText));
		this.adapter.setItems(inventoryType, searchResultItems, isWorkerType);

	}
}
