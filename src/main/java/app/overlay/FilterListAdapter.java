/*
 * List adapter for a filter menu whose rows are built from (kind, text) pairs. Kind "Button" gives
 * a button row, "Title" gives a gray heading, and any other kind gives a checkbox row whose icon
 * depends on that kind. A checkbox row is checked when its name appears in selectedNames, and the
 * button's text turns gray while that list is empty. The constructor requests five icon bitmaps
 * from ImageCache, and their holders are read each time a row is built; iconView and button point
 * at the icon and button of the most recently built rows.
 */
package app.overlay;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.helpers.CommonHelpers;

import com.landalia.mobile.ontrack3.R;

import java.util.ArrayList;

public class FilterListAdapter extends BaseAdapter {
    /**
     * Rows in display order: first is the row kind or icon key, second is the displayed text or
     * button title.
     */
    public ArrayList<Pair<String, String>> items;
    /**
     * Names of the checked filters, matched against check row text with any "(count)" suffix cut
     * off. The list passed in is held as is, so changes made elsewhere affect later rows and the
     * button color.
     */
    public ArrayList<String> selectedNames;
    public Context context;
    /**
     * Icon view of the check row built last; getView sets its drawable right after createCheckRow
     * replaces it.
     */
    public ImageView iconView;
    /**
     * Called with null views and position 0 when the button row's button is clicked; while it is
     * null, a click only writes a log line.
     */
    public AdapterView.OnItemClickListener itemClickListener;
    /**
     * Button of the button row built last, used by updateButtonTextColor.
     */
    public Button button;

    public FilterListAdapter(Context context, ArrayList<Pair<String, String>> items, ArrayList<String> selectedNames) {
        this.context = context;
        this.items = items;
        this.selectedNames = selectedNames;
        // Each holder goes to ImageCache with its image path, and getView reads whatever bitmap
        // the holder has at the moment a row is built.
        walkThruHolder = new BitmapHolder();
        swtHolder = new BitmapHolder();
        shoutOutHolder = new BitmapHolder();
        launcherHolder = new BitmapHolder();
        surveyHolder = new BitmapHolder();
        ImageCache.getInstance().loadImage(ImagePaths.walkthruPath, walkThruHolder);
        ImageCache.getInstance().loadImage(ImagePaths.smartWalkthruPath, swtHolder);
        ImageCache.getInstance().loadImage(ImagePaths.shoutoutPath, shoutOutHolder);
        ImageCache.getInstance().loadImage(ImagePaths.launcherPath, launcherHolder);
        ImageCache.getInstance().loadImage(ImagePaths.surveyPath, surveyHolder);
    }

    /**
     * One holder per image kind (WalkThru, SWT, ShoutOut, Launcher, Survey), each filled through
     * ImageCache.loadImage in the constructor.
     */
    public BitmapHolder walkThruHolder, swtHolder, shoutOutHolder, launcherHolder, surveyHolder;

    @Override
    public int getCount() {
        // Counts every pair, headings and the button row included.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids can't tell rows apart.
        return 0;
    }

    /**
     * Builds a fresh row on each call and never reuses the recycled convertView; the kind in
     * item.first picks the builder. If a step throws, the error is logged and convertView is
     * returned as it stands. That is the new row without its icon if the failure came late, or the
     * passed-in view if it came first.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            final Pair<String, String> item = items.get(position);


            switch (item.first) {
                case "Button":
                    convertView = createButtonRow(item.second);
                    break;
                case "Title":
                    convertView = createTextRow(item.second);
                    break;
                default:
                    // createCheckRow replaces iconView, so the icon set below lands on this new
                    // row.
                    convertView = createCheckRow(item.second);
                    if (iconView != null) {
                        switch (item.first) {
                            case "WalkThru":
                                iconView.setImageDrawable(new BitmapDrawable(context.getResources(), walkThruHolder.bitmap));
                                break;
                            case "SWT":
                                iconView.setImageDrawable(new BitmapDrawable(context.getResources(), swtHolder.bitmap));
                                break;
                            case "ShoutOut":
                                iconView.setImageDrawable(new BitmapDrawable(context.getResources(), shoutOutHolder.bitmap));
                                break;
                            case "Launcher":
                                iconView.setImageDrawable(new BitmapDrawable(context.getResources(), launcherHolder.bitmap));
                                break;
                            case "Survey":
                                iconView.setImageDrawable(new BitmapDrawable(context.getResources(), surveyHolder.bitmap));
                                break;
                            // These two color keys get a round 23 dp swatch, while other color
                            // keys get a square one.
                            case "#FF00EB97":
                            case "#FFFF6060": {
                                GradientDrawable shape = new GradientDrawable();
                                shape.setShape(GradientDrawable.OVAL);
                                int size = Utils.dpToPixels(23);
                                shape.setSize(size, size);
                                shape.setColor(Color.parseColor(item.first));
                                iconView.setImageDrawable(shape);
                                break;
                            }
                            // Any other kind is treated as a color string. Color.parseColor throws
                            // on text it can't parse, and the catch below logs that, leaving the
                            // row without an icon.
                            default: {
                                GradientDrawable shape = new GradientDrawable();
                                shape.setShape(GradientDrawable.RECTANGLE);
                                int size = Utils.dpToPixels(23);
                                shape.setSize(size, size);
                                shape.setColor(Color.parseColor(item.first));
                                iconView.setImageDrawable(shape);
                                break;
                            }
                        }
                    }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, new StringBuilder("Failed to create filter ")));
        }
        return convertView;
    }

    /**
     * Builds a white row with a padded icon slot and a 20 sp title on the left and a checkbox on
     * the right. The row blocks focus to its children and the checkbox is neither focusable nor
     * clickable, so taps reach the list item instead of the box.
     */
    public final RelativeLayout createCheckRow(String text) {
        int padding = Utils.dpToPixels(5);
        RelativeLayout frame = new RelativeLayout(context);
        frame.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        frame.setPadding(7, padding, 7, padding);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout frameImg = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The icon slot has 15 dp padding on every side around the 23 dp swatch that getView sets.
        int bigPadding = Utils.dpToPixels(15);
        frameImg.setPadding(bigPadding, bigPadding, bigPadding, bigPadding);

        layoutParams.gravity = Gravity.LEFT;
        layoutParams.gravity = Gravity.CENTER;
        frameImg.setLayoutParams(layoutParams);
        // icon
        iconView = new ImageView(context);
        // Gives the icon a fixed resource id, so every check row's icon has the same id.
        iconView.setId(R.id.abbi_walk_power_mode_image_view);
        frameImg.addView(iconView);

        LinearLayout frameText = new LinearLayout(context);
        ViewGroup.LayoutParams textLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        frameText.setOrientation(LinearLayout.VERTICAL);
        frameText.setPadding(padding, 0, padding, 0);
        frameText.setLayoutParams(textLayoutParams);
        TextView viewTitle = new TextView(context);
        viewTitle.setFocusable(false);
        viewTitle.setFocusableInTouchMode(false);
        viewTitle.setClickable(false);
        viewTitle.setId(R.id.abbi_walk_power_mode_promotion_title_row_list);
        viewTitle.setText(text);
        // Wrapped so that a Throwable from setting the layout direction is only logged and the row
        // is still built.
        try {
            ViewCompat.setLayoutDirection(viewTitle, ViewCompat.LAYOUT_DIRECTION_LTR);
        } catch (Throwable e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
        viewTitle.setTextColor(Color.parseColor(ThemeValues.colorDarkText));
        viewTitle.setTextSize(20);
        viewTitle.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        frameText.addView(viewTitle);

        layout.addView(frameImg);
        layout.addView(frameText);
        layout.setGravity(Gravity.CENTER_VERTICAL);

        RelativeLayout.LayoutParams frameParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        try {
            frame.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } catch (Throwable e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
        // Text direction is forced to left-to-right along with the layout direction, so the
        // start-based rule below resolves to the left edge.
        frame.setTextDirection(View.TEXT_DIRECTION_LTR);
        // The text block sits left of the checkbox, found by its id, and starts at the parent's
        // start edge; -1 is RelativeLayout.TRUE for rules that take no anchor.
        frameParams.addRule(RelativeLayout.LEFT_OF, R.id.abbi_walk_power_mode_check_box_view);
        frameParams.addRule(RelativeLayout.ALIGN_PARENT_START, -1);
        layout.setLayoutParams(frameParams);
        // The margin is set after the params were attached, but they are the same object, so the
        // padding-sized gap before the checkbox still applies.
        frameParams.setMargins(0, 0, padding, 0);
        frame.addView(layout);

        CheckBox checkBox = new CheckBox(context);
        checkBox.setGravity(Gravity.CENTER);
        checkBox.setId(R.id.abbi_walk_power_mode_check_box_view);
        checkBox.setPadding(padding, padding, padding * 2, padding);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
        checkBox.setLayoutParams(params);
        // The checked state comes only from selectedNames here, since the box itself ignores
        // touches.
        checkBox.setFocusable(false);
        checkBox.setFocusableInTouchMode(false);
        checkBox.setClickable(false);

        // The name is the text before " (". For example, "Tours (3)" gives "Tours". Text without
        // "(" is used whole as the name.
        int parenIndex = text.indexOf("(");
        // An "(" at position 0 also leaves the text whole; otherwise one more character, the space
        // in the example, is dropped before "(".
        if (selectedNames.contains(parenIndex > 0 ? text.substring(0, parenIndex - 1) : text))
            checkBox.setChecked(true);

        // Tints the box light gray when unchecked and bright blue when checked; the minus sign on
        // state_checked means that state must be absent.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked}, // unchecked
                        new int[]{android.R.attr.state_checked} // checked
                },
                new int[]{Color.parseColor(ThemeValues.colorGrayLight),
                        Color.parseColor(ThemeValues.colorBlueBright)
                }
        );
        checkBox.setButtonTintList(colorStateList);
        frame.addView(checkBox);
        frame.setBackgroundColor(Color.WHITE);
        return frame;
    }

    /**
     * Builds a gray 16 sp heading with 15 dp padding on a white background.
     */
    public final RelativeLayout createTextRow(String title) {
        int padding = Utils.dpToPixels(15);
        RelativeLayout frame = new RelativeLayout(context);
        TextView titleText = new TextView(context);
        titleText.setText(title);
        titleText.setTextColor(Color.GRAY);
        titleText.setTextSize(16);
        titleText.setBackgroundColor(Color.WHITE);
        titleText.setPadding(padding, padding, padding, padding);
        titleText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        frame.addView(titleText);
        return frame;
    }

    /**
     * Call this after selectedNames changes: the text is gray while nothing is selected and black
     * once anything is. It does nothing until a button row has been built.
     */
    public void updateButtonTextColor() {
        if (button != null) {
            if (selectedNames.isEmpty()) {
                button.setTextColor(Color.GRAY);
            } else {
                button.setTextColor(Color.BLACK);
            }
        }
    }

    /**
     * Builds a right-aligned transparent button on a white full-width strip and stores it in
     * button, replacing any earlier one. The text starts gray only when nothing is selected;
     * otherwise it keeps the Button default until updateButtonTextColor runs.
     */
    public final RelativeLayout createButtonRow(String title) {
        int padding = Utils.dpToPixels(15);
        RelativeLayout relative = new RelativeLayout(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.setBackgroundColor(Color.WHITE);
        layout.setGravity(Gravity.RIGHT);
        button = new Button(context);
        button.setText(title);
        button.setTextSize(14);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setPadding(padding, padding, padding, padding);
        button.setGravity(Gravity.RIGHT);
        if (selectedNames.isEmpty()) {
            button.setTextColor(Color.GRAY);
        }
        button.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the click on as an item click with null parent and view, position 0 and
                // id 0, so the listener can't rely on those arguments.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(null, null, 0, 0);
                }
                Logger.log(Log.DEBUG, "");
            }
        });
        layout.addView(button);
        relative.addView(layout);
        return relative;
    }


}
