/*
 * Fills a ServiceListViewHolder's three view fields from a row view and clears them again. The
 * constructor finds each required view by id and casts it to its widget type. unbind nulls those
 * fields and the stored target, so it can run only once per binding.
 */
package com.gartevo.assetmanagement.selectservice.presentation.view;

import android.view.View;

import androidx.annotation.CallSuper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;

import com.landalia.mobile.ontrack3.R;

import butterknife.internal.Utils;

public class SelectServiceAdapter$ServiceListViewHolder_ViewBinding implements Unbinder {
  private SelectServiceAdapter.ServiceListViewHolder target;

  public SelectServiceAdapter$ServiceListViewHolder_ViewBinding(
      SelectServiceAdapter.ServiceListViewHolder target, View source) {
    this.target = target;
    // findRequiredView fails when source has no view with this id, and castView fails when the
    // view is not a LinearLayoutCompat; the quoted text names the field in either error.
    target.serviceItemLayout = Utils.castView(
        Utils.findRequiredView(source, R.id.service_recyclerRowLayout, "field 'serviceItemLayout'"),
        R.id.service_recyclerRowLayout, "field 'serviceItemLayout'", LinearLayoutCompat.class);
    target.serviceRowText = Utils.castView(Utils.findRequiredView(source, R.id.serviceRowText, "field 'serviceRowText'"),
        R.id.serviceRowText, "field 'serviceRowText'", AppCompatTextView.class);
    // The field serviceRowIcon is bound to the id serviceRowIconInfo, so the field name and the id
    // differ.
    target.serviceRowIcon = Utils.castView(Utils.findRequiredView(source, R.id.serviceRowIconInfo, "field 'serviceRowIcon'"),
        R.id.serviceRowIconInfo, "field 'serviceRowIcon'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectServiceAdapter.ServiceListViewHolder target = this.target;
    // A second call finds target already null and throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceItemLayout = null;
    target.serviceRowText = null;
    target.serviceRowIcon = null;
  }
}
