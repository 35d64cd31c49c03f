/*
 * ViewPager adapter whose pages are promotion widgets, each built with the shared promotion,
 * layout params and CTA listener. Each built page is added to the container and returned as its
 * own key, so isViewFromObject compares by identity and destroyItem removes that same view. In rtl
 * layouts every page is mirrored around its vertical axis.
 */
package app.overlay;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.List;

import app.core.promotion.WMPromotionObject;

/**
 * Each page is built by Utils.buildWidget from one entry of items; the page count is
 * items.size(), so items must be non-null.
 */
public class StepPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public WMPromotionObject promotion;
    public RelativeLayout.LayoutParams layoutParams;
    public CtaProvider.CtaListener callback;
    public Context context;
    public List<PromoData> items;
    public String direction;

    public StepPagerAdapter(Context context, List<PromoData> data, WMPromotionObject originalObject, RelativeLayout.LayoutParams params, CtaProvider.CtaListener ctaAction, String layoutDir) {
        this.context = context;
        items = data;
        promotion = originalObject;
        layoutParams = params;
        callback = ctaAction;
        direction = layoutDir;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = Utils.buildWidget(
                context, promotion, items.get(position), layoutParams, false, callback);
        if (itemView != null) {
            // Only the exact value "rtl" flips the page, using a 180-degree rotation about Y; any
            // other value or null leaves it as built.
            if (direction != null && direction.equals("rtl")) {
                itemView.setRotationY(180f);
            }
            container.addView(itemView);
        }
        // A widget that fails to build becomes an empty placeholder View, which is never added to
        // the container.
        if (itemView == null) {
            itemView = new View(context);
        }
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
