/*
 * Shows a list of rooms for one device type and returns the picked room to the caller. init()
 * reads the "device_type" extra and finishes at once if it is empty. Otherwise it sets the tip
 * text and fills roomList from SpokenRoomUtils. It then builds the RecyclerView adapter on the
 * first call, or swaps the adapter's list on later calls. Tapping a row finishes with RESULT_OK
 * plus "room_name" and "room_id". The close view finishes without setting a result.
 */
package com.evvera.iot.module.setting.device.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.adapter.RoomSelectAdapter;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.result.RoomBean;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;

import app.account.DeviceTypes;
import app.house.SpokenRoomUtils;
import app.mvp.Presenter;
import app.util.CheckUtils;

@SuppressLint("NonConstantResourceId")
public class SBS50ListenerSpokenLocalActivity extends BaseActivity<Presenter> {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.room_recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tip_tv_1)
    public TextView mTopTipTv;

    /**
     * init() replaces this list, and the row click listener reads it at tap time. It must
     * therefore match the list the adapter shows.
     */
    public List<RoomBean> roomList = new ArrayList<>();
    public RoomSelectAdapter roomAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_spoken_local;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.text_spoken_location_name));
        setLoadingBackPressed(false);
        // Stays null when there is no launching intent, which leads to the same finish() as an
        // empty extra.
        String deviceType = null;
        if (getIntent() != null) {
            deviceType = getIntent().getStringExtra("device_type");
        }

        if (CheckUtils.isEmpty(deviceType)) {
            finish();
        } else {
            String tips = getString(R.string.text_no_custom_location);
            // Device types accepted by DeviceTypes.isSBS50XP02SMR get a different tip string.
            // Every other type keeps the default tip.
            if (DeviceTypes.isSBS50XP02SMR(deviceType)) {
                tips = getString(R.string.text_no_custom_location_xp02s);
            }
            mTopTipTv.setText(tips);
            roomList = SpokenRoomUtils.getSpokenRoomList(deviceType);
            // The adapter is built only once. A repeat init() call reuses it and only replaces its
            // data, so the listener is never attached twice.
            if (roomAdapter == null) {
                mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                roomAdapter = new RoomSelectAdapter(roomList, false);
                mRecyclerView.setAdapter(roomAdapter);
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setNestedScrollingEnabled(false);
                // Hands the picked room back to the caller
                roomAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // The launching intent is reused, so its original extras, such as
                    // "device_type", travel back along with the room fields.
                    Intent intent = getIntent();
                    // position indexes roomList. For example, tapping the third row (position 2)
                    // returns the name and id of roomList.get(2).
                    intent.putExtra("room_name", roomList.get(position).getRoomName());
                    intent.putExtra("room_id", roomList.get(position).getRoomId());
                    setResult(RESULT_OK, intent);
                    finish();
                });
            } else {
                roomAdapter.setList(roomList);
            }
        }
    }

    @OnClick({R.id.close_view})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.close_view){
            finish();
        }
    }

    public static final int DEFAULT_POSITION = 0;
}
