/*
 * Fills the seven view fields of a LastTransferChildView from an inflated last-transfer view. The
 * transfer listener and context are left as they are.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.am.ui.design.labelvalue.LabelValueCustomView;
import com.landalia.mobile.ontrack3.R;

public class LastTransferChildView_ViewBinding implements Unbinder {

  public LastTransferChildView_ViewBinding(LastTransferChildView lastTransferChildView, View view) {
    // Lookups run in this order. The first missing id or mismatched type throws
    // IllegalStateException, which leaves the earlier fields assigned and the later ones
    // untouched.
    lastTransferChildView.transferDate = Utils.castView(
        Utils.findRequiredView(view, R.id.transferDateContainer, "field 'transferDate'"),
        R.id.transferDateContainer, "field 'transferDate'", LabelValueCustomView.class);
    lastTransferChildView.toLocation = Utils.castView(
        Utils.findRequiredView(view, R.id.toLocationContainer, "field 'toLocation'"), R.id.toLocationContainer,
        "field 'toLocation'", LabelValueCustomView.class);
    lastTransferChildView.fromLocation = Utils.castView(
        Utils.findRequiredView(view, R.id.fromLocationContainer, "field 'fromLocation'"),
        R.id.fromLocationContainer, "field 'fromLocation'",
        LabelValueCustomView.class);
    lastTransferChildView.toWorker = Utils.castView(
        Utils.findRequiredView(view, R.id.toWorkerContainer, "field 'toWorker'"),
        R.id.toWorkerContainer, "field 'toWorker'", LabelValueCustomView.class);
    // Unlike its neighbours, the taskCode id has no Container suffix, so a layout must use exactly
    // this name.
    lastTransferChildView.taskCode = Utils.castView(
        Utils.findRequiredView(view, R.id.taskCode, "field 'taskCode'"),
        R.id.taskCode, "field 'taskCode'", LabelValueCustomView.class);
    lastTransferChildView.fromWorker = Utils.castView(
        Utils.findRequiredView(view, R.id.fromWorkerContainer, "field 'fromWorker'"),
        R.id.fromWorkerContainer, "field 'fromWorker'", LabelValueCustomView.class);
    lastTransferChildView.transferHistoryLayout =
        Utils.castView(Utils.findRequiredView(view, R.id.transferHistoryLayout, "field 'transferHistoryLayout'"),
            R.id.transferHistoryLayout, "field 'transferHistoryLayout'", LinearLayoutCompat.class);
  }

  /**
   * Empty: the child view keeps its references, and this binding does nothing with the listener
   * passed to its constructor.
   */
  @Override
  public void unbind() {
    /* Not implemented */ }
}
