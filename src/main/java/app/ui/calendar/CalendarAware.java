package app.ui.calendar;

import java.util.Calendar;

/**
 * Holds a calendar that can be read and replaced.
 */
public interface CalendarAware {

    Calendar getCalendar();

    /**
     * Replaces the held calendar, and later getCalendar calls see the new one.
     */
    void setCalendar(Calendar calendar);
}
