package app.overlay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landalia.mobile.ontrack3.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Common parent for list adapters used in promotions.
 * Provides standardized template for rendering rows in a list.
 */
public abstract class PromotionListAdapter extends BaseAdapter {

    /**
     * the list of initially items available
     */
    public List<? extends ScreenElement> items;
    /**
     * the list of filtered items to show
     */
    public List<ScreenElement> filteredItems, allItems;
    /**
     * Context for references and appearance
     */
    public Context context;

    public Button showButton;
    public TextView subtitleView, titleView;
    public ImageView iconView;
    public CheckBox checkBox;
    public HashMap<Long, Boolean> selectedIds;


    /**
     * helper function to build common UI elements for each row in any list
     *
     * @return root layout of the row
     */
    public RelativeLayout buildRowLayout() {
        //calculate vertical padding in px.
        int verticalPadding = Utils.dpToPixels(5);

        // Create a new RelativeLayout in common root
        RelativeLayout listItemLayout = new RelativeLayout(context);
        // Blocking descendant focus lets the list row itself take item clicks even though it
        // contains a Button.
        listItemLayout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Horizontal padding is 7 raw pixels and is not converted, unlike the vertical padding. At
        // density 2, 5dp gives 10px top and bottom but still 7px left and right.
        listItemLayout.setPadding(7, verticalPadding, 7, verticalPadding);
        //LinearLayout for icon and texts.
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        //iconholder as linearLayout
        LinearLayout iconHolder = new LinearLayout(context);
        LinearLayout.LayoutParams iconHolderParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        final int paddingForImage = Utils.dpToPixels(15);
        iconHolder.setPadding(paddingForImage, paddingForImage, paddingForImage, paddingForImage);
        iconHolderParams.gravity = Gravity.START;
        iconHolderParams.gravity = Gravity.CENTER;
        iconHolder.setLayoutParams(iconHolderParams);
        // Create an ImageView for the icon
        iconView = new ImageView(context);
        iconView.setId(R.id.abbi_walk_power_mode_image_view);
        // Add the ImageView to the LinearLayout
        iconHolder.addView(iconView);

        //linaerlayout to hold string resources.
        LinearLayout stringLayout = new LinearLayout(context);
        ViewGroup.LayoutParams stringLayoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        stringLayout.setOrientation(LinearLayout.VERTICAL);
        stringLayout.setPadding(verticalPadding, 0, verticalPadding, 0);
        stringLayout.setLayoutParams(stringLayoutParams);

        //title view
        titleView = new TextView(context);
        titleView.setFocusable(false);
        titleView.setFocusableInTouchMode(false);
        titleView.setClickable(false);


        titleView.setId(R.id.abbi_walk_power_mode_promotion_title_row_list);
        titleView.setText("promotion title");

        // Any failure while setting the direction is logged and the row keeps building with the
        // inherited direction.
        try {
            titleView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        catch (Throwable e)
        {
            Logger.log(Log.ERROR,e.getMessage());
        }


        titleView.setTextColor(Color.parseColor(ThemeValues.colorDarkText));
        // Text size is in sp and comes from ThemeValues.cornerRadius, so changing that value also
        // resizes the row titles.
        titleView.setTextSize((float) ThemeValues.cornerRadius);
        titleView.setGravity(Gravity.CENTER_VERTICAL);

        RelativeLayout.LayoutParams listViewStyleLayout = new RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        titleView.setLayoutParams(listViewStyleLayout);
        //adding texts to stringlayout.
        stringLayout.addView(titleView);


        //add icon holder layout to linearLayout.
        linearLayout.addView(iconHolder);
        //add other elements (text) to linearLayout.
        linearLayout.addView(stringLayout);
        // Set the gravity to center vertically
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);


        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );


        try {
            listItemLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            listItemLayout.setTextDirection(View.TEXT_DIRECTION_LTR);

        }
        catch (Throwable e){
            Logger.log(Log.ERROR,e.getMessage());
        }

        // The text block ends where the show button starts, so long titles stop short of the
        // button. This relies on the button id set below and on both views sharing the same
        // RelativeLayout parent.
        layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.abbi_walk_power_mode_show_button_view);

        // Align the LinearLayout to the start of its parent RelativeLayout
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);

        // Set the position of the LinearLayout within the root RelativeLayout
        linearLayout.setLayoutParams(layoutParams);

        //add margins
        layoutParams.setMargins(0, 0, verticalPadding, 0);


        //show buton
        showButton = new Button(context);
        showButton.setBackgroundColor(Color.TRANSPARENT);
        showButton.setGravity(Gravity.CENTER);
        showButton.setTextColor(Color.parseColor(ThemeValues.colorPrimary));
        showButton.setId(R.id.abbi_walk_power_mode_show_button_view);
        // The right padding is double the others. At density 2 that is 10px on three sides and
        // 20px on the right.
        showButton.setPadding(verticalPadding, verticalPadding, verticalPadding * 2, verticalPadding);


        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        //button on the right, centered vertically
        buttonParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
        showButton.setLayoutParams(buttonParams);
        // The button neither takes focus nor consumes clicks, so taps fall through to the list
        // row.
        showButton.setFocusable(false);
        showButton.setFocusableInTouchMode(false);
        showButton.setClickable(false);
        showButton.setText("Show");
        showButton.setTextSize((float) ThemeValues.cornerRadius);


        //add the button and the linearLayout to root.
        listItemLayout.addView(showButton);
        listItemLayout.addView(linearLayout);

        return listItemLayout;
    }

    /**
     * query must not be null. An empty query restores every item. Otherwise an item matches when
     * its lowercased title or its elementId text contains the lowercased query.
     */
    public void filter(String query) {

        query = query.toLowerCase(Locale.getDefault());

        // filteredItems is the same list object as items, so clearing and refilling it is what
        // changes getCount and getItem. allItems is a separate copy and keeps every item through
        // the clear.
        filteredItems.clear();
        if (query.length() == 0) {
            filteredItems.addAll(allItems);
            //set show to all
        } else {
            for (ScreenElement item : allItems) {
                if ((item.title != null && item.title.toLowerCase(Locale.getDefault()).contains(query)) ||
                        String.valueOf(item.elementId).contains(query)) {
                    filteredItems.add(item);
                }
            }
        }

        // Posting keeps notifyDataSetChanged on the main thread whichever thread calls filter. The
        // refresh runs after filter returns, not during it.
        Handler refresh = new Handler(Looper.getMainLooper());
        refresh.post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // elementId must hold a decimal long, or parsing throws NumberFormatException. A null id
        // maps to -1.
        return items.get(position).elementId != null ?
                Long.parseLong(items.get(position).elementId) : -1L;
    }

    /**
     * Constructor, performs initial assignments and sets headers.
     */
    public PromotionListAdapter(Context ctx, List<? extends ScreenElement> list) {
        super();
        context = ctx;
        items = list;
        // The caller's list is kept, not copied, so it must support clear and addAll, and
        // filtering rewrites it. allItems is a snapshot taken here, so later changes to the
        // caller's list do not reach it.
        filteredItems = (List<ScreenElement>) list;
        allItems = new ArrayList<>(filteredItems);
    }

    /**
     * Loads the visible or invisible state icon into the given view.
     */
    public void loadIcon(ImageView view, Boolean show) {
        // show is unboxed, so a null value throws.
        String imagePath = show ? ImagePaths.visiblePath : ImagePaths.invisiblePath;
        ImageCache.getInstance().displayImage(imagePath, view);
    }


    /**
     * Builds a 23dp circle filled with backgroundColor. The string must be in a form
     * Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB", or it throws
     * IllegalArgumentException.
     */
    public GradientDrawable createBackground(String backgroundColor) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        int iconSize = Utils.dpToPixels(23); // in dp
        d.setSize(iconSize, iconSize);
        int solidColor = Color.parseColor(backgroundColor);
        d.setColor(solidColor);
        return d;
    }
}
