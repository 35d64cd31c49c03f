/*
 * Runs the confirmation step of the add-asset flow, showing the collected details in an expandable
 * list and enabling Complete only when a summary check passes. It takes an AssetCheck from a fresh
 * search subcomponent and re-runs that check when the view is created and on every onDone
 * callback, disposing any earlier check so only the newest result sets the button. Complete is
 * enabled only when the check succeeds, the activity has no loading disposables and its
 * attachments are valid. Pressing Complete clears the activity's error codes and hands the use
 * case's validation result to AssetCheckSubscriber.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.am.ui.design.button.TextButton;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.common.LandaliaApplication;

import app.di.AppComponent;
import app.main.feature.asset.create.di.AddAssetModule;
import app.asset.add.repository.AssetCheck;
import addasset.response.AssetCheckSubscriber;
import addasset.response.FillDetailsCallbacks;
import addasset.response.ListenerUtils;
import addasset.response.TemplateClickListener;
import app.assetdetails.listeners.AddAssetStepTwoExpandableAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Not injected by the system alone: the constructor taking the activity is used when step one
 * pushes this screen.
 */
public class AddAssetStepTwoFragment extends Fragment implements FillDetailsCallbacks {

    public static final String TAG = AddAssetStepTwoFragment.class.getSimpleName();

    @BindView(R.id.elvAddAssetStepTwo)
    public ExpandableListView elvAddAssetStepTwo;
    @BindView(R.id.btnComplete)
    public TextButton btnComplete;

    public FillAssetDetailsActivity activity;
    public AddAssetStepTwoExpandableAdapter adapter;
    public AssetCheck summaryPresenter;
    /**
     * Holds the latest summary check; replaced on each observeCompleteButtonState call and
     * disposed in onDestroyView.
     */
    private io.reactivex.disposables.Disposable completeStateDisposable;

    /**
     * Every method here uses this field; when the system re-creates the fragment it is taken from
     * the host activity.
     */
    public AddAssetStepTwoFragment(FillAssetDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Fragments need a public no-argument constructor so the system can re-create them; activity
     * is then filled in from the host in onCreateView.
     */
    public AddAssetStepTwoFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Covers re-creation through the no-argument constructor, where activity was never set.
        if (activity == null) {
            activity = (FillAssetDetailsActivity) requireActivity();
        }
        if (requireActivity() != null) {
            AppComponent appComponent = LandaliaApplication.get(requireActivity()).appComponent;
            AddAssetModule searchModule = new AddAssetModule();
            AppComponent.SearchComponent searchComponent =
                    (AppComponent.SearchComponent) ((AppComponent) appComponent).createSearchComponent(searchModule);
            // The check from sorterProvider is the one observeCompleteButtonState runs against
            // addAssetComponent.
            summaryPresenter = searchComponent.sorterProvider.get();
        }

        View view = inflater.inflate(R.layout.fragment_add_asset_step_two, container, false);
        ButterKnife.bind(this, view);

        // Must follow ButterKnife.bind because its result writes to btnComplete; the result itself
        // arrives later on the main thread.
        observeCompleteButtonState();
        adapter = new AddAssetStepTwoExpandableAdapter(activity, this);
        elvAddAssetStepTwo.setAdapter(adapter);

        // Setting a listener also makes the root view clickable.
        view.setOnClickListener(TemplateClickListener.INSTANCE);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((FillAssetDetailsActivity) requireActivity()).getSimpleActionBar().setSubtitle(R.string.transfer_confirmation_page_subtitle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending check from writing to btnComplete once the view is gone.
        if (completeStateDisposable != null) {
            completeStateDisposable.dispose();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Puts back step one's subtitle when this step is destroyed, for example when Back pops it
        // off the stack.
        activity.getSimpleActionBar().setSubtitle(R.string.transfer_details_page_subtitle);
    }

    @Override
    public void onRefresh() {
        ListenerUtils.attach(this);
    }

    @Override
    public void onItemClicked(int i) {
        if (!elvAddAssetStepTwo.isGroupExpanded(i)) {
            elvAddAssetStepTwo.expandGroup(i);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRemoved(int i) {
        if (elvAddAssetStepTwo.isGroupExpanded(i)) {
            elvAddAssetStepTwo.collapseGroup(i);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDone() {
        observeCompleteButtonState();
    }

    public final void observeCompleteButtonState() {
        // Only the newest check may set the button: if onDone fires twice quickly, the first
        // result is discarded.
        if (completeStateDisposable != null) {
            completeStateDisposable.dispose();
        }
        completeStateDisposable = summaryPresenter.validate(activity.addAssetComponent)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean summaryValid) {
                        // All three must hold; for example, a passing summary with one entry still
                        // in loadingDisposables leaves Complete disabled.
                        btnComplete.setEnabled(
                                summaryValid
                                        && activity.loadingDisposables.size() == 0
                                        && activity.addAssetUseCase.areAttachmentsValid(activity.addAssetComponent.assetImages));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @OnClick(R.id.btnComplete)
    void onCompleteButtonPressed() {
        // The progress bar is shown before validation starts, and error codes from an earlier
        // attempt are cleared so only this attempt's codes remain.
        activity.showProgressBar();
        activity.errorCodes.clear();

        // No subscribeOn here, so the work runs wherever validateAssetDetails schedules it;
        // results are handled on the main thread by AssetCheckSubscriber, which gets the activity.
        activity.addAssetUseCase.validateAssetDetails(activity.addAssetComponent)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AssetCheckSubscriber(activity));
    }
}
