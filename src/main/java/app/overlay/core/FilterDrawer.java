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

import app.core.overlay.ActivityCallbacks;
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
        drawerLayout = new DrawerLayout(activity);
        drawerLayout.addView(content, new DrawerLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ArrayList<Pair<String, String>> items = new ArrayList<>();
        items.add(new Pair<>("Title", "TYPE"));
        items.add(new Pair<>("WalkThru", "Walk-Thru"));
        items.add(new Pair<>("SWT", "Smart Walk-Thru"));
        items.add(new Pair<>("ShoutOut", "ShoutOut"));
        items.add(new Pair<>("Launcher", "Launcher"));
        items.add(new Pair<>("Survey", "Survey"));
        items.add(new Pair<>("Title", "STATUS"));
        items.add(new Pair<>("#FF00EB97", "Published"));
        items.add(new Pair<>("#FFFF6060", "Not Published"));
        ArrayList<NamedColor> labels = TourRegistry.getInstance().pendingListeners;
        if (labels != null && !labels.isEmpty()) {
            items.add(new Pair<>("Title", "LABELS"));
            for (NamedColor label : labels) {
                items.add(new Pair<>(label.color, label.name));
            }
        }
        adapter = new FilterListAdapter(activity, items, new ArrayList<String>());
        filterList = new ListView(activity);
        filterList.setBackgroundColor(Color.WHITE);
        filterList.setAdapter(adapter);
        DrawerLayout.LayoutParams panelParams = new DrawerLayout.LayoutParams(
                Utils.dpToPixels(280), ViewGroup.LayoutParams.MATCH_PARENT);
        panelParams.gravity = Gravity.RIGHT;
        drawerLayout.addView(filterList, panelParams);
    }
}
