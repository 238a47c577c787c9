/*
 * Chart marker that, on each redraw, shows the highlighted value with a unit suffix and tints its
 * container red or blue. The colour depends on a limit check against bounds set through
 * setLimitMinAndMax. It also shows a time label converted from a list of raw timestamps indexed by
 * the entry's x. The time list can be replaced later with setTimeList, and the bounds can be
 * changed at any time.
 */
package com.evvera.iot.view.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.chart.TempHumidityRepository;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.xsense.security.R;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import app.util.DateUtils2;

@SuppressLint({"SetTextI18n", "ViewConstructor"})
public class MySTHMarkerView extends MarkerView {
    public final RelativeLayout container;
    public final TextView valueText;
    public final TextView timeText;
    public final String unit;
    // Both bounds stay 0 until setLimitMinAndMax is called, so the limit check runs against zero
    // bounds before then.
    public float minLimit;
    public float maxLimit;
    public List<String> timeList;
    // List entries are expected in the yyyyMMddHHmmss pattern; shortFormat is passed alongside it
    // to DateUtils2.convertTimeZone to produce the displayed text.
    public SimpleDateFormat fullFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
    public SimpleDateFormat shortFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);

    public MySTHMarkerView(Context context, List<String> timeList, String unit) {
        super(context, R.layout.view_marker_sth51);
        container = findViewById(R.id.content_contain_rl);
        valueText = findViewById(R.id.ppm_tv);
        timeText = findViewById(R.id.time_tv);
        this.timeList = timeList;
        this.unit = unit;
    }

    private void setTime(float str) {
        String time = "";
        // Casting truncates, so x 3.9 selects index 3. A null list, an out-of-range index or an
        // exception from the conversion all leave the label empty.
        int key = (int) str;
        try {
            if (timeList != null && key >= 0 && key < timeList.size()) {
                time = DateUtils2.convertTimeZone(timeList.get(key), fullFormat, shortFormat);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        timeText.setText(time);
    }

    private void setValue(float ppm) {
        try {
            // A true result from isLimitRange selects the red background; anything else selects
            // the blue one.
            if (TempHumidityRepository.isLimitRange(ppm, minLimit, maxLimit)) {
                container.setBackgroundResource(R.drawable.bg_red_alpha60_r4);
            } else {
                container.setBackgroundResource(R.drawable.bg_blue_alpha60_r4);
            }
            // Concatenation uses the float's default text, so 45.0f with unit "%" shows "45.0%".
            valueText.setText(ppm + unit);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;
            setValue(ce.getHigh());
            setTime(ce.getX());
        } else {
            setValue(e.getY());
            setTime(e.getX());
        }
        super.refreshContent(e, highlight);
    }

    public void setLimitMinAndMax(float min, float max) {
        minLimit = min;
        maxLimit = max;
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }

    // This only swaps the reference, so the new list takes effect on the next refreshContent call.
    public void setTimeList(List<String> timeList) {
        this.timeList = timeList;
    }
}
