/*
 * Binds the pager and dot row of ImagesViewPagerActivity by view id, failing with a message that
 * names the field when a view is missing or of the wrong type.
 */
package com.gartevo.assetmanagement.common.ui.viewpager;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.landalia.mobile.ontrack3.R;

import butterknife.internal.Utils;

public class ImagesViewPagerActivity_ViewBinding implements Unbinder {
  public ImagesViewPagerActivity_ViewBinding(ImagesViewPagerActivity target, View source) {
    target.viewPagerImage = Utils.castView(Utils.findRequiredView(source, R.id.imageViewPager, "field 'viewPagerImage'"), R.id.imageViewPager, "field 'viewPagerImage'", ViewPager.class);
    target.indicatorDots = Utils.castView(Utils.findRequiredView(source, R.id.indicatorDots, "field 'indicatorDots'"), R.id.indicatorDots, "field 'indicatorDots'", LinearLayout.class);
  }

  /**
   * Nothing needs releasing, since no listeners were attached and the target's fields are left
   * set.
   */
  @Override
  public void unbind() {
  }
}
