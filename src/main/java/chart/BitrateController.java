/*
 * X-axis labels of the CO PPM chart: the label of a point is the entry of the item's time list at
 * the point's index; an index outside the list gets no label.
 */
package chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public final class BitrateController extends ValueFormatter {
    public final List<String> timeList;

    public BitrateController(List<String> timeList) {
        this.timeList = timeList;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        int index = (int) value;
        if (timeList == null || index < 0 || index >= timeList.size()) {
            return "";
        }
        return timeList.get(index);
    }
}
