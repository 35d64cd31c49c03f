/*
 * Wires SettingsActivity to its layout. The constructor finds each required view by id, stores on
 * the activity the ones it declares as fields, and attaches debounced click listeners that call
 * the activity's row handlers or, for the action bar back view, finish the activity. Each clicked
 * view is also kept here so that unbind can remove its listener. unbind works only once, using
 * activeTrackingView as the marker.
 */
package com.gartevo.assetmanagement.settings.presentation.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.am.ui.design.layout.RowLayout;
import com.landalia.mobile.ontrack3.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * One reference per clickable view, kept only so unbind can clear its listener; all of them are
   * null after unbind.
   */
  public View activeTrackingView;
  public View cookieSettingsView;
  public View privacyView;
  public View helpView;
  public View contactView;
  public View gatewayIdView;
  public View appVersionView;
  public View dsrView;
  public View backButtonView;
  public View licencesView;

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    // Reused across lookups; the assignment inside each findRequiredView call leaves the latest
    // found view here for the listener setup that follows.
    View view;
    target.activeTrackingLayout = Utils.castView(view = Utils.findRequiredView(source, R.id.activeTrackingLayout, "field 'activeTrackingLayout' and method 'onActiveTrackingLayoutClick'"), R.id.activeTrackingLayout, "field 'activeTrackingLayout'", RelativeLayout.class);
    this.activeTrackingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onActiveTrackingLayoutClick();
      }
    });
    // cookieSettingsLayout, privacyLayout, helpLayout and contactLayout are found and type-checked
    // but not stored on the activity, which declares no such fields; only their listeners are
    // kept.
    Utils.castView(view = Utils.findRequiredView(source, R.id.cookieSettingsLayout, "field 'cookieSettingsLayout' and method 'onCookieSettingsLayoutClick'"), R.id.cookieSettingsLayout, "field 'cookieSettingsLayout'", RelativeLayout.class);
    this.cookieSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCookieSettingsLayoutClick();
      }
    });
    Utils.castView(view = Utils.findRequiredView(source, R.id.privacyLayout, "field 'privacyLayout' and method 'onPrivacyLayoutClick'"), R.id.privacyLayout, "field 'privacyLayout'", RowLayout.class);
    this.privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onPrivacyLayoutClick();
      }
    });
    Utils.castView(view = Utils.findRequiredView(source, R.id.helpLayout, "field 'helpLayout' and method 'onHelpLayoutClick'"), R.id.helpLayout, "field 'helpLayout'", RowLayout.class);
    this.helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onHelpLayoutClick();
      }
    });
    Utils.castView(view = Utils.findRequiredView(source, R.id.contactLayout, "field 'contactLayout' and method 'onContactLayoutClick'"), R.id.contactLayout, "field 'contactLayout'", RowLayout.class);
    this.contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onContactLayoutClick();
      }
    });
    // The gateway row is stored on the activity because its click handler reads the row's
    // secondary text.
    target.mobileGatewayIdLayout = Utils.castView(view = Utils.findRequiredView(source, R.id.mobileGatewayIdLayout, "field 'mobileGatewayIdLayout' and method 'onGatewayIdLayoutClick'"), R.id.mobileGatewayIdLayout, "field 'mobileGatewayIdLayout'", RowLayout.class);
    this.gatewayIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onGatewayIdLayoutClick();
      }
    });
    target.appVersionLayout = Utils.castView(view = Utils.findRequiredView(source, R.id.appVersionLayout, "field 'appVersionLayout' and method 'onVersionLayoutClick'"), R.id.appVersionLayout, "field 'appVersionLayout'", RowLayout.class);
    this.appVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onVersionLayoutClick();
      }
    });
    target.dsrLayout = Utils.castView(view = Utils.findRequiredView(source, R.id.dsrLayout, "field 'dsrLayout' and method 'onDsrLyoutClick'"), R.id.dsrLayout, "field 'dsrLayout'", RowLayout.class);
    this.dsrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onDsrLyoutClick();
      }
    });
    // settingsParentLayout gets no listener; the activity only hides it during loading.
    target.settingsParentLayout = Utils.castView(view = Utils.findRequiredView(source, R.id.settingsParentLayout, "field 'settingsParentLayout'"), R.id.settingsParentLayout, "field 'settingsParentLayout'", LinearLayout.class);
    // A separate variable holds the back button; its listener calls finish() directly.
    View view2 = Utils.findRequiredView(source, R.id.actionBarBack, "method 'onBackButtonPressed'");
    this.backButtonView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.finish();
      }
    });
    // licencesLayout is found without a cast or an activity field, because only its click handler
    // is bound.
    view = Utils.findRequiredView(source, R.id.licencesLayout, "method 'onLicencesLayoutClick'");
    this.licencesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onLicencesLayoutClick();
      }
    });
  }

  /**
   * Listeners are cleared in the order they were set. activeTrackingView is the only null check,
   * so a second call throws IllegalStateException, and the activity's own view fields are not
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    if (activeTrackingView == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    activeTrackingView.setOnClickListener(null);
    this.activeTrackingView = null;

    cookieSettingsView.setOnClickListener(null);
    this.cookieSettingsView = null;

    privacyView.setOnClickListener(null);
    this.privacyView = null;

    helpView.setOnClickListener(null);
    this.helpView = null;

    contactView.setOnClickListener(null);
    this.contactView = null;

    gatewayIdView.setOnClickListener(null);
    this.gatewayIdView = null;

    appVersionView.setOnClickListener(null);
    this.appVersionView = null;

    dsrView.setOnClickListener(null);
    this.dsrView = null;

    backButtonView.setOnClickListener(null);
    this.backButtonView = null;

    licencesView.setOnClickListener(null);
    this.licencesView = null;
  }
}
