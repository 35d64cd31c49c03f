/*
 * Builds the header row shown while previewing a campaign. The constructor builds two alternative
 * views: an action bar with refresh and stop buttons, and rootLayout, which shows the selected
 * step's number and text. swapViews attaches one of them to headerLayout and detaches the other.
 * onCellSelected switches to the details when a valid step is picked, while show and the
 * constructor start in button mode. relayout reapplies the size and position that depend on
 * orientation. Both button handlers treat the listener as a PromotionsScreen.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.promotion.WMPromotionObject;

import java.util.ArrayList;

/**
 * View shown while previewing a campaign. It shows either the preview action
 * buttons or the number and text of the selected step.
 */
public class PreviewRowView extends BaseCampaignView {

    public interface Listener extends BaseCampaignView.CampaignListener {
    }

    /**
     * Views showing the selected step
     */
    public TextView stepView, textView;
    public RelativeLayout rootLayout;
    public View divider2;

    public ImageView primaryIcon, secondaryIcon;

    /**
     * Listener for preview actions
     */
    public Listener listener5;
    public androidx.appcompat.widget.PopupMenu dialog;

    /**
     * Constructor
     *
     * @param c           Context for accessing resources
     * @param inPromotion promotion object being previewed
     * @param listener    Listener for view interaction
     */

    public PreviewRowView(Context c, WMPromotionObject inPromotion, Listener listener, boolean radioMode) {
        super(c, inPromotion, listener, radioMode);
        // Kept for the button handlers, which cast it to PromotionsScreen, so a listener of any
        // other type makes those clicks throw ClassCastException.
        listener5 = listener;


        ArrayList<TourBarView.ButtonItem> buttonItems = new ArrayList<>();
        buttonItems.add(new TourBarView.ButtonItem("REFRESH CAMPAIGN", ImagePaths.refreshPreviewPath, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refresh dismisses with true, while stop dismisses with false.
                dismiss(true);
                if (listener5 != null) {

                    PromotionsScreen p = (PromotionsScreen) listener5;

                    WMPromotionObject teamsPromotion = p.promotion;

                    // Compares the screen's promotion with the one the player is playing now. When
                    // their IDs differ, the saved refreshStep is cleared before refreshCampaign
                    // runs; when either is null, refreshStep is kept.
                    WMPromotionObject pm5 = PromotionPlayer.getInstance().currentPromotion;
                    if (teamsPromotion != null && pm5 != null) {
                        // If current promotion ID does not match.
                        if (teamsPromotion.promotionId != pm5.promotionId) {
                            p.refreshStep = null;
                        }
                    }

                    p.refreshCampaign(true);
                }
            }
        }));
        buttonItems.add(new TourBarView.ButtonItem("STOP PREVIEW", ImagePaths.exitPreviewPath, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(false);
                if (listener5 != null) {
                    ((PromotionsScreen) listener5).stopPreview();
                }
            }
        }));

        // actionBar is inherited. It is the view that swapViews(false) attaches below.
        actionBar = createButtons(c, buttonItems);

        RelativeLayout layout = new RelativeLayout(c);

        RelativeLayout.LayoutParams layoutParams;
        // In landscape the details box is a fixed 240×64 dp, centred vertically and 48 dp in from
        // the right edge. In portrait it spans the full width, is 72 dp tall and is pinned to the
        // bottom. Both cases align to the right; relayout repeats the same rules.
        if (landscape) {
            layoutParams = new RelativeLayout.LayoutParams(Utils.dpToPixels(240), Utils.dpToPixels(64));
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            layoutParams.rightMargin = Utils.dpToPixels(48);
        } else {
            layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Utils.dpToPixels(72));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layout.setLayoutParams(layoutParams);

        RelativeLayout linearLayoutWt = new RelativeLayout(c);
        RelativeLayout stringLayout = new RelativeLayout(c);


        TextView labelText = new TextView(c);
        labelText.setText("STEP #:");
        labelText.setTextColor(Color.parseColor("#aabed2"));
        labelText.setTextSize(13);
        // An ID is needed because the value view is placed RIGHT_OF this label. nextId++ gives
        // each generated view a distinct ID.
        labelText.setId(nextId++);
        int idOfLabel = labelText.getId();

        RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(
                Utils.dpToPixels(80),
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        labelParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        labelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        labelParams.leftMargin = Utils.dpToPixels(16);
        // labelParams is shared by both labels. Each label sits in its own row layout, so in each
        // row it is 80 dp wide, 16 dp from the left and at the top.
        linearLayoutWt.addView(labelText, labelParams);

        TextView labelText2 = new TextView(c);
        labelText2.setText("TEXT:");
        labelText2.setTextColor(Color.parseColor("#aabed2"));
        labelText2.setTextSize(13);
        labelText2.setId(nextId++);
        int idOfLabel2 = labelText2.getId();
        stringLayout.addView(labelText2, labelParams);

        stepView = new TextView(c);
        stepView.setTextColor(Color.parseColor("#202225"));
        stepView.setTextSize(15);

        RelativeLayout.LayoutParams stepParams = new RelativeLayout.LayoutParams(
                Utils.dpToPixels(200),
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        stepParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // Places the step number directly right of the "STEP #:" label in the first row. The text
        // value below uses the same rule against the "TEXT:" label.
        stepParams.addRule(RelativeLayout.RIGHT_OF, idOfLabel);
        linearLayoutWt.addView(stepView, stepParams);

        textView = new TextView(c);
        textView.setTextColor(Color.parseColor("#202225"));
        textView.setTextSize(15);

        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
                Utils.dpToPixels(200),
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        textParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        textParams.addRule(RelativeLayout.RIGHT_OF, idOfLabel2);
        stringLayout.addView(textView, textParams);

        RelativeLayout.LayoutParams linearLayoutWtParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                Utils.dpToPixels(24)
        );
        linearLayoutWtParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        linearLayoutWtParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layout.addView(linearLayoutWt, linearLayoutWtParams);

        // The ID is assigned after the row is added but before the BELOW rule reads it, so the
        // text row stacks 8 dp under the step row.
        linearLayoutWt.setId(nextId++);
        RelativeLayout.LayoutParams stringLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                Utils.dpToPixels(24)
        );
        stringLayoutParams.addRule(RelativeLayout.BELOW,linearLayoutWt.getId());
        stringLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        stringLayoutParams.topMargin = Utils.dpToPixels(8);
        layout.addView(stringLayout, stringLayoutParams);

        divider2 = new View(c);
        divider2.setBackgroundColor(Color.parseColor("#7f7f7f"));
        RelativeLayout.LayoutParams dividerParams2 = new RelativeLayout.LayoutParams(
                Utils.dpToPixels(1),
                RelativeLayout.LayoutParams.MATCH_PARENT);
        dividerParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        dividerParams2.addRule(RelativeLayout.CENTER_VERTICAL);
        layout.addView(divider2, dividerParams2);
        // The vertical divider is visible only in landscape. INVISIBLE still reserves its 1 dp
        // width in portrait.
        divider2.setVisibility(landscape ? View.VISIBLE : View.INVISIBLE);

        rootLayout = layout;

        // Starts in button mode. rootLayout has no parent at this point, so only actionBar can be
        // attached.
        swapViews(false);

        // Replaces the close button's click handler with a MoreMenuClickListener bound to this
        // view.
        if (this.closeButton != null)
            this.closeButton.setOnClickListener(new MoreMenuClickListener(this));

        primaryIcon = new ImageView(c);
        secondaryIcon = new ImageView(c);

        ImageCache.getInstance().displayImage(ImagePaths.languagePath, primaryIcon);
        ImageCache.getInstance().displayImage(ImagePaths.previewAnotherPath, secondaryIcon);
    }


    /**
     * Dismisses the view and closes the open menu, if any.
     */
    @Override
    public void dismissAnimated() {
        // Also closes the popup menu held in dialog, if one is set.
        dismiss(false);
        if (dialog != null)
            dialog.dismiss();
    }


    @Override
    public void onCellSelected(final int step, final String name) {
        // A step of -1 or a null name means nothing is selected, so the row falls back to the
        // buttons. For example, onCellSelected(3, "Welcome") shows "3" and "Welcome" and then
        // swaps to the details.
        if (step != -1 && name != null) {
            if (rootLayout != null) {
                if (stepView != null) {
                    // String.format uses the default locale, so the digits follow the device's
                    // locale.
                    stepView.setText(String.format("%d", step));
                }
                if (textView != null) {
                    textView.setText(name);
                }
            }
            swapViews(true);

        } else {
            swapViews(false);
        }
    }

    @Override
    public void onTap(Point p) {
        super.onTap(p);
    }

    @Override
    public ImageView createIcon(Context context) {
        int iconSize = Utils.dpToPixels(1);
        ImageView icon = PromotionUtils.createImageView(iconSize, ImagePaths.previewWtPath, null, context);
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        int gradientColor = Color.parseColor(ThemeValues.colorGreen);
        d.setColor(gradientColor);
        Utils.setBackgroundSafely(icon,d);
        icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return icon;
    }

    @Override
    public void show() {
        super.show();
        // Every show resets to button mode, so step details from an earlier selection are not
        // shown again until a step is picked.
        swapViews(false);
    }

    /**
     * Returns the string to be shown as the main title for this presenter
     *
     * @return the title text
     */
    @Override
    public String getMainTitle() {
        return "PREVIEWING";
    }


    @Override
    public void relayout() {
        super.relayout();
        // Rebuilds rootLayout's params from the current landscape flag with the same rules as the
        // constructor, so the box adapts when the orientation changes.
        if (rootLayout != null) {
            RelativeLayout.LayoutParams layoutParams;
            if (landscape) {
                layoutParams = new RelativeLayout.LayoutParams(Utils.dpToPixels(240), Utils.dpToPixels(64));
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                layoutParams.rightMargin = Utils.dpToPixels(48);
            } else {
                layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Utils.dpToPixels(72));
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            rootLayout.setLayoutParams(layoutParams);
        }

        if (divider2 != null) {
            divider2.setVisibility(landscape ? View.VISIBLE : View.INVISIBLE);
        }
    }


    @Override
    public int getDisplayMode() {
        return 0;
    }

    /**
     * Shows either the step details or the action buttons and removes the other one.
     */
    public final void swapViews(boolean useDetail) {
        // useDetail picks which of the two views is attached and which is removed.
        View viewToShow = useDetail ? rootLayout : actionBar;
        View viewToHide = useDetail ? actionBar : rootLayout;

        // Removes the view from whatever parent it has, not only from headerLayout.
        if (viewToHide != null && viewToHide.getParent() != null) {
            ViewGroup parent = (ViewGroup) viewToHide.getParent();
            parent.removeView(viewToHide);
        }

        // The parent check keeps a view that is already attached from being added again, which
        // addView would reject. When headerLayout is null, nothing is attached.
        if (headerLayout != null && viewToShow != null && viewToShow.getParent() == null)
            headerLayout.addView(viewToShow);

        // The close button is hidden while step details are shown and visible in button mode.
        if (closeButton != null)
            closeButton.setVisibility(useDetail ? View.INVISIBLE : View.VISIBLE);
    }
}
