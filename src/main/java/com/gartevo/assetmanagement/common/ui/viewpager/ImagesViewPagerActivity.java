/*
 * Shows a swipeable pager of images whose ids come from the launching intent, opening at a
 * requested page, with one dot per image beneath it. Images load through a Picasso instance taken
 * from a subscription component built for this activity. Views must be bound before the intent is
 * read, and the page listener receives the activity so it can drive the dots.
 */
package com.gartevo.assetmanagement.common.ui.viewpager;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.common.LandaliaApplication;

import app.context.AppContextHolder;
import app.ui.viewpager.AlphaClickListener;
import app.ui.viewpager.ImagePagerAdapter;
import app.ui.viewpager.PageIndicatorListener;
import app.di.AppComponent;
import toolbar.ui.ViewPagerActionBar;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

public class ImagesViewPagerActivity extends AppCompatActivity {

    public static final int DEFAULT_POSITION = 0;
    /**
     * Starts at 0 and is replaced by the "imagePosition" extra when that extra is present.
     */
    public int imagePosition = DEFAULT_POSITION;
    public ViewPagerActionBar windowHelper;
    public List<String> imageIds;
    public Picasso imageLoader;

    public List<ImageView> indicatorViews;

    @BindView(R.id.imageViewPager)
    public ViewPager viewPagerImage;

    @BindView(R.id.indicatorDots)
    public LinearLayout indicatorDots;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_view_pager);
        windowHelper = new ViewPagerActionBar(this);
        // Action items are hidden and the title is set to empty.
        windowHelper.hideActionItems();
        windowHelper.setTitle("");

        AppComponent appComponent = ((LandaliaApplication) getApplicationContext()).appComponent;
        AppContextHolder contextHolder = new AppContextHolder(this);
        AppComponent.SubscriptionComponent subscriptionComponent =
                appComponent.createSubscriptionComponent(contextHolder);
        imageLoader = subscriptionComponent.interceptorProvider().get();
        // Binding has to come before the adapter and dot setup, because both use the bound pager
        // and dot row.
        ButterKnife.bind(this, this.getWindow().getDecorView());
        final Intent intent = getIntent();
        imageIds = new ArrayList<>();
        // The "imageListIds" extra is required, because a missing list makes addAll throw
        // NullPointerException.
        imageIds.addAll(intent.getStringArrayListExtra("imageListIds"));
        imagePosition = intent.getIntExtra("imagePosition", imagePosition);
        viewPagerImage.setAdapter(new ImagePagerAdapter(imageIds, imageLoader));
        viewPagerImage.setCurrentItem(imagePosition);

        // A fixed-size list of nulls with one slot per image, filled below, so three ids yield
        // three dots.
        indicatorViews = Arrays.asList(new ImageView[imageIds.size()]);
        for (int i = 0; i < indicatorViews.size(); i++) {
            indicatorViews.set(i, new ImageView(getApplicationContext()));
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
            // The margins are raw pixels, 8 on the left and right, and are not scaled for density.
            layoutParams.setMargins(8, 0, 8, 0);
            indicatorViews.get(i).setLayoutParams(layoutParams);
            indicatorViews.get(i).setImageResource(R.drawable.selected_dot);
            indicatorViews.get(i).setOnClickListener(AlphaClickListener.INSTANCE);
            indicatorDots.addView(indicatorViews.get(i));
            // Repeated on each pass so the dot row stays drawn above the pager.
            indicatorDots.bringToFront();
        }
        // The listener gets the activity, whose public indicatorViews and imagePosition fields it
        // can reach.
        viewPagerImage.addOnPageChangeListener(new PageIndicatorListener(this));

    }

}
