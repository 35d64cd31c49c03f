/*
 * Looks up the attachments header's three views by id in the given view and assigns them to an
 * AttachmentGroupView.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landalia.mobile.ontrack3.R;

public class AttachmentGroupView_ViewBinding implements Unbinder {

  public AttachmentGroupView_ViewBinding(AttachmentGroupView attachmentGroupView, View view) {
    // Each lookup throws IllegalStateException if the id is missing from the inflated view or the
    // found view has another type. The layout must therefore contain all three ids with exactly
    // these widget types.
    attachmentGroupView.attachmentTextView =
        Utils.castView(Utils.findRequiredView(view, R.id.attachmentTextView, "field 'attachmentTextView'"),
            R.id.attachmentTextView, "field 'attachmentTextView'", AppCompatTextView.class);
    attachmentGroupView.attachmentsLayout =
        Utils.castView(Utils.findRequiredView(view, R.id.attachmentsLayout, "field 'attachmentsLayout'"),
            R.id.attachmentsLayout, "field 'attachmentsLayout'", RelativeLayout.class);
    attachmentGroupView.attachmentsHeaderIndicator =
        Utils.castView(Utils.findRequiredView(view, R.id.asset_detail_attachments_header_indicator,
            "field 'attachmentsHeaderIndicator'"), R.id.asset_detail_attachments_header_indicator,
            "field 'attachmentsHeaderIndicator'", AppCompatImageView.class);
  }

  /**
   * Does nothing, so the AttachmentGroupView keeps its view references after unbind.
   */
  @Override
  public void unbind() {
    /* Not implemented */ }
}
