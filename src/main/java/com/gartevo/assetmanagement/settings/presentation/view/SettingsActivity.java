/*
 * Settings screen. On create it builds the settings presenter by hand from the application's
 * Dagger component and starts two reactive subscriptions whose observers receive this activity. It
 * then routes taps on each row to an analytics event and usually to another screen. Rows that open
 * web pages or contact details read the public contactInfo field, which starts as null and is not
 * assigned within this class; while it is null, or the needed URL is empty, they show an error
 * snackbar. Screens started through startActivityIfOnline use a fixed request code so that
 * onActivityResult can report a page-loading error sent back in the result.
 */
package com.gartevo.assetmanagement.settings.presentation.view;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.contactus.domain.ContactUsDomainRepository;
import contactus.parcel.ContactParcelableItem;
import app.di.AppComponent;
import app.settings.inject.SettingsApiFactory;
import app.settings.inject.SettingsDataSourceFactory;
import app.settings.inject.SettingsInteractorFactory;
import app.settings.inject.SettingsMapperFactory;
import app.settings.inject.SettingsModule;
import app.settings.inject.SettingsRepositoryFactory;
import app.settings.domain.UserSettingsContract;
import app.settings.presentation.observer.SettingsLoadObserver;
import app.settings.presentation.observer.SettingsTrackingObserver;
import app.settings.presentation.mapper.SettingsMapFunction;
import app.settings.presentation.mapper.SettingsMapper;
import app.base.view.BaseActivity;
import app.exceptions.NoNetworkConnectivityException;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.am.feature.base.view.BaseWebViewActivity;
import com.am.ui.design.layout.RowLayout;
import com.raltavik.landalia.core.DidomiLandalia;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.common.LandaliaApplication;
import com.gartevo.assetmanagement.contact.presentation.view.ContactActivity;
import com.gartevo.assetmanagement.license.presentation.view.LicenseActivity;

import app.errors.NotReadyException;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public class SettingsActivity extends BaseActivity {
  /**
   * Request code shared by startActivityIfOnline and onActivityResult; results arriving under any
   * other code are ignored there.
   */
  private static final int KEY_ACTIVITY_RESULT_SETTINGS = 144;

  @BindView(R.id.activeTrackingLayout)
  public RelativeLayout activeTrackingLayout;

  @BindView(R.id.mobileGatewayIdLayout)
  public RowLayout mobileGatewayIdLayout;

  @BindView(R.id.appVersionLayout)
  public RowLayout appVersionLayout;

  @BindView(R.id.dsrLayout)
  public RowLayout dsrLayout;

  @BindView(R.id.settingsParentLayout)
  public LinearLayout settingsParentLayout;

  /**
   * Contact and link details needed by the privacy, help, contact and data-subject-rights rows;
   * each handler checks it for null before use.
   */
  public ContactParcelableItem contactInfo = null;

  /**
   * Presenter built in onCreate; its source and repository members drive the two subscriptions
   * started there.
   */
  public SettingsMapper presenter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_settings);
    getSimpleActionBar().setTitle(R.string.settings_text);
    // The cast requires the application object to be LandaliaApplication, otherwise onCreate fails
    // with ClassCastException.
    AppComponent component = ((LandaliaApplication)(getApplicationContext())).appComponent;
    SettingsModule module = new SettingsModule();
    AppComponent appComponent = component;
    Provider apiClientProvider = appComponent.apiRetrofitProvider;
    // Each DoubleCheck.provider creates its object once and then returns the same one, and each
    // factory receives the provider before it, so the first get on interactorProvider builds the
    // whole chain starting from the Retrofit provider.
    Provider apiProvider = DoubleCheck.provider(new SettingsApiFactory(module, apiClientProvider));
    Provider dataSourceProvider = DoubleCheck.provider(new SettingsMapperFactory(module, apiProvider));
    Provider repositoryProvider = DoubleCheck.provider(new SettingsDataSourceFactory(module, dataSourceProvider));
    Provider interactorProvider = DoubleCheck.provider(new SettingsRepositoryFactory(module, repositoryProvider));
    Provider userSettingsSourceProvider = appComponent.deviceInfoProvider;
    Provider userSettingsProvider = DoubleCheck.provider(new SettingsInteractorFactory(module, userSettingsSourceProvider));
    // The providers are local variables, so a fresh chain and a fresh presenter are built on every
    // onCreate, for example each time a configuration change recreates the activity.
    presenter = new SettingsMapper(appComponent.downloadClientProvider.get(),
        (ContactUsDomainRepository) interactorProvider.get(), (UserSettingsContract) userSettingsProvider.get());
    appComponent.deviceAnalyticsProvider.get();
    // Binding must come after setContentView and before the field uses below, because
    // settingsParentLayout and appVersionLayout are null until bound.
    ButterKnife.bind(this);
    // Content is hidden and a progress bar is shown while the subscriptions below run; nothing in
    // this class makes the layout visible again.
    settingsParentLayout.setVisibility(View.INVISIBLE);
    showProgressBar();
    // The tracking subscription hands position-tracking updates to SettingsTrackingObserver, which
    // receives this activity.
    presenter.source.observePositionTracking().subscribe(new SettingsTrackingObserver(this));
    SettingsMapper mapper = presenter;
    // Fetches the contact details, passes them through SettingsMapFunction built with the
    // presenter, and delivers the outcome to SettingsLoadObserver with this activity.
    mapper.repository.fetchContactUsDetails().flatMap(new SettingsMapFunction(mapper))
        .subscribe(new SettingsLoadObserver(this));
    // The secondary text joins the build string, the opening bracket resource, the version name
    // and the closing bracket resource.
    appVersionLayout.setSecondaryText(
        "280006" + getString(R.string.start_bracket) + "v1.58.14" + getString(
            R.string.end_bracket));
  }

  @Override
  public String getPendingLanguage() {
    return "Settings Screen";
  }

  /**
   * Shows the consent purposes only when DidomiLandalia.getInstance() returns an instance, binding
   * it to this activity's lifecycle first; a NotReadyException is swallowed and the tap then does
   * nothing.
   */
  @OnClick(value = R.id.cookieSettingsLayout)
  void onCookieSettingsLayoutClick() {
    trackEvent("open_cookie_settings");
    try {
      if (false) {
        throw (NotReadyException) null;
      }
      if (DidomiLandalia.getInstance() != null) {
        DidomiLandalia.getInstance().bindLifecycle(this);
        DidomiLandalia.getInstance().showPurposes();
      }
    } catch (NotReadyException e) {
      // consent SDK not ready yet, nothing to show
    }
  }

  @OnClick(R.id.activeTrackingLayout)
  void onActiveTrackingLayoutClick() {
    trackEvent("open_active_tracking_legal_info");
    startActivity(new Intent(this, ActiveTrackingActivity.class));
  }

  @OnClick(value = R.id.licencesLayout)
  void onLicencesLayoutClick() {
    trackEvent("open_licenses");
    startActivity(new Intent(this, LicenseActivity.class));
  }

  /**
   * Needs both a non-null contactInfo and a non-empty privacyPolicyUrl; the URL and the localized
   * header are passed to BaseWebViewActivity as the APP_BROWSER_LINK and APP_BROWSER_HEADER
   * extras.
   */
  @OnClick(value = R.id.privacyLayout)
  void onPrivacyLayoutClick() {
    trackEvent("open_privacy");
    if (contactInfo != null && !contactInfo.privacyPolicyUrl.isEmpty()) {
      String privacyPolicyUrl = contactInfo.privacyPolicyUrl;
      String header = getString(R.string.privacy_text);
      Intent intent = new Intent(this, BaseWebViewActivity.class);
      intent.putExtra("APP_BROWSER_LINK", privacyPolicyUrl);
      intent.putExtra("APP_BROWSER_HEADER", header);
      startActivityIfOnline(intent);
    } else {
      showErrorSnackbar();
    }
  }

  /**
   * Opens the release notes in whichever app handles ACTION_VIEW for that URL; when
   * resolveActivity finds none the tap does nothing, with no snackbar, unlike the missing-URL
   * case. It calls startActivity directly, so no result comes back to onActivityResult.
   */
  @OnClick(value = R.id.helpLayout)
  void onHelpLayoutClick() {
    trackEvent("open_help");
    if (contactInfo != null && !contactInfo.releaseNotesUrl.isEmpty()) {
      String releaseNotesUrl = contactInfo.releaseNotesUrl;
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse(releaseNotesUrl));
      if (getPackageManager().resolveActivity(intent, 0) != null) {
        startActivity(intent);
      }
    } else {
      showErrorSnackbar();
    }
  }

  /**
   * Only a null contactInfo is rejected here; the whole parcelable goes to ContactActivity under
   * KEY_BUNDLE_HAS_CONTACT_INFO, whatever its URLs contain.
   */
  @OnClick(value = R.id.contactLayout)
  void onContactLayoutClick() {
    trackEvent("open_contact");
    if (contactInfo == null) {
      showErrorSnackbar();
    } else {
      Intent intent = new Intent(SettingsActivity.this, ContactActivity.class);
      intent.putExtra("KEY_BUNDLE_HAS_CONTACT_INFO", contactInfo);
      startActivityIfOnline(intent);
    }
  }

  /**
   * Copies the row's displayed secondary text, labelled with the mobile_gateway_id string, to the
   * system clipboard, then confirms with a snackbar on the content root.
   */
  @OnClick(value = R.id.mobileGatewayIdLayout)
  void onGatewayIdLayoutClick() {
    final android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(
        CLIPBOARD_SERVICE);
    final ClipData clip = ClipData.newPlainText(getString(R.string.mobile_gateway_id), mobileGatewayIdLayout.getSecondaryText());
    clipboard.setPrimaryClip(clip);
    getSnackBarView().showWithDuration((ViewGroup)(findViewById(android.R.id.content)), getString(
        R.string.mobile_gateway_id_copied_to_clipboard), 0);
  }

  @OnClick(value = R.id.appVersionLayout)
  void onVersionLayoutClick() {
  }

  /**
   * Same pattern as the privacy row: it requires a non-empty dsrUrl and uses the
   * data_subject_header string as the web view header.
   */
  @OnClick(value = R.id.dsrLayout)
  void onDsrLyoutClick() {
    trackEvent("open_data_subject_rights");
    if (contactInfo != null && !contactInfo.dsrUrl.isEmpty()) {
      String dsrUrl = contactInfo.dsrUrl;
      String header = getString(R.string.data_subject_header);
      Intent intent = new Intent(this, BaseWebViewActivity.class);
      intent.putExtra("APP_BROWSER_LINK", dsrUrl);
      intent.putExtra("APP_BROWSER_HEADER", header);
      startActivityIfOnline(intent);
    } else {
      showErrorSnackbar();
    }
  }

  /**
   * Launches go through startActivityForResult with KEY_ACTIVITY_RESULT_SETTINGS so that
   * onActivityResult can report a page-loading error; when the isOfflineMode() check fails,
   * handleError receives a NoNetworkConnectivityException and nothing starts.
   */
  public final void startActivityIfOnline(Intent intent) {
    if (isOfflineMode()) {
      startActivityForResult(intent, KEY_ACTIVITY_RESULT_SETTINGS);
    } else {
      handleError(new NoNetworkConnectivityException(getString(R.string.msg_error_no_network)));
    }
  }

  /**
   * Shared error feedback for rows whose contact data is missing, using the generic API error text
   * and alert icon.
   */
  public final void showErrorSnackbar() {
    getSnackBarView().showWithIcon((ViewGroup)(findViewById(android.R.id.content)),
        getString(R.string.search_api_error_response), 0, R.drawable.ic_alert_error);
  }

  /**
   * Shows the same error snackbar only when a screen started with this request code returns an
   * intent with KEY_BUNDLE_PAGE_LOADING_ERROR set to true; a null result intent or a false or
   * missing extra shows nothing.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == KEY_ACTIVITY_RESULT_SETTINGS && data != null) {
      if (data.getBooleanExtra("KEY_BUNDLE_PAGE_LOADING_ERROR", false)) {
        getSnackBarView().showWithIcon((ViewGroup)(findViewById(android.R.id.content)),
            getString(R.string.search_api_error_response), 0, R.drawable.ic_alert_error);
      }
    }
  }
}
