/*
 * Shows one week as a row of seven day cells under a month-and-year header, and moves that row a
 * week back or forward on horizontal swipes or when setHeaderDate gets a date outside it. The
 * dates list holds the week's seven Calendar values, and refreshWeekViews copies them into the
 * cells' labels and tags. A tap reads the cell's tag, pushes that day into the CalendarAware
 * provider and marks it. The selection circle follows the provider's calendar, and today's cell
 * gets a container highlight when it is not selected. A provider has to be set before any cell is
 * tapped, because the tap handler calls it directly.
 */
package com.landalia.mobile.designlibrary.widgets.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.landalia.mobile.designlibrary.widgets.LandaliaHeaderView;
import com.landalia.mobile.ontrack3.R;

import app.ui.calendar.CalendarAware;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class LandaliaDateLineView extends LinearLayout {

    public static final int ZERO_VALUE = 0;
    /**
     * Within this class only the constructor reads this value, to choose the first day of the
     * initial week; unknown names fall back to Sunday.
     */
    public String startDayOfWeek = "sunday";
    public final Context context;
    public LayoutInflater inflater;
    public LinearLayout weekDaysLayout;

    public LandaliaHeaderView headerView;

    /**
     * The seven consecutive days now shown, in cell order; showPreviousWeek and showNextWeek
     * replace the list rather than edit it, and refreshWeekViews assumes it has no more entries
     * than weekDaysLayout has cells.
     */
    public List<Calendar> dates;

    /**
     * Holds the selected day: refreshWeekViews reads it to place the selection circle, and a tap
     * writes the tapped cell's Calendar into it.
     */
    public CalendarAware instanceProvider;

    public LandaliaDateLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        this.context = context;

        inflater = LayoutInflater.from(context);

        // Inflated without a parent, so the XML root's layout_ attributes are not applied; addView
        // then gives it this layout's default parameters.
        View rootView = inflater.inflate(R.layout.layout_calender_view2, null);
        addView(rootView);


        headerView = findViewById(R.id.landaliaHeaderView);
        headerView.setBackArrowEnabled(true);

        headerView = rootView.findViewById(R.id.landaliaHeaderView);
        headerView.setBackArrowEnabled(true);
        weekDaysLayout = rootView.findViewById(R.id.layout_calender_rv_week_days);

        dates = new ArrayList<>();
        Calendar currentCalendar = Calendar.getInstance();

        // Maps the name case-insensitively to a Calendar weekday constant, e.g. "Monday" gives
        // Calendar.MONDAY.
        int startDay;
        if (startDayOfWeek.equalsIgnoreCase("monday")) {
            startDay = Calendar.MONDAY;
        } else if (startDayOfWeek.equalsIgnoreCase("tuesday")) {
            startDay = Calendar.TUESDAY;
        } else if (startDayOfWeek.equalsIgnoreCase("wednesday")) {
            startDay = Calendar.WEDNESDAY;
        } else if (startDayOfWeek.equalsIgnoreCase("thursday")) {
            startDay = Calendar.THURSDAY;
        } else if (startDayOfWeek.equalsIgnoreCase("friday")) {
            startDay = Calendar.FRIDAY;
        } else if (startDayOfWeek.equalsIgnoreCase("saturday")) {
            startDay = Calendar.SATURDAY;
        } else {
            startDay = Calendar.SUNDAY;
        }

        // Days between today and the configured first day of the week
        int daysToDeduct = currentCalendar.get(Calendar.DAY_OF_WEEK) - startDay;
        // Today Wednesday (DAY_OF_WEEK 4) with a Sunday start (1) gives 3, so cell 0 is three days
        // ago and the row runs Sunday to Saturday; today Sunday (1) with a Monday start (2) gives
        // -1, so the row starts tomorrow. Each entry is a fresh instance and keeps the current
        // time of day.
        for (int i = ZERO_VALUE; i < 7; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, -daysToDeduct);
            calendar.add(Calendar.DATE, i);

            dates.add(calendar);
        }

        // Clears any cells from the inflated layout so exactly seven are added below, matching the
        // seven entries of dates.
        weekDaysLayout.removeAllViews();
        for (int i = 0; i < 7; i++) {
            RelativeLayout rlDayOfMonthContainer = (RelativeLayout) inflater.inflate(R.layout.layout_week_view, null);
            // Zero width with weight 1 gives every cell an equal seventh of the row's width.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            // Each cell gets its own listener and gesture detector, so a swipe starting on any
            // cell changes the week.
            rlDayOfMonthContainer.setOnTouchListener(new DayTouchListener(context));
            if (dates != null && dates.size() > 0) {
                rlDayOfMonthContainer.setTag(dates.get(i));
            } else {
                rlDayOfMonthContainer.setTag(Calendar.getInstance());
            }

            weekDaysLayout.addView(rlDayOfMonthContainer, layoutParams);

        }

        // Fills labels and highlights; it has to run after all seven cells exist, since it looks
        // cells up by index.
        refreshWeekViews();
        setToolbarText(Calendar.getInstance());
    }


    /**
     * Formats the month name in the default locale and appends the year, e.g. a March date gives
     * "March, " followed by its year.
     */
    private void setToolbarText(Calendar calendar) {
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("MMMM");
        String month = simpleDateformat.format(calendar.getTime());

        headerView.setTitle(new StringBuilder().append(month).append(", ")
                .append(calendar.get(Calendar.YEAR)).toString());
    }

    /**
     * Compares day, month and year only, so any time of day counts as today.
     */
    public final boolean isToday(Calendar calendar) {
        Calendar calendar1 = Calendar.getInstance();


        return calendar.get(Calendar.DAY_OF_MONTH) == calendar1.get(Calendar.DAY_OF_MONTH)
                && calendar.get(Calendar.MONTH) == calendar1.get(Calendar.MONTH)
                && calendar.get(Calendar.YEAR) == calendar1.get(Calendar.YEAR);
    }

    public void showPreviousWeek() {
        dates.get(0).add(Calendar.DAY_OF_WEEK, ZERO_VALUE);

        // A copy of the list's first entry, so the subtraction leaves the tapped cell's date (which
        // the provider may hold) unchanged.
        Calendar calendarTemp = (Calendar) dates.get(0).clone();

        // Seven days before the current first day is the new first day, e.g. a row starting on the
        // 10th now starts on the 3rd; Calendar.add carries over month and year boundaries.
        calendarTemp.add(Calendar.DATE, -7);

        dates = new ArrayList<>();
        // New entries are fresh instances set to that year, month and day, so they keep the
        // current time of day and share no object with the old list.
        for (int i = 0; i < 7; i++) {
            Calendar tempCalendar = Calendar.getInstance();
            tempCalendar.set(calendarTemp.get(Calendar.YEAR), calendarTemp.get(Calendar.MONTH), calendarTemp.get(Calendar.DAY_OF_MONTH));
            tempCalendar.add(Calendar.DATE, i);
            dates.add(tempCalendar);

        }
        // Rewrites cell labels and tags from the new list; the header follows the first day, so a
        // week spanning two months shows the earlier month.
        refreshWeekViews();
        if (dates != null && dates.size() > 0) {
            setToolbarText(dates.get(0));
        }
        invalidate();

    }

    public void showNextWeek() {
        dates.get(dates.size() - 1).add(Calendar.DAY_OF_WEEK, ZERO_VALUE);

        // The day after the current last day starts the next week, e.g. a row ending on Saturday
        // the 16th becomes Sunday the 17th to Saturday the 23rd.
        Calendar calendarTemp = (Calendar) dates.get(dates.size() - 1).clone();
        calendarTemp.add(Calendar.DATE, 1);

        dates = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            Calendar tempCalendar = Calendar.getInstance();
            tempCalendar.set(calendarTemp.get(Calendar.YEAR), calendarTemp.get(Calendar.MONTH), calendarTemp.get(Calendar.DAY_OF_MONTH));
            tempCalendar.add(Calendar.DATE, i);
            dates.add(tempCalendar);
        }

        refreshWeekViews();

        if (dates != null && dates.size() > 0) {
            setToolbarText(dates.get(0));
        }
        invalidate();
    }

    /**
     * Walks dates and the cells in step by index, so entry i is drawn into child i.
     */
    public final void refreshWeekViews() {
        int index = 0;
        for (Calendar date : dates) {
            RelativeLayout parentLayout = (RelativeLayout) weekDaysLayout.getChildAt(index);

            int date1 = date.get(Calendar.DATE);
            boolean isSelected = false;
            // Selection is a day-month-year match with the provider's calendar; with no provider
            // or no calendar nothing is marked selected.
            if (instanceProvider != null && instanceProvider.getCalendar() != null) {
                isSelected = date.get(Calendar.DAY_OF_MONTH) == instanceProvider.getCalendar().get(Calendar.DAY_OF_MONTH)
                        && date.get(Calendar.MONTH) == instanceProvider.getCalendar().get(Calendar.MONTH)
                        && date.get(Calendar.YEAR) == instanceProvider.getCalendar().get(Calendar.YEAR);
            }

            if (isSelected) {
                parentLayout.findViewById(R.id.layout_week_view_day_of_month)
                        .setBackground(context.getDrawable(R.drawable.calendar_current_date_circle));

                // A selected cell has no container highlight, because the circle marks it instead.
                parentLayout.findViewById(R.id.layout_week_view_rl_day_of_month_container)
                        .setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            } else {
                parentLayout.findViewById(R.id.layout_week_view_day_of_month)
                        .setBackgroundColor(context.getResources().getColor(android.R.color.transparent));

                // Cells are reused across weeks, so a cell that is not today drops an earlier highlight.
                parentLayout.findViewById(R.id.layout_week_view_rl_day_of_month_container)
                        .setBackgroundColor(ContextCompat.getColor(context,
                                isToday(date) ? R.color.landalia_calendar_date_selected : android.R.color.transparent));
            }

            String day = String.valueOf(date1);
            String dayOfWeekName = "";
            TextView dayOfWeek_tv = parentLayout.
                    findViewById(R.id.layout_week_view_day_of_week);

            int dayOfWeek = date.get(Calendar.DAY_OF_WEEK);

            // The day name comes from moving a calendar in the current week to the same weekday
            // and formatting it as a short name in the default locale, e.g. DAY_OF_WEEK 2 gives
            // the locale's abbreviation for Monday; any formatting error leaves the label empty.
            if (dayOfWeek > ZERO_VALUE && dayOfWeek <= 7)
                try {
                    Calendar calendar = Calendar.getInstance();

                    calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);

                    SimpleDateFormat weekDayFormat = new SimpleDateFormat("EEE", Locale.getDefault());
                    dayOfWeekName = weekDayFormat.format(calendar.getTime());
                } catch (Exception e) {
                    dayOfWeekName = "";
                }
            dayOfWeek_tv.setText(dayOfWeekName);

            ((TextView) parentLayout.findViewById(R.id.layout_week_view_day_of_month)).setText(String.valueOf(date1));
            // Re-tags the cell with the shown date, so a tap after a week change reports the day
            // now displayed, not the one set by the constructor.
            parentLayout.setTag(date);
            index++;
        }
    }

    /**
     * Marks one day by matching each cell's tag, without consulting the provider: the matching
     * cell gets the circle and, if it is today, loses the container highlight; every other cell
     * loses the circle and today's cell regains the highlight. The header then shows the selected
     * date's month even if no cell matched.
     */
    private void setDateAsSelected(Calendar selectedDate) {
        for (int i = ZERO_VALUE; i < weekDaysLayout.getChildCount(); i++) {
            View v = weekDaysLayout.getChildAt(i);
            Calendar date = (Calendar) v.getTag();
            if (date.get(Calendar.YEAR) == selectedDate.get(Calendar.YEAR)
                    && date.get(Calendar.MONTH) == selectedDate.get(Calendar.MONTH)
                    && date.get(Calendar.DAY_OF_MONTH) == selectedDate.get(Calendar.DAY_OF_MONTH)) {
                v.findViewById(R.id.layout_week_view_day_of_month)
                        .setBackground(context.getDrawable(R.drawable.calendar_current_date_circle));

                if (isToday(date)) {
                    v.findViewById(R.id.layout_week_view_rl_day_of_month_container)
                            .setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                }

            } else {
                v.findViewById(R.id.layout_week_view_day_of_month)
                        .setBackgroundColor(context.getResources().getColor(android.R.color.transparent));

                if (isToday(date)) {
                    v.findViewById(R.id.layout_week_view_rl_day_of_month_container)
                            .setBackgroundColor(ContextCompat.getColor(context, R.color.landalia_calendar_date_selected));
                }
            }
        }
        setToolbarText(selectedDate);
    }


    public void setCalendarInstanceProvider(CalendarAware instance) {
        this.instanceProvider = instance;
    }

    /**
     * Shows date as selected, moving the row first when date is not in it: a date after the first
     * shown day's instant moves one week forward, any other moves one week back. Only one step is
     * taken, so date is among the cells afterwards only when it falls in the adjacent week.
     */
    public void setHeaderDate(Calendar date) {
        boolean dateInList = false;
        for (Calendar child : dates) {
            if (child.get(Calendar.YEAR) == date.get(Calendar.YEAR)
                    && child.get(Calendar.MONTH) == date.get(Calendar.MONTH)
                    && child.get(Calendar.DAY_OF_MONTH) == date.get(Calendar.DAY_OF_MONTH)) {
                dateInList = true;
                break;
            }
        }

        if (!dateInList) {
            if (date.compareTo(dates.get(ZERO_VALUE)) > 0) {
                showNextWeek();
            } else {
                showPreviousWeek();
            }
        }

        setDateAsSelected(date);
    }


    public void setStartDayOfWeek(String day) {
        startDayOfWeek = day;
    }

    /**
     * Touch handler for one day cell: events go to the gesture detector first, and only an
     * ACTION_UP the detector did not consume counts as a tap on that cell.
     */
    public class DayTouchListener implements View.OnTouchListener {

        public final GestureDetector gestureDetector;

        public DayTouchListener(Context context) {
            this.gestureDetector = new GestureDetector(context, new SwipeGestureListener());
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // onDown returns true, so the detector reports ACTION_DOWN as handled and this
            // listener returns true for it, which keeps the gesture's later move and up events
            // coming to this cell; a fling also returns true here, so its up event is not taken as
            // a tap.
            if (gestureDetector.onTouchEvent(event)) {
                return true;
            }

            if (event.getAction() == MotionEvent.ACTION_UP) {
                new StringBuilder().append("onTouchEvent").append(v.getTag()).toString();
                // The provider receives the cell's own tag object, which is the same instance held
                // in dates.
                instanceProvider.setCalendar((Calendar) v.getTag());

                setDateAsSelected(v);

            }
            return false;
        }

        public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
                boolean result = false;
                try {
                    float diffY = end.getY() - start.getY();
                    float diffX = end.getX() - start.getX();
                    if (Math.abs(diffX) > Math.abs(diffY)) {
                        // Both the distance in pixels and the horizontal speed in pixels per
                        // second must exceed 100, e.g. moving 150 px right and 20 px down at 800
                        // px/s counts as a right swipe, while an 80 px move never does.
                        if (Math.abs(diffX) > 100 && Math.abs(velocityX) > 100) {
                            // Swiping right goes back one week, swiping left goes forward
                            if (diffX > 0) {
                                showPreviousWeek();
                            } else {
                                showNextWeek();
                            }
                            result = true;
                        }
                    }
                } catch (Exception exception) {
                    // Any exception while changing weeks is printed and the fling is reported as
                    // not handled.
                    exception.printStackTrace();
                }
                return result;
            }
        }
    }

    /**
     * Reads the Calendar that the constructor or refreshWeekViews stored as the cell's tag.
     */
    private void setDateAsSelected(View childView) {
        setDateAsSelected((Calendar) childView.getTag());
    }

}
