/*
 * Supplies two pager pages, a campaign list and a checkable goal list, and keeps their tab titles
 * in a shared mutable array. Each fragment made by getItem receives a "state" argument, 2 or 4. It
 * also gets a listener that rewrites its own title slot with the reported count and calls
 * notifyDataSetChanged so the tabs pick up the new title.
 */
package app.overlay;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.helpers.CommonHelpers;

public class CampaignGoalsPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public String[] titles = new String[] { "CAMPAIGNS", "GOALS" };

    public CampaignGoalsPagerAdapter(androidx.fragment.app.FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // Fixed at two to match the titles array; getPageTitle throws for any position other than
        // 0 or 1.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        int state;

        Bundle bundle = new Bundle();
        // Any position other than 0 yields the goals page.
        if (position == 0) {
            CampaignListFragment campaignListFragment = new CampaignListFragment();
            fragment = campaignListFragment;
            campaignListFragment.countListener = new TitleCountListener() {
                @Override
                public void onCountChanged(int count) {
                    // A count of zero restores the plain title.
                    if (count != 0) {
                        titles[0] = CommonHelpers.concatStringIntString("CAMPAIGNS (", count, ")");
                    } else {
                        titles[0] = "CAMPAIGNS";
                    }
                    notifyDataSetChanged();
                }
            };
            state = 2;
        } else {
            CheckableListFragment checkableListFragment = new CheckableListFragment();
            fragment = checkableListFragment;
            checkableListFragment.selectionListener = new TitleCountListener() {
                @Override
                public void onCountChanged(int count) {
                    if (count != 0) {
                        titles[1] = CommonHelpers.concatStringIntString("GOALS (", count, ")");
                    } else {
                        titles[1] = "GOALS";
                    }
                    notifyDataSetChanged();
                }
            };
            state = 4;
        }

        bundle.putInt("state", state);
        fragment.setArguments(bundle);
        return fragment;
    }

    public interface TitleCountListener {
        void onCountChanged(int i);
    }
}
