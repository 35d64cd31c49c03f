/*
 * Screen for assigning labels. A RecyclerView lists labels loaded page by page from the view
 * model, and a FlexBoxLayoutCustomView shows the labels already selected, seeded from the
 * launching intent's selected_label_items. Search, scroll and label events go to listener objects
 * that receive this activity and work on its public fields. A child screen's result either
 * replaces the selection (request 1000) or is passed straight back to the caller (request 101).
 * Pressing back returns the current selection.
 */
package com.am.feature.assetmetadata.label.presentation.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.am.shared.widget.sortfilter.SearchAndFilterView;
import com.landalia.mobile.ontrack3.R;

import app.base.view.BaseActivity;
import app.label.di.LabelComponentImpl;
import app.label.di.LabelModule;
import app.label.view.LabelSelectedListener;
import app.label.view.LabelScrollListener;
import app.label.view.LabelSelectionAdapter;
import app.label.view.OpenLabelsListener;
import app.label.view.SearchLabelClickListener;
import app.label.viewmodel.LabelViewModelContract;
import app.label.viewmodel.datamodel.LabelModelParcelableItem;
import app.label.viewmodel.datamodel.LabelParcelableItem;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class LabelSelectionActivity extends BaseActivity {
    public static transient boolean[] $jacocoData;

    /**
     * Coverage probe array of this screen, created on first use; its label listeners mark slots in
     * it (85 slots: the highest index they use is 84; class id 0, unknown).
     */
    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-1448473758956159193L, "com/am/feature/assetmetadata/label/presentation/view/LabelSelectionActivity", 85);
            $jacocoData = probes;
        }
        return probes;
    }


	/**
	 * Receives each loaded page and is also told which labels a child screen removed.
	 */
	public LabelSelectionAdapter labelAdapter;

	/**
	 * Injected in onCreate and needed by loadLabels, so injection must come first.
	 */
	@Inject
	public LabelViewModelContract labelRepository;

	public RecyclerView recyclerView;

	public FlexBoxLayoutCustomView labelContainer;

	public LinearLayoutManager layoutManager;

	/**
	 * Set back to false whenever a page arrives.
	 */
	public boolean loading = false;

	public int pageOffset = 0;

	/**
	 * Total label count reported by the latest page.
	 */
	public int totalCount = 0;

	public boolean hasMore = false;

	/**
	 * Sent to the caller as label_items_updated on back press.
	 */
	public boolean labelsUpdated = false;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent returnedIntent) {
		super.onActivityResult(requestCode, resultCode, returnedIntent);
		// Only successful results that carry extras are handled; any other result is ignored.
		if (resultCode == RESULT_OK && returnedIntent != null && returnedIntent.getExtras() != null) {
			switch (requestCode) {
				// Forwards the child's intent unchanged as this screen's result and closes, so the
				// caller receives it directly.
				case 101:
					setResult(RESULT_OK, returnedIntent);
					finish();
					break;
				case 1000:
					// Each extra is checked on its own, so a child may send only the new
					// selection, only removed labels, or both. The selection goes through
					// setSelectedLabelList, which rebuilds every chip.
					if (returnedIntent.getExtras().getParcelableArrayList("selected_label_items") != null) {
						ArrayList<LabelModelParcelableItem> labelParcelableItemList = returnedIntent
								.getParcelableArrayListExtra("selected_label_items");
						labelContainer.setSelectedLabelList(labelParcelableItemList);
					}
					if (returnedIntent.getExtras().getParcelableArrayList("removed_label_items") != null) {
						labelAdapter.setUnselectedLabel(
								returnedIntent.getExtras().getParcelableArrayList("removed_label_items")
						);
					}
					break;
				default:
					break;
			}
		}
	}

	@Override
	public void onBackPressed() {
		Intent actionIntent = new Intent();
		// The container returns a plain List, but the extra needs an ArrayList, hence the copy.
		// The result is set before super.onBackPressed because that call finishes the activity.
		ArrayList<LabelModelParcelableItem> arrayList = new ArrayList<>(labelContainer.getSelectedLabelList());
		actionIntent.putParcelableArrayListExtra("selected_label_items", arrayList);
		actionIntent.putExtra("label_items_updated", labelsUpdated);
		setResult(RESULT_OK, actionIntent);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_label_selection);
		// Runs before the first loadLabels call at the end of onCreate, which uses the injected
		// labelRepository.
		LabelComponentImpl.builder()
				.setModule(new LabelModule(this))
				.build().inject(this);
		simpleActionBarProperty().setTitle(R.string.assign_labels_text);
		recyclerView =
				findViewById(R.id.labelRecyclerView);
		labelContainer =
				findViewById(R.id.labelContainerLayout);
		((SearchAndFilterView) findViewById(R.id.labelSearchAndFilterView))
				.setOnClickListener(new SearchLabelClickListener(this));
		labelContainer.setExpandLabelViewListener(new OpenLabelsListener(this));
		// The container is shown whether or not the intent carries selected labels.
		labelContainer.setVisibility(View.VISIBLE);
		labelContainer.setOnLabelClick(new LabelSelectedListener(this));
		if (getIntent() != null && getIntent().getExtras() != null
				&& getIntent().getExtras().getParcelableArrayList("selected_label_items") != null) {
			ArrayList<LabelModelParcelableItem> arrayList = getIntent().getExtras()
					.getParcelableArrayList("selected_label_items");
			labelContainer.setSelectedLabelList(arrayList);
		}
		// Orientation 1 is LinearLayoutManager.VERTICAL, not reversed; the divider decoration also
		// uses the vertical orientation.
		layoutManager = new LinearLayoutManager(this, 1, false);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
		labelAdapter = new LabelSelectionAdapter(this);
		recyclerView.setAdapter(labelAdapter);
		recyclerView.addOnScrollListener(new LabelScrollListener(this));
		// Loads the first page, starting at offset 0.
		loadLabels(0);
	}

	/**
	 * Shows the progress bar, requests labels starting at offset, and handles the single result on
	 * the main thread because both callbacks touch views.
	 */
	public final void loadLabels(int offset) {
		showProgressBar();
		labelRepository
				.getAllLabels("", 25, offset)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SingleObserver<LabelParcelableItem>() {

					@Override
					public void onSubscribe(Disposable disposable) {
						// Kept in the activity's composite disposable so the request can be
						// disposed together with the others.
						getCompositeDisposable().add(disposable);
					}

					@Override
					public void onSuccess(LabelParcelableItem page) {
						dismissProgressBar();
						loading = false;
						if (page != null) {
							totalCount = page.getTotalCount();
							labelAdapter.setList(page.getLabelList());
						}
					}

					@Override
					public void onError(Throwable throwable) {
						dismissProgressBar();
						// The progress bar is hidden before the error is passed to the base
						// activity's handleError.
						handleError(throwable);
					}
				});
	}
}
