/*
 * Binds promotion objects to list rows that are built entirely in code, with the parts of each row
 * chosen by an integer mode. getView either builds a fresh row through createRowView or finds the
 * children of a recycled row by id. In both cases the children end up in the shared titleView,
 * typeView, imageView, checkBox and showButton fields, which the rest of getView then fills. items
 * and filteredItems are the same list object, so applyFilter rebuilds that list in place from the
 * allItems copy, and the adapter's count follows it. checkedStates is the caller's own map:
 * getView reads it by id and applyFilter prunes it.
 */
package app.overlay;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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

import androidx.core.view.ViewCompat;

import com.landalia.mobile.ontrack3.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import app.core.promotion.WMPromotionObject;
import app.helpers.CommonHelpers;

public class CampaignListAdapter extends BaseAdapter {
    public ArrayList<WMPromotionObject> items;
    public ArrayList<WMPromotionObject> filteredItems;
    public ArrayList<WMPromotionObject> selectedItems;
    public ArrayList<WMPromotionObject> pendingItems;
    /**
     * allItems is a separate copy taken at construction and holds the unfiltered set that
     * applyFilter always rebuilds from; pendingItems is another such copy.
     */
    public ArrayList<WMPromotionObject> allItems;
    public Context context;
    /**
     * These point at whichever row was created or bound most recently, because createRowView and
     * getView overwrite them for every row.
     */
    public TextView titleView;
    public TextView typeView;
    public ImageView imageView;
    public CheckBox checkBox;
    public Button showButton;
    /**
     * Maps a promotion id to its checked flag and is shared with the caller; a row with no entry
     * shows unchecked.
     */
    public final HashMap<Long, Boolean> checkedStates;
    /**
     * Selects the row layout: 4 drops the type text and status icon, 2 and 4 add a checkbox, 6 and
     * 7 add a button, and 1 and 2 show the campaign class under the title.
     */
    public int mode;

    public CampaignListAdapter(Context context, ArrayList<WMPromotionObject> items,
                                  int mode, HashMap<Long, Boolean> checkedStates)
    {
        this.context = context;
        this.items = items;

        // No copy is made here: items, filteredItems and selectedItems all refer to the caller's
        // list, so filtering changes that list and getCount follows it.
        this.filteredItems = items;
        this.selectedItems = items;

        // These copies are taken before any filtering; allItems must stay complete because
        // filteredItems is cleared on every applyFilter.
        this.pendingItems = new ArrayList<>(filteredItems);
        this.allItems = new ArrayList<>(filteredItems);

        this.mode = mode;
        this.checkedStates = checkedStates;
    }


    @Override
    public int getCount() {
        // This counts the same list that applyFilter rewrites, so the count reflects the current
        // filter.
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The promotion id serves as the row id.
        return items.get(i).promotionId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        try {
            // A new row sets the view fields inside createRowView, while a recycled row needs them
            // looked up again because they may still point at a different row.
            if (convertView == null) {
                convertView = createRowView();
            } else {
                view = convertView;
                titleView = view.findViewById(R.id.abbi_walk_power_mode_promotion_title_row_list);
                typeView = view.findViewById(R.id.abbi_walk_power_mode_promotion_type_row_list);
                imageView = view.findViewById(R.id.abbi_walk_power_mode_image_view);
                checkBox = view.findViewById(R.id.abbi_walk_power_mode_check_box_view);
                showButton = view.findViewById(R.id.abbi_walk_power_mode_show_button_view);
            }
            WMPromotionObject item = this.items.get(position);

            if (item != null) {
                if (titleView != null) {
                    titleView.setText(item.name);
                }


                // Mode 4 rows have no type text or icon view, so this block is skipped for them.
                if (mode != 4) {
                    // Only modes 1 and 2 show the class name; every other mode clears the text so
                    // that a recycled row does not keep an old value.
                    if ((mode == 2 || mode == 1) &&
                            item.promotionClass != null) {
                        if (typeView != null) {
                            typeView.setText(item.promotionClass.getDisplayName());
                        }

                    } else if (typeView != null) {
                        typeView.setText("");
                    }
                    if (imageView != null) {
                        // Enabled promotions get one dot color and disabled ones get another.
                        imageView.setImageDrawable(createIconDrawable((item.enabled) ? "#FF00EB97" : "#FFFF6060"));
                    }
                }

                if (checkBox != null && (mode == 2 || mode == 4)) {
                    // The box is always set explicitly, and set to false when the map has no
                    // entry, because a recycled checkbox keeps its last state.
                    Boolean checkedState = checkedStates.get(item.promotionId);
                    if (checkedState != null) {
                        checkBox.setChecked(checkedState);
                    } else {
                        checkBox.setChecked(false);
                    }
                }
            }

            // The button exists only in modes 6 and 7, so this only makes sure it is shown.
            if (showButton != null && (mode == 6 || mode == 7)) {
                showButton.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            // Any failure is logged and the row is returned as far as it was filled, so one bad
            // item does not stop the list.
            Logger.log(Log.ERROR,
                    CommonHelpers.newBuilderWithString("failed to getView ")
                            .append(e.getMessage())
                            .toString()
            );
        }
        return convertView;
    }

    /**
     * Rebuilds filteredItems from allItems by a case-insensitive match, then drops the check
     * states of items that no longer show. An item matches if its name contains the filter or its
     * decimal id does; for example, filter "12" keeps id 4123 and the name "Promo12". An empty
     * filter restores every item. filter must not be null.
     */
    public void applyFilter(String filter) {
        String cleanString;
        // Both sides are lowercased with the default locale, so the match ignores case.
        cleanString = filter.toLowerCase(Locale.getDefault());

        filteredItems.clear();
        if (cleanString.length() == 0) {
            filteredItems.addAll(allItems);
        } else {
            for (int idx = 0; idx < allItems.size(); idx++) {
                WMPromotionObject data = allItems.get(idx);
                if ((data.name != null && data.name.toLowerCase(Locale.getDefault()).contains(cleanString)) ||
                        String.valueOf(data.promotionId).contains(cleanString)) {
                    filteredItems.add(data);
                }
            }
        }

        // Remove checkBox states associated with items that are no longer in filteredItems
        ArrayList<Long> keysToRemove = new ArrayList<>();
        // Each key is compared against every filtered item, so the cost is keys times items. The
        // keys are collected first because removing from the map while iterating its keySet would
        // throw ConcurrentModificationException.
        for (Long checkStateId : checkedStates.keySet()) {
            boolean isInFilteredItems = false;
            for (WMPromotionObject item : filteredItems) {
                if (item.promotionId == checkStateId) {
                    isInFilteredItems = true;
                    break;
                }
            }
            if (!isInFilteredItems) {
                keysToRemove.add(checkStateId);
            }
        }
        // Remove the identified items from the checkedStates map
        for (Long keyToRemove : keysToRemove) {
            checkedStates.remove(keyToRemove);
        }

        // Notify the adapter about data changes
        notifyDataSetChanged();
    }


    /**
     * Builds a filled circle 23dp across in the given color; parseColor throws
     * IllegalArgumentException on a string it cannot read, and getView's catch absorbs that.
     */
    public final GradientDrawable createIconDrawable(String colorHex) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        int size = Utils.dpToPixels(23);
        shape.setSize(size, size);

        shape.setColor(Color.parseColor(colorHex));
        return shape;
    }

    /**
     * Builds one row: an optional icon and a vertical title and type block on the left, and,
     * depending on mode, a checkbox or a button on the right. It also stores the new children in
     * the adapter's view fields, which getView fills right after. The children get the same ids
     * that getView later passes to findViewById, so changing an id here breaks the binding of
     * recycled rows.
     */
    public final RelativeLayout createRowView() {
        int margin5 = Utils.dpToPixels(5);

        RelativeLayout convertView = new RelativeLayout(context);
        // Children cannot take focus, so taps go to the list item rather than to the checkbox or
        // button, which are also made non-clickable below.
        convertView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Horizontal padding is 7 raw pixels, while vertical padding is 5dp.
        convertView.setPadding(7, margin5, 7, margin5);

        LinearLayout promotionNameLayout = new LinearLayout(context);
        promotionNameLayout.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout imageViewLayout = new LinearLayout(context);
        LinearLayout.LayoutParams imageLayoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin15 = Utils.dpToPixels(15);
        imageViewLayout.setPadding(margin15, margin15, margin15, margin15);

        imageLayoutParams.gravity = Gravity.LEFT;
        imageLayoutParams.gravity = Gravity.CENTER;
        imageViewLayout.setLayoutParams(imageLayoutParams);

        imageView = new ImageView(context);
        imageView.setId(R.id.abbi_walk_power_mode_image_view);
        imageViewLayout.addView(imageView);

        LinearLayout nameLayout = new LinearLayout(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        nameLayout.setOrientation(LinearLayout.VERTICAL);
        nameLayout.setPadding(margin5, 0, margin5, 0);

        nameLayout.setLayoutParams(layoutParams);

        titleView = new TextView(context);
        titleView.setFocusable(false);
        titleView.setFocusableInTouchMode(false);
        titleView.setClickable(false);
        titleView.setId(R.id.abbi_walk_power_mode_promotion_title_row_list);
        // Placeholder text that getView replaces.
        titleView.setText("promotion title");
        try {
            // The layout direction is forced to left-to-right; a failure is only logged because
            // the row still works without it.
            ViewCompat.setLayoutDirection(titleView, ViewCompat.LAYOUT_DIRECTION_LTR);
        } catch (Throwable ex) {
            Logger.log(Log.ERROR, ex.getMessage());
        }
        titleView.setTextColor(Color.parseColor(ThemeValues.colorDarkText));
        titleView.setTextSize(20);

        RelativeLayout.LayoutParams titleParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

        titleView.setLayoutParams(titleParams);
        nameLayout.addView(titleView);

        typeView = new TextView(context);
        typeView.setId(R.id.abbi_walk_power_mode_promotion_type_row_list);
        typeView.setPadding(0, margin5 / 2, 0, 0);
        typeView.setText("promotion type");
        typeView.setTextColor(Color.parseColor(ThemeValues.colorShadowGray));
        typeView.setTextSize(12);

        RelativeLayout.LayoutParams typeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        typeParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.abbi_walk_power_mode_promotion_title_row_list);
        typeView.setLayoutParams(typeParams);
        // Mode 4 rows omit the type text and the icon, which matches getView skipping them in mode
        // 4.
        if (mode != 4) {
            nameLayout.addView(typeView);
        }
        if (mode != 4) {
            promotionNameLayout.addView(imageViewLayout);
        }

        promotionNameLayout.addView(nameLayout);
        promotionNameLayout.setGravity(Gravity.CENTER_VERTICAL);

        RelativeLayout.LayoutParams layoutParams1 =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        try {
            ViewCompat.setLayoutDirection(convertView, ViewCompat.LAYOUT_DIRECTION_LTR);
        } catch (Throwable ex) {
            Logger.log(Log.ERROR, ex.getMessage());
        }
        convertView.setTextDirection(View.TEXT_DIRECTION_LTR);

        // The name block sits to the left of whichever right-side control this mode creates, so it
        // does not run underneath it.
        layoutParams1.addRule(RelativeLayout.LEFT_OF, (mode == 6 || mode == 7)
                ? R.id.abbi_walk_power_mode_show_button_view : R.id.abbi_walk_power_mode_check_box_view);
        // -1 is RelativeLayout.TRUE, the value used for rules that take no anchor.
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_START, -1);
        promotionNameLayout.setLayoutParams(layoutParams1);
        // This still takes effect after setLayoutParams because the view keeps a reference to this
        // same params object.
        layoutParams1.setMargins(0, 0, margin5, 0);

        convertView.addView(promotionNameLayout);

        if (mode == 2 || mode == 4) {
            checkBox = new CheckBox(context);
            checkBox.setGravity(Gravity.CENTER);
            checkBox.setId(R.id.abbi_walk_power_mode_check_box_view);
            checkBox.setPadding(margin5, margin5, margin5 * 2, margin5);
            RelativeLayout.LayoutParams checkBoxLayoutParams =
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            checkBoxLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);

            checkBoxLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
            checkBox.setLayoutParams(checkBoxLayoutParams);

            checkBox.setFocusable(false);
            checkBox.setFocusableInTouchMode(false);
            checkBox.setClickable(false);

            // A negative attribute means the state is absent, so the first entry matches unchecked
            // boxes; ColorStateList uses the first entry that matches.
            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_checked}, // unchecked
                    new int[]{android.R.attr.state_checked},  // checked
            };
            int[] colors = new int[]{
                    Color.parseColor(ThemeValues.colorGrayLight), // Color when unchecked
                    Color.parseColor(ThemeValues.colorBlueBright)  // Color when checked
            };
            ColorStateList colorStateList = new ColorStateList(states, colors);

            checkBox.setButtonTintList(colorStateList);
            convertView.addView(checkBox);
        }

        if (mode == 6 || mode == 7) {
            showButton = new Button(context);
            showButton.setBackgroundColor(Color.TRANSPARENT);
            showButton.setGravity(Gravity.CENTER);
            showButton.setId(R.id.abbi_walk_power_mode_show_button_view);
            showButton.setPadding(margin5, margin5, margin5 * 2, margin5);
            RelativeLayout.LayoutParams showButtonLayoutParams =
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            showButtonLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
            showButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
            showButton.setLayoutParams(showButtonLayoutParams);

            showButton.setFocusable(false);
            showButton.setFocusableInTouchMode(false);
            showButton.setClickable(false);
            // Mode 6 labels the button Recapture and mode 7 labels it Show.
            if (mode == 6) {
                showButton.setText("Recapture");
            } else {
                showButton.setText("Show");
            }

            convertView.addView(showButton);
        }

        return convertView;
    }

    /**
     * Returns a new list of the objects whose campaign class matches one of the given type labels,
     * leaving the input as it is. Items with no class are skipped, and the label Survey covers
     * both survey classes. Labels are checked with contains, so they must match exactly; for
     * example, types ["Launcher"] keeps only LAUNCHER promotions.
     */
    public final ArrayList<WMPromotionObject> filterByType(ArrayList<WMPromotionObject> objects, ArrayList types) {
        ArrayList<WMPromotionObject> promotions = new ArrayList<>();
        for (WMPromotionObject promo : objects) {
            if (promo.promotionClass == null) {
                continue;
            }
            if ((types.contains("Smart Walk-Thru") && promo.promotionClass.equals(CampaignType.SWT)) ||
                    (types.contains("Walk-Thru") && promo.promotionClass.equals(CampaignType.WALKTHROUGH)) ||
                    (types.contains("ShoutOut") && promo.promotionClass.equals(CampaignType.PROMOTION)) ||
                    (types.contains("Launcher") && promo.promotionClass.equals(CampaignType.LAUNCHER)) ||
                    (types.contains("Survey") && (promo.promotionClass.equals(CampaignType.NATIVE_SURVEY) || promo.promotionClass.equals(CampaignType.SURVEY)))) {
                promotions.add(promo);
            }
        }
        return promotions;
    }
}
