/*
 * Lets the user pick a currency from a list in which the caller's currency is highlighted.
 * onCreate gets a CurrencyInfoSource through the application's AppComponent and its search
 * component, and binds the list view. It builds the adapter with the incoming code and subscribes
 * CurrencySelectionObserver to the currency stream on the main thread. It then gives the adapter a
 * fresh clickSubject that feeds CurrencySelectionResultObserver, so the adapter must exist before
 * that assignment.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.currency;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.common.LandaliaApplication;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.currency.adapter.CurrencySelectionViewAdapter;

import app.main.feature.asset.create.di.AddAssetModule;
import app.currency.info.CurrencyInfoSource;
import app.currency.listeners.CurrencySelectionObserver;
import app.currency.listeners.CurrencySelectionResultObserver;
import app.di.AppComponent;
import app.base.view.BaseActivity;
import app.helpers.CommonHelpers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.subjects.PublishSubject;

/**
 * Activity class to show the list of Currency.
 *
 */
public class CurrencySelectionActivity extends BaseActivity {
    @BindView(R.id.currencySelectionList)
    public RecyclerView currencyRecyclerView;

    public CurrencyInfoSource presenter;
    public CompositeDisposable disposables;

    public CurrencySelectionViewAdapter adapter;
    /**
     * Starts empty but is overwritten from the intent; getStringExtra returns null when the extra
     * is absent, and a null code matches no row in the adapter, so then nothing is highlighted.
     */
    public String selectedCurrencyCode = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_selection);
        getSimpleActionBar().setTitle(R.string.select_currency_text);

        // Requires the application to be a LandaliaApplication whose component is an
        // AppComponent; otherwise these casts throw ClassCastException.
        AppComponent appComponent = ((LandaliaApplication) getApplicationContext()).appComponent;
        presenter = ((AppComponent.SearchComponent) ((AppComponent) appComponent)
                .createSearchComponent(new AddAssetModule()))
                .currencyInfoSourceProvider.get();

        // Must follow setContentView, since binding looks up currencySelectionList in the inflated
        // layout and throws if it is missing.
        ButterKnife.bind(this, getWindow().getDecorView());

        disposables = new CompositeDisposable();

        if (getIntent() != null) {
            selectedCurrencyCode = getIntent().getStringExtra("selected_currency_code");
        }

        CommonHelpers.setLinearLayoutManager(RecyclerView.VERTICAL, false, currencyRecyclerView);
        currencyRecyclerView.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL));
        // Until the adapter's currencies field is set, getItemCount returns 0, so the list first
        // shows empty.
        adapter = new CurrencySelectionViewAdapter(this, selectedCurrencyCode);
        currencyRecyclerView.setAdapter(adapter);
        // Results are moved to the main thread because the views behind this adapter may only be
        // touched there.
        presenter.getCurrencyInfos().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CurrencySelectionObserver(this));

        (adapter.clickSubject = PublishSubject.create()).subscribe(new CurrencySelectionResultObserver(this));
    }

    @Override
    public void onDestroy() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onDestroy();
    }
}
