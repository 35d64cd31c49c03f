/*
 * Runs the first step of a two-step add-asset flow inside a FillAssetDetailsActivity, showing the
 * asset's details in an expandable list backed by AssetDetailsExpandableAdapter. The adapter
 * reports item clicks, removals and edits back through the FillDetailsCallbacks methods, which
 * expand or collapse groups and re-run validation. The Next button starts disabled, then follows
 * the activity's pending error codes or its isRepeatingAsset flag; onDone validates the shared
 * addAssetComponent off the main thread and writes the result to both the button and that flag.
 * Pressing Next swaps in step two on the back stack.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.am.ui.design.button.TextButton;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.common.LandaliaApplication;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.IdentificationDetailsViewAdapter;

import app.di.AppComponent;
import app.main.feature.asset.create.di.AddAssetModule;
import app.asset.add.repository.AssetRule;
import addasset.response.FillDetailsCallbacks;
import app.assetdetails.listeners.AssetDetailsExpandableAdapter;
import com.squareup.picasso.Picasso;
import app.base.view.BaseFragment;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

/**
 * Doubles as the adapter's callback target, so list events from the rows come back here.
 */
public class AddAssetStepOneFragment extends BaseFragment implements FillDetailsCallbacks {

    public static final String TAG = AddAssetStepOneFragment.class.getName();

    @BindView(R.id.btnNext)
    public TextButton btnNext;
    @BindView(R.id.elvAddAssetStepOne)
    public ExpandableListView elvAddAssetStepOne;

    /**
     * Set to true when the screen opens with pending error codes and on every onRefresh callback.
     */
    public boolean dataRestored;
    /**
     * Left null unless the host is a FillAssetDetailsActivity; onCreateView and the callbacks
     * dereference it, so the fragment must be attached to that activity.
     */
    public FillAssetDetailsActivity activity;
    public AssetRule validationPresenter;
    public Picasso assetProvider;
    public AssetDetailsExpandableAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof FillAssetDetailsActivity) {
            activity = (FillAssetDetailsActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (requireActivity() != null) {
            // Dependencies come from the search subcomponent and its parent component
            AppComponent appComponent = LandaliaApplication.get(requireActivity()).appComponent;
            // A fresh module per view creation, so each view gets its own subcomponent and
            // presenter instance.
            AddAssetModule searchModule = new AddAssetModule();
            // These casts require appComponent to be an AppComponent and the created component
            // to be a SearchComponent; anything else throws ClassCastException.
            AppComponent appComponentImpl = (AppComponent) appComponent;
            AppComponent.SearchComponent searchComponent =
                    (AppComponent.SearchComponent) appComponentImpl.createSearchComponent(searchModule);
            // This presenter later checks the activity's addAssetComponent in onDone to decide
            // whether Next is allowed.
            validationPresenter = searchComponent.queryFilterProvider.get();
            assetProvider = appComponentImpl.imageLoaderProvider.get();
        }

        View view = inflater.inflate(R.layout.fragment_add_asset_step_one, container, false);
        ButterKnife.bind(this, view);

        // Disabled before any state is known so the button cannot be pressed while the branches
        // below decide.
        btnNext.setEnabled(false);
        // Needs the Picasso instance fetched above, so this must come after the dependency block.
        adapter = new AssetDetailsExpandableAdapter(activity, this, assetProvider, this);
        elvAddAssetStepOne.setAdapter(adapter);

        // Pending error codes force the button off and scroll to the first group so the fields to
        // fix are in view; otherwise the button mirrors isRepeatingAsset, which onDone keeps
        // current, so returning from step two restores the last validation result.
        if (!activity.errorCodes.isEmpty()) {
            ((FillAssetDetailsActivity) requireActivity()).showFixErrorsToast();
            elvAddAssetStepOne.smoothScrollToPosition(0);
            dataRestored = true;
            btnNext.setEnabled(false);
        } else {
            boolean nextButtonState = activity.isRepeatingAsset;
            btnNext.setEnabled(nextButtonState);
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((FillAssetDetailsActivity) requireActivity()).getSimpleActionBar().setSubtitle(R.string.transfer_details_page_subtitle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode and resultCode are not checked: any result carrying extras goes to the
        // identification adapter, and a result with null data or no extras is ignored.
        IdentificationDetailsViewAdapter identificationAdapter = adapter.identificationAdapter;
        if (data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                identificationAdapter.handleScanResult(extras);
            }
        }
    }

    @Override
    public void onRefresh() {
        dataRestored = true;
    }

    @Override
    public void onItemClicked(int groupPosition) {
        // Only expands a collapsed group, but the adapter is refreshed in both cases so changed
        // row content is redrawn.
        if (!elvAddAssetStepOne.isGroupExpanded(groupPosition)) {
            elvAddAssetStepOne.expandGroup(groupPosition);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRemoved(int groupPosition) {
        // Collapses the group before refreshing so the removed item's expanded rows are not left
        // on screen.
        if (elvAddAssetStepOne.isGroupExpanded(groupPosition)) {
            elvAddAssetStepOne.collapseGroup(groupPosition);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDone() {
        // Validation runs on the io scheduler and its result is delivered on the main thread,
        // where touching the button is allowed.
        validationPresenter.validate(activity.addAssetComponent)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new io.reactivex.observers.DisposableSingleObserver<Boolean>() {
                @Override
                public void onSuccess(Boolean isEnabled) {
                    btnNext.setEnabled(isEnabled);
                    // Storing the result on the activity lets onCreateView restore the button
                    // state when this view is rebuilt.
                    activity.isRepeatingAsset = isEnabled;
                }

                @Override
                public void onError(Throwable throwable) {
                    // A failed validation is treated as invalid, so Next stays off.
                    activity.isRepeatingAsset = false;
                    btnNext.setEnabled(false);
                }
            });
    }

    @OnClick(R.id.btnNext)
    void onNextButtonPressed() {
        // The activity is passed directly; step two also falls back to the host activity if it is
        // re-created without it.
        AddAssetStepTwoFragment fragment = new AddAssetStepTwoFragment(activity);
        FragmentTransaction transaction = ((FragmentManager) activity.getSupportFragmentManager()).beginTransaction();
        transaction.replace(R.id.add_asset_container, fragment, AddAssetStepTwoFragment.TAG);
        // Added to the back stack so Back returns to step one, whose onCreateView then rebuilds
        // the button state from the activity.
        transaction.addToBackStack(AddAssetStepTwoFragment.TAG);
        transaction.commit();
    }
}
