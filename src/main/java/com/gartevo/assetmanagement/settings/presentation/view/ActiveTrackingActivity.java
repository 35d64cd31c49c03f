/*
 * Shows the active tracking legal screen, titling the action bar from a string resource.
 */
package com.gartevo.assetmanagement.settings.presentation.view;

import android.os.Bundle;

import app.base.view.BaseActivity;
import butterknife.ButterKnife;

import com.landalia.mobile.ontrack3.R;

public class ActiveTrackingActivity extends BaseActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_active_tracking);
    getSimpleActionBar().setTitle(R.string.active_tracking_text);
    // Binding must follow setContentView, because the back button it wires is found in the
    // inflated layout.
    ButterKnife.bind(this);
  }
}
