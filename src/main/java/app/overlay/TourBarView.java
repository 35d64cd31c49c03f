/*
 * Builds a panel, sized to the root view's usable area, that slides in from the right edge over
 * the current activity. A dark close strip sits on the left, and a white column holds a header
 * (icon, title, subtitle, hidden image button, divider) above a body area. Subclasses supply the
 * icon and title and can build a row of icon buttons with createButtons. show attaches the panel
 * and animates it in; dismiss animates it out, removes it and can call the DismissListener. The
 * shown flag drives isShown and the detach listener, and relayout reapplies the
 * orientation-dependent sizes.
 */
package app.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import java.util.List;

/**
 * TourBarView is a sliding panel with a close bar, a header and a body
 */
public abstract class TourBarView extends LinearLayout {
    /**
     * relayout gives this row the same landscape or portrait params that createButtons sets;
     * createButtons itself does not assign this field.
     */
    public LinearLayout actionBar;
    public DismissListener listener;

    /**
     * Called from the constructor through createHeader, before the subclass's own field
     * initializers run, so implementations must not depend on subclass fields.
     */
    public abstract ImageView createIcon(Context context);

    public abstract String getMainTitle();

    /**
     * Tracked apart from attachment so the detach listener can tell removals made by show or
     * dismiss from other detachments.
     */
    public boolean shown;
    public RelativeLayout headerLayout;
    public View divider;
    public RelativeLayout bodyLayout;
    public ImageView iconView;
    public TextView subtitleView;
    public ImageButton closeButton;
    public TextView titleView;
    public boolean landscape;
    /**
     * Source of the ids that RelativeLayout rules refer to. In construction order, the close bar
     * gets 1, the header 2, the icon 3 and the title 4.
     */
    public int nextId = 1;

    /**
     * Overrides View.isShown, so callers get the panel's own flag instead of the view-tree
     * visibility check.
     */
    @Override
    public boolean isShown() {
        return shown;
    }

    public void dismissAnimated() {
        dismiss(true);
    }

    public TourBarView(Context context, DismissListener dismissListener) {
        super(context);

        listener = dismissListener;
        setOrientation(LinearLayout.HORIZONTAL);
        // Forcing LTR keeps the close strip on the left in right-to-left locales too.
        setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_LTR);
        setTag("WALKME_VIEW");

        try {
            Point size = Utils.getScreenSize();
            // Orientation is fixed here from screen width against height; relayout recomputes it.
            landscape = (size.x > size.y);

            // The close bar is built before the header, so it takes the first id from nextId.
            addView(createCloseBar(context));

            headerLayout = createHeader(context);

            divider = new View(context);
            divider.setBackgroundColor(Color.parseColor("#7f7f7f"));
            RelativeLayout.LayoutParams dividerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Utils.dpToPixels(1));
            dividerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            dividerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            dividerParams.leftMargin = Utils.dpToPixels(15);
            dividerParams.rightMargin = Utils.dpToPixels(15);
            headerLayout.addView(divider, dividerParams);
            // The divider is created visible, so this call takes effect: it hides the divider and
            // sets the header elevation to 0.
            setDividerVisible(false);

            RelativeLayout contentLayout = new RelativeLayout(context);

            contentLayout.setBackgroundColor(Color.WHITE);
            LinearLayout.LayoutParams fillParams = new LinearLayout.LayoutParams(0, RelativeLayout.LayoutParams.MATCH_PARENT);
            // Against the close bar's weight of 1, the content gets 6.5 of 7.5 shares of the
            // width, about 87%, leaving the bar about 13%.
            fillParams.weight = 6.5f;
            addView(contentLayout, fillParams);
            contentLayout.addView(headerLayout);

            bodyLayout = new RelativeLayout(context);
            bodyLayout.setBackgroundColor(Color.WHITE);
            RelativeLayout.LayoutParams bodyParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // This rule relies on the id that createHeader assigned to the header.
            bodyParams.addRule(RelativeLayout.BELOW, headerLayout.getId());
            bodyParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            bodyParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            bodyParams.leftMargin = Utils.dpToPixels(0);
            bodyParams.bottomMargin = Utils.dpToPixels(1);
            contentLayout.addView(bodyLayout, bodyParams);

            setClickable(true);
            // ViewCompat elevation is in pixels.
            ViewCompat.setElevation(this, 10);

            addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // show and dismiss both clear shown before removing the view. Only other
                    // detachments therefore start an animated dismiss that also notifies the
                    // listener.
                    if (shown) {
                        dismissAnimated();
                    }
                }
            });
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }

    public static class ButtonItem {
        public String label;
        public String iconKey;
        public OnClickListener clickListener;

        public ButtonItem(String label, String iconKey, OnClickListener listener) {
            this.label = label;
            this.iconKey = iconKey;
            this.clickListener = listener;
        }
    }

    /**
     * Lays the items out left to right in equal-weight cells. Each cell has a 24 dp icon loaded
     * through ImageCache 10 dp from the top and an 11 sp label 8 dp above the bottom. The click
     * listener is set on the whole cell, and an empty list gives an empty row.
     */
    public LinearLayout createButtons(Context context, List<ButtonItem> buttons) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);

        for (ButtonItem button : buttons) {
            String title = button.label;
            String imagePath = button.iconKey;
            OnClickListener listener = button.clickListener;

            RelativeLayout holder = new RelativeLayout(context);

            TextView textView = new TextView(context);
            textView.setText(title);
            textView.setTextColor(Color.parseColor("#202225"));
            textView.setTextSize(11);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Utils.dpToPixels(14));
            textParams.bottomMargin = Utils.dpToPixels(8);
            textParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            holder.addView(textView, textParams);

            ImageView buttonIcon = new ImageView(context);
            RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(Utils.dpToPixels(24), Utils.dpToPixels(24));
            iconParams.topMargin = Utils.dpToPixels(10);
            iconParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            holder.addView(buttonIcon, iconParams);
            ImageCache.getInstance().displayImage(imagePath, buttonIcon);

            holder.setOnClickListener(listener);

            LinearLayout.LayoutParams holderParams = new LinearLayout.LayoutParams(0, RelativeLayout.LayoutParams.MATCH_PARENT);
            holderParams.weight = 1;
            holder.setLayoutParams(holderParams);

            layout.addView(holder);
        }

        RelativeLayout.LayoutParams layoutParams;
        // In landscape the row is a 240 by 64 dp block centered vertically, 48 dp from the right
        // edge. In portrait it spans the width at the bottom, 72 dp high. relayout builds the same
        // params.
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

        return layout;
    }

    /**
     * shown is cleared first so the detach caused by removeView does not start a second dismiss.
     * Removal and the optional listener call happen at the end of the slide-out, and only if a
     * parent remains. A second dismiss of an already removed panel therefore does not notify
     * again.
     */
    public void dismiss(final boolean notifyListener) {
        shown = false;
        try {
            // When no animator can be created, the view is neither removed nor reported.
            ObjectAnimator animator = createSlideAnimator(false);
            if (animator != null) {
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (getParent() != null) {
                            ((ViewGroup) getParent()).removeView(TourBarView.this);

                            if (notifyListener && listener != null) {
                                listener.onDismissed();
                            }
                        }
                    }
                });
                animator.start();
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }

    public void show() {
        try {
            // shown is false during the removal so the detach listener ignores it, then set again
            // before reattaching.
            shown = false;

            if (getParent() != null)
                ((ViewGroup) getParent()).removeView(this);

            shown = true;


            ViewGroup rootGroup = Utils.getRootGroup();
            if (rootGroup != null) {
                Activity act = ActivityLifecycleTracker.getInstance().getCurrentActivity();
                Point size = Utils.getUsableSize(rootGroup);

                // The top margin is the status bar offset only when the activity has an action
                // bar; otherwise the panel starts at the root's top.
                int padding = 0;
                if (PromotionUtils.hasActionBar(act)) {
                    padding = Utils.getStatusBarOffset(act);
                }

                // The slide-in starts at translationX equal to the screen width, so the panel
                // enters from off-screen right while it is being added.
                ObjectAnimator animator = createSlideAnimator(true);
                if (animator != null) {
                    animator.start();
                }

                ViewGroup.MarginLayoutParams params;
                // FrameLayout roots on API 23 and lower get frame layout params
                if (rootGroup instanceof FrameLayout && Build.VERSION.SDK_INT <= 23)
                {
                    FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(size.x, size.y);
                    frameParams.topMargin = padding;
                    params = frameParams;
                } else {
                    RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(size.x, size.y);
                    relativeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    relativeParams.topMargin = padding;
                    params = relativeParams;
                }
                rootGroup.addView(this, params);
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }

    public void setDividerVisible(boolean visible) {
        if (headerLayout == null || divider == null)
            return;

        try {
            // Returns early when the divider is already in the requested state, so repeated calls
            // leave the elevation untouched.
            if (visible == (divider.getVisibility() == View.VISIBLE)) {
                return;
            }

            // INVISIBLE keeps the divider's 1 dp space, so the header does not shift. Elevation 20
            // raises the header above the body while the divider shows.
            divider.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            ViewCompat.setElevation(headerLayout, visible ? 20 : 0);

        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }

    public final ObjectAnimator createSlideAnimator(boolean incoming) {
        try {
            Point size = Utils.getScreenSize();
            // Incoming runs translationX from the screen width to 0 and outgoing from 0 to the
            // screen width. For example, on a 1080 px wide screen the panel starts or ends 1080 px
            // to the right.
            PropertyValuesHolder holder = PropertyValuesHolder.ofFloat(TRANSLATION_X, incoming ? size.x : 0, incoming ? 0 : size.x);
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(this, holder);
            animator.setDuration(300);
            // Each slide takes 300 ms and decelerates into its end position.
            animator.setInterpolator(new androidx.interpolator.view.animation.LinearOutSlowInInterpolator());
            return animator;
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
            // A null result lets show and dismiss skip animating; dismiss then also skips removal.
            return null;
        }
    }

    public final RelativeLayout createCloseBar(Context context) {
        RelativeLayout closeHolder = new RelativeLayout(context);

        LinearLayout.LayoutParams fillParams = new LinearLayout.LayoutParams(0, RelativeLayout.LayoutParams.MATCH_PARENT);
        // This weight of 1, against the content's 6.5, sets the strip's share of the width.
        fillParams.weight = 1;
        closeHolder.setLayoutParams(fillParams);
        // The strip is black with an alpha factor of 0.7 applied through Utils.applyAlpha.
        closeHolder.setBackgroundColor(Utils.applyAlpha(Color.BLACK, 0.7f));
        closeHolder.setId(nextId++);
        Button closeButton = new Button(context);
        closeButton.setText("X");
        closeButton.setTextColor(Color.parseColor("#aabed2"));
        closeButton.setTextSize(20);
        closeButton.setTextAlignment(TEXT_ALIGNMENT_CENTER);
        closeButton.setBackgroundColor(Color.TRANSPARENT);
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like the header icon, the X button dismisses and notifies the listener.
                dismiss(true);
            }
        });

        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        closeParams.topMargin = Utils.dpToPixels(34);

        closeHolder.addView(closeButton, closeParams);

        return closeHolder;
    }

    public final RelativeLayout createHeader(Context context) {
        RelativeLayout headerHolder = new RelativeLayout(context);
        headerHolder.setId(nextId++);
        // The header is 96 dp tall in landscape and 200 dp in portrait; relayout reapplies these
        // heights.
        RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Utils.dpToPixels(landscape ? 96 : 200));
        headerParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        headerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        headerHolder.setLayoutParams(headerParams);

        headerHolder.setBackgroundColor(Color.WHITE);

        RelativeLayout.LayoutParams appIconParams = new RelativeLayout.LayoutParams(Utils.dpToPixels(64), Utils.dpToPixels(64));

        // Landscape centers the 64 dp icon vertically in the shorter header, while portrait pins
        // it 40 dp from the top; relayout repeats this choice.
        if (landscape) {
            appIconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        } else {
            appIconParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            appIconParams.topMargin = Utils.dpToPixels(40);
        }
        appIconParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        appIconParams.leftMargin = Utils.dpToPixels(16);

        // The subclass's icon is created here, during construction.
        iconView = createIcon(context);
        iconView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(true);
            }
        });
        iconView.setId(nextId++);
        headerHolder.addView(iconView, appIconParams);

        titleView = new TextView(context);
        titleView.setId(nextId++);
        titleView.setTextColor(Color.parseColor("#aabed2"));

        titleView.setTextSize(20);
        titleView.setText(getMainTitle());
        // The 200 by 24 dp title sits right of the icon, aligned with its top, which uses the ids
        // just assigned.
        RelativeLayout.LayoutParams nameParams = new RelativeLayout.LayoutParams(Utils.dpToPixels(200), Utils.dpToPixels(24));
        nameParams.addRule(RelativeLayout.RIGHT_OF, iconView.getId());
        nameParams.addRule(RelativeLayout.ALIGN_TOP, iconView.getId());
        nameParams.leftMargin = Utils.dpToPixels(5);
        headerHolder.addView(titleView, nameParams);

        subtitleView = new TextView(context);
        subtitleView.setTextColor(Color.BLACK);
        subtitleView.setTextSize(24);
        subtitleView.setTypeface(null, Typeface.BOLD);
        // The subtitle is held to one line and ends with an ellipsis when too long.
        subtitleView.setEllipsize(TextUtils.TruncateAt.END);
        subtitleView.setMaxLines(1);
        RelativeLayout.LayoutParams subtitleParams = new RelativeLayout.LayoutParams(Utils.dpToPixels(200), Utils.dpToPixels(40));
        subtitleParams.addRule(RelativeLayout.BELOW, titleView.getId());
        subtitleParams.addRule(RelativeLayout.ALIGN_LEFT, titleView.getId());
        headerHolder.addView(subtitleView, subtitleParams);

        // The button starts hidden
        closeButton = new ImageButton(context);
        closeButton.setVisibility(View.GONE);
        closeButton.setBackground(null);
        ImageCache.getInstance().displayImage(ImagePaths.pwmMorePath, closeButton);
        RelativeLayout.LayoutParams moreParams = new RelativeLayout.LayoutParams(Utils.dpToPixels(66), Utils.dpToPixels(66));

        moreParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        moreParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        moreParams.topMargin = Utils.dpToPixels(landscape ? 6 : 24);
        // The negative 9 dp right margin pushes the 66 dp button partly past the header's right
        // edge.
        moreParams.rightMargin = Utils.dpToPixels((-1) * 9);

        headerHolder.addView(closeButton, moreParams);

        return headerHolder;
    }

    public void relayout(){
        // Recomputes orientation and reapplies the icon position, image-button top margin, header
        // height and button-row params, using the same values as construction.
        Point size = Utils.getScreenSize();
        landscape = (size.x > size.y);

        if (iconView != null) {
            RelativeLayout.LayoutParams appIconParams = new RelativeLayout.LayoutParams(Utils.dpToPixels(64), Utils.dpToPixels(64));
            if (landscape) {
                appIconParams.addRule(RelativeLayout.CENTER_VERTICAL);
            } else {
                appIconParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                appIconParams.topMargin = Utils.dpToPixels(40);
            }
            appIconParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            appIconParams.leftMargin = Utils.dpToPixels(16);

            iconView.setLayoutParams(appIconParams);
        }

        if (closeButton != null) {
            // The image button's and header's existing params are edited in place rather than
            // replaced.
            RelativeLayout.LayoutParams params = ((RelativeLayout.LayoutParams) closeButton.getLayoutParams());
            params.topMargin = Utils.dpToPixels(landscape ? 6 : 24);

        }

        if (headerLayout != null) {
            ((RelativeLayout.LayoutParams) headerLayout.getLayoutParams()).height = Utils.dpToPixels(landscape ? 96 : 200);
        }

        if (actionBar != null) {
            RelativeLayout.LayoutParams updParams;
            if (landscape) {
                updParams = new RelativeLayout.LayoutParams(Utils.dpToPixels(240), Utils.dpToPixels(64));
                updParams.addRule(RelativeLayout.CENTER_VERTICAL);
                updParams.rightMargin = Utils.dpToPixels(48);
            } else {
                updParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Utils.dpToPixels(72));
                updParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }
            updParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

            actionBar.setLayoutParams(updParams);
        }
    }

    public interface DismissListener {
        void onDismissed();
    }
}
