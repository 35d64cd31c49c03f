/*
 * Finds each of the five required child views of a worker row by id, checks its widget type, and
 * assigns it to the matching field of the worker holder. A missing id or a wrong type makes
 * ButterKnife's Utils throw IllegalStateException, with the quoted field name in the message. No
 * listeners are attached here, because the adapter sets the checkbox listener on each bind.
 */
package com.gartevo.assetmanagement.checkinventory.presentation.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.am.ui.design.checkbox.IconCheckBox;
import com.landalia.mobile.ontrack3.R;

import butterknife.internal.Utils;

public class CheckInventorySendReportViewAdapter$WorkerViewHolder_ViewBinding implements Unbinder {
  public CheckInventorySendReportViewAdapter$WorkerViewHolder_ViewBinding(
      CheckInventorySendReportViewAdapter.WorkerViewHolder holder, View source) {
    View view;
    // The id checkBoxWorker feeds the field checkBoxSendReportWorker, and the error message names
    // the field.
    view = Utils.findRequiredView(source, R.id.checkBoxWorker, "field 'checkBoxSendReportWorker'");
    holder.checkBoxSendReportWorker = Utils.castView(view, R.id.checkBoxWorker, "field 'checkBoxSendReportWorker'", IconCheckBox.class);
    view = Utils.findRequiredView(source, R.id.workerNameText, "field 'workerNameTextView'");
    holder.workerNameTextView = Utils.castView(view, R.id.workerNameText, "field 'workerNameTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.workerRoleText, "field 'workerRoleTextView'");
    holder.workerRoleTextView = Utils.castView(view, R.id.workerRoleText, "field 'workerRoleTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.workerIdText, "field 'workerIdTexView'");
    holder.workerIdTexView = Utils.castView(view, R.id.workerIdText, "field 'workerIdTexView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rightImageView, "field 'rightImageView'");
    holder.rightImageView = Utils.castView(view, R.id.rightImageView, "field 'rightImageView'", AppCompatImageView.class);
  }

  /**
   * Releases nothing. The holder keeps its views after this call.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
