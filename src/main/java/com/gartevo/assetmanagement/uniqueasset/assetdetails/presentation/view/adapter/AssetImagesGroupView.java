/*
 * Builds the asset-details image row. It inflates a layout whose container is set by ButterKnife
 * binding, collects up to two image values from the model, and hands them to an
 * AssetImageViewAdapter that is bound onto a separately inflated header. How many values there
 * are, and whether they are equal, decides which of the header's two image views are shown and
 * loaded. The header is then added to the container.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landalia.mobile.ontrack3.R;

import app.analytics.AnalyticsTracker;
import app.model.asset.AssetDetails;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

//This class represents view for asset template images and asset images
public class AssetImagesGroupView {

  @BindView(R.id.assetDetailsImageContainer)
  public LinearLayoutCompat assetDetailsImageContainer;

  public Picasso imageLoader;
  public AnalyticsTracker analyticsTracker;

  public AssetImagesGroupView(Picasso imageLoader, AnalyticsTracker analyticsTracker) {
    this.imageLoader = imageLoader;
    this.analyticsTracker = analyticsTracker;
  }

  /**
   * Binding at the start sets assetDetailsImageContainer, which is read later. The returned view
   * is the inflated layout, with the header already inside its container. Inflating with a null
   * root means the layout root's own layout_ attributes are not applied.
   */
  public View createView(Activity activity, LayoutInflater inflater, AssetDetails model) {
    View view = inflater.inflate(R.layout.asset_detail_group_asset_image_view, null);
    ButterKnife.bind(this, view);

    // Holds the values in order, the last-transfer value first and then the template image URL, so
    // index 0 always feeds the item image.
    ArrayList<String> imageIds = new ArrayList<>();

    // Each entry is added only when its gating string is non-empty, so the list holds 0, 1 or 2
    // values.
    if (!TextUtils.isEmpty(model.lastTransfer.url)) {
      //asset image show
      imageIds.add(model.lastTransfer.owner);
    }

    if (!TextUtils.isEmpty(model.header.getTemplateImageId())) {
      //template image show
      imageIds.add(model.header.getTemplateImageUrl());
    }
    AssetImageViewAdapter imageViewAdapter =
        new AssetImageViewAdapter(activity, imageLoader, imageIds, analyticsTracker);
    ViewGroup container = assetDetailsImageContainer;
    View headerView = activity.getLayoutInflater()
        .inflate(R.layout.asset_detail_image_header_item, null, false);
    // The adapter's assetItemImage and assetTemplateImage are looked up in headerView here, so
    // this must run before the switch touches them.
    ButterKnife.bind(imageViewAdapter, headerView);
    switch (imageViewAdapter.imageIds.size()) {
      // With no values the item image stays visible, but nothing is loaded into it.
      case 0:
        imageViewAdapter.assetTemplateImage.setVisibility(View.GONE);
        imageViewAdapter.assetItemImage.setVisibility(View.VISIBLE);
        break;
      case 1:
        // a single image takes the whole row
        imageViewAdapter.assetItemImage.setVisibility(View.VISIBLE);
        ((LinearLayoutCompat.LayoutParams) imageViewAdapter.assetItemImage.getLayoutParams())
            .weight = 2.0F;
        imageViewAdapter.assetTemplateImage.setVisibility(View.GONE);
        imageViewAdapter.loadOriginalImage(imageViewAdapter.assetItemImage, imageViewAdapter.imageIds.get(0));
        break;
      case 2:
        // Two values that are equal ignoring case, such as the same URL twice, are shown once in
        // the item image instead of being loaded into both views.
        if (imageViewAdapter.imageIds.get(0).equalsIgnoreCase(imageViewAdapter.imageIds.get(1))) {
          imageViewAdapter.assetItemImage.setVisibility(View.VISIBLE);
          imageViewAdapter.assetTemplateImage.setVisibility(View.GONE);
          imageViewAdapter.loadOriginalImage(imageViewAdapter.assetItemImage,
              imageViewAdapter.imageIds.get(0));
        } else {
          imageViewAdapter.assetItemImage.setVisibility(View.VISIBLE);
          imageViewAdapter.assetTemplateImage.setVisibility(View.VISIBLE);
          imageViewAdapter.loadOriginalImage(imageViewAdapter.assetItemImage,
              imageViewAdapter.imageIds.get(0));
          imageViewAdapter.loadOriginalImage(imageViewAdapter.assetTemplateImage,
              imageViewAdapter.imageIds.get(1));
        }
        break;
      // Any other size leaves both images at their layout defaults.
      default:
        break;
    }
    container.addView(headerView);

    return view;
  }
}
