/*
 * Makes the assetTemplateLayout row open TemplateInfoActivity for the current asset's template. No
 * fields of the target are assigned; the target is only read when a click arrives.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.uniqueasset.assettemplatedetails.presentation.view.TemplateInfoActivity;

import app.click.DebouncedClickListener;
import butterknife.internal.Utils;
import app.model.asset.AssetDetails;

public class TemplateGroupView_ViewBinding implements Unbinder {
  public View templateLayoutView;

  public TemplateGroupView_ViewBinding(TemplateGroupView target, View source) {
    View view =
        Utils.findRequiredView(
            source, R.id.assetTemplateLayout, "field 'assetTemplateLayout' and method 'onTemplateSectionClicked'");
    RelativeLayout assetTemplateLayout =
        Utils.findRequiredViewAsType(view, R.id.assetTemplateLayout, "field 'assetTemplateLayout'", RelativeLayout.class);
    templateLayoutView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        // templateViewModel is read at click time, so it, its header, context and analyticsTracker
        // must be set before the first click. If any of them is null, the handler throws
        // NullPointerException.
        AssetDetails assetDetails = target.templateViewModel;
        target.analyticsTracker.logEvent("view_template_data");
        final Intent templateIntent = new Intent(target.context, TemplateInfoActivity.class);
        templateIntent.putExtra("assetTemplateId", assetDetails.header.getTemplateId());
        target.context.startActivity(templateIntent);
      }
    });
  }

  /**
   * Empty; the listener stays on the layout and templateLayoutView keeps its view.
   */
  @Override
  public void unbind() {

  }
}
