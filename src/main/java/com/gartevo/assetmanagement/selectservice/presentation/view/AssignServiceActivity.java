/*
 * Screen that shows one chosen service for an asset and returns to the service list either to pick
 * another or on back. onCreate gets the attachment repository from a dependency-injection
 * subcomponent, binds views, and then reads the item, asset id and origin flag from the intent
 * extras. onNewIntent reads them again when an existing instance is reused, so the shown name
 * follows the latest selection. Back and the selector both relaunch SelectServiceActivity with the
 * current asset id and origin flag.
 */
package com.gartevo.assetmanagement.selectservice.presentation.view;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.am.ui.design.selector.FieldSelectorLightCustomView;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.common.LandaliaApplication;

import app.attachment.data.AttachmentRepository;
import app.main.feature.service.module.FeatureModule;
import app.base.view.BaseActivity;
import app.di.AppComponent;
import app.notification.model.ServiceItem;

/**
 * Class to handle assignment of a service
 *
 */

public class AssignServiceActivity extends BaseActivity  {

    @BindView(R.id.assignServiceName)
    public FieldSelectorLightCustomView selectedServiceCustomView;

    /**
     * Set from the intent and used by the assign click in the binding class to supply the service
     * id.
     */
    public ServiceItem serviceItem;
    public AttachmentRepository assignPresenter;

    public int assetId;
    public boolean isFromService;
    public boolean isServiceEdited;

    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assign_service);
        AppComponent appComponent = ((LandaliaApplication) getApplicationContext()).appComponent;
        FeatureModule featureModule = new FeatureModule();
        // The attachment repository comes from a feature subcomponent built on the application's
        // component. The casts throw ClassCastException unless the application is LandaliaApplication
        // and its component is AppComponentImpl.
        assignPresenter = appComponent.createPlaybackComponent(featureModule).playbackPresenterProvider.get();
        getSimpleActionBar().setTitle(R.string.assign_services);
        ButterKnife.bind(this, getWindow().getDecorView());

        // Must come after ButterKnife.bind, because loadServiceFromIntent writes to
        // selectedServiceCustomView.
        loadServiceFromIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        loadServiceFromIntent(intent);
    }

    public final void loadServiceFromIntent(Intent intent) {
        // Shared by onCreate and onNewIntent, so a reused instance replaces the item, asset id and
        // flag with the new intent's values.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // A bundle without SERVICE_ITEM_DATA leaves serviceItem null, and the getName call
            // below then throws NullPointerException.
            serviceItem = bundle.getParcelable("SERVICE_ITEM_DATA");
            assetId = bundle.getInt("ASSET_ID_VALUE");
            isFromService = bundle.getBoolean("IS_FROM_SERVICE", false);
            selectedServiceCustomView.setFieldText(serviceItem.getName());

        } else {
            // An intent with no extras at all closes the screen, because there is nothing to show.
            finish();
        }
    }

    public final void startSelectServiceScreen(int flag) {
        Intent intent = new Intent(this, SelectServiceActivity.class);
        intent.putExtra("assetId", assetId);
        intent.putExtra("IS_FROM_SERVICE", isFromService);
        // The selector click passes 0, so a new list screen is stacked. Back passes CLEAR_TOP with
        // SINGLE_TOP, which reuses an existing list instance in the task and finishes screens
        // above it.
        intent.setFlags(flag);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back never just finishes this screen; it always goes to
        // SelectServiceActivity.
        startSelectServiceScreen(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }
}
