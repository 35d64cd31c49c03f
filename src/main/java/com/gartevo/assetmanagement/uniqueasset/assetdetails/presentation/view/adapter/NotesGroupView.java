package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.common.LandaliaApplication;

public class NotesGroupView {

  @BindView(R.id.notesLayout)
  public RelativeLayout notesLayout;

  @BindView(R.id.asset_detail_notes_header_indicator)
  public AppCompatImageView notesHeaderIndicator;

  /**
   * Null or empty notes hide the whole layout. Nothing here sets it back to visible. Strings come
   * from LandaliaApplication.instance, which must be set before the call.
   */
  public final void updateHeaderState(String notes, boolean isExpanded) {
    if (TextUtils.isEmpty(notes)) {
      this.notesLayout.setVisibility(View.GONE);
    } else {
      if (isExpanded) {
        this.notesHeaderIndicator.setImageResource(R.drawable.ic_expand_less);
        notesHeaderIndicator.setContentDescription(
            LandaliaApplication.instance.getString(R.string.description_expand));
      } else {
        this.notesHeaderIndicator.setImageResource(R.drawable.ic_expand_more);
        notesHeaderIndicator.setContentDescription(
            LandaliaApplication.instance.getString(R.string.description_collapse));
      }
    }
  }
}
