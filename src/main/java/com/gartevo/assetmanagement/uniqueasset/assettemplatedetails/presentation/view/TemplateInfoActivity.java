/*
 * Screen that shows the details of an asset template. onCreate sets the content view first, then
 * builds the template search use case by hand from the application component's Retrofit and
 * base-URL providers. It also takes the image loader and download task from the component, then
 * binds the views. If the launching intent carries assetTemplateId, it shows a progress bar and
 * searches for that id. Results go on the main thread to a TemplateInfoObserver that receives this
 * activity.
 */
package com.gartevo.assetmanagement.uniqueasset.assettemplatedetails.presentation.view;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.common.LandaliaApplication;

import retrofit2.Retrofit;

import app.asset.search.model.AssetSearchApi;
import app.template.di.TemplateDataProviderFactory;
import app.template.di.TemplateDetailsModule;
import app.template.di.TemplateInfoModule;
import app.template.di.TemplateRepositoryFactory;
import app.template.di.TemplateUseCaseProvider;
import app.template.presentation.TemplateInfoObserver;
import app.di.AppComponent;
import app.download.DownloadTask;
import app.download.ui.DownloadAttachmentActivity;
import com.squareup.picasso.Picasso;

public class TemplateInfoActivity extends DownloadAttachmentActivity {
    public AssetSearchApi presenter2;
    public Picasso navigator;
    public DownloadTask router;

    @BindView(R.id.assetTemplateImage)
    public AppCompatImageView assetTemplateImage;

    @BindView(R.id.template_detail_expandable_listview)
    public ExpandableListView expListView;

    @BindView(android.R.id.content)
    public ViewGroup viewGroup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_template_info);

        Context context = LandaliaApplication.instance;
        // Assumes the application context is a LandaliaApplication whose component is an
        // AppComponent; otherwise the casts here and below throw ClassCastException.
        AppComponent appComponent = ((LandaliaApplication) getApplicationContext()).appComponent;

        // Wire the template use case and shared dependencies from the application component
        TemplateInfoModule templateInfoModule = new TemplateInfoModule();
        AppComponent component = appComponent;
        TemplateDetailsModule templateDetailsModule = new TemplateDetailsModule();
        javax.inject.Provider<Retrofit> clientProvider = component.mainRetrofitProvider;
        TemplateDataProviderFactory dataProviderFactory = new TemplateDataProviderFactory(templateInfoModule, clientProvider);
        javax.inject.Provider<String> stringValueProvider = component.mainBaseUrlProvider;
        javax.inject.Provider repositoryFactory = new TemplateRepositoryFactory(templateInfoModule, dataProviderFactory, stringValueProvider);
        // DoubleCheck.provider memoizes: the first get() builds the repository, and later calls
        // return that same instance. The instanceof test keeps an already wrapped provider from
        // being wrapped twice.
        javax.inject.Provider repositoryProvider = !(repositoryFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(repositoryFactory) : repositoryFactory;
        javax.inject.Provider useCaseFactory = new TemplateUseCaseProvider(templateDetailsModule, repositoryProvider);
        // The use case provider is wrapped the same way but read only once here, then cast to
        // AssetSearchApi. The cast throws ClassCastException if the provider yields another type.
        presenter2 = (AssetSearchApi) (!(useCaseFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(useCaseFactory) : useCaseFactory).get();
        // The image loader and download task come straight from the shared application component,
        // not from the modules built above.
        navigator = component.imageLoaderProvider.get();
        router = component.downloadTaskProvider.get();

        getSimpleActionBar().setTitle(getString(R.string.template_details_header));
        // The views are looked up in the decor view, so binding must follow setContentView.
        // Otherwise required views such as the expandable list are missing and binding throws.
        ButterKnife.bind(this, this.getWindow().getDecorView());

        if(getIntent().hasExtra("assetTemplateId")) {
            // The -1 default is used only if the extra is not an int. An id of 42 is sent to
            // search as the string "42".
            int assetId = getIntent().getIntExtra("assetTemplateId", -1);
            showProgressBar();
            // observeOn moves result delivery to the Android main thread so the observer may
            // update views. Where the request itself runs is left to search.
            presenter2.search(String.valueOf(assetId)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new TemplateInfoObserver(this));
        }
    }
}
