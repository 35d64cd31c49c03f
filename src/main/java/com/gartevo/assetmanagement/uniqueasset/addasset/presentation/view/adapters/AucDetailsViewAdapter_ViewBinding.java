/*
 * Binds the AUC state selector and the date selector onto an AucDetailsViewAdapter. Both are
 * looked up with findViewById rather than as required views, so a layout may leave either out and
 * the matching field on target then ends up null. A click on the selector starts
 * AucStateSelectionActivity with request code 10 and target as the callback, which
 * AucDetailsViewAdapter.onActivityResult handles.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters;

import android.view.View;

import butterknife.Unbinder;

import com.am.ui.design.datepicker.DateSelectorCustomView;
import com.am.ui.design.selector.FieldSelectorLightCustomView;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.uniqueasset.addasset.aucselection.presentation.view.AucStateSelectionActivity;

import app.click.DebouncedClickListener;
import butterknife.internal.Utils;

public class AucDetailsViewAdapter_ViewBinding implements Unbinder {
  public View selectorAucStateView;

  public AucDetailsViewAdapter_ViewBinding(final AucDetailsViewAdapter target, View source) {
    View view;
    view = source.findViewById(R.id.selectorAucState);
    target.selectorAucState = Utils.castView(view, R.id.selectorAucState, "field 'selectorAucState'", FieldSelectorLightCustomView.class);
    // The listener and selectorAucStateView are set only when the view exists, which is why unbind
    // checks for null.
    if(view != null) {
      selectorAucStateView = view;
      view.setOnClickListener(new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View p0) {
          // No bundle is sent, so the selection screen receives no current state, unlike the asset
          // group picker.
          target.activity
              .startActivityWithCallback(AucStateSelectionActivity.class, null, 10, target);
        }
      });
    }
    // The date selector gets no listener, so unbind has nothing to clear for it.
    view = source.findViewById(R.id.dateSelectorAucState);
    target.dateSelectorAucState = Utils.castView(view, R.id.dateSelectorAucState, "field 'dateSelectorAucState'", DateSelectorCustomView.class);
  }

  @Override
  public void unbind() {
    if (selectorAucStateView != null) {
      selectorAucStateView.setOnClickListener(null);
      selectorAucStateView = null;
    }
  }
}
