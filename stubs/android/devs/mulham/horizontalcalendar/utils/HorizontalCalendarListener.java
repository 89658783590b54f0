// Stand-in for HorizontalCalendar's HorizontalCalendarListener (devs.mulham.horizontalcalendar.utils):
// the HorizontalCalendar library is not served by the Maven repositories these machines reach.
package devs.mulham.horizontalcalendar.utils;

import java.util.Calendar;

public abstract class HorizontalCalendarListener {

    /** date was selected (tapped, or chosen with selectDate); position is its index in the range. */
    public abstract void onDateSelected(Calendar date, int position);
}
