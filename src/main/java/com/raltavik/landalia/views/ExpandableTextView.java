/*
 * Shows a translated purposes header either in full or as its first sentence followed by a bold
 * read-more line, and switches between these two texts on each tap. Each text change posts a
 * rebuild to the view's message queue. While expanded is false, the rebuild fetches both strings
 * through the static getTranslation helper, builds both spannables and sets the first-sentence
 * text. The rebuilding flag stops that setText call from posting yet another rebuild.
 */
package com.raltavik.landalia.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.TextAppearanceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.raltavik.landalia.core.DidomiLandalia;

public class ExpandableTextView extends AppCompatTextView implements View.OnClickListener{
    //SET MAX VISIBLE LINES
    public int maxLines =  Integer.MAX_VALUE;
    public String headerText;
    public String readMoreText;
    public boolean expanded = false;
    public Spannable collapsedText;
    private boolean rebuilding = false;


    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public int getMyMaxLines(){
        return maxLines;
    }

    /**
     * Stores the limit in maxLines before passing it on, so onClick can read the current limit
     * back through getMyMaxLines.
     */
    @Override
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        super.setMaxLines(maxLines);
    }

    @Override
    public void onClick(View v) {
        expanded = !expanded;

        if (expanded)
            setText(collapsedText);
        else
            setText(expandedText);

        // The line limit switches between 10 and unlimited on each tap, based on the value last
        // stored by setMaxLines.
        if (getMyMaxLines() == Integer.MAX_VALUE)
            setMaxLines(10);
        else
            setMaxLines(Integer.MAX_VALUE);
    }
    public Spannable expandedText;




    @Override
    public void onTextChanged(final CharSequence text, final int start, final int lengthBefore, final int lengthAfter) {
        // Ignores the text change caused by this view's own setText in the rebuild below; without
        // this check, each rebuild would queue another one with no end.
        if (rebuilding)
            return;
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    if(!expanded) {
                        headerText = DidomiLandalia.getTranslation("preferences.content.purposes.headerExpanded");
                        readMoreText = DidomiLandalia.getTranslation("preferences.content.purposes.readMore");
                        collapsedText = (Spannable) Html.fromHtml(headerText + "<br>");
                        URLSpan[] links = collapsedText.getSpans(0, collapsedText.length(), URLSpan.class);
                        // Only the first link's range gets the bold black highlight; a value of -1
                        // means the header contains no link.
                        int i1Link  = links.length > 0 ? collapsedText.getSpanStart(links[0]) : -1;
                        int i2Link  = links.length > 0 ? collapsedText.getSpanEnd(links[0]) : -1;
                        // Each link range gets an extra span whose draw step turns underlining off
                        // for that range.
                        for (URLSpan span : links) {
                            UnderlineSpan corrected = new UnderlineSpan() {
                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    ds.setUnderlineText(false);
                                }
                            };
                            collapsedText.setSpan(
                                    corrected,
                                    collapsedText.getSpanStart(span),
                                    collapsedText.getSpanEnd(span),
                                    0);
                        }
                        // A single empty state set matches every view state, so the highlight is
                        // black in all states.
                        final int[][] states = {
                                new int[]{}
                        };
                        final int[] colors = {Color.BLACK};
                        final ColorStateList colorStateList = new ColorStateList(states, colors);
                        final TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, colorStateList, null);
                        if (i1Link >= 0)
                            collapsedText.setSpan(highlightSpan, i1Link, i2Link, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // Keeps the text up to and including the first period: for "Read this.
                        // More." indexOf returns 9, so the cut is "Read this."; with no period the
                        // cut is empty.
                        String headerFirstSentence = headerText.substring(0, 1 + headerText.indexOf("."));
                        expandedText = (Spannable) Html.fromHtml(headerFirstSentence + "<br><br><b><span style='color:black'>" + readMoreText + "<span></b><br><br>");
                        rebuilding = true;
                        setText(expandedText);
                        rebuilding = false;
                        setMaxLines(10);
                    }
                } catch (Exception e) {
                    // The exception is caught and ignored, so a failed rebuild leaves the text
                    // that was last set.
                    e.toString();
                }
            }
        });

    }
}
