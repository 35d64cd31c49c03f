/*
 * Wraps an inflated date field in a RelativeLayout that opens a DatePickerDialog when tapped and
 * shows the chosen date in the field's text view. The click handler seeds the dialog from the
 * current selection, or from now in the configured time zone, and limits it with the stored min
 * and max bounds. A picked date is written back through setDefaultDate, and any registered
 * listener is told about it. setTimeZone must be called before setMinDate and setMaxDate, because
 * normalizeDate reads the zone at the moment it is called.
 */
package com.am.ui.design.datepicker

import android.app.DatePickerDialog
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.res.StyleableIds
import app.ui.textarea.ErrorHandlingViewAdapter
import app.extensions.formatDateLocalized
import app.extensions.formatIsoDate
import app.extensions.toDate
import com.landalia.mobile.ontrack3.R
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.TimeZone

class DateSelectorCustomView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs), View.OnClickListener {
    private var selectedDate: Date? = null
    private var maxDate: Date? = null
    private var minDate: Date? = null
    private var timeZone: String? = null
    private lateinit var errorHandlingViewAdapter: ErrorHandlingViewAdapter

    private var dateListener: DateSelectedListener? = null

    private var viewCache: HashMap<Int, View>? = null

    init {
        // The container must be added before any findCachedView call, because findViewById only
        // searches children that are already attached to this layout.
        addView(getContainerView())

        errorHandlingViewAdapter = ErrorHandlingViewAdapter(this.context, findCachedView(R.id.rlField) as RelativeLayout, findCachedView(R.id.tvErrorMsg) as AppCompatTextView, null)
        val array = context.obtainStyledAttributes(attrs, StyleableIds.DateSelectorCustomView)
        setAttributes(array)
        setOnClickListener(this)
        // The TypedArray is recycled only after setAttributes has read all three indices.
        array.recycle()
    }

    /**
     * Without a zone this uses the device default. A zone ID that TimeZone does not recognise
     * falls back to GMT.
     */
    private fun getCalender(): Calendar {
        var calendarObg: Calendar
        if (timeZone == null) {
            calendarObg = Calendar.getInstance()
        } else {
            calendarObg = Calendar.getInstance(TimeZone.getTimeZone(timeZone))
            if (calendarObg == null) {
                calendarObg = Calendar.getInstance()
            }
        }
        return calendarObg
    }

    // Attribute indices: 0 = hint, 1 = error content description, 2 = date content description
    private fun setAttributes(array: TypedArray) {
        val hintText = array.getString(0)
        val dateContentDescription = array.getString(2)
        val errorContentDescription = array.getString(1)
        // Null or empty content descriptions leave the layout's values in place. The hint is
        // skipped only when it is null, so an empty hint still replaces the layout's hint.
        if (!dateContentDescription.isNullOrEmpty()) {
            (findCachedView(R.id.tvDate) as AppCompatTextView).contentDescription = dateContentDescription
        }
        if (!errorContentDescription.isNullOrEmpty()) {
            (findCachedView(R.id.tvErrorMsg) as AppCompatTextView).contentDescription = errorContentDescription
        }
        if (hintText != null) {
            (findCachedView(R.id.tvDate) as AppCompatTextView).hint = hintText
        }
    }

    fun showErrors(errorList: List<String>) {
        // An empty list leaves the current error display unchanged. Otherwise earlier messages are
        // hidden before the new ones are shown.
        if (errorList.isNotEmpty()) {
            errorHandlingViewAdapter.hideError()
            errorHandlingViewAdapter.showErrors(errorList)
        }
    }

    fun normalizeDate(date: Date?): Date {
        // The date is formatted in the configured zone and parsed back with a day-only pattern, so
        // the time of day is dropped.
        return formatIsoDate(date, timeZone).toDate("yyyy-MM-dd")
    }

    fun showDate(date: Date?, timeZone: String?) {
        // A null date is ignored, which keeps the previous selection, font and text.
        if (date != null) {
            selectedDate = date
            val typefaceFontFamily = ResourcesCompat.getFont(context, R.font.fontfamilybold)
            (findCachedView(R.id.tvDate) as AppCompatTextView).typeface = typefaceFontFamily
            (findCachedView(R.id.tvDate) as AppCompatTextView).setTextColor(ContextCompat.getColor(context, R.color.date_picker_default_text_color))
            (findCachedView(R.id.tvDate) as TextView).text = formatDateLocalized(date, timeZone)
        }
    }

    open fun getContainerView(): View {
        // The view is inflated with no parent and attached by the init block.
        return LayoutInflater.from(context).inflate(R.layout.layout_date_selector, null)
    }

    override fun onClick(v: View) {
        val calendarObg = getCalender()
        // With no selection the calendar stays at the current time, so the dialog opens on today.
        if (selectedDate != null) {
            calendarObg.time = selectedDate
        }
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            calendarObg.set(year, month, dayOfMonth)
            selectedDate = calendarObg.time
            setDefaultDate(selectedDate)

            if (dateListener != null) {
                // hideError runs only when a listener is registered, and its return value is
                // passed on as the valid flag.
                dateListener?.onDateSelected(selectedDate, errorHandlingViewAdapter.hideError())
            }
        }
        val year: Int = calendarObg.get(Calendar.YEAR)
        val monthOfYear: Int = calendarObg.get(Calendar.MONTH)
        val dayOfMonth: Int = calendarObg.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(context, R.style.datePickerThemeOverlay, dateSetListener, year, monthOfYear, dayOfMonth)
        if (maxDate != null) {
            // Both bounds are given to the picker as epoch milliseconds of the day-truncated dates
            // stored by setMaxDate and setMinDate.
            datePickerDialog.datePicker.maxDate = maxDate!!.time
        }
        if (minDate != null) {
            datePickerDialog.datePicker.minDate = minDate!!.time
        }
        datePickerDialog.show()
    }

    fun setDateListener(listener: DateSelectedListener?) {
        dateListener = listener
    }

    fun setDefaultDate(date: Date?) {
        showDate(date, timeZone)
    }

    fun setMaxDate(date: Date?) {
        maxDate = normalizeDate(date)
    }

    fun setMinDate(date: Date?) {
        minDate = normalizeDate(date)
    }

    fun setSelectedDate(date: Date?) {
        // This formats the date with a null zone, unlike setDefaultDate, which uses the configured
        // zone.
        showDate(date, null)
    }

    fun setTimeZone(timeZone: String?) {
        this.timeZone = timeZone
    }

    interface DateSelectedListener {
        fun onDateSelected(date: Date?, valid: Boolean)
    }

    // Looks up child views once and caches them by id
    private fun findCachedView(id: Int): View? {
        // The map is created on first use. A missing id is stored as null, so it is looked up
        // again on every later call.
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view: View? = viewCache!![id]
        if (view == null) {
            view = this.findViewById(id)
            viewCache!![id] = view
        }
        return view
    }
}
