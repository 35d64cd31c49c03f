/*
 * Builds the edit-mode version of a campaign panel whose header carries two buttons, one to
 * discard edits and one to save all edits. Both handlers dismiss the panel, then treat listener3
 * as a PromotionEditHandler to act on its promotion and remove the overlay. The panel reports
 * display mode 1 and shows the editWtPath image on a pink circle.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import app.core.promotion.WMPromotionObject;

import java.util.ArrayList;

public class EditingPanel extends BaseCampaignView {

    public interface EditingListener extends BaseCampaignView.CampaignListener {
    }
    public EditingListener listener3;
    public EditingPanel(Context context, WMPromotionObject contentObj,
                        EditingListener editingListener3, boolean useAnimations) {
        super(context, contentObj, editingListener3, useAnimations);
        listener3 = editingListener3;
        ArrayList<TourBarView.ButtonItem> buttonItems = new ArrayList<>();
    
        View.OnClickListener discardEdits = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(true);
                // When listener3 is not null it must be a PromotionEditHandler, or the cast below
                // throws ClassCastException; with no listener, only the dismiss happens.
                if (listener3!=null){
                    PromotionEditHandler handler = (PromotionEditHandler) listener3;
                    // Edited steps are cleared before confirmDiscardEdits and removeOverlay run,
                    // so the overlay goes away with no pending edits left.
                    handler.promotion.clearEditedSteps();  //delete edits
                    handler.confirmDiscardEdits();
                    handler.removeOverlay();
                }
            }
        };
    
        View.OnClickListener saveAllEdits = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(false);
                if (listener3!=null){
                    PromotionEditHandler handler = (PromotionEditHandler) listener3;
                    // Saving has to come before clearEditedSteps; in the reverse order the edits
                    // would be gone before they could be saved.
                    handler.saveEdits();  //save edits
                    handler.promotion.clearEditedSteps();  //delete edits
                    handler.removeOverlay();
                }
            }
        };
        
        TourBarView.ButtonItem discardEditsItem = new TourBarView.ButtonItem("DISCARD EDITS", ImagePaths.discardEditsPath, discardEdits);
        TourBarView.ButtonItem saveAllEditsItem = new TourBarView.ButtonItem("SAVE ALL EDITS", ImagePaths.saveEditsPath, saveAllEdits);
        
        buttonItems.add(discardEditsItem);
        buttonItems.add(saveAllEditsItem);
    
        // The button bar is built either way, but it is attached only when the base class provides
        // a headerLayout.
        this.actionBar = createButtons(context, buttonItems);
        if (headerLayout != null)
            headerLayout.addView(actionBar);
    }

    @Override
    public void onCellSelected(int index, String cellTitle) {

    }


    @Override
    public String getMainTitle() {
        return "EDITING";
    }

    @Override
    public ImageView createIcon(Context context) {
        // Icon on a circular colored background
        ImageView iconView = PromotionUtils.createImageView(Utils.dpToPixels(1), ImagePaths.editWtPath, null, context);
        // Set background color
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(Color.parseColor(ThemeValues.colorPink));
        Utils.setBackgroundSafely(iconView, background);


        // CENTER_INSIDE keeps the image inside the oval background without cropping it.
        iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        return iconView;
    }


    @Override
    public int getDisplayMode() {
        return 1;
    }
}
