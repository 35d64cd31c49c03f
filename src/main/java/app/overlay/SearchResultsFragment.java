/*
 * A fragment that shows a filterable list of screen elements or, when the list is null or empty, a
 * "Nothing here yet" message. createListContainer builds the white vertical container,
 * showEmptyState builds the message and list inside it and switches which one is visible, and the
 * START_POWER_USER_MODE event and search text changes drive refreshes and adapter filtering. It
 * implements both the AndroidX and the framework SearchView listener, so either widget can report
 * query text to it.
 */
package app.overlay;

import android.view.Gravity;
import android.view.View;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.List;

public class SearchResultsFragment extends Fragment implements BroadcastHub.EventListener, SearchView.OnQueryTextListener, android.widget.SearchView.OnQueryTextListener {
    public ListView listView;
    public TextView emptyText;
    public Context context;
    public LinearLayout container;
    public HashMap<Long, Boolean> checkedItems = new HashMap<>();
    public List<? extends ScreenElement> items;
    public PromotionListAdapter listAdapter;
    public CampaignListFragment.CampaignSelectionListener adapterHolder;

    /**
     * The first call creates the message and list and appends them; they are only attached if
     * createListContainer ran first. Later calls only refresh which of the two shows.
     */
    public void showEmptyState() {
        if (this.listView == null) {
            this.emptyText = new TextView(this.context);
            this.emptyText.setText("\nNothing here yet");
            this.emptyText.setTextSize(20.0f);
            this.emptyText.setGravity(Gravity.CENTER);
            this.emptyText.setTextColor(Color.parseColor(ThemeValues.colorTextGray));
            this.listView = new ListView(this.context);
            this.listView.setDivider(new ColorDrawable(Color.parseColor(ThemeValues.colorLightGray)));
            this.listView.setDividerHeight(2);
            LinearLayout linearLayout = this.container;
            if (linearLayout != null) {
                linearLayout.addView(this.emptyText);
                this.container.addView(this.listView);
            }
        }
        // An empty or null list shows the message and hides the list, and the adapter is not
        // notified on that path.
        List<? extends ScreenElement> list = this.items;
        if (list == null || list.isEmpty()) {
            ListView listView = this.listView;
            if (listView != null) {
                listView.setVisibility(View.GONE);
            }
            TextView textView = this.emptyText;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        ListView listView2 = this.listView;
        if (listView2 != null) {
            listView2.setVisibility(View.VISIBLE);
        }
        TextView textView2 = this.emptyText;
        if (textView2 != null) {
            textView2.setVisibility(View.GONE);
        }
        // The adapter is notified only on the non-empty path and only while listAdapter is set.
        PromotionListAdapter promotionListAdapter = this.listAdapter;
        if (promotionListAdapter != null) {
            promotionListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireActivity throws IllegalStateException when the fragment is not attached; onCreate
        // runs after attach, and this activity is the context for every view built later.
        this.context = requireActivity();
        Bundle bundle1 = getArguments();
        if (bundle1 != null) {
            bundle1.getInt("state");
        }
    }

    public void createListContainer() {
        // Must run before the first showEmptyState call for the message and list to land in this
        // container; calling it again makes a new container and leaves the existing views in the
        // old one.
        this.container = new LinearLayout(this.context);
        this.container.setOrientation(LinearLayout.VERTICAL);
        this.container.setBackgroundColor(-1);
        this.container.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Reacts only to the START_POWER_USER_MODE event name; str must not be null, since equals is
     * called on it.
     */
    @Override
    public void onEvent(String str, Bundle bundle) {
        // Refreshes which of the message and the list shows.
        if (str.equals("walkme.sdk.START_POWER_USER_MODE")) {
            showEmptyState();
        }
    }

    @Override
    public boolean onQueryTextChange(String str) {
        if (this.listAdapter != null) {
            // TextUtils.isEmpty treats null as empty, so a null query reaches the adapter as an
            // empty string.
            if (TextUtils.isEmpty(str)) {
                this.listAdapter.filter("");
            } else {
                this.listAdapter.filter(str);
            }
        }
        // Returning true marks the change as handled, so the SearchView takes no default action.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String str) {
        // Submit is consumed without action; filtering already happens as the text changes.
        return true;
    }
}
