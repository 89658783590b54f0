// Stand-in for HorizontalCalendar's HorizontalCalendar (devs.mulham.horizontalcalendar): the
// HorizontalCalendar library is not served by the Maven repositories these machines reach. Own code
// written from the app's calls. Built on the HorizontalCalendarView with the given id in the
// activity: one cell per day of the range, datesNumberOnScreen cells across, today (or the nearest
// day of the range) selected and centred at first. Selecting a date (a cell tap, or selectDate)
// highlights and centres it and calls the listener.
package devs.mulham.horizontalcalendar;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

/**
 * Shows a range of days as a horizontal row of cells on a HorizontalCalendarView. The constructor
 * trims the start and end to midnight and counts the days between them. It selects today, clamped
 * into the range, binds itself and a DateAdapter to the view, and scrolls that cell to the middle.
 * A position is the number of days after the start; dateAt and daysBetween convert between dates
 * and positions. A cell tap and selectDate both go through select, which redraws the old and the
 * new cell, centres the new one and then calls the listener if one is set.
 */
public final class HorizontalCalendar {

    private final HorizontalCalendarView view;
    private final Calendar start;
    private final int count;
    private final int datesOnScreen;
    private int selected;
    private HorizontalCalendarListener listener;

    private HorizontalCalendar(HorizontalCalendarView view, Calendar start, Calendar end, int datesOnScreen) {
        this.view = view;
        this.start = dayOf(start);
        this.count = daysBetween(this.start, dayOf(end)) + 1;
        if (count < 1) {
            throw new IllegalArgumentException("range end is before its start");
        }
        this.datesOnScreen = datesOnScreen;
        this.selected = Math.max(0, Math.min(count - 1, daysBetween(this.start, dayOf(Calendar.getInstance()))));
        view.setHorizontalCalendar(this);
        view.setAdapter(new DateAdapter());
        centre(selected);
    }

    public void setCalendarListener(HorizontalCalendarListener listener) {
        this.listener = listener;
    }

    /** Selects the day of date (clamped into the range), centres it and calls the listener. */
    public void selectDate(Calendar date, boolean immediate) {
        // This stub ignores the immediate argument and always jumps to the cell at once. In the
        // HorizontalCalendar library, false asks for a smooth scroll to the date instead.
        select(Math.max(0, Math.min(count - 1, daysBetween(start, dayOf(date)))));
    }

    public Calendar getSelectedDate() {
        return dateAt(selected);
    }

    public int getSelectedDatePosition() {
        return selected;
    }

    private void select(int position) {
        int previous = selected;
        selected = position;
        RecyclerView.Adapter<?> adapter = view.getAdapter();
        adapter.notifyItemChanged(previous);
        adapter.notifyItemChanged(position);
        centre(position);
        if (listener != null) {
            listener.onDateSelected(dateAt(position), position);
        }
    }

    private void centre(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(position, (view.getWidth() - cellWidth()) / 2);
    }

    private int cellWidth() {
        int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        if (width <= 0) {
            // not laid out yet: the width of a typical phone screen
            width = Math.round(360 * view.getResources().getDisplayMetrics().density);
        }
        return width / datesOnScreen;
    }

    private Calendar dateAt(int position) {
        Calendar date = (Calendar) start.clone();
        date.add(Calendar.DAY_OF_MONTH, position);
        return date;
    }

    private static Calendar dayOf(Calendar calendar) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    /** Whole days from a to b (both at midnight); DST shifts are rounded away. */
    private static int daysBetween(Calendar a, Calendar b) {
        return (int) Math.round((b.getTimeInMillis() - a.getTimeInMillis()) / 86400000.0);
    }

    private final class DateAdapter extends RecyclerView.Adapter<DateAdapter.Cell> {
        private final SimpleDateFormat weekday = new SimpleDateFormat("EEE", Locale.getDefault());
        private final SimpleDateFormat month = new SimpleDateFormat("MMM", Locale.getDefault());

        final class Cell extends RecyclerView.ViewHolder {
            final TextView weekdayTv;
            final TextView dayTv;
            final TextView monthTv;

            Cell(LinearLayout root) {
                super(root);
                weekdayTv = (TextView) root.getChildAt(0);
                dayTv = (TextView) root.getChildAt(1);
                monthTv = (TextView) root.getChildAt(2);
                root.setOnClickListener(v -> {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        select(position);
                    }
                });
            }
        }

        @NonNull
        @Override
        public Cell onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout root = new LinearLayout(parent.getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER);
            root.setLayoutParams(new RecyclerView.LayoutParams(cellWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
            for (int i = 0; i < 3; i++) {
                TextView text = new TextView(parent.getContext());
                text.setGravity(Gravity.CENTER);
                text.setTextSize(i == 1 ? 20 : 12);
                root.addView(text);
            }
            return new Cell(root);
        }

        @Override
        public void onBindViewHolder(@NonNull Cell cell, int position) {
            Calendar date = dateAt(position);
            cell.weekdayTv.setText(weekday.format(date.getTime()));
            cell.dayTv.setText(String.valueOf(date.get(Calendar.DAY_OF_MONTH)));
            cell.monthTv.setText(month.format(date.getTime()));
            boolean isSelected = position == selected;
            int color = isSelected ? Color.BLACK : Color.GRAY;
            cell.weekdayTv.setTextColor(color);
            cell.dayTv.setTextColor(color);
            cell.monthTv.setTextColor(color);
            cell.dayTv.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
            cell.itemView.setSelected(isSelected);
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    public static class Builder {
        private final Activity activity;
        private final int viewId;
        private Calendar start;
        private Calendar end;
        private int datesOnScreen = 5;

        public Builder(Activity activity, int rootViewId) {
            this.activity = activity;
            this.viewId = rootViewId;
        }

        public Builder range(Calendar startDate, Calendar endDate) {
            this.start = startDate;
            this.end = endDate;
            return this;
        }

        public Builder datesNumberOnScreen(int size) {
            if (size < 1) {
                throw new IllegalArgumentException("datesNumberOnScreen must be at least 1");
            }
            this.datesOnScreen = size;
            return this;
        }

        /** The activity's content must already hold the HorizontalCalendarView with the id. */
        public HorizontalCalendar build() {
            if (start == null || end == null) {
                throw new IllegalStateException("HorizontalCalendar range was not specified");
            }
            HorizontalCalendarView view = activity.findViewById(viewId);
            if (view == null) {
                throw new IllegalStateException("no HorizontalCalendarView with the given id in the activity");
            }
            return new HorizontalCalendar(view, start, end, datesOnScreen);
        }
    }
}
