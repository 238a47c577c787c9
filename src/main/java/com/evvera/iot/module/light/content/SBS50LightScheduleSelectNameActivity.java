/*
 * Shows a fixed list of six preset schedule names and marks the one that equals the current
 * schedule name. Next leads to SBS50LightScheduleNameActivity, where a custom name can be typed.
 * init reads the same three extras as that screen, finishes if no item came, and shows the
 * top-right action only in add mode. Next starts the name screen with request code 11 and all of
 * this screen's extras. When that screen returns result 91, the result is passed up and this
 * screen closes as well. onChangeNameSuccess returns 91 in the same way when the presenter renames
 * the item from here.
 */
package com.evvera.iot.module.light.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.adapter.RoomSelectAdapter;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.item.LightScheduleItem;
import com.evvera.iot.bean.result.RoomBean;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.light.ScheduleNamePresenter;
import app.light.ScheduleNameContract;
import app.light.ScheduleNameView;
import app.light.listener.ScheduleNameClickListener;

import java.util.ArrayList;

import app.util.CheckUtils;
import app.util.ToastUtils;

@SuppressLint("NonConstantResourceId")
public class SBS50LightScheduleSelectNameActivity extends BaseActivity<ScheduleNameContract> implements ScheduleNameView {
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;

    @BindView(R.id.top_right_icon_ll1)
    public LinearLayout mTopRightIconLl1;

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    public boolean booleanFlag; // false 添加,true修改
    public LightScheduleItem scheduleItem;
    /**
     * Built only once; if init runs again while it exists, only its list is replaced.
     */
    public RoomSelectAdapter roomAdapter;
    /**
     * Final and reused, so init clears it before refilling; without that, repeated init calls
     * would stack duplicate rows.
     */
    public final ArrayList<RoomBean> rooms = new ArrayList<>();

    public String fromType;

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        dimLoadingBackground();
        setLoadingBackPressed(false);

        mTopTitleTv.setText(getString(R.string.text_schedule_name));


        if (getIntent() != null) {
            scheduleItem = (LightScheduleItem) getIntent().getSerializableExtra("schedule_item");
            booleanFlag = getIntent().getBooleanExtra("boolean_flag", false);
            fromType = getIntent().getStringExtra("from_type");

        }
        if (scheduleItem == null) {
            //错误 返回
            finish();
            return;
        } else if (booleanFlag) {
            // In edit mode the top-right action is hidden, so the give-up dialog can only be
            // reached while adding.
            mTopRightIconLl1.setVisibility(View.GONE);
        } else {
            mTopRightIconLl1.setVisibility(View.VISIBLE);
        }

        rooms.clear();

        // This order fixes the row positions: weekend is row 0 and sleeping is row 5, and every
        // row starts unselected.
        rooms.add(new RoomBean(getString(R.string.text_weekend), false));
        rooms.add(new RoomBean(getString(R.string.text_weekdays), false));
        rooms.add(new RoomBean(getString(R.string.text_morning), false));
        rooms.add(new RoomBean(getString(R.string.text_evening), false));
        rooms.add(new RoomBean(getString(R.string.text_night_time), false));
        rooms.add(new RoomBean(getString(R.string.text_sleeping), false));
        // A null schedule name leaves every row unselected.
        if (scheduleItem.getSchedName() != null) {
            for (RoomBean roomBean : rooms) {
                // Matching is exact and case-sensitive against the trimmed name. A stored name
                // with a trailing space still matches its row, but one that differs only in case
                // does not.
                if (roomBean.getRoomName().equals(scheduleItem.getSchedName().trim())) {
                    roomBean.setSelect(true);
                }
            }
        }
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        if (roomAdapter == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            roomAdapter = new RoomSelectAdapter(rooms, false);

            // ScheduleNameClickListener receives this activity. The same class also serves as the
            // dialog's confirm listener below.
            roomAdapter.setOnItemClickListener(new ScheduleNameClickListener(this));

            mRecyclerView.setAdapter(roomAdapter);
        } else {
            // Reached only when init runs again after the adapter has already been built.
            roomAdapter.setList(rooms);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sbs50_light_add_schedule;
    }

    @Override
    public ScheduleNameContract setPresenter() {
        return new ScheduleNamePresenter(this);
    }


    @OnClick({R.id.close_view, R.id.next_tv, R.id.top_right_icon_ll1})
    public void onViewClicked(View view) {
        // Clicks go on only when CheckUtils.isFastClick() returns true, on top of the debouncing
        // listeners.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.close_view) {
            finish();
        } else if (id == R.id.next_tv) {
            Intent intent = new Intent(activity, SBS50LightScheduleNameActivity.class);
            // Forwards every extra, so the name screen sees the same schedule_item, boolean_flag
            // and from_type values.
            intent.putExtras(getIntent().getExtras());
            // Request code 11 is the value that onActivityResult matches on.
            startActivityForResult(intent, 11);
        } else if (id == R.id.top_right_icon_ll1) {
            // Both back-press and outside-touch dismissal are turned off, and the confirm action
            // goes to ScheduleNameClickListener.
            new TipNoIconDialog2(activity)
                    .setLeftText(getString(R.string.text_cancel))
                    .setRightText(getString(R.string.text_confirm))
                    .setTipText(getString(R.string.text_giveup_edit))
                    .setBackPressed(false)
                    .setOnTouchOutCancel(false)
                    .setOnRightClickListener(new ScheduleNameClickListener(this))
                    .show();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 91 from request 11 is acted on; any other code, including a cancel, leaves
        // this screen open.
        if (requestCode == 11) {
            switch (resultCode) {
                case 91: {
                    // Passing data unchanged hands the renamed schedule_item to the screen that
                    // started this one.
                    setResult(resultCode, data);
                    finish();
                }
                break;

            }
        }
    }


    @Override
    public void onChangeNameSuccess(LightScheduleItem scheduleItem) {
        Intent intent = new Intent();
        intent.putExtra("schedule_item", scheduleItem);
        // Uses the same code 91 as a result relayed from the name screen, so the caller handles
        // both cases alike.
        setResult(91, intent);
        finish();
    }

    @Override
    public void onChangeNameFailed(String tipMsg) {
        ToastUtils.showShortToast(tipMsg);
    }

}
