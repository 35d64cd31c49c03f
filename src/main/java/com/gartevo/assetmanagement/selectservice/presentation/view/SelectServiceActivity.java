/*
 * Lists the services of one asset and sends the chosen one to an assign screen. Services arrive
 * from the service repository 25 at a time. Scrolling near the end of the list starts the next
 * load, with currentPage holding the item offset and isLoading guarding against overlapping loads.
 * A failed scroll load moves the offset back so the next scroll asks for it again. Selection
 * routes by the serviceType extra, "0" to AssignServiceActivity and "1" to
 * AssignHistoryServiceActivity. Results from the search screen (request 101) and request 222 are
 * passed back to the caller as result 111.
 */
package com.gartevo.assetmanagement.selectservice.presentation.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.common.LandaliaApplication;

import app.attachment.data.ServiceRepository;
import app.main.feature.service.module.FeatureModule;
import app.attachment.upload.ServiceItemSelectListener;
import app.attachment.upload.ServiceCategory;
import app.base.view.BaseActivity;
import app.di.AppComponent;
import app.helpers.CommonHelpers;
import app.notification.model.ServiceItem;
import app.servicetype.ServiceTypeHelper;
import app.utils.ListUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
* To show the list of services for an asset
*/
public class SelectServiceActivity extends BaseActivity implements NestedScrollView.OnScrollChangeListener, ServiceItemSelectListener {

  @BindView(R.id.nestedScrollView)
  public NestedScrollView nestedScrollView;

  @BindView(R.id.recentServListRecyclerView)
  public RecyclerView recentServListRecyclerView;
  @BindView(R.id.serviceRecyclerView)
  public RecyclerView serviceRecyclerView;
  @BindView(R.id.allServiceTypeLabelText)
  public AppCompatTextView allServiceTypeLabelText;

  @BindView(R.id.noResultLayout)
  public AppCompatTextView noResultLayout;
  @BindView(R.id.serviceRowIconInfo)
  public AppCompatImageView serviceRowIconInfo;

  /**
   * Taken from the feature subcomponent in onCreate; its getServices call feeds loadServices.
   */
  public ServiceRepository serviceLoader;
  public SelectServiceAdapter serviceAdapter;
  /**
   * The int extra turned into text, so a missing extra becomes "0" and 1 becomes "1".
   * onServiceSelected and the adapter compare against these strings.
   */
  public String serviceType;

  public CompositeDisposable disposables;
  /**
   * Counts items rather than pages: it steps 0, 25, 50 as pages load, and is passed unchanged as
   * the page argument.
   */
  public int currentPage = 0;
  public int assetId;
  /**
   * Blocks a second page load while one is in flight. It is set in onScrollChange and cleared in
   * onSuccess or onError.
   */
  public boolean isLoading = false;
  /**
   * Stays SETTING_SERVICE unless service_title equals INVENTORY_SERVICE's text; an unknown or
   * missing title keeps the default.
   */
  public ServiceCategory serviceScreenType = ServiceCategory.SETTING_SERVICE;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent i = getIntent();
    assetId = i.getIntExtra("assetId", 0);
    serviceType = String.valueOf(i.getIntExtra("serviceType", 0));
    setContentView(R.layout.activity_select_service);
    AppComponent appComponent = ((LandaliaApplication) getApplicationContext()).appComponent;
    FeatureModule featureModule = new FeatureModule();
    serviceLoader = appComponent.createPlaybackComponent(featureModule).playbackDetailsPresenterProvider.get();

    String screenServiceType = getIntent().getStringExtra("service_title");
    if (screenServiceType != null) {
      if (screenServiceType.equals(ServiceCategory.SETTING_SERVICE.toString())) {
        serviceScreenType = ServiceCategory.SETTING_SERVICE;
      } else if (screenServiceType.equals(ServiceCategory.INVENTORY_SERVICE.toString())) {
        serviceScreenType = ServiceCategory.INVENTORY_SERVICE;
      }
    }
    getSimpleActionBar().setTitle(R.string.select_service);
    // Binding must come before the recycler setup below, which uses the bound views.
    ButterKnife.bind(this, getWindow().getDecorView());
    disposables = new CompositeDisposable();

    CommonHelpers.setLinearLayoutManager(LinearLayout.VERTICAL, false, serviceRecyclerView);
    // The list then scrolls as part of the NestedScrollView, whose scroll listener is what
    // triggers further loads.
    serviceRecyclerView.setNestedScrollingEnabled(false);
    // 1 is the vertical orientation, matching the vertical layout manager set above.
    serviceRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
    serviceAdapter = new SelectServiceAdapter(this, this, serviceType);
    serviceRecyclerView.setAdapter(serviceAdapter);
    nestedScrollView.setOnScrollChangeListener(this);

    showProgressBar();
    loadServices(currentPage);
  }

  public final void loadServices(int page) {
    // Requests 25 items starting at page, with an empty second argument.
    serviceLoader.getServices(assetId, "", page, 25)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<List<ServiceItem>>() {
      @Override public void onSubscribe(Disposable d) {
        // Collected so onDestroy can cancel any load still running.
        disposables.add(d);
      }

      @Override public void onSuccess(List<ServiceItem> serviceItems) {
        dismissProgressBar();
        // Clearing the guard here lets the next scroll near the end start another load.
        isLoading = false;

        if (!ListUtils.isNullOrEmpty(serviceItems)) {
          if (serviceScreenType == ServiceCategory.SETTING_SERVICE) {
            // The label is formatted from the first item's service type name followed by the
            // "services" string, so it depends on this page's first item.
            String serviceItemName = String.format("%s %s", ServiceTypeHelper.getServiceTypeName(serviceItems.get(0).getServiceType()), getString(R.string.services));
            allServiceTypeLabelText.setText(serviceItemName);
            allServiceTypeLabelText.setTextColor(ContextCompat.getColor(SelectServiceActivity.this, R.color.gravel_color));
            serviceAdapter.addServiceList(serviceItems);
          } else {
            allServiceTypeLabelText.setText(R.string.all_text);
            serviceAdapter.addServiceList(serviceItems);
          }
        }
        // Visibility follows the adapter's total count, so an empty later page keeps the rows
        // already loaded and hides the no-result text.
        if (serviceAdapter.getItemCount() > 0) {
          serviceRecyclerView.setVisibility(View.VISIBLE);
          noResultLayout.setVisibility(View.GONE);
        } else {
          serviceRecyclerView.setVisibility(View.GONE);
          noResultLayout.setVisibility(View.VISIBLE);
        }
      }

      @Override public void onError(Throwable e) {
        dismissProgressBar();
        // Only scroll-started loads set isLoading, so only they roll back. If the load at offset
        // 50 fails, currentPage returns to 25 and the next qualifying scroll asks for 50 again. A
        // failed first load leaves the offset at 0.
        if (isLoading) {
          isLoading = false;
          currentPage = currentPage - 25;
        }
        handleError(e);
      }
    });
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // A cancelled child screen also closes this list, whatever the request code.
    if (resultCode == Activity.RESULT_CANCELED) {
      finish();
      return;
    }

    // Request 101 is the search screen started from the binding class. Both 101 and 222 forward
    // the child's data to this screen's caller with result 111.
    if (222 == requestCode) {
      setResult(111, data);
      finish();
    } else if (101 == requestCode) {
      setResult(111, data);
      finish();
    }
  }

  @Override public void onDestroy() {
    // Stops pending loads so their callbacks do not touch views after the screen is destroyed.
    if (disposables != null && !disposables.isDisposed()) {
      disposables.dispose();
    }
    super.onDestroy();
  }

  @Override public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    //Add offset height for Recent service List
    View imageViewChild = serviceRecyclerView.getChildAt(serviceRecyclerView.getChildCount() - 1);
    View ruleChild = recentServListRecyclerView.getChildAt(recentServListRecyclerView.getChildCount() - 1);
    float heightOfService = 0;
    if (ruleChild != null) {
      // The Y of the last recent-services row is added as an offset for the recent list placed
      // above the main list.
      heightOfService = ruleChild.getY();
    }

    if (imageViewChild != null) {
      // If the last service row sits at Y 2000, the recent offset is 300 and the scroll view is
      // 800 tall, a downward scroll starts a load once scrollY reaches 1500, and only when no load
      // is in flight.
      if (scrollY >= (imageViewChild.getY() + heightOfService) - v.getMeasuredHeight() && scrollY > oldScrollY && !isLoading) {
        isLoading = true;
        // Advances by the page size so the next request starts after the items already shown.
        currentPage = currentPage + 25;
        showProgressBar();
        loadServices(currentPage);
      }
    }
  }

  @Override public void onServiceSelected(ServiceItem serviceItem) {
    Intent intent = null;
    if (serviceType.equals("0")) {
      // An item already associated is refused with a snackbar and info icon, and no screen opens.
      if (Boolean.TRUE.equals(serviceItem.getAssociatedFlag())) {
        serviceRowIconInfo.setVisibility(View.VISIBLE);
        getSnackBarView().showWithIcon((ViewGroup) findViewById(R.id.snackbar_action), getString(R.string.snackBarServiceReassignErrorMessage), Snackbar.LENGTH_LONG, R.drawable.ic_info_white);
      } else {
        intent = new Intent(this, AssignServiceActivity.class).putExtra("SERVICE_ITEM_DATA", serviceItem);
        intent.putExtra("serviceType", serviceType);
        intent.putExtra("IS_FROM_SERVICE", true);
      }
    } else if (serviceType.equals("1")) {
      // History mode opens the history assign screen and also marks it as used in the service
      // module.
      intent = new Intent(this, AssignHistoryServiceActivity.class).putExtra("SERVICE_ITEM_DATA", serviceItem);
      intent.putExtra("serviceType", serviceType);
      intent.putExtra("IS_FROM_SERVICE", true);
      intent.putExtra("IS_USED_IN_SERVICE_MODULE", true);
    }

    // Any serviceType other than "0" or "1" builds no intent, so selection does nothing.
    if (null != intent) {
      intent.putExtra("ASSET_ID_VALUE", assetId);
      // When this list was itself opened from an assign screen, it closes and relaunches the
      // target with CLEAR_TOP and SINGLE_TOP. An existing assign screen then receives the item
      // through onNewIntent.
      if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("IS_FROM_SERVICE")) {
        finish();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
      } else {
        startActivity(intent);
      }
    }
  }
}
