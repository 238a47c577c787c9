/*
 * Holds a chart conversion entry point that takes an STH result and a sorted map of string lists;
 * the class keeps no state of its own.
 */
package app.chart;

import com.evvera.iot.bean.result.STHChartResult;

import app.mvp.DisposableHolder;
import app.util.CheckUtils;

import java.util.List;
import java.util.TreeMap;

public final class ChartConverter extends DisposableHolder {

    public ChartConverter(TempHumidityRepository repository) {
    }

    public void convertAndSampleData(STHChartResult result, TreeMap<String, List<String>> dataList) {
        CheckUtils.isEmpty(dataList);
    }
}
