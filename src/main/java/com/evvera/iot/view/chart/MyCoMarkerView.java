/*
 * Chart marker that pops up above a highlighted point, showing its y value as a whole-number PPM
 * reading and a time label looked up by the entry's x index in a caller-supplied list. The
 * charting library calls refreshContent on each redraw, which fills both text views, and then uses
 * getOffset to position the marker.
 */
package com.evvera.iot.view.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.xsense.security.R;

import java.util.List;

@SuppressLint({"SetTextI18n", "ViewConstructor"})
public class MyCoMarkerView extends MarkerView {
    public final TextView ppmText;
    public final TextView timeText;
    // Labels are indexed by x position; the list may be null, in which case the time label is
    // always blank.
    public final List<String> timeList;

    public MyCoMarkerView(Context context, List<String> timeList) {
        super(context, R.layout.view_marker_co_ppm);
        ppmText = findViewById(R.id.ppm_tv);
        timeText = findViewById(R.id.time_tv);
        this.timeList = timeList;
    }

    private void setPPM(float ppm) {
        try {
            String p = Utils.formatNumber(ppm, 0, true) + " PPM";
            ppmText.setText(p);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTime(float str) {
        String time = "";
        int key;
        try {
            // The x value is formatted with zero decimals and parsed back into an index, so 4.0
            // gives key 4. A parse failure is caught and leaves the time blank, as does an index
            // outside the list.
            key = Integer.parseInt(Utils.formatNumber(str, 0, false));
            if (timeList != null && key >= 0 && key < timeList.size()) {
                time = timeList.get(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        timeText.setText(time);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;
            setPPM(ce.getHigh());
            setTime(ce.getX());
        } else {
            setPPM(e.getY());
            setTime(e.getX());
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the marker left by half its width and up by its full height so it sits centred
        // above the point; a 200×80 view draws at (-100, -80).
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }

}
