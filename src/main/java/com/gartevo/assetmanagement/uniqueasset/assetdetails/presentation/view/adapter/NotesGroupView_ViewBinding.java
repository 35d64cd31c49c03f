/*
 * Assigns a NotesGroupView's layout and header indicator from an inflated notes header. That
 * class's updateHeaderState then hides the layout or restyles the indicator.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landalia.mobile.ontrack3.R;

public class NotesGroupView_ViewBinding implements Unbinder {

  public NotesGroupView_ViewBinding(NotesGroupView notesGroupView, View view) {
    // The layout is looked up first, then the indicator. Either lookup throws
    // IllegalStateException on a missing id or a wrong view type.
    notesGroupView.notesLayout = Utils.castView(
        Utils.findRequiredView(view, R.id.notesLayout, "field 'notesLayout'"),
        R.id.notesLayout, "field 'notesLayout'", RelativeLayout.class);
    notesGroupView.notesHeaderIndicator = Utils.castView(
        Utils.findRequiredView(view, R.id.asset_detail_notes_header_indicator, "field 'notesHeaderIndicator'"),
        R.id.asset_detail_notes_header_indicator, "field 'notesHeaderIndicator'",
        AppCompatImageView.class);
  }

  /**
   * Leaves both fields set.
   */
  @Override
  public void unbind() {
    /* Not implemented */ }
}
