/*
 * Loads the asset images and opens a full-screen viewer when one is tapped. loadOriginalImage
 * fetches an image through Picasso. assetImageClick maps the tapped view to an index into
 * imageIds, and openImageViewer logs an analytics event and starts ImagesViewPagerActivity with
 * that index and the whole id list.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.common.ui.viewpager.ImagesViewPagerActivity;
import app.analytics.AnalyticsTracker;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class AssetImageViewAdapter {

  public final Picasso imageLoader;
  public Activity activity;
  /**
   * Index 0 is used for the item image and index 1 for the template image.
   */
  public List<String> imageIds;
  
  @BindView(R.id.assetItemImageView)
  public AppCompatImageView assetItemImage;

  @BindView(R.id.assetTemplateImageView)
  public AppCompatImageView assetTemplateImage;

  public AnalyticsTracker analyticsTracker;

  public AssetImageViewAdapter(Activity activity, Picasso imageLoader, List<String> imageIds, AnalyticsTracker analyticsTracker) {
    this.activity = activity;
    this.imageIds = imageIds;
    this.imageLoader = imageLoader;
    this.analyticsTracker = analyticsTracker;
  }

  public final void loadOriginalImage(AppCompatImageView image, String url) {
    // Swaps every "thumbnail" in the URL for "original", so ".../thumbnail/a.jpg" becomes
    // ".../original/a.jpg".
    RequestCreator request = this.imageLoader.load(url.replace("thumbnail", "original"));
    // The same drawable is shown while loading and on failure.
    request.placeholder(R.drawable.ic_placeholder_tool);
    request.error(R.drawable.ic_placeholder_tool);
    request.noFade();
    // fit() waits until the image view is measured and then sizes the image to it.
    request.fit();
    request.into(image, null);
  }

  public final void openImageViewer(int position) {
    analyticsTracker.logEvent("view_asset_image");
    Intent intent = new Intent(activity, ImagesViewPagerActivity.class);
    intent.putExtra("imagePosition", position);
    // The viewer gets both the starting index and every id, so it can page through all the images.
    intent.putStringArrayListExtra("imageListIds", (ArrayList<String>) imageIds);
    activity.startActivity(intent);
  }

  @OnClick
  public void assetImageClick (View view) {
    // With an empty list, taps do nothing.
    if (imageIds.size() != 0) {
      switch(view.getId()) {
        case R.id.assetItemImageView:
          // An empty string at an index means there is no image, so no viewer is opened for it.
          if (!TextUtils.isEmpty(imageIds.get(0))) {
            openImageViewer(0);
          }
          break;
        case R.id.assetTemplateImageView:
          if (!TextUtils.isEmpty(imageIds.get(1))) {
            openImageViewer(1);
          }
          break;
      }
    }
  }
}
