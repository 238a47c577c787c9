/*
 * Holds one device's temperature state for display, keeping Celsius and Fahrenheit copies of the
 * current reading and of the allowed range. bindData must run first, because it fills the fields
 * that the display and unit methods read. The current value's colour is chosen by comparing the
 * Celsius values, whatever unit is shown. A single DecimalFormat and FieldPosition are reused by
 * every conversion on the instance.
 */
package com.evvera.iot.bean.type;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.chart.TempHumidityRepository;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.STHChartData;
import com.xsense.security.R;

import java.text.DecimalFormat;
import java.text.FieldPosition;

import app.util.CheckUtils;
import app.util.ResourceUtils;

@SuppressLint("SetTextI18n")
public class STHTempManager {
    /**
     * Sentinel stored in both current fields when the device reports no temperature. The display
     * method tests for it with exact equality.
     */
    public static final float ERROR_TEMP = 666F;

    public String tempUnit;
    public float curCen;
    public float curFah;

    public float minCen;
    public float maxCen;
    public float minFah;
    public float maxFah;

    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");

    private final FieldPosition mFieldPosition = new FieldPosition(0);

    /**
     * The range fields are always recomputed, even when the reading is missing, so range values
     * stay current in both units.
     */
    public void bindData(DeviceBean bean) {

        tempUnit = bean.getTempUnit();
        if (CheckUtils.isEmpty(bean.getTemperature())) {
            curCen = ERROR_TEMP;
            curFah = ERROR_TEMP;
        } else {
            curCen = ResourceUtils.parseFloat(bean.getTemperature());
            curFah = cenToFah(curCen);
        }

        minCen = bean.getTempRangeMin();
        maxCen = bean.getTempRangeMax();

        minFah = cenToFah(minCen);
        maxFah = cenToFah(maxCen);
    }

    /**
     * Rounds the converted value to one decimal by formatting and reparsing. Because DecimalFormat
     * uses the default locale's symbols, a decimal comma is replaced with a dot before parsing.
     * For example, 77.04 formats as "77.0" (or "77,0"), and both parse back to 77.0.
     */
    public Float cenToFah(Float temp) {
        Float fah = ResourceUtils.cenToFah(temp);

        String s = mFormat.format(fah, new StringBuffer(), mFieldPosition).toString();
        return ResourceUtils.parseFloat(s.replace(",", "."));
    }

    public Float fahToCen(Float temp) {
        return ResourceUtils.fahToCen(temp);
    }

    public void setTempTextAndColor(TextView temperatureTv, TextView tempUnitTv) {

        // A missing reading shows "--" in the normal colour and hides the unit view. It returns
        // early so the range check never compares against 666.
        if (ERROR_TEMP == curCen) {
            tempUnitTv.setVisibility(View.GONE);
            temperatureTv.setText("--");
            temperatureTv.setTextColor(ContextCompat.getColor(WeApplication.getContext(), R.color.color_00ACE8));
            return;
        }
        tempUnitTv.setVisibility(View.VISIBLE);
        // The Celsius value is shown exactly as stored, while Fahrenheit is formatted to one
        // decimal.
        if (TempHumidityRepository.isTempCen(tempUnit)) {
            temperatureTv.setText(String.valueOf(curCen));
            tempUnitTv.setText("℃");
        } else {
            temperatureTv.setText(ResourceUtils.formatNumber("0.0", curFah));
            tempUnitTv.setText("℉");
        }

        // The range is inclusive and checked in Celsius. With a min of 10 and a max of 30, a
        // reading of 30 stays in the normal colour, while 30.1 turns red.
        if (curCen <= maxCen && curCen >= minCen) {
            temperatureTv.setTextColor(ContextCompat.getColor(WeApplication.getContext(), R.color.color_00ACE8));
            tempUnitTv.setTextColor(ContextCompat.getColor(WeApplication.getContext(), R.color.color_00ACE8));
        } else {
            temperatureTv.setTextColor(ContextCompat.getColor(WeApplication.getContext(), R.color.red_theme));
            tempUnitTv.setTextColor(ContextCompat.getColor(WeApplication.getContext(), R.color.red_theme));
        }
    }


    public STHChartData copyToFah(STHChartData data) {

        if (null == data) {
            return null;
        }
        STHChartData chartData = new STHChartData();
        return chartData;
    }

    public String getTempUnitText() {
        return TempHumidityRepository.getTempUnitText(tempUnit);
    }
}
