package com.gartevo.assetmanagement.common.ui.viewpager;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.landalia.mobile.ontrack3.R;

import app.click.c;

public class ImagesViewPagerActivity_ViewBinding implements Unbinder {
  public ImagesViewPagerActivity_ViewBinding(ImagesViewPagerActivity target, View source) {
    target.viewPagerImage = c.a(c.b(source, R.id.imageViewPager, "field 'viewPagerImage'"), R.id.imageViewPager, "field 'viewPagerImage'", ViewPager.class);
    target.indicatorDots = c.a(c.b(source, R.id.indicatorDots, "field 'indicatorDots'"), R.id.indicatorDots, "field 'indicatorDots'", LinearLayout.class);
  }
}
