/*
 * Keeps the images activity's dot indicator and page title in step with the pager, updating both
 * on every scroll callback rather than on page selection. It reads and writes the activity's
 * public image list, dot views and window helper directly.
 */
package app.ui.viewpager;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.common.ui.viewpager.ImagesViewPagerActivity;

public class PageIndicatorListener implements ViewPager.OnPageChangeListener {

    public final ImagesViewPagerActivity activity;

    public PageIndicatorListener(ImagesViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // With zero or one image the dots are hidden; otherwise every dot is reset and then only
        // the one at position is marked as selected.
        if (this.activity.imageIds.size() <= 1) {
            this.activity.indicatorDots.setVisibility(View.INVISIBLE);
        } else {
            this.activity.indicatorDots.setVisibility(View.VISIBLE);

            for (ImageView imageView : this.activity.indicatorViews) {
                imageView.setImageResource(R.drawable.unselected_dot);
            }

            // Expects a dot view for each page position; a shorter list throws
            // IndexOutOfBoundsException.
            this.activity.indicatorViews.get(position).setImageResource(R.drawable.selected_dot);
        }

        // The title counts from one: position 0 with three dots passes 1 and 3 to the of_text
        // string. The total comes from the dot views, not from the image list.
        this.activity.windowHelper.setTitle(this.activity.getString(R.string.of_text, Integer.valueOf(position + 1), Integer.valueOf(this.activity.indicatorViews.size())));
    }
}
