/*
 * Binds NavigationActivity's bottom bar: the constructor finds the required R.id.navigation view
 * in source as a BottomNavigationView and stores it in the target's field.
 */
package com.gartevo.assetmanagement.homescreen.navigation.presentation.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.landalia.mobile.ontrack3.R;

public class NavigationActivity_ViewBinding implements Unbinder {
  public NavigationActivity_ViewBinding(NavigationActivity target, View source) {
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
  }
}
