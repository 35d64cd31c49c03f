/*
 * Backs the screen where the user picks an asset status. onCreate sets the layout and title, binds
 * the views, then builds its Dagger providers by hand from the application component and takes the
 * AssetStatusSource presenter from them. Only when the launching intent has extras does it read
 * the preselected status and the retired/disposed flag, show the progress bar and subscribe to the
 * presenter's status stream. With no extras nothing is requested. The class is also the
 * StatusSelectedListener that the list adapter casts back to an Activity to return the chosen
 * status.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.statustype;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.common.LandaliaApplication;
import app.di.AppComponent;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.statustype.adapter.StatusSelectorRecyclerViewAdapter;
import app.ownership.di.ContextHolder;
import app.ownership.di.ContextServiceFactory;
import app.ownership.di.ContextStoreFactory;
import app.ownership.di.OwnershipInteractorFactory;
import app.ownership.di.OwnershipProviderFactory;
import app.ownership.di.ServiceModule;
import app.asset.status.model.AssetStatusParcelableItem;
import app.asset.status.providers.AssetStatusSource;
import app.assetstatus.listeners.AssetStatusObserver;
import app.base.view.BaseActivity;

import dagger.internal.DoubleCheck;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Objects;

import javax.inject.Provider;

public class AssetStatusSelectorActivity extends BaseActivity implements StatusSelectorRecyclerViewAdapter.StatusSelectedListener {
    /**
     * Filled by ButterKnife.bind in onCreate from R.id.statusList.
     */
    @BindView(R.id.statusList)
    public RecyclerView statusRecyclerView;

    /**
     * Taken from sourceProvider in onCreate; its getAssetStatuses stream supplies the statuses
     * shown.
     */
    public AssetStatusSource presenter;
    /**
     * Set only when the intent has extras, and false when that extra is absent.
     */
    public boolean retiredAndDisposedOptionsDisabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_asset_status_selector);
        getSimpleActionBar().setTitle(R.string.status);
        // Must come after setContentView, because the views are looked up in the decor view that
        // the layout has just filled.
        ButterKnife.bind(this, getWindow().getDecorView());
        // wires the status providers from the application component
        AppComponent appComponent = ((LandaliaApplication) getApplicationContext()).appComponent;
        ContextHolder contextHolder = new ContextHolder(this);
        AppComponent daggerAppComponent = appComponent;
        // Throws NullPointerException here, before any provider is built, if the application has
        // no component.
        Objects.requireNonNull(daggerAppComponent);
        ServiceModule serviceModule = new ServiceModule();
        Provider<Context> contextProvider = daggerAppComponent.contextProvider;
        // DoubleCheck memoizes, so each get() on these providers returns the same instance for
        // this activity.
        Provider serviceProvider = DoubleCheck.provider(new ContextServiceFactory(serviceModule, contextProvider));
        Provider sourceProvider = DoubleCheck.provider(new OwnershipInteractorFactory(contextHolder, serviceProvider));
        Provider storeProvider = DoubleCheck.provider(new ContextStoreFactory(serviceModule, daggerAppComponent.contextProvider));
        DoubleCheck.provider(new OwnershipProviderFactory(contextHolder, storeProvider));
        // The interactor provider builds the object that serves as the presenter, which needs
        // contextHolder and the service provider.
        presenter = (AssetStatusSource) sourceProvider.get();
        if (getIntent().getExtras() != null) {
            AssetStatusParcelableItem selectedAssetStatus = getIntent().getParcelableExtra("selected_status");
            // Defaults to false, so every status stays selectable unless the caller sets this
            // flag.
            retiredAndDisposedOptionsDisabled = getIntent().getBooleanExtra("key_retired_and_disposed_options_disabled", false);
            showProgressBar();
            // observeOn moves delivery to the main thread so the observer can touch views; it gets
            // this activity and the preselected status, which may be null if that extra is
            // missing.
            presenter.getAssetStatuses().observeOn(AndroidSchedulers.mainThread()).subscribe(new AssetStatusObserver(this, selectedAssetStatus));    
        }
    }

}
