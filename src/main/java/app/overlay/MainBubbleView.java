/*
 * Builds a square bubble view that stacks a logo icon, a spinner and several state images in one
 * RelativeLayout, and shows at most one of them at a time. The constructor sizes the bubble from
 * dp values, builds and adds every child, then hides all of them except the icon.
 * setMainBubbleState takes a state number from 0 to 10, hides everything, and then reveals the
 * child for that state. Callers such as MessageBubbleStep pass these numbers directly, and
 * getState returns the last number passed in, even one outside the range.
 */
package app.overlay;

import android.view.View;
import android.content.Context;
import android.graphics.PorterDuff;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

public class MainBubbleView extends RelativeLayout {
    public int state;
    public Context context;
    public final RelativeLayout.LayoutParams centerLayoutParams;
    public ImageView iconView;
    public ImageView badgeView;
    public ImageView fullScreenView;
    public ImageView tooltipView;
    public ImageView bannerView;
    public ProgressBar loaderView;
    public ImageView checkView;
    public ImageView closeView;
    public ImageView pulseView;
    public ImageView arrowView;
    public ImageView hintView;

    /**
     * bubbleSize, iconSize and margin are given in dp and converted to pixels. The bubble is
     * bubbleSize square, with the margin applied only on its left and right.
     */
    public MainBubbleView(Context context, int bubbleSize, int iconSize, int margin) {
        super(context);
        this.context = context;
        int iconSizePx = Utils.dpToPixels(iconSize);
        int bubbleSizePx = Utils.dpToPixels(bubbleSize);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(bubbleSizePx, bubbleSizePx);
        layoutParams.leftMargin = Utils.dpToPixels(margin);
        layoutParams.rightMargin = Utils.dpToPixels(margin);
        setLayoutParams(layoutParams);
        // Runs before any child exists, so iconView is still null. The hide block is skipped and
        // case 0 returns early, so the only effect is setting state to 0.
        setMainBubbleState(0);
        this.iconView = new ImageView(context);
        this.badgeView = new ImageView(context);
        this.fullScreenView = new ImageView(context);
        this.tooltipView = new ImageView(context);
        this.bannerView = new ImageView(context);
        this.checkView = new ImageView(context);
        this.closeView = new ImageView(context);
        this.pulseView = new ImageView(context);
        this.arrowView = new ImageView(context);
        this.hintView = new ImageView(context);
        this.loaderView = new ProgressBar(this.context, null, android.R.attr.progressBarStyleLargeInverse);
        // This single LayoutParams object is centered in the parent and shared by most of the
        // icons, so changing it moves or resizes all of them together.
        this.centerLayoutParams = new RelativeLayout.LayoutParams(iconSizePx, iconSizePx);
        this.centerLayoutParams.addRule(13);
        setElevation(15.0f);
        this.iconView = PromotionUtils.createImageView(3, ImagePaths.logoPath, this.centerLayoutParams, this.context);
        this.badgeView = PromotionUtils.createImageView(Utils.dpToPixels(5), ImagePaths.captureElementPath, this.centerLayoutParams, this.context);
        // The stop-capture image fills the whole bubble instead of using the centered icon box.
        this.fullScreenView = PromotionUtils.createImageView(0, ImagePaths.stopCapturePath, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), this.context);
        this.bannerView = PromotionUtils.createImageView(Utils.dpToPixels(1), ImagePaths.previewIconPath, this.centerLayoutParams, this.context);
        this.tooltipView = PromotionUtils.createImageView(Utils.dpToPixels(1), ImagePaths.simulateIconPath, this.centerLayoutParams, this.context);
        try {
            int padding = Utils.dpToPixels(10);
            this.loaderView.setIndeterminate(true);
            // The loader starts visible here and is hidden once all children have been added.
            this.loaderView.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams loaderParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            loaderParams.addRule(13);
            this.loaderView.setLayoutParams(loaderParams);
            this.loaderView.setPadding(padding, padding, padding, padding);
            // SRC_IN tints the spinner drawable solid white while keeping its shape. Any failure
            // in this block is logged, and construction continues with the spinner left
            // unconfigured.
            this.loaderView.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), android.R.color.white), PorterDuff.Mode.SRC_IN);
        } catch (Exception e) {
            Logger.log(6, "setLoaderView error: " + e.getMessage());
        }
        this.checkView = PromotionUtils.createImageView(Utils.dpToPixels(1), ImagePaths.checkmarkPath, this.centerLayoutParams, this.context);
        this.closeView = PromotionUtils.createImageView(Utils.dpToPixels(1), ImagePaths.editPath, this.centerLayoutParams, this.context);
        this.hintView = PromotionUtils.createImageView(Utils.dpToPixels(1), ImagePaths.elementStatePath, this.centerLayoutParams, this.context);
        this.pulseView = PromotionUtils.createImageView(Utils.dpToPixels(5), ImagePaths.capturingPwmPath, this.centerLayoutParams, this.context);
        // Swapping the shared centered params for full-size ones makes the pulse image, and the
        // arrow image below, cover the whole bubble.
        this.pulseView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        this.arrowView = PromotionUtils.createImageView(Utils.dpToPixels(5), ImagePaths.navigatingPwmPath, this.centerLayoutParams, this.context);
        this.arrowView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // Children added later are drawn above earlier ones, so arrowView is the topmost child and
        // badgeView the lowest.
        addView(this.badgeView);
        addView(this.fullScreenView);
        addView(this.iconView);
        addView(this.tooltipView);
        addView(this.bannerView);
        addView(this.loaderView);
        addView(this.checkView);
        addView(this.closeView);
        addView(this.hintView);
        addView(this.pulseView);
        addView(this.arrowView);
        // 8 is GONE. Only iconView is left visible.
        this.badgeView.setVisibility(View.GONE);
        this.loaderView.setVisibility(View.GONE);
        this.fullScreenView.setVisibility(View.GONE);
        this.tooltipView.setVisibility(View.GONE);
        this.bannerView.setVisibility(View.GONE);
        this.checkView.setVisibility(View.GONE);
        this.closeView.setVisibility(View.GONE);
        this.hintView.setVisibility(View.GONE);
        this.pulseView.setVisibility(View.GONE);
        this.arrowView.setVisibility(View.GONE);
    }

    public int getState() {
        return this.state;
    }

    /**
     * Every call first hides all children. If the constructor has not built them yet (iconView is
     * null), that step is skipped.
     */
    public void setMainBubbleState(int state) {
        ImageView imageView;
        this.state = state;
        if (this.iconView != null) {
            this.badgeView.setVisibility(View.GONE);
            this.fullScreenView.setVisibility(View.GONE);
            this.tooltipView.setVisibility(View.GONE);
            this.bannerView.setVisibility(View.GONE);
            this.loaderView.setVisibility(View.GONE);
            // The icon, check and close views also fade to transparent here. Only cases 0, 6 and 7
            // fade them back in, so showing any of them by another path would leave it invisible.
            this.iconView.animate().alpha(0.0f);
            this.iconView.setVisibility(View.GONE);
            this.checkView.animate().alpha(0.0f);
            this.checkView.setVisibility(View.GONE);
            this.closeView.animate().alpha(0.0f);
            this.closeView.setVisibility(View.GONE);
            this.hintView.setVisibility(View.GONE);
            this.pulseView.setVisibility(View.GONE);
            this.arrowView.setVisibility(View.GONE);
        }
        // Example: state 6 hides everything, fades checkView back to full opacity and makes it
        // visible. MessageBubbleStep uses this to show the checkmark.
        switch (state) {
            case 0:
                ImageView icon = this.iconView;
                if (icon != null) {
                    icon.animate().alpha(1.0f);
                    imageView = this.iconView;
                    break;
                } else {
                    return;
                }
            // The spinner is shown directly and the method returns early, so no image view is made
            // visible for this state.
            case 1:
                this.loaderView.setVisibility(View.VISIBLE);
                return;
            case 2:
                imageView = this.badgeView;
                break;
            case 3:
                imageView = this.fullScreenView;
                break;
            case 4:
                imageView = this.bannerView;
                break;
            case 5:
                imageView = this.tooltipView;
                break;
            case 6:
                this.checkView.animate().alpha(1.0f);
                imageView = this.checkView;
                break;
            case 7:
                this.closeView.animate().alpha(1.0f);
                imageView = this.closeView;
                break;
            case 8:
                imageView = this.hintView;
                break;
            case 9:
                this.pulseView.animate().alpha(1.0f);
                imageView = this.pulseView;
                break;
            case 10:
                this.arrowView.animate().alpha(1.0f);
                imageView = this.arrowView;
                break;
            // Any number outside 0 to 10 leaves every child hidden, while state still records that
            // number.
            default:
                return;
        }
        imageView.setVisibility(View.VISIBLE);
    }
}
