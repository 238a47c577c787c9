/*
 * Lets the user choose a room for a device type that also needs a spoken room preset. The result
 * carries both the house room (room_id, room_name) and the preset (room_key, room_key_name).
 * init() loads the presets for the device type from SpokenRoomUtils, hides both tips and hands the
 * activity to SpokenRoomQueryListener for the house's rooms. A room created in
 * RoomCreateNewActivity (request 41) is matched by name against the presets. With no match, the
 * user picks one in SBS50ListenerSpokenLocalActivity (request 305), and both paths end in
 * finishWithResult().
 */
package com.evvera.iot.module.setting.room.content;

import org.greenrobot.eventbus.EventBus;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.adapter.RoomSelectAdapter;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.RefreshHouseEvent;
import com.evvera.iot.bean.result.RoomBean;
import com.evvera.iot.module.setting.device.content.SBS50ListenerSpokenLocalActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.house.RoomRepository;
import app.house.SpokenRoomUtils;
import app.device.listener.MultiClickListener;
import app.mvp.Presenter;
import app.room.RoomPresenter;
import query.SpokenRoomQueryListener;

import java.util.ArrayList;
import java.util.List;

import app.util.CheckUtils;

@SuppressLint("NonConstantResourceId")
public class RoomSelectSAL100Activity extends BaseActivity<Presenter> {
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.room_recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tip_tv)
    public TextView mTipTv;
    @BindView(R.id.tip_tv_1)
    public TextView mTipTv1;
    /**
     * roomKey and roomKeyName start from the intent and are replaced by the chosen preset's id and
     * name.
     */
    public String deviceType, roomId, initialRoomId, houseId, roomName, roomKey, roomKeyName;
    public RoomRepository roomRepository;
    /**
     * Preset rooms for deviceType, which selectRoomByName() searches by room name.
     */
    public List<RoomBean> spokenRoomList;
    public List<RoomBean> roomList = new ArrayList<>();
    public RoomSelectAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_room_select;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.item_select_room));
        setLoadingBackPressed(false);
        if (getIntent() != null) {
            deviceType = getIntent().getStringExtra("device_type");
            houseId = getIntent().getStringExtra("house_id");
            roomId = getIntent().getStringExtra("room_id");
            roomKey = getIntent().getStringExtra("room_key");
            roomKeyName = getIntent().getStringExtra("room_key_name");
            initialRoomId = roomId;
            roomRepository = new RoomRepository();
            mTipTv.setVisibility(View.GONE);
            mTipTv1.setVisibility(View.GONE);

            // Loaded here, so the presets are in place before onActivityResult can call
            // selectRoomByName().
            spokenRoomList = SpokenRoomUtils.getSpokenRoomList(deviceType);
            roomRepository.queryRoomLocal(houseId, new SpokenRoomQueryListener(this));
        }
    }

    @Override
    public RoomPresenter setPresenter() {
        return null;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 41) {
            if (data == null) return;
            String name = data.getStringExtra("room_name");
            if (TextUtils.isEmpty(name)) return;

            // Same fallback as on the plain selection screen: without a room_bean extra, only the
            // name is known.
            RoomBean roomBean = (RoomBean) data.getSerializableExtra("room_bean");
            if (roomBean == null) {
                roomBean = new RoomBean(name);
            }

            // Unlike RoomSelectActivity, the new room is not added to roomList; it goes straight
            // to preset matching.
            roomId = roomBean.getRoomId();
            roomName = roomBean.getRoomName();
            selectRoomByName(roomName);
        } else if (requestCode == 305) {
            // The picker returns the preset id under room_id, and it is stored as roomKey, not
            // roomId. The house room chosen earlier stays in roomId and roomName.
            String key = null, name = null;
            if (data != null) {
                name = data.getStringExtra("room_name");
                key = data.getStringExtra("room_id");
            }
            // Both values must be non-empty. Otherwise the screen closes through onCloseClick()
            // and the caller gets no result.
            if (!CheckUtils.isEmpty(key) && !CheckUtils.isEmpty(name)) {
                roomKey = key;
                roomKeyName = name;
                finishWithResult();
            } else {
                onCloseClick();
            }
        }
    }

    // Uses the matching spoken room preset, or lets the user pick one when none matches.
    public final void selectRoomByName(String roomName) {
        // Exact name match through TextUtils.equals, and the first hit wins. A null name matches
        // only a preset whose name is also null.
        RoomBean roomBean = null;
        for (RoomBean bean : spokenRoomList) {
            if (TextUtils.equals(roomName, bean.getRoomName())) {
                roomBean = bean;
                break;
            }
        }

        if (roomBean == null) {
            // No preset matches, so the preset is chosen in a separate screen and its answer
            // returns under request code 305.
            Intent intent = new Intent(activity, SBS50ListenerSpokenLocalActivity.class);
            intent.putExtra("device_type", deviceType);
            startActivityForResult(intent, 305);
        } else {
            roomKey = roomBean.getRoomId();
            roomKeyName = roomBean.getRoomName();
            finishWithResult();
        }
    }

    public final void refreshRoomList() {
        if (adapter == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            adapter = new RoomSelectAdapter(roomList, false);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setNestedScrollingEnabled(false);
            // Item taps go to a MultiClickListener built with this activity and the value 21, not
            // the 20 used by RoomSelectActivity.
            adapter.setOnItemClickListener(new MultiClickListener(this, 21));
        } else {
            adapter.setList(roomList);
        }
    }

    public final void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("room_id", roomId);
        intent.putExtra("room_name", roomName);
        intent.putExtra("room_key", roomKey);
        intent.putExtra("room_key_name", roomKeyName);
        // Result code 91 carries all four extras. A RefreshHouseEvent is then posted through
        // EventBus.getDefault() before finishing.
        setResult(91, intent);
        EventBus.getDefault().post(new RefreshHouseEvent());
        finish();
    }

    @OnClick({R.id.close_view, R.id.create_room_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                onCloseClick();
                break;
            case R.id.create_room_tv:
                Intent intent = new Intent(activity, RoomCreateNewActivity.class);

                if (CheckUtils.isNotEmpty(roomList)) {
                    // As in RoomSelectActivity, the last entry supplies room_max_sort and the user
                    // extras. These extras are omitted when roomList is empty.
                    RoomBean roomBean = roomList.get(roomList.size() - 1);

                    intent.putExtra("room_max_sort", roomBean.getSort());
                    intent.putExtra("user_id_code", roomBean.getUserId());
                    intent.putExtra("user_email", roomBean.getUserName());
                }

                intent.putExtra("house_id", houseId);
                // boolean_flag is always true here.
                intent.putExtra("boolean_flag", true);
                startActivityForResult(intent, 41);
                break;
            default:
                break;
        }
    }

    /**
     * Finishes without setResult, so the caller sees RESULT_CANCELED with no data. This is also
     * the path taken when the preset picker returns nothing usable.
     */
    public void onCloseClick() {
        finish();
    }
}
