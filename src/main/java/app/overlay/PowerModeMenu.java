/*
 * Builds the power mode menu panel: a header action bar with app info and exit buttons, and a body
 * grid of two rows holding the capture, captured items, preview and simulate buttons. The header
 * actions dismiss the menu first and then cast the listener to PowerModeMenuController. The grid's
 * size depends on the inherited landscape flag and is recomputed the same way in relayout.
 * allowEdit decides whether new capture is clickable and which preview title is shown.
 */
package app.overlay;

import abbi.io.abbisdk.powermode.ui.testcampaigns.WMPromotionsActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PowerModeMenu extends TourBarView {

    /**
     * Receives dismissal and, through the header buttons, the app info and exit actions; the
     * header actions assume it is a PowerModeMenuController.
     */
    public PowerModeListener listener;
    /**
     * When false, the new capture button gets no listener and is drawn at half opacity.
     */
    public boolean allowEdit;

    /**
     * Grid holding both button rows, kept so that relayout can replace its layout params.
     */
    public LinearLayout contentLayout;

    public interface PowerModeListener extends TourBarView.DismissListener {

    }

    public PowerModeMenu(Context context, final PowerModeListener listener, boolean allowEdit) {
        super(context, listener);

        // Every icon the menu uses is requested from the image cache with no target view before
        // any button is built.
        ImageCache.getInstance().displayImage(ImagePaths.capturePath, null);
        ImageCache.getInstance().displayImage(ImagePaths.capturedItemsPath, null);
        ImageCache.getInstance().displayImage(ImagePaths.previewPath, null);
        ImageCache.getInstance().displayImage(ImagePaths.simulatePath, null);
        ImageCache.getInstance().displayImage(ImagePaths.appInfoPath, null);
        ImageCache.getInstance().displayImage(ImagePaths.exitPowermodePath, null);

        this.listener = listener;
        this.allowEdit = allowEdit;

        ArrayList<ButtonItem> buttonItems = new ArrayList<ButtonItem>();

        buttonItems.add(new ButtonItem("APP INFO", ImagePaths.appInfoPath, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is dismissed before acting. The listener must be a PowerModeMenuController, or
                // the cast throws.
                dismiss(true);
                PowerModeListener current = PowerModeMenu.this.listener;
                if (current != null) {
                    PowerModeMenuController controller = (PowerModeMenuController) current;
                    controller.sendPmAction("app_info");
                    Context context = ActivityLifecycleTracker.getInstance().getCurrentActivity();
                    if (context != null) {
                        // The activity opens with state 3, and editing is allowed according to the
                        // host renderer rather than the allowEdit flag.
                        boolean isEditable = controller.host.renderer.canEditContent();
                        Intent intent = new Intent(context, WMPromotionsActivity.class);
                        intent.putExtra("activity_state", 3);
                        intent.putExtra("is_allow_to_edit", isEditable);

                        context.startActivity(intent);
                    }
                }
            }
        }));

        buttonItems.add(new ButtonItem("EXIT POWER MODE", ImagePaths.exitPowermodePath, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exit also dismisses first and then asks the controller to leave power mode.
                dismiss(true);
                PowerModeListener current = PowerModeMenu.this.listener;
                if (current != null) {
                    ((PowerModeMenuController) current).exitPowerMode();
                }
            }
        }));

        // The header buttons are built by the base class and placed only when a header layout
        // exists.
        actionBar = createButtons(context, buttonItems);

        if (headerLayout != null) {
            headerLayout.addView(actionBar);
        }

        if (subtitleView != null) {
            // The subtitle shows the app name from the user data.
            subtitleView.setText(UserData.getInstance().appName);
        }

        // A new list is started for the grid because the first list was already handed to
        // createButtons.
        buttonItems = new ArrayList<ButtonItem>();
        buttonItems.add(new ButtonItem("NEW CAPTURE", ImagePaths.capturePath, allowEdit ? new ConfirmClickListener(this) : null));
        buttonItems.add(new ButtonItem("CAPTURED ITEMS", ImagePaths.capturedItemsPath, new NextButtonListener(this)));

        LinearLayout row1 = createButtonRow(context, buttonItems);

        // Clearing the list is fine here: row1's views were built during the call and keep no link
        // to the list.
        buttonItems.clear();

        final String previewTitle = allowEdit ? "PREVIEW & EDIT" : "PREVIEW";
        buttonItems.add(new ButtonItem(previewTitle, ImagePaths.previewPath, new PreviewClickListener(this)));
        buttonItems.add(new ButtonItem("SIMULATE", ImagePaths.simulatePath, new SimulateClickListener(this)));

        LinearLayout row2 = createButtonRow(context, buttonItems);

        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        // Grey dividers go between the two rows, matching those between the cells.
        ColorDrawable lineColor = new ColorDrawable(Color.parseColor("#7f7f7f"));
        contentLayout.setDividerDrawable(lineColor);
        contentLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        contentLayout.addView(row1);
        contentLayout.addView(row2);

        RelativeLayout.LayoutParams params;

        // In landscape the grid fills the body with 20dp top and bottom margins. In portrait its
        // height is 0.86 of the screen width, placed 36dp from the top; for example, a screen 1080
        // px wide gives 928.8, truncated to 928 px.
        if (landscape) {
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.topMargin = Utils.dpToPixels(20);
            params.bottomMargin = Utils.dpToPixels(20);
        } else {
            float materialWidth = Utils.getScreenSize().x * .86f;
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) materialWidth);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.topMargin = Utils.dpToPixels(36);
        }
        params.leftMargin = Utils.dpToPixels(15);
        params.rightMargin = Utils.dpToPixels(15);

        if (bodyLayout != null) {
            bodyLayout.addView(contentLayout, params);
        }
    }

    /**
     * Builds one horizontal row with a cell per item. Each cell centres a 140 by 114 dp wrapper
     * that holds an icon 26dp below its top and a label 80dp below its top, and the wrapper takes
     * the click listener. Items without a listener have both label and icon drawn at half opacity
     * and receive no clicks.
     */
    public final LinearLayout createButtonRow(Context context, List<ButtonItem> bs) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);

        for (ButtonItem b : bs) {
            String label = b.label;
            String iconName = b.iconKey;
            View.OnClickListener listener = b.clickListener;

            RelativeLayout back = new RelativeLayout(context);
            RelativeLayout wrapper = new RelativeLayout(context);

            RelativeLayout.LayoutParams wrapperParams = new RelativeLayout.LayoutParams(Utils.dpToPixels(140), Utils.dpToPixels(114));
            wrapperParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            back.addView(wrapper, wrapperParams);

            TextView labelView = new TextView(context);
            labelView.setText(label);
            labelView.setTextColor(Color.parseColor("#202225"));
            if (listener == null) {
                labelView.setAlpha(.5f);
            }
            labelView.setTextSize(13);
            labelView.setGravity(Gravity.CENTER_HORIZONTAL);

            RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            textParams.topMargin = Utils.dpToPixels(80);
            textParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            wrapper.addView(labelView, textParams);

            ImageView icon = new ImageView(context);
            RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            iconParams.topMargin = Utils.dpToPixels(26);
            iconParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // The icon is added to the wrapper, so its 26dp margin is measured from the wrapper's
            // top.
            wrapper.addView(icon, iconParams);

            ImageCache.getInstance().displayImage(iconName, icon);
            if (listener == null) {
                icon.setAlpha(.5f);
            }

            if (listener != null) {
                wrapper.setOnClickListener(listener);
            }

            // Width 0 with weight 1 gives each cell an equal share of the row width.
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(0, RelativeLayout.LayoutParams.MATCH_PARENT);
            rowParams.weight = 1;
            back.setLayoutParams(rowParams);
            row.addView(back);
        }

        ColorDrawable newColor = new ColorDrawable(Color.parseColor("#7f7f7f"));
        row.setDividerDrawable(newColor);
        row.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Height 0 with weight 1 lets the rows in the vertical grid split its height equally.
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 0);
        rowParams.weight = 1;
        row.setLayoutParams(rowParams);
        return row;
    }

    @Override
    public String getMainTitle() {
        return "POWER MODE";
    }

    @Override
    public ImageView createIcon(Context context) {
        // The logo is centred inside an oval filled with the theme's primary colour.
        ImageView imageView = PromotionUtils.createImageView(Utils.dpToPixels(1), ImagePaths.logoPath, null, context);

        GradientDrawable back = new GradientDrawable();
        back.setShape(GradientDrawable.OVAL);
        back.setColor(Color.parseColor(ThemeValues.colorPrimary));
        Utils.setBackgroundSafely(imageView, back);

        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return imageView;
    }

    @Override
    public void relayout() {
        super.relayout();
        // Recomputes the grid params with the same rules as the constructor, so a change in the
        // landscape flag or the screen width is applied; nothing happens before the grid exists.
        if (contentLayout != null) {
            RelativeLayout.LayoutParams params;

            if (landscape) {
                params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                params.topMargin = Utils.dpToPixels(20);
                params.bottomMargin = Utils.dpToPixels(20);
            } else {
                float materialWidth = Utils.getScreenSize().x * .86f;
                params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) materialWidth);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                params.topMargin = Utils.dpToPixels(36);
            }
            params.leftMargin = Utils.dpToPixels(15);
            params.rightMargin = Utils.dpToPixels(15);

            contentLayout.setLayoutParams(params);
        }
    }
}
