/*
 * A fragment listing the user's public and private attributes. onCreate builds a white vertical
 * container, fills attributeRows, creates a ListView inside the container and binds it to an
 * adapter over those rows. onCreateView then returns that container. context comes from onAttach
 * and again from the activity in onCreate; loadAttributes depends on it being set.
 */
package app.overlay;

import abbi.io.abbisdk.powermode.ui.testcampaigns.WMPromotionsActivity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Map;

public class UserAttributesFragment extends Fragment {

    public LinearLayout container;
    public Context context;
    public ArrayList<Pair<String, String>> attributeRows = new ArrayList<>();
    public ListView listView;

    /**
     * Rows are appended in this order: a "Public" header, each public entry, a "Private" header,
     * then each private entry. Headers have an empty value. With public {a=1} and no private
     * entries, the rows are (Public,""), (a,"1"), (Private,""). The list is never cleared here,
     * and a null value shows as "null".
     */
    public final void loadAttributes() {
        try {
            Map<String, Object> publicAttr = UserData.getInstance().cache.publicAttributes;
            Map<String, Object> privateAttr = UserData.getInstance().cache.privateAttributes;
            attributeRows.add(new Pair("Public", ""));
            for (String key : publicAttr.keySet()) {
                attributeRows.add(new Pair(key, String.valueOf(publicAttr.get(key))));
            }
            attributeRows.add(new Pair("Private", ""));
            for (String key : privateAttr.keySet()) {
                attributeRows.add(new Pair(key, String.valueOf(privateAttr.get(key))));
            }
            // If an earlier step throws, listView stays null, and onCreate then skips binding the
            // adapter.
            listView = new ListView(context);
            if (container != null) container.addView(listView);
        } catch (Exception ex) {
            Logger.log(Log.ERROR, ex.getLocalizedMessage());
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            context = requireActivity();
            container = new LinearLayout(context);
            container.setOrientation(LinearLayout.VERTICAL);
            container.setBackgroundColor(Color.WHITE);
            RelativeLayout.LayoutParams lpLayout = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            container.setLayoutParams(lpLayout);
            loadAttributes();
            // The adapter is created after loadAttributes, so it sees the filled row list.
            AttributeListAdapter attributeAdapter = new AttributeListAdapter(context, attributeRows);
            if (listView != null) {
                listView.setAdapter(attributeAdapter);
                listView.setDivider( new ColorDrawable(Color.parseColor(ThemeValues.colorLightGray)) );
                listView.setDividerHeight(2);
            }
            // The title is set only when the host is the promotions activity.
            if (context instanceof WMPromotionsActivity) {
                ((WMPromotionsActivity) context).setToolbarTitle("User Attributes");
            }
        } catch (Exception ex) {
            Logger.log(Log.ERROR, ex.getMessage());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If onCreate failed before building the container, an empty View is shown instead.
        View rootView = this.container != null ? this.container : new View(requireContext());
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreate, so context is available there even before requireActivity
        // is called.
        this.context = context;
    }
}
