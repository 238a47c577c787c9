/*
 * Shows one device's CO concentration history as a vertical list of line charts. init reads the
 * device, house and position from the intent, falling back to the account's current house, and
 * finishes if any of them is missing. Otherwise it asks the presenter for the details. The
 * presenter reports results through onQueryCoDetailsSuccess or onQueryCoDetailsFailed and shows or
 * hides the progress bar through the loading callbacks. Each data group that has events becomes
 * one ChartPPMItem holding ppm points in event order together with matching time labels.
 */
package com.evvera.iot.module.setting.device.content;

import android.graphics.DashPathEffect;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.adapter.ChartCoPPMAdapter;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.item.ChartPPMItem;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.QueryCoDetailsResult;
import com.githang.statusbar.StatusBarCompat;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.xsense.security.R;

import app.alarm3.AccountDataStore;
import app.device.CoDetailsView;
import app.device.CoPpmDetailPresenter;
import app.device.CoPpmDetailPresenterImpl;
import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import com.github.mikephil.charting.data.LineData;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.utils.Utils;

public class ChartCoPPMActivity extends BaseActivity<CoPpmDetailPresenter> implements CoDetailsView {
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.progressBar)
    public ProgressBar mProgressBar;
    public DeviceBean device;
    public HouseBean house;
    public String position;
    public int lineColor;
    /**
     * Rebuilt from scratch on every success; it holds one item per data group that has at least
     * one event.
     */
    public ArrayList ppmItems = new ArrayList();

    @Override
    public CoPpmDetailPresenter setPresenter() {
        // The presenter gets this activity as its view, so its results come back through the
        // CoDetailsView methods below.
        return new CoPpmDetailPresenterImpl(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_chart_co_ppm;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.text_co_history));
        if (getIntent() != null) {
            device = (DeviceBean) getIntent().getSerializableExtra("device_bean");
            house = (HouseBean) getIntent().getSerializableExtra("house_bean");
            position = getIntent().getStringExtra("position");
            // The current house is used only when the intent carries no house.
            if (house == null) {
                house = AccountDataStore.getInstance().getCurrentHouse();
            }
        }
        // A missing device or house, or an empty position, ends the screen, and the return keeps
        // the presenter from being called with incomplete input.
        if (device == null || house == null || CheckUtils.isEmpty(position)) {
            finish();
            return;
        }
        Utils.init(activity);
        // The theme line color is read once here and used later as the highlight color of every
        // data set.
        lineColor = getResources().getColor(R.color.lineColor);
        presenter.queryCoPPMDetails(house.getHouseId(), device, position);
    }


    @OnClick({R.id.close_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onShowLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideLoading() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onQueryCoDetailsSuccess(List<QueryCoDetailsResult.ReDataBean> data) {
        // A new list replaces earlier results rather than adding to them.
        ppmItems = new ArrayList();
        if (data != null) {
            List<QueryCoDetailsResult.ReDataBean.CoEventsBean> coEvents;
            for (QueryCoDetailsResult.ReDataBean chartItem : data) {
                coEvents = chartItem.getCoEvents();
                ChartPPMItem item = null;
                // Groups with null or empty events produce no item and are left out of the list.
                if (!CheckUtils.isEmpty(coEvents)) {
                    ArrayList timeList = new ArrayList();
                    ArrayList dotTimeList = new ArrayList();
                    ArrayList<Entry> dataValues = new ArrayList<>();
                    for (int index = 0; index < coEvents.size(); index++) {
                        QueryCoDetailsResult.ReDataBean.CoEventsBean eventItem = coEvents.get(index);
                        // x is the event's position in the list, not its time, and y is the parsed
                        // ppm; events with ppm "12" and "30" become points (0, 12) and (1, 30).
                        dataValues.add(new Entry(index, ResourceUtils.parseInt(eventItem.getCoPpm())));
                        // The converted time is written back into the event, so the start time set
                        // below is also the converted one.
                        eventItem.setEventTime(DateUtils2.convertTimeZone(eventItem.getEventTime()));
                        // Characters 8–10, 10–12 and 12–14 of the time give hour, minute and
                        // second; a time whose characters 8–13 are 093015 yields the labels 09:30
                        // and 09:30:15.
                        String hour = DateUtils2.substringTime(eventItem.getEventTime(), 8, 10);
                        String min = DateUtils2.substringTime(eventItem.getEventTime(), 10, 12);
                        String second = DateUtils2.substringTime(eventItem.getEventTime(), 12, 14);
                        timeList.add(hour + ":" + min);
                        dotTimeList.add(hour + ":" + min + ":" + second);
                    }
                    LineDataSet set = new LineDataSet(dataValues, "");
                    set.setDrawIcons(false);
                    set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                    set.enableDashedLine(0f, 0f, 0f);
                    int color = getResources().getColor(R.color.red_theme);
                    set.setColor(color);
                    set.setCircleColor(color);
                    set.setCircleRadius(2f);
                    set.setDrawCircleHole(false);
                    set.setDrawCircles(false);
                    set.setLineWidth(2.5f);
                    set.setFormLineWidth(1f);
                    set.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 10f}, 0f));
                    set.setFormSize(15f);
                    set.setValueTextSize(9f);
                    set.enableDashedHighlightLine(10f, 10f, 0f);
                    set.setDrawValues(false);
                    // The area under the line is filled with the faded red drawable.
                    set.setDrawFilled(true);
                    set.setFillDrawable(AppCompatResources.getDrawable(this, R.drawable.bg_chart_ppm_fade_red));
                    set.setHighLightColor(lineColor);
                    set.setDrawHorizontalHighlightIndicator(false);
                    ArrayList<ILineDataSet> dataSets = new ArrayList<>();
                    dataSets.add(set);
                    LineData data1 = new LineData(dataSets);
                    item = new ChartPPMItem();
                    // The item takes the group's maximum ppm and the converted time of its first
                    // event, which exists because empty groups were skipped.
                    item.setMax(chartItem.getMaxPpm());
                    item.setStartTime(coEvents.get(0).getEventTime());
                    item.setEventData(data1);
                    item.setTimeList(timeList);
                    item.setDotTimeList(dotTimeList);
                }
                if (item != null) {
                    ppmItems.add(item);
                }
            }
        }
        // The layout manager and adapter are replaced on each success, so the list always shows
        // only the latest result.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        ChartCoPPMAdapter mAdapter = new ChartCoPPMAdapter(ppmItems);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onQueryCoDetailsFailed(String error) {
        // On failure only a toast is shown, and the list keeps whatever it showed before.
        ToastUtils.showShortToast(error);
    }


}
