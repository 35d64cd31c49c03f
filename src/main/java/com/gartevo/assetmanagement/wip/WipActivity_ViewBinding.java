/*
 * Makes the WipActivity back view in the action bar finish the activity. unbind removes that
 * listener and clears the field, and its null check turns later calls into no-ops.
 */
package com.gartevo.assetmanagement.wip;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalia.mobile.ontrack3.R;

public class WipActivity_ViewBinding implements Unbinder {
  public View backButton;

  public WipActivity_ViewBinding(final WipActivity target, View view) {
    View button;
    // findRequiredView throws when actionBarBack is absent from the layout.
    button = Utils.findRequiredView(view, R.id.actionBarBack, "method 'onBackButtonPressed'");
    backButton = button;
    button.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.finish();
      }});
  }

  @Override
  public void unbind() {
    if (backButton != null) {
      backButton.setOnClickListener(null);
      backButton = null;
    }
  }
}
