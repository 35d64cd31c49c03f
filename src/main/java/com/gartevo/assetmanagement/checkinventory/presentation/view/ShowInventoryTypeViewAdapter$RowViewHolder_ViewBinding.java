/*
 * Finds each required child view of one asset row by id, checks it is the expected widget type,
 * and stores it in the matching field of the adapter's row holder. It also puts a debounced click
 * listener on the row layout that sends taps to the holder's onRowClick. ButterKnife's
 * Utils.findRequiredView and Utils.castView throw IllegalStateException when an id is missing or a
 * view has the wrong type. The quoted description strings are the names used in those error
 * messages.
 */
package com.gartevo.assetmanagement.checkinventory.presentation.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.landalia.mobile.ontrack3.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShowInventoryTypeViewAdapter$RowViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the row layout that carries the click listener. unbind leaves it set.
   */
  public View rowView;

  public ShowInventoryTypeViewAdapter$RowViewHolder_ViewBinding(
      final ShowInventoryTypeViewAdapter.RowViewHolder holder, View source) {
    View view;
    // One lookup serves both the layout field and the onRowClick method, so the description names
    // both of them.
    view = Utils.findRequiredView(source, R.id.recyclerRowLayout, "field 'recyclerRowLayout' and method 'onRowClick'");
    RelativeLayout recyclerRowLayout = Utils.castView(view, R.id.recyclerRowLayout, "field 'recyclerRowLayout'", RelativeLayout.class);
    rowView = view;
    // ButterKnife's debouncing listener ignores more taps until the current one has been handled,
    // so a double tap on a row opens only one selection.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onRowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.inventoryModelImageView, "field 'inventoryModelImageView'");
    holder.inventoryModelImageView = Utils.castView(view, R.id.inventoryModelImageView, "field 'inventoryModelImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.inventoryNavigateImageView, "field 'inventoryNavigateImageView'");
    holder.inventoryNavigateImageView = Utils.castView(view, R.id.inventoryNavigateImageView, "field 'inventoryNavigateImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.inventoryModelText, "field 'inventoryModelText'");
    holder.inventoryModelText = Utils.castView(view, R.id.inventoryModelText, "field 'inventoryModelText'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.inventoryLocationText, "field 'inventoryLocationText'");
    holder.inventoryLocationText = Utils.castView(view, R.id.inventoryLocationText, "field 'inventoryLocationText'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.inventoryScanCodeText, "field 'inventoryScanCodeText'");
    holder.inventoryScanCodeText = Utils.castView(view, R.id.inventoryScanCodeText, "field 'inventoryScanCodeText'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.sectionHeaderTextView, "field 'sectionHeaderTextView'");
    holder.sectionHeaderTextView = Utils.castView(view, R.id.sectionHeaderTextView, "field 'sectionHeaderTextView'", AppCompatTextView.class);
    // The id parent_rl feeds the field headerParentLayout. The description uses the field name, so
    // a missing view is reported under that name.
    view = Utils.findRequiredView(source, R.id.parent_rl, "field 'headerParentLayout'");
    holder.headerParentLayout = Utils.castView(view, R.id.parent_rl, "field 'headerParentLayout'", RelativeLayout.class);
  }

  /**
   * Releases nothing. The holder keeps every bound view after this call.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
