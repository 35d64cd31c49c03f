/*
 * Shows the selected labels as chips in a flex layout limited to maxLines lines, and collapses the
 * labels that do not fit into a trailing "+ n" counter chip. setSelectedLabelList clears the chips
 * and copies the labels into the visibleLabels queue. A pre-draw listener then moves one label per
 * frame from the head of that queue into a chip, until a chip spills onto an extra line; that chip
 * is then swapped for the counter. addLabel appends single labels to both lists and then places a
 * chip, swaps in the counter, or updates the counter's number. The counter is a chip whose tag has
 * label id -1, so every chip must carry its label as its tag.
 */
package com.am.feature.assetmetadata.label.presentation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.flexbox.FlexboxLayout;
import com.landalia.mobile.ontrack3.R;

import app.label.viewmodel.datamodel.LabelModelParcelableItem;
import app.label.view.LabelItemClickListener;
import app.label.view.LabelRemoveClickListener;
import app.label.view.SelectedLabelsClickListener;
import app.base.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class FlexBoxLayoutCustomView extends FlexboxLayout {

    /**
     * Read each time a chip is built. When true, chips get a remove click handler and keep the
     * layout's drawables. When false, the drawables are stripped and an item click handler is
     * used. Changing it does not affect chips already added.
     */
    public boolean editable = true;

    /**
     * Holds every picked label, including those hidden behind the counter. setSelectedLabelList
     * stores the caller's list itself, so addLabel appends to that same list and checks its size
     * against the limit of 50.
     */
    public List<LabelModelParcelableItem> selectedLabels;

    /**
     * Labels that still wait to be laid out as views.
     */
    public List<LabelModelParcelableItem> visibleLabels;

    /**
     * Number of flex lines after which the remaining labels collapse into a counter.
     */
    public int maxLines;

    public OnLabelClickListener onLabelClickListener;

    public ExpandLabelViewListener expandListener;

    // Cached coverage probes of this class; its click listeners mark theirs in the same array.
    public static transient boolean[] $jacocoData;

    /**
     * Fetches the probe array on the first call and caches it, so later calls return the same
     * array.
     */
    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-3642758621334730713L, "com/am/feature/assetmetadata/label/presentation/view/FlexBoxLayoutCustomView", 110);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * Starts with empty lists. maxLines comes from the first attribute of the
     * FlexBoxLayoutCustomView styleable and is 2 when the XML omits it. The pooled TypedArray is
     * recycled right after reading it.
     */
    public FlexBoxLayoutCustomView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        selectedLabels = new ArrayList<>();
        visibleLabels = new ArrayList<>();
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.FlexBoxLayoutCustomView);
        maxLines = typedArray.getInt(0, 2);
        typedArray.recycle();
    }

    public boolean isEditable() {
        boolean z = editable;
        return z;
    }

    public void setEditableLabel(boolean z) {
        editable = z;
    }

    public List<LabelModelParcelableItem> getSelectedLabelList() {
        return selectedLabels;
    }

    /**
     * Replaces the whole display. The given list becomes selectedLabels and a copy becomes the
     * queue, so taking chips off the queue never shrinks the selection. All children, including an
     * old counter, are removed before the rebuild starts.
     */
    public void setSelectedLabelList(List<LabelModelParcelableItem> labelList) {
        selectedLabels = labelList;
        setCurrentVisibleList(new ArrayList<>(labelList));
        removeAllViews();
        // Chips are added in onPreDraw because the flex lines that fitsWithinMaxLines counts come
        // from the last measure pass. Each addView causes a new layout, so the next frame sees the
        // updated line count.
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // One label is added per pass until the lines are full; the rest then go into a counter
                if (fitsWithinMaxLines()) {
                    addLabelView(getCurrentVisibleList());
                } else if (getInvisibleItemCount() > 0 && !lastChildIsCounter()) {
                    // The chip that started the extra line goes back to the head of the queue, so the
                    // counter takes its place.
                    View extraLineChip = getChildAt(getFlexItemCount() - 1);
                    // Example with maxLines 2, eight labels and three chips per line: passes add
                    // chips 1 to 7, and chip 7 opens a third line. The next pass sees that the
                    // chips no longer fit while label 8 is still queued, so it removes chip 7,
                    // queues [7, 8] and adds a "+ 2" counter.
                    if (extraLineChip != null) {
                        getCurrentVisibleList().add(0, (LabelModelParcelableItem) extraLineChip.getTag());
                        removeView(extraLineChip);
                    }
                    addView(getCounterView());
                    getViewTreeObserver().removeOnPreDrawListener(this);
                }
                // Returning true lets the frame draw. While every label fits, the listener stays
                // attached, and later passes call addLabelView on an empty queue, which does
                // nothing.
                return true;
            }
        });
    }

    private List<LabelModelParcelableItem> getCurrentVisibleList() {
        return visibleLabels;
    }

    private void setCurrentVisibleList(ArrayList<LabelModelParcelableItem> list) {
        visibleLabels = list;
    }

    /**
     * Turns the head of the queue into a chip and then drops it from the queue, so repeated calls
     * walk the queue in order; an empty list leaves the view unchanged. The chip is inflated
     * unattached so that addView attaches it. Its label tag lets it be pushed back to the queue or
     * told apart from the counter.
     */
    public final void addLabelView(List<LabelModelParcelableItem> labelList) {
        if (!labelList.isEmpty()) {
            LabelModelParcelableItem labelModelParcelableItem = labelList.get(0);
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.label, (ViewGroup) this, false);
            AppCompatTextView appCompatTextView = inflate.findViewById(R.id.tvLabelName);
            appCompatTextView.setText(labelModelParcelableItem.getLabelName());
            // Non-editable chips lose any compound drawables that the label layout sets.
            if (!isEditable()) {
                appCompatTextView.setCompoundDrawablesRelative(null, null, null, null);
            }
            inflate.setTag(labelModelParcelableItem);
            if (isEditable()) {
                inflate.setOnClickListener(new LabelRemoveClickListener(this, labelModelParcelableItem, this));
            } else {
                inflate.setOnClickListener(new LabelItemClickListener(this, labelModelParcelableItem));
            }
            addView(inflate);
            // remove(Object) drops the first equal entry, which is the head item just taken from
            // index 0.
            labelList.remove(labelModelParcelableItem);
        }
    }

    /**
     * Builds the counter from the current queue size. With three queued labels it is tagged with a
     * label of id -1 and name "3" and shows "+ 3". Only in editable mode does it get a click
     * handler.
     */
    private View getCounterView() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.label, (ViewGroup) this, false);
        // The counter is tagged with a label whose id is -1
        LabelModelParcelableItem labelModelParcelableItem = new LabelModelParcelableItem(-1, String.valueOf(getInvisibleItemCount()), -1);
        inflate.setTag(labelModelParcelableItem);
        AppCompatTextView appCompatTextView = inflate.findViewById(R.id.tvLabelName);
        appCompatTextView.setCompoundDrawablesRelative(null, null, null, null);
        appCompatTextView.setText(formatCounter(labelModelParcelableItem.getLabelName()));
        if (isEditable()) {
            inflate.setOnClickListener(new SelectedLabelsClickListener(this));
        }
        return inflate;
    }

    /**
     * Adds one label unless 50 are already selected; at the limit the context must be a
     * BaseActivity, whose snack bar shows the error over the parent view. The label goes to the
     * end of both lists, so while earlier labels are still queued, the chip placed here is the
     * queue head, not the new label.
     */
    public void addLabel(LabelModelParcelableItem labelModelParcelableItem) {
        boolean belowLimit = getSelectedLabelList().size() < 50;
        if (belowLimit) {
            getSelectedLabelList().add(labelModelParcelableItem);
            getCurrentVisibleList().add(labelModelParcelableItem);
            // A placed counter may share the last line, and then only its number grows.
            if (fitsWithinMaxLines() && !lastChildIsCounter()) {
                addLabelView(getCurrentVisibleList());
            } else if (getInvisibleItemCount() > 0) {
                if (lastChildIsCounter()) {
                    // Refresh the existing counter with the new number of hidden labels
                    View childAt = getChildAt(getFlexItemCount() - 1);
                    if (childAt != null) {
                        LabelModelParcelableItem counterLabel = (LabelModelParcelableItem) childAt.getTag();
                        // Keeps the counter's id and code and only replaces the name with the new
                        // queue size, so "+ 2" becomes "+ 3" after one more hidden label.
                        LabelModelParcelableItem updatedCounter = new LabelModelParcelableItem(counterLabel.getLabelId(), String.valueOf(getInvisibleItemCount()), counterLabel.getLabelCode());
                        if (counterLabel.getLabelId() == -1) {
                            AppCompatTextView appCompatTextView = childAt.findViewById(R.id.tvLabelName);
                            childAt.setTag(updatedCounter);
                            appCompatTextView.setCompoundDrawablesRelative(null, null, null, null);
                            appCompatTextView.setText(formatCounter(updatedCounter.getLabelName()));
                        }
                    }
                } else {
                    // The chip that started the extra line goes back to the head of the queue
                    View extraLineChip = getChildAt(getFlexItemCount() - 1);
                    if (extraLineChip != null) {
                        getCurrentVisibleList().add(0, (LabelModelParcelableItem) extraLineChip.getTag());
                        removeView(extraLineChip);
                    }
                    addView(getCounterView());
                }
            } else {
                addView(getCounterView());
            }
        } else {
            ((BaseActivity) getContext()).getSnackBarView().showIfNotEmpty(
                    (ViewGroup) getParent(),
                    getResources().getString(R.string.label_limit_reached_error)
            );
        }
    }

    /**
     * Compares the flex lines of the last measure with maxLines: with maxLines 2, two lines fit
     * and three do not. Because chips are added before they are measured, false means the newest
     * chip has already started an extra line.
     */
    public final boolean fitsWithinMaxLines() {
        boolean z;
        if (getFlexLinesInternal().size() <= maxLines) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Queued labels are exactly those without a chip, so the queue size is the number the counter
     * shows.
     */
    private int getInvisibleItemCount() {
        int size = getCurrentVisibleList().size();
        return size;
    }

    /**
     * Prefixes the count, so "4" becomes "+ 4".
     */
    public final String formatCounter(String str) {
        return String.format("+ %s", str);
    }

    /**
     * Checks only the last child. For an empty container the index is -1, getChildAt returns null
     * and the result is false. A last child with no tag also gives false.
     */
    public final boolean lastChildIsCounter() {
        View childAt = getChildAt(getFlexItemCount() - 1);
        if (childAt != null) {
            LabelModelParcelableItem labelModelParcelableItem = (LabelModelParcelableItem) childAt.getTag();
            return labelModelParcelableItem != null && labelModelParcelableItem.getLabelId() == -1;
        }
        return false;
    }

    public void setOnLabelClick(OnLabelClickListener onLabelClickListener) {
        this.onLabelClickListener = onLabelClickListener;
    }

    public void setExpandLabelViewListener(ExpandLabelViewListener expandLabelViewListener) {
        expandListener = expandLabelViewListener;
    }

    /**
     * Set through setOnLabelClick; receives the clicked label.
     */
    public interface OnLabelClickListener {
        void onLabelClicked(LabelModelParcelableItem labelModelParcelableItem);
    }

    /**
     * Set through setExpandLabelViewListener; receives a list of labels.
     */
    public interface ExpandLabelViewListener {
        void onLabelsExpanded(List<? extends Parcelable> list);
    }
}
