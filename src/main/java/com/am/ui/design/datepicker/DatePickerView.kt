/*
 * Shows a tappable date field that opens a DatePickerDialog and reports the day the user picks.
 * The setters only store state (zone, bounds, listener, selected date), which onClick reads each
 * time the dialog opens. setTimeZone should come before setMinDate, setMaxDate and setDate, since
 * those normalize or format with whatever zone is set at the time. Picking a date updates
 * selectedDate and calls the listener but does not change the label; the label changes only
 * through setDate.
 */
package com.am.ui.design.datepicker

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import app.extensions.formatDateLocalized
import app.extensions.formatIsoDate
import app.extensions.toDate
import com.landalia.mobile.ontrack3.R
import kotlinx.android.synthetic.main.layout_date_picker_view.view.*
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class DatePickerView(
        context: Context,
        attrs: AttributeSet?
) : RelativeLayout(context, attrs), View.OnClickListener {

    private var selectedDate: Date? = null
    private var minDate: Date? = null
    private var maxDate: Date? = null
    private var dateSelectListener: DateSelectListener? = null
    private var timeZone: String? = null
    /**
     * Read from index 1 and shown as the initial hint; disabledHint comes from index 0 and is
     * shown only after setEnable(false).
     */
    private val enabledHint: String?
    private val disabledHint: String?


    init {
        LayoutInflater.from(context).inflate(R.layout.layout_date_picker_view, this)
        context.obtainStyledAttributes(attrs, R.styleable.DatePickerView).let {
            enabledHint = it.getString(1)?.also { hint ->
                tvDate.hint = hint
            }
            disabledHint = it.getString(0)
            it.recycle()
        }
        setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // The dialog opens on the last selected date, or on the current moment when nothing has
        // been selected.
        val calendar = getCalender()
        if (selectedDate != null) {
            calendar.time = selectedDate!!
        }

        // Zeroing the time fields makes the reported Date the start of the picked day in the
        // calendar's zone.
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            val selectedTime = calendar.time
            run {
                // The listener runs before selectedDate is updated, so it still sees the previous
                // choice if it reads it.
                dateSelectListener?.onDateSelected(selectedTime)
                selectedDate = selectedTime
            }
        }

        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]

        // Month is the zero-based Calendar value, which DatePickerDialog also expects.
        val datePickerDialog = DatePickerDialog(context, R.style.datePickerThemeOverlay, dateSetListener, year, month, day)
        if (maxDate != null) {
            // The bounds are passed as epoch milliseconds of the normalized dates.
            datePickerDialog.datePicker.maxDate = maxDate!!.time
        }
        if (minDate != null) {
            datePickerDialog.datePicker.minDate = minDate!!.time
        }
        datePickerDialog.show()
    }

    private fun getCalender(): Calendar {
        return run {
            // The empty if branch falls through to a default-zone calendar; with a zone set, run
            // returns early with that zone's calendar (an unknown ID gives GMT).
            if (timeZone == null)
            else
                Calendar.getInstance(TimeZone.getTimeZone(timeZone))
                        ?.also { return@run it }
            Calendar.getInstance()
        }
    }

    fun normalizeDate(date: Date): Date {
        // Round-trips through a day-only string so the time of day is dropped, which lets the
        // dialog bounds cover whole days.
        return formatIsoDate(date, timeZone).toDate("yyyy-MM-dd")
    }

    fun setMinDate(date: Date) {
        minDate = normalizeDate(date)
    }

    fun setMaxDate(date: Date) {
        maxDate = normalizeDate(date)
    }


    fun setDateSelectListener(onDateSelectListener: DateSelectListener) {
        this.dateSelectListener = onDateSelectListener
    }

    fun setDate(date: Date?) {

        // A null date switches to the regular font and clears the text but keeps selectedDate, so
        // the dialog still opens on the earlier choice.
        date?.also {
            tvDate.typeface = ResourcesCompat.getFont(tvDate.context, R.font.fontfamilybold)
            tvDate.text = formatDateLocalized(date, timeZone)
            selectedDate = date
        } ?: run {
            tvDate.typeface = ResourcesCompat.getFont(tvDate.context, R.font.fontfamily)
            tvDate.text = ""
        }

    }

    fun setTimeZone(timeZone: String?) {
        this.timeZone = timeZone
    }

    fun setEnable(isEnable: Boolean) {
        // A disabled view delivers no clicks, so the dialog cannot open while disabled.
        isEnabled = isEnable
        if (isEnable) {
            tvDate.hint = enabledHint
            setBackgroundResource(R.drawable.date_selection_view_background_enabled)
        } else {
            tvDate.hint = disabledHint
            setBackgroundResource(R.drawable.date_selection_view_background_disabled)
        }
    }


    interface DateSelectListener {

        /**
         * Called when the user picks a date in the dialog.
         *
         * @param date the picked date at the start of the day, in the device time zone
         * or the one set with [DatePickerView.setTimeZone]
         */
        fun onDateSelected(date: Date)
    }
}
