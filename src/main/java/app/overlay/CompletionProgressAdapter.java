/*
 * Builds the rows of an onboarding checklist and also sets up a percentage label and a progress
 * bar. The constructor reads style values from the "progressBar" JSON and counts the WidgetGroup
 * items whose group type is "onboarding-list-item". For each item position it records whether that
 * item's "completionGoal" already has a valid goal, and it reports each completed goal through
 * GoalsManager. These counts set the label text and the bar's maximum and progress once, when the
 * adapter is created. When a row is built, the stored flag for that index decides whether the
 * row's first CTA button is struck through and faded, and whether it gets a done icon and
 * accessibility label.
 */
package app.overlay;

import app.overlay.CtaProvider.CtaListener;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.core.promotion.WMPromotionObject;
import app.helpers.CommonHelpers;

public class CompletionProgressAdapter extends WidgetAdapter {

    public Context context;
    public WMPromotionObject promotion;
    public RelativeLayout.LayoutParams layoutParams;
    public CtaListener ctaListener;
    public List<PromoData> items;
    /**
     * Counts the items that are WidgetGroups with groupType "onboarding-list-item". It is the
     * progress bar maximum and the percentage denominator.
     */
    public int onboardingCount = 0;
    /**
     * Counts every styled item whose completionGoal had at least one valid goal at construction,
     * whatever its group type.
     */
    public int completedCount = 0;
    /**
     * Holds one flag per item position, added in order by the constructor. buildViewHolder reads
     * it by viewType, so it needs an entry for every item.
     */
    public List<Boolean> completedFlags;

    public CompletionProgressAdapter(Context context, List<PromoData> items, WMPromotionObject session, RelativeLayout.LayoutParams layoutParams, CtaListener callback, TextView completedPercentage, ProgressBar progressBar, JSONObject progressBarStyle) {
        super(context, items, session, layoutParams, callback);
        this.context = context;
        this.promotion = session;
        this.layoutParams = layoutParams;
        this.ctaListener = callback;
        this.items = items;
        // The capacity only sizes the backing array. The list starts empty and the loop below
        // fills it by position.
        this.completedFlags = new ArrayList<>(this.items.size());

        // These defaults apply when "progressBar" is missing; once it exists, a missing colour key
        // keeps its default and any other missing key becomes "" from optString.
        String fontFamily="", bgColor="#C2EDD1", progressColor = "#00A132",  height = "8px";
        String fontSize = "16px", color = "#000000";
        try {
            // optJSONObject returns null when the key is absent or is not an object, so every
            // default survives then. A null progressBarStyle throws inside the try, is logged, and
            // also leaves the defaults untouched.
            JSONObject progressBarObj = progressBarStyle.optJSONObject("progressBar");
            if(progressBarObj != null) {
                bgColor = progressBarObj.optString("background-color", bgColor);
                progressColor = progressBarObj.optString("color", progressColor);
                height = progressBarObj.optString("height");

                JSONObject textProperties = progressBarObj.optJSONObject("textProperties");
                if(textProperties != null) {
                    color = textProperties.optString("color", color);
                    fontSize = textProperties.optString("font-size");
                    fontFamily = textProperties.optString("font-family");
                }
            }
        } catch (Exception e) {
            Logger.log(6, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("failed to get progress Bar params ")));
        }

        //get number of onboarding
        if(this.items != null) {
            String groupType;
            for (int i = 0; i < this.items.size(); i++) {
                groupType = null;

                // Only WidgetGroup items carry a groupType. Any other item, including a null
                // entry, leaves groupType null and is not counted.
                if(this.items.get(i) instanceof WidgetGroup && ((WidgetGroup) this.items.get(i)).groupType != null) {
                   groupType = ((WidgetGroup) this.items.get(i)).groupType;
                }

                if(groupType!= null && groupType.equals("onboarding-list-item")){
                    this.onboardingCount++;
                }
            }
        }

        //sync completed status
        JSONObject style;
        if(this.items != null) {
            for (int i = 0; i < this.items.size(); i++) {

                style = null;
                if(this.items.get(i) != null && this.items.get(i).style != null){
                    style = this.items.get(i).style;
                }

                // Items without a style are flagged as not completed, so add(i, …) always finds
                // the list holding i entries.
                if(style != null){
                    String completitionGoal = style.optString("completionGoal", "");

                    // The goal is checked in "any" mode with three null arguments. A count above
                    // zero marks the item as completed.
                    if (GoalsManager.getInstance().countValidGoals(completitionGoal, "any", null, null, null) > 0) {
                        this.completedFlags.add(i, true);

                        String uuid = null;
                        if(this.items.get(i) != null && this.items.get(i).uuid != null){
                            uuid = this.items.get(i).uuid;
                        }
                        if(uuid != null) {
                            // The goal event is sent for this promotion each time an adapter is
                            // constructed with a completed item that has a uuid.
                            GoalsManager.getInstance().sendObGoalEvent(this.promotion.promotionId, completitionGoal, uuid);
                        } // else can not send goal to server without elementId
                        // The count still rises when there is no uuid and no event was sent.
                        this.completedCount++;
                    } else {
                        this.completedFlags.add(i, false);
                    }
                } else {
                    this.completedFlags.add(i, false);
                }
            }
        }

        if(completedPercentage!=null){
            RelativeLayout.LayoutParams completedPercentageLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            completedPercentageLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            completedPercentage.setLayoutParams(completedPercentageLayoutParams);
            // Integer division truncates the percentage. For example, 2 completed out of 3
            // onboarding items gives 2*100/3 = 66, shown as "Completed 66%". With no onboarding
            // items the text is "Completed 0%" and no division happens.
            completedPercentage.setText("Completed "+(this.onboardingCount > 0 ? this.completedCount*100/this.onboardingCount : 0)+"%");
            // Color.parseColor throws IllegalArgumentException for an unparseable colour string,
            // and nothing here catches it.
            completedPercentage.setTextColor(Color.parseColor(color));
            // The size string is turned into a number by parseDimension. Utils.pxToSp then
            // converts that number before it is applied in sp units.
            completedPercentage.setTextSize(TypedValue.COMPLEX_UNIT_SP, Utils.pxToSp(PromotionUtils.parseDimension("fontSize",fontSize, 1)));

            try{
                // An empty font-family keeps the view's current typeface. A name that FontManager
                // cannot resolve yields null, which setTypeface accepts.
                if(!TextUtils.isEmpty(fontFamily)) {
                    completedPercentage.setTypeface(FontManager.getInstance().loadTypeface(context, fontFamily));
                }
            }catch (Exception e){
                Logger.log(4, CommonHelpers.appendExceptionLocalized(e,CommonHelpers.newBuilderWithThreeStrings("==ERR Failed to apply custom font [", fontFamily, "] ==> Default Font")));
            }
        }

        if(progressBar!=null){
            RelativeLayout.LayoutParams progressLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The layout height is the parsed "height" value. The same value also drives the scale
            // below.
            progressLayoutParams.height=PromotionUtils.parseDimension("height", height, 1);
            if(completedPercentage != null){
                progressLayoutParams.addRule(RelativeLayout.BELOW, completedPercentage.getId());
            }
            // The 14f divisor forces float division. A height that parses to 28 scales the bar by
            // 2.0, and one that parses to 8 scales it by about 0.57 rather than 0.
            progressBar.setScaleY(PromotionUtils.parseDimension("height", height, 1) /14f);
            progressBar.setLayoutParams(progressLayoutParams);
            // The maximum is the onboarding count, and progress is added once with completedCount.
            // With 2 completed out of 4, the bar is half full.
            progressBar.setMax(this.onboardingCount);

            // The cast and the layer indices 0 and 2 require the bar's progress drawable to be a
            // LayerDrawable with at least three layers. Otherwise the constructor throws here.
            LayerDrawable progressDrawable = (LayerDrawable) progressBar.getProgressDrawable();
            Drawable backgroundDrawable = progressDrawable.getDrawable(0);
            Drawable progressDrawable1 = progressDrawable.getDrawable(2);

            // SRC replaces the background layer's pixels with the solid colour. SRC_IN tints only
            // the opaque pixels of the progress layer.
            backgroundDrawable.setColorFilter(Color.parseColor(bgColor), PorterDuff.Mode.SRC);
            progressDrawable1.setColorFilter(Color.parseColor(progressColor), PorterDuff.Mode.SRC_IN);
            // incrementProgressBy adds to whatever progress the bar already has, rather than
            // setting it.
            progressBar.incrementProgressBy(this.completedCount);
        }

    }


    @Override
    public ItemHolder buildViewHolder(ViewGroup parent, int viewType){
        // viewType is used as the index into items and completedFlags, so each view type must
        // match an item position.
        View layout = Utils.buildWidget(this.context, this.promotion, this.items.get(viewType), this.layoutParams, false, this.ctaListener);

        // Done styling applies only to completed rows whose root is a RelativeLayout with a
        // CtaButton as its first child. Every other row is returned as built.
        if(completedFlags.get(viewType)==true && layout instanceof RelativeLayout) {
            RelativeLayout relLayout = (RelativeLayout) layout;

            if(relLayout.getChildAt(0) instanceof CtaButton){
                CtaButton doneBtn = (CtaButton) relLayout.getChildAt(0);

                JSONObject doneParams = null;
                try {
                    CharSequence btnText = doneBtn.getText();

                    SpannableString doneStrikeThruText = new SpannableString(btnText);
                    AdStyle doneStyle = (this.items.get(viewType) instanceof DoneStyledComponent) ? ((DoneStyledComponent) this.items.get(viewType)).doneStyle : null;
                    // The strikethrough is skipped only when the item is a DoneStyledComponent
                    // whose doneStyle is non-null with attached false. In every other case the
                    // whole button text is struck through.
                    if (this.items == null || !(this.items.get(viewType) instanceof DoneStyledComponent) || doneStyle == null || doneStyle.attached) {
                        doneStrikeThruText.setSpan(new StrikethroughSpan(), 0, doneStrikeThruText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    doneBtn.setText(doneStrikeThruText);

                    //opacity
                    DoneStyledComponent btnDone = (this.items != null && items.get(viewType) instanceof DoneStyledComponent) ? (DoneStyledComponent) this.items.get(viewType) : null;
                    int newColor = doneBtn.getCurrentTextColor();
                    // The current text colour goes through Utils.applyAlpha with the item's
                    // doneStyle alpha, or with 0.5f when the item has none.
                    newColor = Utils.applyAlpha(newColor,  (btnDone != null && btnDone.doneStyle != null && btnDone.doneStyle.alpha != null) ? btnDone.doneStyle.alpha : 0.5f);
                    doneBtn.setTextColor(newColor);

                } catch (Exception e) {
                    Logger.log(6, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("failed to get done params ")));
                }

                // This second try is separate, so a failure while styling the text is logged and
                // the icon step still runs.
                try {
                    if (this.items != null) {
                        // A WidgetGroup takes its "icon" settings from the first child widget's
                        // style. Any other item takes them from its own style.
                        if (this.items.get(viewType) instanceof WidgetGroup) {
                            WidgetGroup widgetGroup = (WidgetGroup) this.items.get(viewType);
                            if (widgetGroup.widgets != null && widgetGroup.widgets.size() > 0 && (widgetGroup.widgets.get(0).style != null)) {
                                doneParams = widgetGroup.widgets.get(0).style.optJSONObject("icon");
                            }
                        } else if (this.items.get(viewType) != null && this.items.get(viewType).style != null) {
                            doneParams = this.items.get(viewType).style.optJSONObject("icon");
                        }

                        if(doneParams != null) {
                            // The "doneUrl" string from the icon settings is loaded onto the
                            // button through ImageCache.
                            String url = doneParams.optString("doneUrl");
                            ImageCache.getInstance().loadFile(url, doneBtn);

                            if (this.items.get(viewType) instanceof WidgetGroup) {
                                WidgetGroup widgetGroup = (WidgetGroup) this.items.get(viewType);
                                if (widgetGroup.widgets != null && widgetGroup.widgets.size() > 0) {
                                    // A translated doneAccessibilityLabel from the first widget
                                    // takes priority. If it is empty, the icon's own
                                    // doneAccessibilityLabel is used. The content description is
                                    // set only when the chosen label is non-empty, and only
                                    // WidgetGroup items reach this step.
                                    String translatableAccessibleLabel = LanguageTranslator.getInstance().translate(widgetGroup.widgets.get(0).translatableFields, "doneAccessibilityLabel");
                                    String accessibleLabel = null;
                                    if (TextUtils.isEmpty(translatableAccessibleLabel)) {
                                        accessibleLabel = doneParams.optString("doneAccessibilityLabel");
                                    } else {
                                        accessibleLabel = translatableAccessibleLabel;
                                    }
                                    if (!TextUtils.isEmpty(accessibleLabel)) {
                                        doneBtn.setContentDescription(accessibleLabel);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger.log(6, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("failed to get new img ")));
                }
            }
        }

        return new ItemHolder(layout);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType){
        return buildViewHolder(parent, viewType);
    }


}
