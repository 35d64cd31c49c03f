/*
 * Shows campaign pages and tracks which page is current. The index is kept in current and
 * previous, and visits per page in pageVisits. Each change is written back to the campaign's
 * displayMode and reported to the listener as a leave for the old page, then a change for the new
 * one. Pages change either by a navigate-button bus event or by a swipe that settles in
 * onPageScrolled. On attach the pager jumps to the start page, mirrors itself for rtl and, when
 * indicators are on, adds a tab layout of dots to its RelativeLayout parent.
 */
package app.overlay;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * A {@link ViewPager} for campaign pages that counts page visits, reports page changes to a
 * {@link CtaProvider.CtaListener} and can draw dot indicators below the pages.
 * Swiping is only possible when enabled in {@link #onInterceptTouchEvent(MotionEvent)} and {@link #onTouchEvent(MotionEvent)}.
 */
public class StepPager extends ViewPager implements BroadcastHub.EventListener, CtaProvider, ViewPager.OnPageChangeListener {

    public String direction;


    /**
     * Held weakly, so notifyPageChanged checks it before writing the page index back.
     */
    public WeakReference<StyledCampaign> sourceRef;


    public Boolean swipeEnabled;

    public Integer current;

    /**
     * Entry i counts how often page i became current.
     */
    public ArrayList<Integer> pageVisits;
    public Boolean indicatorsEnabled;
    public Integer indicatorColor;
    public TabLayout tabLayout;
    public CtaListener ctaListener;
    /**
     * The page selected on attach. It comes from the campaign's displayMode, the same field
     * notifyPageChanged writes back.
     */
    public int startIndex;

    public void setCtaListener(CtaListener listener) {
        this.ctaListener = listener;
    }

    /**
     * @param context  The {@link Context} of the application.
     * @param place    The layout direction; "rtl" mirrors the pager.
     * @param campaign The campaign whose pages are shown.
     * @param listener Receives the page changes, may be null.
     */
    public StepPager(Context context, String place, final StyledCampaign campaign, CtaListener listener) {
        super(context);


        sourceRef = new WeakReference<>(campaign);

        direction = place;

        swipeEnabled = campaign.enableSwipe;

        List<PromoData> pages = campaign.widgets;
        int len = (pages != null) ? pages.size() : 0;

        pageVisits = new ArrayList<>();
        // For example, 3 pages give [0, 0, 0] before the first entry is set.
        for (int i = 0; i < Math.max(len, 1); i++) {
            pageVisits.add(i, 0);
        }

        current = 0;
        BroadcastHub.instance.register(this, "walkme.sdk.NAVIGATE_BUTTON_PRESSED");
        // The first page counts as visited once. The visit list always holds at least one entry
        // for it, even when there are no pages.
        pageVisits.set(current, 1);

        indicatorsEnabled = campaign.showIndicators;
        String indicatorsColor = campaign.indicatorColor;
        // The color is trimmed and parsed at full alpha. A null color leaves the dot drawables
        // without a color filter.
        indicatorColor = indicatorsColor != null ? Utils.parseColorWithAlpha(indicatorsColor.trim(), 1.0F) : null;


        startIndex = campaign.displayMode;


        if (listener != null) {
            setCtaListener(listener);
        }
        // Reports page 0 with previous -1 and one visit, so the listener must be set before this
        // call to receive it.
        notifyPageChanged();

    }


    /**
     * Writes the current index back to the campaign, then passes current, previous and the current
     * page's visit count to onCtaClicked.
     */
    public final void notifyPageChanged() {
        if (sourceRef.get() != null) {
            sourceRef.get().displayMode = current;
        }
        if (ctaListener != null) {
            ctaListener.onCtaClicked(current, previous, pageVisits.get(current));
        }
    }


    /**
     * Called before current changes, so the listener sees the page being left and its visit count.
     */
    public final void notifyPageLeft() {
        if (ctaListener != null) {
            ctaListener.onCtaDismissed(current, previous, pageVisits.get(current));
        }
    }

    /*
        Set up tab layout for carousel
     */
    public void setTabLayout(TabLayout layout) {
        tabLayout = layout;
        setTabLayoutIndicator(0);
    }

    /**
     * The tab strip is the tab layout's first child. Every tab becomes an 8 dp dot with 4 dp
     * margins; the selected dot is fully opaque and the others are at 0.4, all in one color.
     */
    private void setTabLayoutIndicator(int index) {
        try {
            if (indicatorsEnabled == false || tabLayout == null) {
                return;
            }

            ShapeDrawable circleActiveDrawable = new ShapeDrawable(new OvalShape());
            ShapeDrawable inactiveCircleDrawable = new ShapeDrawable(new OvalShape());

            if (indicatorColor != null) {
                circleActiveDrawable.setColorFilter(indicatorColor, PorterDuff.Mode.SRC_ATOP);
                inactiveCircleDrawable.setColorFilter(indicatorColor, PorterDuff.Mode.SRC_ATOP);
            }


            ViewGroup slidingTabStrip = (ViewGroup) tabLayout.getChildAt(0);

            for (int i = 0; i < slidingTabStrip.getChildCount(); i++) {
                View v = slidingTabStrip.getChildAt(i);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Utils.dpToPixels(8), Utils.dpToPixels(8));
                layoutParams.setMargins(Utils.dpToPixels(4), Utils.dpToPixels(4), Utils.dpToPixels(4), Utils.dpToPixels(4));
                v.setLayoutParams(layoutParams);

                if (index == i) {
                    v.setAlpha(1);
                    v.setBackground(circleActiveDrawable);
                } else {
                    v.setAlpha(0.4f);
                    v.setBackground(inactiveCircleDrawable);
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, "Cant draw tab layout indicators");
        }
    }

    /**
     * Changes only opacity and keeps the dot shapes set by setTabLayoutIndicator.
     */
    public final void updateTabAlpha(int index) {
        try {
            if (indicatorsEnabled == false || tabLayout == null) {
                return;
            }

            ViewGroup slidingTabStrip = (ViewGroup) tabLayout.getChildAt(0);

            for (int i = 0; i < slidingTabStrip.getChildCount(); i++) {
                View v = slidingTabStrip.getChildAt(i);
                if (index == i) {
                    v.setAlpha(1);
                } else {
                    v.setAlpha(0.4f);
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, "Cant update tab layout indicators");
        }
    }


    /**
     * Handle event bus communication.
     */
    @Override
    public void onEvent(String eventType, Bundle data) {
        try {
            if (eventType.equals("walkme.sdk.NAVIGATE_BUTTON_PRESSED")) {
                notifyPageLeft();
                previous = current;
                // The Slide value Previous moves back one page, and any other value moves forward;
                // a missing value throws and is logged. ViewPager clamps the target to the page
                // range, so at an edge the page stays but its visit count still rises.
                setCurrentItem(data.getString("Slide").equals("Previous") ? getCurrentItem() - 1 : getCurrentItem() + 1);
                current = getCurrentItem();
                updateTabAlpha(current);

                pageVisits.set(current, pageVisits.get(current) + 1);
                notifyPageChanged();
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setCurrentItem(startIndex);

        if (direction != null && (direction.equals("rtl"))) {
            // rtl mirrors the pager around its vertical axis, and the dots are mirrored the same
            // way below.
            setRotationY(180);
        }

        try {
            if (indicatorsEnabled == false) {
                return;
            }

            // The parent must be a RelativeLayout. Any other parent throws a ClassCastException,
            // which is logged, and no indicators are added.
            RelativeLayout rlParent = (RelativeLayout) getParent();

            TabLayout tabLayout = new TabLayout(getContext(), null);
            tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
            // The strip's own selection bar is hidden with zero height, since the dots are drawn
            // as tab backgrounds.
            tabLayout.setSelectedTabIndicatorHeight(0);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    Utils.dpToPixels(18)
            );
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            rlParent.addView(tabLayout, params);
            // One tab is created per adapter page, and setTabLayout then styles them as dots with
            // the first one selected.
            tabLayout.setupWithViewPager(this, true);


            if (direction != null && (direction.equals("rtl"))) {
                tabLayout.setRotationY(180);
            }

            setTabLayout(tabLayout);

        } catch (Throwable e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        try {
            // A swipe counts only once it settles exactly on a page other than current, so partial
            // scrolls change neither the page nor the visit counts.
            if (position != current && positionOffset == 0) {
                updateTabAlpha(position);
                notifyPageLeft();
                previous = current;
                current = position;
                pageVisits.set(current, pageVisits.get(current) + 1);
                notifyPageChanged();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageSelected(int i) {

    }

    /**
     * The pager has no CTA of its own, so it returns empty text and id 0.
     */
    @Override
    public String getCta() {
        return "";
    }

    @Override
    public long getCtaId() {
        return 0;
    }

    public long getPromotionId() {
        return 0;
    }

    public Integer previous = -1;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // With swiping off, touches are neither intercepted nor consumed, so they pass on to the
        // pages and the parent.
        if (swipeEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        if (swipeEnabled) {
            return super.onTouchEvent(ev);
        }

        return false;
    }
}
