/*
 * Recycler adapter for the year screen, where each item is a YearMonth drawn by its own
 * XSYearView. onCreateItemHolder builds the view, either the default year view or a custom class
 * created through its Context constructor, and passes it the shared delegate. onBindItem then
 * fills the view with that month's offset, days and scheme marks from the delegate, and highlights
 * selectedYear and selectedMonth. The delegate field must be set before holders are created, since
 * both methods read it.
 */
package calendar;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xsense.calendarviewCustom.XSCalendar;
import com.xsense.calendarviewCustom.XSDefaultYearView;
import com.xsense.calendarviewCustom.XSYearView;

import java.lang.reflect.Constructor;

public final class YearAdapter extends com.xsense.calendarviewCustom.BaseRecyclerAdapter<YearMonth>  {
    public com.xsense.calendarviewCustom.CalendarViewDelegate delegate;

    public int selectedYear;
    public int selectedMonth;

    public static final class YearViewHolder extends RecyclerView.ViewHolder {
        public XSYearView yearView;

        public YearViewHolder(View itemView, com.xsense.calendarviewCustom.CalendarViewDelegate delegate) {
            super(itemView);
            this.yearView = (XSYearView) itemView;
            yearView.setup(delegate);
        }
    }

    public YearAdapter(Context context) {
        super(context);
    }

    @Override
    public final void onBindItem(RecyclerView.ViewHolder holder, Object data) {
        YearMonth yearMonth = (YearMonth) data;
        XSYearView mYearView = ((YearViewHolder) holder).yearView;
        mYearView.year = yearMonth.year;
        mYearView.month = yearMonth.month;
        // Offset and days both depend on the delegate's weekStart, so the grid's first column
        // follows that setting.
        mYearView.offset = CalendarUtils.computeOffset(mYearView.year, mYearView.month, mYearView.delegate.weekStart);
        CalendarUtils.prepare(mYearView.year, mYearView.month, mYearView.delegate.weekStart);
        mYearView.items = CalendarUtils.buildDays(mYearView.year, mYearView.month, mYearView.delegate.currentDay, mYearView.delegate.weekStart);
        // Every month gets six rows, the most weeks a month can touch, whatever its actual week
        // count.
        mYearView.lineCount = 6;
        // Scheme marks are applied only when the delegate has scheme dates, and days are matched
        // by their toString key; with no scheme dates the whole loop is skipped.
        if (mYearView.delegate.schemeDates != null && mYearView.delegate.schemeDates.size() != 0) {
            for (XSCalendar calendar : mYearView.items) {
                if (mYearView.delegate.schemeDates.containsKey(calendar.toString())) {
                    XSCalendar schemeCalendar = mYearView.delegate.schemeDates.get(calendar.toString());
                    // A key mapped to null is skipped, leaving that day as it is.
                    if (schemeCalendar == null) {
                        continue;
                    }
                    // A scheme with empty text falls back to the delegate's schemeText.
                    calendar.setScheme(TextUtils.isEmpty(schemeCalendar.getScheme()) ? mYearView.delegate.schemeText : schemeCalendar.getScheme());
                    calendar.setSchemeColor(schemeCalendar.getSchemeColor());
                    calendar.setSchemes(schemeCalendar.getSchemes());
                } else {
                    // Days without an entry have their scheme text, color and list reset.
                    calendar.setScheme("");
                    calendar.setSchemeColor(0);
                    calendar.setSchemes(null);
                }
            }
        }
        mYearView.updateSelection(selectedYear, selectedMonth);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateItemHolder() {
        XSYearView mYearView;
        // Only the class path is checked here, while the class itself is taken from yearViewClass.
        if (TextUtils.isEmpty(this.delegate.yearViewClassPath)) {
            mYearView = new XSDefaultYearView(context);
        } else {
            try {
                Constructor c = delegate.yearViewClass.getConstructor(Context.class);
                mYearView = (XSYearView) c.newInstance(context);
            } catch (Exception e) {
                e.printStackTrace();
                mYearView = new XSDefaultYearView(context);
            }
        }
        mYearView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new YearViewHolder(mYearView, delegate);
    }
}
