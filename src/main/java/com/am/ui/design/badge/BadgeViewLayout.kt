/*
 * Lays out badge label views left to right and wraps them onto new rows. setBadges fills the
 * children from a badge list. onMeasure sizes the view and, when a row limit is set, cuts the
 * badge list back to the rows that fit and appends a "+N" counter badge for the rest. Both
 * onMeasure and onLayout size each child with getChildWidthWithMargin. The row limit in
 * lastRowIndex comes from the styled attribute at construction, is reset by setBadges and can be
 * raised by onMeasure.
 */
package com.am.ui.design.badge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import app.res.StyleableIds
import app.ui.badge.BadgeLabelView
import app.ui.badge.OnBadgeClickListener
import design.badge.datamodel.Badge
import design.badge.datamodel.BadgeLayoutStyle
import design.badge.datamodel.BadgeSeverity
import com.landalia.mobile.ontrack3.R

class BadgeViewLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    /**
     * Running state of one onMeasure pass. leftWidth is the width already used in the current row,
     * and rowCount is the number of row breaks so far. viewTotalAllocatedWidth is the width from
     * the measure spec. labelList holds the badges of all children measured so far, across rows,
     * and becomes the kept list when a counter is needed.
     */
    private data class Helper(
        var leftWidth: Int,
        var rowCount: Int,
        var currentRowMaxChildHeight: Int,
        val viewTotalAllocatedWidth: Int,
        var labelList: ArrayList<Badge>
    )

    var onBadgeClickListener: OnBadgeClickListener? = null

    /**
     * Set by setBadges and cut down by onMeasure when a counter replaces the badges past the row
     * limit. onMeasure reads it only at a row break under a limit, so that path needs setBadges to
     * have run first, or the lateinit read throws.
     */
    private lateinit var badges: List<Badge>

    private lateinit var viewType: BadgeLayoutStyle

    private var totalHeight: Int = 0

    private var totalWidth: Int = 0

    private var combinedMeasuredState: Int = 0

    /**
     * Compared with the row count in onMeasure. -1 disables truncation, and onMeasure raises the
     * value by one when no badge would otherwise remain.
     */
    private var lastRowIndex: Int = -1

    init {
        // The inflated layout stays a child until setBadges or removeBadges clears all children.
        LayoutInflater.from(context).inflate(R.layout.layout_badge_view, this)
        // The attribute at index 0 holds a BadgeLayoutStyle ordinal, defaulting to 0 (the first
        // constant). The typed array is recycled once read.
        context.obtainStyledAttributes(attrs, StyleableIds.badgeViewLayoutAttrs)
            .apply {
                this@BadgeViewLayout.setBadgeViewType(BadgeLayoutStyle.values()[getInt(0, 0)])
            }.apply {
                this.recycle()
            }
    }

    private fun setBadgeViewType(badgeViewType: BadgeLayoutStyle) {
        this.viewType = badgeViewType
        // Multi-line layouts start without a row limit (-1), all others are limited to one row
        this.lastRowIndex = if (this.viewType != BadgeLayoutStyle.MULTI_LINE) 1 else -1
    }

    /**
     * Clears the children only; the badges field keeps its list.
     */
    fun removeBadges() {
        removeAllViews()
    }

    /**
     * Gives the width a child takes in a row: its measured width plus the right margin of its
     * llLabelContainer, so the gap after each badge counts. This is only meaningful once the child
     * is measured. The child must contain a view with that id whose layout params are
     * LinearLayoutCompat.LayoutParams, or the cast fails.
     */
    fun getChildWidthWithMargin(child: View): Int {
        val layoutParams = child
            .findViewById<View>(R.id.llLabelContainer)
            .layoutParams as LinearLayoutCompat.LayoutParams
        return child.measuredWidth + layoutParams.rightMargin
    }

    /**
     * Replaces all children, and the style ordinal picks how. Ordinals 0 and 1 add one view per
     * badge. Ordinal 2 adds all badges when there are at most two, and otherwise only the first
     * badge plus a counter. Any other ordinal leaves the view empty. Example: 5 badges under
     * ordinal 2 give the first badge and a counter formatted with 4.
     */
    fun setBadges(badges: List<Badge>, viewType: BadgeLayoutStyle) {
        this.badges = badges
        setBadgeViewType(viewType)
        removeAllViews()
        when (this.viewType.ordinal) {
            0, 1 -> {
                addAllBadges()
            }

            2 -> {
                if (this.badges.size > 2) {
                    addView(BadgeLabelView(this, this.badges[0]))
                    // Every badge but the first is summarized, so the count is size minus one.
                    val excessBadge = this.badges.size - 1
                    addView(
                        BadgeLabelView(
                            this,
                            Badge(
                                text = resources.getString(
                                    R.string.badge_plus,
                                    excessBadge
                                ), type = BadgeSeverity.TAG
                            )
                        )
                    )
                } else {
                    addAllBadges()
                }
            }

            else -> {
            }
        }
    }

    fun addAllBadges() {
        this.badges.forEach {
            addView(BadgeLabelView(this, it))
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // maximumLineWidth is the right edge of the content area; preferredWidth and
        // preferredHeight are the content size inside the padding.
        val maximumLineWidth = measuredWidth - paddingRight
        val maximumLineHeight = measuredHeight - paddingBottom
        val preferredWidth = maximumLineWidth - paddingLeft
        val preferredHeight = maximumLineHeight - paddingTop
        var layoutVerticalPos = paddingTop
        var layoutHorizontalPos = paddingLeft
        val initialHorizontalPos = paddingLeft
        val count = childCount
        var maxChildHeight = 0
        for (i in 0 until count) {
            val childAt = getChildAt(i)
            if (childAt != null) {
                // Integer.MIN_VALUE equals MeasureSpec.AT_MOST, so each child is measured again
                // with at most the content width and height.
                val makeMeasureSpec =
                    View.MeasureSpec.makeMeasureSpec(preferredWidth, Integer.MIN_VALUE)
                val childMeasureSpecHeight =
                    View.MeasureSpec.makeMeasureSpec(preferredHeight, Integer.MIN_VALUE)
                childAt.measure(makeMeasureSpec, childMeasureSpecHeight)
                val widthWithMargin = getChildWidthWithMargin(childAt)
                val childMeasuredHeight = childAt.measuredHeight
                // The >= also wraps a child that would end exactly at the edge. Example:
                // measuredWidth 300 and padding 10 give an edge of 290. With 100-wide children at
                // x 10 and 110, the third would end at 310, so it moves to x 10 one row down,
                // below the tallest child of the row before.
                if (layoutHorizontalPos + widthWithMargin >= maximumLineWidth) {
                    // Child does not fit into the current line, continue on the next one
                    layoutVerticalPos += maxChildHeight
                    layoutHorizontalPos = initialHorizontalPos
                    maxChildHeight = 0
                }
                val newChildLayoutHorizontalPos = widthWithMargin + layoutHorizontalPos
                // The right edge is taken from widthWithMargin, so the child's bounds include its
                // right margin.
                childAt.layout(
                    layoutHorizontalPos,
                    layoutVerticalPos,
                    newChildLayoutHorizontalPos,
                    layoutVerticalPos + childMeasuredHeight
                )
                if (maxChildHeight < childMeasuredHeight) {
                    maxChildHeight = childMeasuredHeight
                }
                layoutHorizontalPos = newChildLayoutHorizontalPos
            }
        }
    }

    /**
     * These fields carry over between passes, so each pass starts them again from zero.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        this.totalHeight = 0
        this.totalWidth = 0
        this.combinedMeasuredState = 0
        val maximumLineWidth: Int = View.MeasureSpec.getSize(widthMeasureSpec)
        val helper: Helper = Helper(
            leftWidth = 0,
            rowCount = 0,
            currentRowMaxChildHeight = 0,
            viewTotalAllocatedWidth = maximumLineWidth,
            labelList = ArrayList()
        )
        val count: Int = childCount
        for (i2 in 0 until count) {
            val child: View? = getChildAt(i2)
            child?.apply {
                // measureChild passes this view's own specs with the padding taken off.
                measureChild(this, widthMeasureSpec, heightMeasureSpec)
                val widthWithMargin = getChildWidthWithMargin(child = this)
                helper.leftWidth =
                    helper.leftWidth.plus(widthWithMargin)
                // The integer division is above zero once the used width reaches the spec width,
                // so this child opens a new row. Example: width 300 with 180 used and a 130-wide
                // child gives 310 / 300 = 1.
                if (helper.leftWidth / helper.viewTotalAllocatedWidth > 0) {
                    // Checks whether a counter badge would still fit next to the badges of the current row
                    val counterExceedsWidth: Boolean = BadgeLabelView(
                        this@BadgeViewLayout,
                        Badge(text = "", type = BadgeSeverity.TAG).apply {
                            isCounterBadge = true
                        }
                    )
                        .also { it.measure(0, 0) }
                        .let {
                            // leftWidth minus this child's width is the finished row. The check
                            // asks whether an empty-text counter, measured with UNSPECIFIED specs
                            // through measure(0, 0), would still fit after that row.
                            val size =
                                View.MeasureSpec.getSize(widthMeasureSpec)
                            (helper.leftWidth + it.measuredWidth - widthWithMargin) > size
                        }
                    // The new row starts with this child.
                    helper.leftWidth = widthWithMargin
                    val rowIndex: Int = helper.rowCount
                    val lastRowIndex: Int = this@BadgeViewLayout.lastRowIndex
                    // With lastRowIndex 1, the first row break (rowCount 0) already meets rowIndex
                    // >= 0, so only one row is kept. With -1, the view never truncates.
                    val showCounterValue: Boolean =
                        rowIndex >= lastRowIndex - 1 &&
                            lastRowIndex != -1 &&
                            this@BadgeViewLayout.badges.isNotEmpty()
                    if (showCounterValue) {
                        // Keep only the badges of the visible rows and summarize the rest in a counter badge
                        var createTmpLabelList: MutableList<Badge> = helper.labelList.toMutableList()
                        val before = this@BadgeViewLayout.badges.size
                        // Drops the last kept badge to make room when the counter would overflow
                        // the row.
                        if (createTmpLabelList.isNotEmpty() && counterExceedsWidth) {
                            createTmpLabelList.removeAt(createTmpLabelList.size - 1)
                        }
                        // If no badge would remain, the limit is raised by one and the full list
                        // is kept. afterCount is then 0, so no counter is added, and later breaks
                        // are checked against the higher limit.
                        if (createTmpLabelList.isEmpty()) {
                            this@BadgeViewLayout.lastRowIndex++
                            createTmpLabelList = this@BadgeViewLayout.badges.toMutableList()
                        }
                        // The number of badges hidden behind the counter; for example, 6 badges
                        // with 3 kept give 3.
                        val afterCount = before - createTmpLabelList.size
                        this@BadgeViewLayout.badges = createTmpLabelList
                        // The views of the badges not kept (and of an earlier counter) go, so the
                        // counter below follows the kept badges; this loop skips the removed indexes.
                        this@BadgeViewLayout.removeViews(createTmpLabelList.size, this@BadgeViewLayout.childCount - createTmpLabelList.size)
                        // The counter lands at an index at or below the current one, so this loop
                        // does not measure it.
                        if (afterCount > 0) {
                            val newBadge = Badge(
                                text = this@BadgeViewLayout
                                    .resources
                                    .getString(
                                        R.string.badge_plus,
                                        afterCount
                                    ),
                                type = BadgeSeverity.TAG
                            ).apply {
                                isCounterBadge = true
                            }

                            addView(
                                BadgeLabelView(
                                    this@BadgeViewLayout,
                                    newBadge
                                )
                            )
                        }
                    } else {
                        // Without truncation, the new row adds the height of the child that opens
                        // it.
                        this@BadgeViewLayout.totalHeight += measuredHeight
                    }
                    helper.rowCount =
                        helper.rowCount
                            .plus(1)
                    helper.currentRowMaxChildHeight = 0
                } else {
                    helper.currentRowMaxChildHeight = Math.max(
                        helper.currentRowMaxChildHeight,
                        measuredHeight
                    )
                    // The first row contributes its tallest child, while later rows contribute the
                    // child that opened them. Example: rows with heights 30, 40 and then 30, 20
                    // give 40 + 30 = 70.
                    this@BadgeViewLayout.totalHeight =
                        Math.max(this@BadgeViewLayout.totalHeight, measuredHeight)
                }
                // The widest row so far, with the padding; one pixel more because onLayout wraps a
                // child that ends exactly at the edge (>=).
                this@BadgeViewLayout.totalWidth = Math.max(
                    this@BadgeViewLayout.totalWidth,
                    helper.leftWidth + this@BadgeViewLayout.paddingLeft + this@BadgeViewLayout.paddingRight + 1
                )
                // Collects the children's measured-state flags so that resolveSizeAndState below
                // can report them.
                this@BadgeViewLayout.combinedMeasuredState = View.combineMeasuredStates(
                    this@BadgeViewLayout.combinedMeasuredState,
                    measuredState
                )
                // Only children tagged with a Badge enter labelList, so the kept list is built
                // from the tags, not from the badges field.
                if (tag is Badge) {
                    helper.labelList.add(tag as Badge)
                }
            }
        }
        // The size is never smaller than the suggested minimum size.
        this@BadgeViewLayout.totalHeight =
            Math.max(this@BadgeViewLayout.totalHeight, suggestedMinimumHeight)
        this@BadgeViewLayout.totalWidth =
            Math.max(this@BadgeViewLayout.totalWidth, suggestedMinimumWidth)
        val resolveSizeAndState = View.resolveSizeAndState(
            this@BadgeViewLayout.totalWidth,
            widthMeasureSpec,
            this@BadgeViewLayout.combinedMeasuredState
        )
        // The state is shifted into the height bits, the form resolveSizeAndState expects for the
        // height.
        val resolveSizeAndState2 = View.resolveSizeAndState(
            this@BadgeViewLayout.totalHeight,
            heightMeasureSpec,
            this@BadgeViewLayout.combinedMeasuredState shl View.MEASURED_HEIGHT_STATE_SHIFT
        )
        setMeasuredDimension(resolveSizeAndState, resolveSizeAndState2)
    }

    companion object
}
