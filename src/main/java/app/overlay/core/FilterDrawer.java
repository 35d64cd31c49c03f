/*
 * Builds a filter drawer around an activity's content. The constructor wraps the content in a
 * DrawerLayout, builds the filter rows with counts taken from the tour registry, and adds a white
 * 280 dp list on the right edge. Rows and counts are fixed when the drawer is built, so later
 * registry changes do not show until a new drawer is made.
 */
package app.overlay.core;

import android.app.Activity;
import android.graphics.Color;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;
import java.util.function.Predicate;

import app.core.overlay.ActivityCallbacks;
import app.core.promotion.WMPromotionObject;
import app.overlay.CampaignType;
import app.overlay.FilterListAdapter;
import app.overlay.NamedColor;
import app.overlay.TourRegistry;
import app.overlay.Utils;

/**
 * The drawer of the power-mode promotions activity: the activity's root layout is its content,
 * and the campaign filters (type, status, labels, as FilterListAdapter rows) slide in from the
 * right. The activity keeps drawerLayout and sets the drawerListener.
 */
public class FilterDrawer {

    public final DrawerLayout drawerLayout;
    public final ListView filterList;
    public final FilterListAdapter adapter;
    public ActivityCallbacks.Callback drawerListener;

    public FilterDrawer(Activity activity, View content) {
        // DrawerLayout treats the first child as the main content, so the content must be added
        // before the filter list.
        drawerLayout = new DrawerLayout(activity);
        drawerLayout.addView(content, new DrawerLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Each row is a (key, text) pair. Heading rows use the key "Title" with the heading as
        // text, type rows use the type name, and status and label rows use a colour string as the
        // key.
        ArrayList<Pair<String, String>> items = new ArrayList<>();
        items.add(new Pair<>("Title", "TYPE"));
        items.add(new Pair<>("WalkThru", counted("Walk-Thru", c -> c.promotionClass == CampaignType.WALKTHROUGH)));
        items.add(new Pair<>("SWT", counted("Smart Walk-Thru", c -> c.promotionClass == CampaignType.SWT)));
        items.add(new Pair<>("ShoutOut", counted("ShoutOut", c -> c.promotionClass == CampaignType.PROMOTION)));
        items.add(new Pair<>("Launcher", counted("Launcher", c -> c.promotionClass == CampaignType.LAUNCHER)));
        // Both survey kinds fall into one row, so one SURVEY and one NATIVE_SURVEY campaign give
        // "Survey (2)".
        items.add(new Pair<>("Survey", counted("Survey", c -> c.promotionClass == CampaignType.SURVEY || c.promotionClass == CampaignType.NATIVE_SURVEY)));
        items.add(new Pair<>("Title", "STATUS"));
        // Published and Not Published split on enabled, so their two counts always add up to the
        // number of non-null campaigns.
        items.add(new Pair<>("#FF00EB97", counted("Published", c -> c.enabled)));
        items.add(new Pair<>("#FFFF6060", counted("Not Published", c -> !c.enabled)));
        ArrayList<NamedColor> labels = TourRegistry.getInstance().pendingListeners;
        // A null or empty label list adds no LABELS heading and no label rows.
        if (labels != null && !labels.isEmpty()) {
            items.add(new Pair<>("Title", "LABELS"));
            for (NamedColor label : labels) {
                // Each label row counts campaigns whose campaignLabels contain the label's key
                // wrapped as a Long.
                items.add(new Pair<>(label.color, counted(label.name, c -> c.campaignLabels.contains(Long.valueOf(label.key)))));
            }
        }
        adapter = new FilterListAdapter(activity, items, new ArrayList<String>());
        filterList = new ListView(activity);
        filterList.setBackgroundColor(Color.WHITE);
        filterList.setAdapter(adapter);
        DrawerLayout.LayoutParams panelParams = new DrawerLayout.LayoutParams(
                Utils.dpToPixels(280), ViewGroup.LayoutParams.MATCH_PARENT);
        // Gravity.RIGHT is what makes DrawerLayout treat this list as a drawer sliding in from the
        // right edge.
        panelParams.gravity = Gravity.RIGHT;
        drawerLayout.addView(filterList, panelParams);
    }

    /** A filter row's text as FilterListAdapter reads it: the name, then how many listed campaigns match, "Walk-Thru (2)". */
    static String counted(String name, Predicate<WMPromotionObject> match) {
        int count = 0;
        ArrayList<WMPromotionObject> campaigns = TourRegistry.getInstance().elements;
        // A null campaign list counts as empty and null entries are skipped, so the result is at
        // least "name (0)", for example "Published (0)".
        for (WMPromotionObject c : campaigns != null ? campaigns : new ArrayList<WMPromotionObject>()) if (c != null && match.test(c)) count++;
        return name + " (" + count + ")";
    }
}
