/*
 * Shows the app's licenses in an expandable list. On creation it sets the layout, builds a
 * LicenseUseCase over a LicenseLoader that gets its context from the application component, and
 * binds the list view. It then loads the licenses on the IO scheduler and hands the result to a
 * LicenseObserver on the main thread.
 */
package com.gartevo.assetmanagement.license.presentation.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.di.AppComponent;
import app.license.data.LicenseLoader;
import app.license.base.LicenseBase;
import app.license.domain.LicenseRepository;
import app.license.domain.LicenseUseCase;
import app.license.ui.LicenseListAdapter;
import app.license.ui.LicenseObserver;
import app.base.view.BaseActivity;

import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.common.LandaliaApplication;

public class LicenseActivity extends BaseActivity {
    @BindView(R.id.licenseExpandableListView)
    public ExpandableListView licenseExpandableListView;
    public LicenseListAdapter licenseListAdapter;
    public LicenseRepository presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_license);
        AppComponent appComponent = (AppComponent) ((LandaliaApplication) getApplicationContext()).appComponent;
        LicenseBase licenseBase = new LicenseBase();
        Context context = appComponent.contextProvider.get();
        this.presenter = new LicenseUseCase(new LicenseLoader(context));
        getSimpleActionBar().setTitle(R.string.licenses_text);
        // Binding has to follow setContentView, because it looks views up in the inflated layout
        // through the decor view, and it comes before the load is subscribed.
        ButterKnife.bind(this, getWindow().getDecorView());
        this.presenter.loadLicenses().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LicenseObserver(this));
    }
}
