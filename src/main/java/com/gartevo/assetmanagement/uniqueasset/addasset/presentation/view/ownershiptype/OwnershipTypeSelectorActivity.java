/*
 * Shows the ownership types for the user to choose from. onCreate binds the list view, then wires
 * an OwnershipTypeSource by hand from a ServiceModule, a ContextHolder and the AppComponent's
 * context provider, wrapping factories in DoubleCheck. When the intent carries extras, it reads
 * the preselected type, shows the progress bar and subscribes OwnershipTypeObserver to the types
 * stream on the main thread. The activity also serves as the adapter's SelectionListener, which
 * the adapter casts back to this class to return the choice.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.ownershiptype;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.common.LandaliaApplication;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.ownershiptype.adapter.OwnershipTypeRecyclerViewAdapter;

import app.ownershiptype.listeners.OwnershipTypeObserver;
import app.asset.status.model.OwnershipType;
import app.asset.status.providers.OwnershipTypeSource;
import app.ownership.di.ContextHolder;
import app.ownership.di.ContextServiceFactory;
import app.ownership.di.ContextStoreFactory;
import app.ownership.di.OwnershipInteractorFactory;
import app.ownership.di.OwnershipProviderFactory;
import app.ownership.di.ServiceModule;
import app.di.AppComponent;
import app.base.view.BaseActivity;

import dagger.internal.DoubleCheck;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Provider;

/**
 * Activity class to show the list of OwnershipType.
 *
 */
public class OwnershipTypeSelectorActivity extends BaseActivity
        implements OwnershipTypeRecyclerViewAdapter.SelectionListener {
    @BindView(R.id.ownershipTypeList)
    public RecyclerView ownershipTypeRecyclerView;

    public OwnershipType selectedItem;

    public OwnershipTypeSource presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ownership_type_selector);
        getSimpleActionBar().setTitle(R.string.ownership_type);
        ButterKnife.bind(this, getWindow().getDecorView());

        // Requires a LandaliaApplication; other types make this cast throw.
        AppComponent appComponent = ((LandaliaApplication) getApplicationContext()).appComponent;
        ContextHolder contextHolder = new ContextHolder(this);
        AppComponent component = appComponent;
        ServiceModule serviceModule = new ServiceModule();
        Provider<Context> contextProvider = component.contextProvider;
        // DoubleCheck makes the wrapped factory build its value at most once per provider
        // instance.
        Provider serviceProvider = DoubleCheck.provider(new ContextServiceFactory(serviceModule, contextProvider));
        // The interactor provider is built but not used here.
        DoubleCheck.provider(new OwnershipInteractorFactory(contextHolder, serviceProvider));
        Provider storeProvider = DoubleCheck.provider(new ContextStoreFactory(serviceModule, component.contextProvider));
        Provider sourceProvider = new OwnershipProviderFactory(contextHolder, storeProvider);
        // The DoubleCheck wrapper is discarded after get, so each onCreate builds a new source.
        presenter = (OwnershipTypeSource) DoubleCheck.provider(sourceProvider).get();

        // getExtras is null when the intent has no extras; then nothing is loaded and the list
        // stays empty.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // The value under this key is read as a parcelable OwnershipType and is null if
            // absent.
            selectedItem = bundle.getParcelable("SelectedItemPos");
            showProgressBar();
            presenter.getOwnershipTypes().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new OwnershipTypeObserver(this));
        }
    }
}
