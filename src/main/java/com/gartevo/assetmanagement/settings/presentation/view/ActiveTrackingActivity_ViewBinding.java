/*
 * Binds the action bar back view of ActiveTrackingActivity to a debounced listener that finishes
 * the activity, and removes that listener again on unbind.
 */
package com.gartevo.assetmanagement.settings.presentation.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalia.mobile.ontrack3.R;

public class ActiveTrackingActivity_ViewBinding implements Unbinder {
  public View backButtonView;

  @UiThread
  public ActiveTrackingActivity_ViewBinding(final ActiveTrackingActivity target, View source) {
    // The lookup throws if the layout has no actionBarBack view, so every layout used with this
    // activity must include one.
    View view = Utils.findRequiredView(source, R.id.actionBarBack, "method 'onBackButtonPressed'");
    this.backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.finish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // backButtonView doubles as the bound marker: once unbind has cleared it, a second call throws
    // IllegalStateException.
    if (backButtonView == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    backButtonView.setOnClickListener(null);
    this.backButtonView = null;
  }
}
