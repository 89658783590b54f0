// Stand-in for HorizontalCalendar's HorizontalCalendarView (devs.mulham.horizontalcalendar): the
// HorizontalCalendar library is not served by the Maven repositories these machines reach. The view
// a layout declares; a horizontal RecyclerView of date cells (weekday, day, month) that a
// HorizontalCalendar built on its id fills. Tapping a cell selects that date.
package devs.mulham.horizontalcalendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalCalendarView extends RecyclerView {

    private HorizontalCalendar calendar;

    public HorizontalCalendarView(Context context) {
        super(context);
        init(context);
    }

    public HorizontalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setHasFixedSize(true);
    }

    void setHorizontalCalendar(HorizontalCalendar calendar) {
        this.calendar = calendar;
    }

    /** Test-facing: the HorizontalCalendar bound to this view, or null before build(). */
    public HorizontalCalendar getHorizontalCalendar() {
        return calendar;
    }
}
