/*
 * A fixed two-page pager: position 0 is the ELEMENTS page with a PromotionListFragment in state 6,
 * and any other position is the SCREENS page with an ElementListFragment in state 7 that also
 * receives the allowEdit flag. getCount must stay in step with the titles array, because
 * getPageTitle indexes into it directly.
 */
package app.overlay;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class PromotionPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public String[] titles = new String[]{"ELEMENTS", "SCREENS"};
    public boolean allowEdit;


    public PromotionPagerAdapter(androidx.fragment.app.FragmentManager fm, boolean allowEdit) {
        super(fm);
        this.allowEdit = allowEdit;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        Fragment result;
        Bundle b = new Bundle();
        if (position == 0) {
            result = new PromotionListFragment();
            b.putInt("state", 6);
        } else {
            result = new ElementListFragment();
            b.putBoolean("isAllowToEdit", allowEdit);
            b.putInt("state", 7);
        }
        result.setArguments(b);
        return result;
    }

}
