/*
 * Shows and edits one house's settings. The house arrives as a serialized HouseBean extra, and
 * init asks the presenter for its rooms, stations and users; that callback fills the fields the
 * room count, user count and security-mode list read. Clicks open a rename dialog, a delete
 * confirmation, or the room and user screens for a result, and those results replace rooms or
 * userResult and refresh the counts. The rename and delete callbacks update the view, post
 * EventBus events and set result codes, and the changed flag set by a successful rename makes
 * close and back return result 91 to the caller.
 */
package com.evvera.iot.module.setting.house.content;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.DeleteHouseEvent;
import com.evvera.iot.bean.event.RefreshHouseEvent;
import com.evvera.iot.bean.item.ModeItem;
import com.evvera.iot.bean.item.UserShareItem;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.QueryHouseUserResult;
import com.evvera.iot.bean.result.RoomBean;
import com.evvera.iot.dialog.ContentDialog;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.TipDialog2;
import com.evvera.iot.module.setting.mode.content.ModeSettingsActivity;
import com.evvera.iot.module.setting.room.content.RoomManagementActivity;
import com.evvera.iot.module.setting.user.content.UserManageActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.account.AccountManager;
import app.account.DeviceTypes;
import app.country.HouseDetailPresenter;
import app.country.HouseDetailView;
import app.country.IHouseDetailPresenter;
import app.house.ui.HouseSettingsClickListener;
import app.rtc.signal.MessageUtils;
import app.ui.adapter.ModeAdapter;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("SetTextI18n, NonConstantResourceId")
public class HouseSettingsActivity extends BaseActivity<IHouseDetailPresenter> implements HouseDetailView, AdapterView.OnItemClickListener {
    @BindView(R.id.house_region_tv)
    public TextView mHouseRegionTv;
    @BindView(R.id.house_name_tv)
    public TextView mHouseNameTv;
    @BindView(R.id.house_rooms_tv)
    public TextView mHouseRoomTv;
    @BindView(R.id.house_users_tv)
    public TextView mHouseUserTv;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.security_modes_des_tv)
    public TextView mSecurityDesTv;
    @BindView(R.id.security_modes_lv)
    public ListView mSecurityListView;

    /**
     * Raw list holding the three ModeItem rows in fixed order Away, Home, Disarmed; onItemClick
     * casts entries back to ModeItem by list position.
     */
    public ArrayList modeItems;
    /**
     * Set once in init from the house_bean extra; init finishes the activity when it is missing,
     * so later code reads it without a null check.
     */
    public HouseBean house;
    /**
     * Created on each click of the name row; onUpdateHouseSuccess dismisses it, so that callback
     * expects a rename dialog to have been opened.
     */
    public ContentDialog contentDialog;
    /** 房间信息列表，用于数量信息显示 */
    public List<RoomBean> rooms;
    /** 用户信息，用户数量显示 */
    public QueryHouseUserResult userResult;
    /** 基站列表.用作添加用户的携带参数 */
    public List<BaseStationBean> allStations;
    /** 筛选后的基站列表，用于安防模式设置 */
    public List<BaseStationBean> baseStations;
    /**
     * Owner nickname and login user id, captured in init, used only to build the placeholder owner
     * entry when the user query returns no users.
     */
    public String ownerNickname;
    public String ownerEmail;
    /** 用来记录关闭时返回刷新 */
    public boolean changed = false;

    /**
     * Room count shown when rooms is null or empty.
     */
    public static final int DEFAULT_INT = 0;


    @Override
    public IHouseDetailPresenter setPresenter() {
        return new HouseDetailPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_house_settings;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        setLoadingBackPressed(false);
        mTopTitleTv.setText(getString(R.string.title_house_settings));
        // Security-mode views start hidden; onQueryHouseDetailsFinish shows them only if the first
        // base station carries a motion or entry sensor.
        mSecurityListView.setVisibility(View.GONE);
        mSecurityDesTv.setVisibility(View.GONE);

        if (getIntent() != null) {
            house = (HouseBean) getIntent().getSerializableExtra("house_bean");
        }
        // Without a house there is nothing to show or query, so the activity closes before any
        // view or presenter call uses it.
        if (house == null) {
            finish();
            return;
        }

        mHouseNameTv.setText(house.getHouseName());
        mHouseRegionTv.setText(house.getHouseRegion());

        modeItems = new ArrayList();
        // The second ModeItem argument is the type string that onItemClick compares against and
        // forwards as mode_type.
        modeItems.add(new ModeItem(getString(R.string.item_away_mode), "Away"));
        modeItems.add(new ModeItem(getString(R.string.item_home_mode), "Home"));
        modeItems.add(new ModeItem(getString(R.string.item_disarm_mode), "Disarmed"));

        ModeAdapter modeAdapter = new ModeAdapter(activity, modeItems);
        mSecurityListView.setAdapter(modeAdapter);
        mSecurityListView.setOnItemClickListener(this);

        // The presenter answers through onQueryHouseDetailsFinish, which reads ownerNickname and
        // ownerEmail, assigned just below, when no users come back.
        presenter.queryHouseDetails(house);
        ownerNickname = AccountManager.getInstance().getAccountInfo().getNickname();
        ownerEmail = MessageUtils.getLoginUserId();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reply from the room screen: only RESULT_OK with data replaces rooms, and a missing list
        // becomes empty, so the count reads item_size_room with 0.
        if (requestCode == 42) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    rooms = (List<RoomBean>) data.getSerializableExtra("house_room_list");
                    rooms = rooms == null ? new ArrayList<>() : rooms;
                    updateRoomCount();
                }
            }
        } else if (requestCode == 59) {
            // The user screen's reply is applied for result codes 802, 801 or 91 with data; a
            // missing result object becomes a fresh QueryHouseUserResult so updateUserCount does
            // not see a null userResult.
            if (data != null && (resultCode == 802 || resultCode == 801 || resultCode == 91)) {
                userResult = (QueryHouseUserResult) data.getSerializableExtra("house_user_result");
                userResult = userResult == null ? new QueryHouseUserResult() : userResult;
                updateUserCount();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // After a rename, back returns result 91 so the caller can refresh; otherwise the default
        // back handling applies.
        if (changed) {
            setResult(91);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.close_view, R.id.delete_house_tv, R.id.house_rooms_rl, R.id.house_users_rl, R.id.add_security_modes_tv, R.id.house_name_rl})
    public void onViewClicked(View view) {
        // Clicks proceed only when CheckUtils.isFastClick() returns true; onItemClick applies the
        // same gate.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.close_view:
                onCloseClick();
                break;
            case R.id.delete_house_tv:
                TipDialog2 tipDialog2 = new TipDialog2(activity);
                tipDialog2.setTipText(getString(R.string.tip_delete_home))
                        .setTipIconRes(R.drawable.icon_warning)
                        .setRightText(getString(R.string.text_confirm))
                        .setOnRightClickListener(new HouseSettingsClickListener(this)).show();
                break;
            case R.id.house_name_rl:
                // Kept in the field so onUpdateHouseSuccess can dismiss this same dialog; it opens
                // prefilled with the current name.
                contentDialog = new ContentDialog(activity);
                contentDialog.title(getString(R.string.home_title_box_edit))
                        .setRightText(getString(R.string.text_save))
                        .setContentText(house.getHouseName())
                        .setContentHintText(getString(R.string.home_input_box_edit))
                        .setEmptyTipText(getString(R.string.home_toast_box_empty))
                        .setOnRightClickListener(new HouseSettingsClickListener(this))
                        .setBackPressed(false).show();
                break;
            case R.id.house_rooms_rl:
                intent = new Intent(activity, RoomManagementActivity.class);
                // The room list is passed only when non-empty, house_id always; the reply arrives
                // in onActivityResult under request 42.
                if (CheckUtils.isNotEmpty(rooms)) {
                    intent.putExtra("house_room_list", (Serializable) rooms);
                }
                intent.putExtra("house_id", house.getHouseId());
                startActivityForResult(intent, 42);
                break;
            case R.id.house_users_rl:
                intent = new Intent(activity, UserManageActivity.class);
                intent.putExtra("house_bean", house);
                // The unfiltered allStations is passed, not the filtered baseStations; the reply
                // arrives under request 59.
                intent.putExtra("station_list", (Serializable) allStations);
                intent.putExtra("house_user_result", userResult);
                startActivityForResult(intent, 59);
                break;
        }
    }

    /** 关闭页面 */
    public void onCloseClick() {
        // Same result rule as onBackPressed: 91 only after a change, otherwise finish without
        // setting a result.
        if (changed) {
            setResult(91);
        }
        finish();
    }

    @Override
    public void onQueryHouseDetailsFinish(List<RoomBean> rooms, List<BaseStationBean> baseStations, QueryHouseUserResult queryHouseUserResult) {
        // The unfiltered list is kept for the user screen before the local parameter is replaced
        // by the subset whose category DeviceTypes.isBaseStation accepts.
        this.allStations = baseStations;
        if (!CheckUtils.isEmpty(baseStations)) {
            List<BaseStationBean> tmpList = new ArrayList<>();
            for (BaseStationBean bean : baseStations) {
                if (DeviceTypes.isBaseStation(bean.getCategory())) {
                    tmpList.add(bean);
                }
            }
            baseStations = tmpList;
        }
        this.baseStations = baseStations;
        this.rooms = rooms;
        this.userResult = queryHouseUserResult;
        // queryHouseUserResult is dereferenced here, so the presenter must pass a non-null result.
        // When it has no users, one accepted Owner entry built from the login account is inserted,
        // so the user list is never empty afterwards.
        if (CheckUtils.isEmpty(userResult.getReData())) {
            List<UserShareItem> tempList = new ArrayList<>();
            UserShareItem userShareItem = new UserShareItem();
            userShareItem.setIsAccept("1");
            userShareItem.setUserLevel("Owner");
            userShareItem.setNickName(ownerNickname);
            userShareItem.setUserEmail(ownerEmail);
            tempList.add(userShareItem);
            this.userResult.setReData(tempList);
        }
        updateRoomCount();
        updateUserCount();

        // Only the first filtered station's devices are checked: stations [A with a motion sensor,
        // B] show the mode list, while [A with no motion or entry sensor, B with one] hide it.
        if (!CheckUtils.isEmpty(baseStations) && !CheckUtils.isEmpty(baseStations.get(0).getDevices())) {
            List<DeviceBean> devices = baseStations.get(0).getDevices();
            for (DeviceBean device : devices) {
                if (DeviceTypes.isMotionSensor(device.getDeviceType()) || DeviceTypes.isEntrySensor(device.getDeviceType())) {
                    mSecurityDesTv.setVisibility(View.VISIBLE);
                    mSecurityListView.setVisibility(View.VISIBLE);
                    return;
                }
            }
        }
        mSecurityDesTv.setVisibility(View.GONE);
        mSecurityListView.setVisibility(View.GONE);
    }

    /** 房间数量显示 **/
    public final void updateRoomCount() {
        // Example: rooms null or empty gives item_size_room with 0, one room gives item_size_room
        // with 1, three rooms give item_size_rooms with 3.
        String roomStr = rooms == null || rooms.size() <= 1 ?
                ResourceUtils.formatByStringId(R.string.item_size_room, CheckUtils.isNotEmpty(rooms) ? rooms.size() : DEFAULT_INT):
                ResourceUtils.formatByStringId(R.string.item_size_rooms, rooms.size());
        mHouseRoomTv.setText(roomStr);
    }

    /** 更新用户数量 */
    public final void updateUserCount() {
        // Defaults to text_user with 1 even when reData is null or empty; only more than one entry
        // switches to text_users, e.g. 3 entries give text_users with 3. userResult itself must be
        // non-null here.
        String userStr = ResourceUtils.formatByStringId(R.string.text_user, 1);
        if (userResult.getReData() != null && userResult.getReData().size() > 1) {
            userStr = ResourceUtils.formatByStringId(R.string.text_users, userResult.getReData().size());
        }
        mHouseUserTv.setText(userStr);
    }

    @Override
    public void onDeleteHouseSuccess(String houseId) {
        // Posts DeleteHouseEvent for other subscribers and returns result 801 to the caller before
        // closing.
        EventBus.getDefault().post(new DeleteHouseEvent());
        setResult(801);
        finish();
    }

    @Override
    public void onDeleteHouseFailure(String error) {
        new TipDialog(activity).setTipText(error).show();
    }

    @Override
    public void onUpdateHouseSuccess(String newName) {
        // Marking changed makes close and back return result 91; the local HouseBean is renamed
        // too, so later intents carrying house_bean hold the new name.
        changed = true;
        contentDialog.dismiss();
        house.setHouseName(newName);
        mHouseNameTv.setText(newName);
        ToastUtils.showShortToast(getString(R.string.sms_sensitivity_toast_success));
        EventBus.getDefault().post(new RefreshHouseEvent());
    }

    @Override
    public void onUpdateHouseFailure(String error) {
        ToastUtils.showShortToast(error);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!CheckUtils.isFastClick()) {
            return;
        }
        // Disarmed rows do nothing; the other modes need at least one filtered base station, and
        // the first one is sent to ModeSettingsActivity with the house and the mode type string.
        if ("Disarmed".equals(((ModeItem) modeItems.get(position)).getType())) {
            return;
        } else if (CheckUtils.isEmpty(baseStations)) {
            ToastUtils.showShortToast(getString(R.string.tip_please_add_station));
            return;
        }

        Intent intent = new Intent(activity, ModeSettingsActivity.class);
        intent.putExtra("station_bean", baseStations.get(0));
        intent.putExtra("house_bean", house);
        intent.putExtra("mode_type", ((ModeItem) modeItems.get(position)).getType());
        startActivity(intent);
    }
}
