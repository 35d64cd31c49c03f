/*
 * Power-mode screen that lists app, device, session and SDK facts as title/value rows. onCreate
 * builds a vertical white layout and fills the rows, which also adds a ListView to that layout.
 * setupList then binds the list, and onCreateView returns the layout. Tapping the "User
 * Attributes" row swaps in a UserAttributesFragment with fades and a back-stack entry. The toolbar
 * title is set in onCreate and again in onResume.
 */
package app.overlay;

import abbi.io.abbisdk.powermode.ui.testcampaigns.WMPromotionsActivity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.landalia.mobile.ontrack3.R;

import java.util.ArrayList;
import java.util.Objects;

public class AppInfoFragment extends Fragment implements PowerModeListAdapter.ActionListener {
    public LinearLayout layout;
    public ListView list;
    /**
     * Rows in display order as (title, value) pairs; the adapter is built over this list.
     * buildAppInfoItems only appends and nothing here clears it, so a second call would duplicate
     * every row.
     */
    public ArrayList<Pair<String, String>> items = new ArrayList();
    /**
     * Set in onAttach and again from getActivity in onCreate; the layout, ListView and adapter are
     * all built with it.
     */
    public Context context;

    public AppInfoFragment() {
    }

    /**
     * Appends rows in a fixed order. Optional rows appear only when their condition holds: logging
     * on, sampling on, the hybrid flag set, a non-production environment, or a non-empty user ID.
     * The list view is added to layout, so layout must exist first. An exception is logged and
     * leaves only the rows added before it.
     */
    public final void buildAppInfoItems() {
        try {
            UserData data = UserData.getInstance();
            this.items.add(new Pair("App name", data.appName));
            this.items.add(new Pair("App version", data.appVersion));
            this.items.add(new Pair("SDK version", data.sdkVersion));
            if (Logger.enabled) {
                this.items.add(new Pair("Logs Enabled", "True"));
            }

            if (PromotionSampler.instance.sampling) {
                this.items.add(new Pair("Bypass Happy Moment", "True"));
            }

            if (Settings2.debugLogging) {
                this.items.add(new Pair("App Type Hybrid", "True"));
            }

            if (!Endpoints.environment.equals("PRODUCTION")) {
                this.items.add(new Pair("Environment", Endpoints.environment));
            }

            this.items.add(new Pair("OS version", "Android " + data.osVersion));
            this.items.add(new Pair("Device type", data.deviceModel));
            // Only the exact value "3G" is relabeled "Cellular"; for example "WIFI" passes through
            // unchanged.
            String network = data.network.equals("3G") ? "Cellular" : data.network;
            this.items.add(new Pair("Network", network));
            this.items.add(new Pair("Timezone", data.timezone));
            if (!TextUtils.isEmpty(data.userId)) {
                this.items.add(new Pair("App User ID", data.userId));
            }

            this.items.add(new Pair("WalkMe ID", data.uid));
            this.items.add(new Pair("Session ID", data.sessionId));
            this.items.add(new Pair("Locale", data.locale));
            String multilangName = "";
            // With no settings object available, the content language row shows an empty value.
            CampaignConfig appDefinition = ActivityLifecycleTracker.getInstance().settings;
            if (appDefinition != null) {
                multilangName = appDefinition.multilangName;
            }

            this.items.add(new Pair("Content Language", multilangName));
            this.items.add(new Pair("App key", Settings2.lastPromotionId));
            this.items.add(new Pair("User Attributes", ""));
            this.items.add(new Pair("separator", ""));
            // A stored true gives the "send tracked logs" row; null or false gives the "start
            // tracking" row.
            Boolean debugFromPM = (Boolean)PromotionStorage.getInstance().getJsonValue("io.abbi.abbisdk.default", "WalkMeUser", "debug_from_pm");
            if (debugFromPM != null && debugFromPM) {
                this.items.add(new Pair("WalkMe Logs", "Send tracked logs to WalkMe Support"));
            } else {
                this.items.add(new Pair("WalkMe Logs", "Start Tracking SDK Logs"));
            }

            this.items.add(new Pair("Sync app", "Sync app version assets"));
            // The list is created only after every row is added. If an earlier step throws, list
            // stays null and setupList binds nothing, so the screen shows no list.
            this.list = new ListView(this.context);
            if (this.layout != null) {
                this.layout.addView(this.list);
            }
        } catch (Exception e) {
            Logger.log(6, e.getLocalizedMessage());
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            this.context = this.getActivity();
            this.layout = new LinearLayout(this.context);
            this.layout.setOrientation(LinearLayout.VERTICAL);
            // -1 is the ARGB int for opaque white.
            this.layout.setBackgroundColor(-1);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            this.layout.setLayoutParams(lp);
            // The order matters: buildAppInfoItems needs layout to attach the list, and setupList
            // needs the list it creates.
            this.buildAppInfoItems();
            this.setupList();
            if (this.getActivity() instanceof WMPromotionsActivity) {
                ((WMPromotionsActivity)this.getActivity()).setToolbarTitle("App Info");
            }
        } catch (Exception e) {
            Logger.log(6, e.getMessage());
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If onCreate failed before layout was built, an empty View is returned instead of null.
        return this.layout == null ? new View(this.getContext()) : this.layout;
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            if (this.getActivity() instanceof WMPromotionsActivity) {
                ((WMPromotionsActivity)this.getActivity()).setToolbarTitle("App Info");
            }
        } catch (Exception e) {
            Logger.log(6, e.getMessage());
        }

    }

    /**
     * Binds an adapter over items, with this fragment as its action listener, then sets a
     * light-gray 2-pixel divider and a click handler. Only the "User Attributes" title reacts to
     * taps here. A cast or lookup error in the handler is logged.
     */
    public final void setupList() {
        PowerModeListAdapter adapter = new PowerModeListAdapter(this.context, this.items, this);
        if (this.list != null) {
            this.list.setAdapter(adapter);
            this.list.setDivider(new ColorDrawable(Color.parseColor(ThemeValues.colorLightGray)));
            this.list.setDividerHeight(2);
            this.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        Pair<String, String> item = (Pair)parent.getItemAtPosition(position);
                        String title = (String)item.first;
                        if (title.equals("User Attributes")) {
                            AppInfoFragment.this.showUserAttributes();
                        }
                    } catch (Exception e) {
                        Logger.log(6, e.getMessage());
                    }

                }
            });
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public void showUserAttributes() {
        try {
            // The transaction replaces the power-mode main container with a new
            // UserAttributesFragment. Adding it to the back stack lets Back return to this screen.
            if (this.getActivity() != null && this.getActivity().getSupportFragmentManager() != null) {
                FragmentManager manager = this.getActivity().getSupportFragmentManager();
                Objects.requireNonNull(manager);
                FragmentTransaction transaction = manager.beginTransaction();
                // The arguments are, in order: enter, exit, pop-enter and pop-exit animations.
                transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.animator.fade_in, android.R.animator.fade_out);
                transaction.replace(R.id.abbi_walk_power_mode_main_activity_layout, new UserAttributesFragment(), "");
                transaction.addToBackStack((String)null);
                transaction.commit();
            }
        } catch (Exception e) {
            Logger.log(6, e.getMessage());
        }

    }
}
