/*
 * Renders each ChartPPMItem as a card with its maximum PPM, its start time and a line chart of its
 * readings. convert sets up the whole chart on every bind: the no-data text, touch with X-only
 * zoom, a marker view fed with the item's dot times, X labels from the item's time list, and both
 * Y axes through setupAxis. Only the right Y axis is drawn, but both get the same range starting
 * at 0. The item supplies ready-made chart data; the adapter styles it and starts a one-second Y
 * animation.
 */
package com.evvera.iot.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.annotation.NonNull;

import chart.BitrateController;
import chart.StringUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.item.ChartPPMItem;
import com.evvera.iot.view.chart.MyCoMarkerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.xsense.security.R;

import java.util.List;

import app.util.DateUtils2;
import app.util.ResourceUtils;

/**
 * @Description：co
 */

@SuppressLint("SetTextI18n") public class ChartCoPPMAdapter extends BaseQuickAdapter<ChartPPMItem, BaseViewHolder> {

    /**
     * Read once per adapter from the application context and reused for all axis and no-data text.
     */
    private final int textColor = WeApplication.getContext().getResources().getColor(R.color.text_c4c4c4);

    public ChartCoPPMAdapter(List<ChartPPMItem> data) {
        super(R.layout.item_chart_co_ppm, data);
    }

    /**
     * 初始化y轴属性
     */
    private void setupAxis(YAxis axis, boolean isRight, ChartPPMItem item) {
        // isRight only decides whether the axis is drawn. Range, grid and styling are applied
        // either way.
        axis.setEnabled(isRight);
        axis.enableGridDashedLine(10, 10, 0);
        axis.setTextColor(textColor);
        axis.setTextSize(10F);
        axis.setAxisLineColor(WeApplication.getContext().getResources().getColor(R.color.transparent));
        // The top of the range starts from ResourceUtils.integer100 of the item's max. If that
        // leaves less room above max than 3 PPM, another 100 is added so the
        // highest point keeps space above it.
        int max = ResourceUtils.parseInt(item.getMax());
        int has100Max = ResourceUtils.integer100(max);
        if (has100Max - max < 3) has100Max += 100; //公差小于3，y轴多增加100
        axis.setAxisMaximum(has100Max);
        axis.setAxisMinimum(0);
        axis.setValueFormatter(new StringUtil());
    }

    @Override protected void convert(@NonNull BaseViewHolder holder, ChartPPMItem item) {
        LineChart chart = holder.getView(R.id.lineChart);
        TextView maxPPM = holder.getView(R.id.max_ppm_tv);
        maxPPM.setText(item.getMax() + " PPM");
        TextView time = holder.getView(R.id.time_tv);
        // The start time string is turned into a timestamp and then back into display text with
        // DateUtils2. Concatenating with "" passes the stamp on as a string.
        time.setText(DateUtils2.convertAllTime(DateUtils2.byDataTimeConvertStamp(item.getStartTime()) + ""));
        chart.setNoDataText(""); // 没有数据时显示的文字 空字符串放弃显示
        chart.setNoDataTextColor(textColor);//显示文字颜色
        chart.setNoDataTextSize(ResourceUtils.dip2px(16)); // 设置显示"无数据"字体大小

        chart.getDescription().setEnabled(false); // 是否显示 Description Label
        chart.setTouchEnabled(true); // 是否可以触摸
        chart.setDrawGridBackground(false); //// 是否显示网格背景

        MyCoMarkerView mv = new MyCoMarkerView(this.getContext(), item.getDotTimeList());
        mv.setChartView(chart);
        chart.setMarker(mv); // 设置提示框

        chart.setDragEnabled(true);// 是否可以拖拽
        chart.setScaleEnabled(true);// 是否可以缩放 x和y轴, 默认是true
        chart.setScaleXEnabled(true); //是否可以缩放 仅x轴
        chart.setScaleYEnabled(false); //是否可以缩放 仅y轴

        List<String> xAxisList = item.getTimeList();
        XAxis xAxis = chart.getXAxis();
        xAxis.enableGridDashedLine(10, 10, 0);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(WeApplication.getContext().getResources().getColor(R.color.bg_unable_btn));
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(10F);
        xAxis.setTextColor(textColor);
        xAxis.setAvoidFirstLastClipping(true);// 图表将避免第一个和最后一个标签条目被减掉在图表或屏幕的边缘。
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(8);
        // X labels come from the item's time list through BitrateController. Granularity 1 stops
        // fractional X values from getting labels when zoomed in.
        xAxis.setValueFormatter(new BitrateController(xAxisList));

        setupAxis(chart.getAxisLeft(), false, item);
        setupAxis(chart.getAxisRight(), true, item);

        chart.setData(item.getEventData());
        chart.animateY(1000);
        //设置比例图标示，就是那个一组y的value的
        Legend legend = chart.getLegend();
        legend.setForm(Legend.LegendForm.NONE);
        legend.setEnabled(false);
    }
}
