/*
 * Lets the user choose a room and returns it to the caller as room_id and room_name extras. init()
 * reads the house, current room and device type from the intent and fills roomList from one of
 * three sources. These are the default room names when picking for a device being added, the
 * listener preset list for the isSbs50Listener100 type, or the house's rooms through
 * RoomLocalQueryListener. refreshRoomList() pushes roomList into the RecyclerView. A room created
 * in RoomCreateNewActivity comes back in onActivityResult, is marked selected and is returned at
 * once through finishWithSelection().
 */
package com.evvera.iot.module.setting.room.content;

import org.greenrobot.eventbus.EventBus;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.SpannableStringBuilder;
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
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.account.DeviceTypes;
import app.house.RoomRepository;
import app.device.listener.MultiClickListener;
import app.mvp.Presenter;
import app.room.RoomPresenter;
import query.RoomLocalQueryListener;

import java.util.ArrayList;
import java.util.List;

import app.util.CheckUtils;
import app.util.SpanUtil;

@SuppressLint("NonConstantResourceId")
public class RoomSelectActivity extends BaseActivity<Presenter> {
    public static final int DEFAULT_FLAG = 0;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.room_recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tip_tv)
    public TextView mTipTv;
    @BindView(R.id.tip_tv_1)
    public TextView mTipTv1;
    @BindView(R.id.create_room_tv)
    public TextView mCreateRoomTv;
    public boolean addDeviceRoomSelect = false;
    public String deviceType, roomId, initialRoomId, houseId, roomName;
    public RoomRepository roomRepository;
    /**
     * Starts empty so that refreshRoomList() can build the adapter even before any room source has
     * filled it.
     */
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
            houseId = getIntent().getStringExtra("house_id");
            roomId = getIntent().getStringExtra("room_id");
            deviceType = getIntent().getStringExtra("device_type");
            addDeviceRoomSelect = getIntent().getBooleanExtra("add_device_room_select", false);
            initialRoomId = roomId;
            roomRepository = new RoomRepository();

            // The tip is the first string, a space, then the second, and the span colours only the
            // first string. For a first string of 5 characters at the start, tipIndex is 0 and
            // characters 0 to 5 get red_ea2819.
            String tip = String.format("%s " + getString(R.string.tips_select_room_2), getString(R.string.tips_select_room_1));
            int tipIndex = tip.indexOf(getString(R.string.tips_select_room_1));
            SpannableStringBuilder spannableBuilder = SpanUtil.getBuilder(tip, tipIndex, tipIndex + getString(R.string.tips_select_room_1).length(), R.color.red_ea2819);
            mTipTv.setText(spannableBuilder);

            // When picking for a new device, the rooms are built by name alone from the default
            // name list. If that list is empty, roomList stays empty and an empty list is shown.
            if (addDeviceRoomSelect) {
                mTipTv.setVisibility(View.VISIBLE);
                List<String> defaultRoomNameList = RoomRepository.getDefRoomNameList();
                if (CheckUtils.isNotEmpty(defaultRoomNameList)) {
                    roomList.clear();
                    for (String roomName : defaultRoomNameList) {
                        roomList.add(new RoomBean(roomName));
                    }
                }
                refreshRoomList();
            } else {
                // This device type gets a fixed preset list. Both tips are shown, room creation is
                // hidden, and the incoming roomId is highlighted through setRoomListAndSelect.
                if (DeviceTypes.isSbs50Listener100(deviceType)) {
                    mTipTv.setVisibility(View.VISIBLE);
                    mTipTv.setText(getString(R.string.text_room_preset));
                    mTipTv1.setVisibility(View.VISIBLE);
                    mTipTv1.setText(getString(R.string.text_add_device_room_100));
                    mCreateRoomTv.setVisibility(View.GONE);
                    setRoomListAndSelect(RoomRepository.getListenerRoomList());
                } else {
                    // For other types nothing is drawn here; the activity is handed to
                    // RoomLocalQueryListener together with the house id.
                    roomRepository.queryRoomLocal(houseId, new RoomLocalQueryListener(this));
                }
            }
        }
    }

    public final void setRoomListAndSelect(List<RoomBean> roomBeans) {
        // Replaces the list reference rather than copying into it, so an existing adapter must be
        // given the new list through refreshRoomList().
        roomList = roomBeans;
        if (!CheckUtils.isEmpty(roomList)) {
            for (RoomBean roomBean : roomList) {
                // Marks only the first room whose id equals roomId. A null or unmatched roomId
                // leaves every room unselected.
                if (roomBean.getRoomId().equals(roomId)) {
                    roomBean.setSelect(true);
                    break;
                }
            }
        }
        refreshRoomList();
    }

    public final void finishWithSelection() {
        Intent intent = new Intent();
        intent.putExtra("room_id", roomId);
        intent.putExtra("room_name", roomName);
        // Result code 91 is used for every result this screen returns, including the cleared one
        // from onBackPressed.
        setResult(91, intent);
        // A RefreshHouseEvent is posted through EventBus.getDefault() on every confirmed selection,
        // before the activity finishes.
        EventBus.getDefault().post(new RefreshHouseEvent());
        finish();
    }

    public final void refreshRoomList() {
        // The first call sets up the layout manager, adapter and item click handling. Later calls
        // only swap the data, so the RecyclerView is configured once.
        if (adapter == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            adapter = new RoomSelectAdapter(roomList, false);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setNestedScrollingEnabled(false);
            // Item taps go to a MultiClickListener built with this activity and the value 20.
            adapter.setOnItemClickListener(new MultiClickListener(this, 20));
        } else {
            adapter.setList(roomList);
        }
    }

    @Override
    public RoomPresenter setPresenter() {
        return null;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 41 is the request code used when onViewClicked starts RoomCreateNewActivity. A missing
        // intent or an empty room_name means no room came back, and the screen stays open.
        if (requestCode == 41) {
            if (data == null) return;
            String name = data.getStringExtra("room_name");
            if (TextUtils.isEmpty(name)) return;

            // Prefers the full room_bean extra; when it is absent, a bean is built from the name
            // alone.
            RoomBean roomBean = (RoomBean) data.getSerializableExtra("room_bean");
            if (roomBean == null) {
                roomBean = new RoomBean(name);
            }
            // Adding depends on RoomBean's equals. The loop below then clears every selection and
            // marks only the entry that is the same object as roomBean.
            if (!roomList.contains(roomBean)) {
                roomList.add(roomBean);
            }

            for (int i = 0; i < roomList.size(); i++) {
                roomList.get(i).setSelect(false);
                if (roomBean == roomList.get(i)) {
                    roomList.get(i).setSelect(true);
                }
            }

            refreshRoomList();

            // The selection is taken from the bean and the screen closes straight away, without
            // waiting for another tap.
            roomId = roomBean.getRoomId();
            roomName = roomBean.getRoomName();

            finishWithSelection();
        }
    }

    @Override
    public void onBackPressed() {
        // Back returns result 91 with empty room_id and room_name. close_view differs: it finishes
        // without setting any result.
        Intent intent = new Intent();
        intent.putExtra("room_id", "");
        intent.putExtra("room_name", "");
        setResult(91, intent);
        finish();
    }

    @OnClick({R.id.close_view, R.id.create_room_tv })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                onCloseClick();
                break;
            case R.id.create_room_tv:
                Intent intent = new Intent(activity, RoomCreateNewActivity.class);

                if (CheckUtils.isNotEmpty(roomList)) {
                    // The last entry of roomList supplies room_max_sort and the user extras.
                    // Nothing here sorts the list, so this is simply its last element in current
                    // order, and an empty list leaves these extras out.
                    RoomBean roomBean = roomList.get(roomList.size()-1);

                    intent.putExtra("room_max_sort", roomBean.getSort());
                    intent.putExtra("user_id_code", roomBean.getUserId());
                    intent.putExtra("user_email", roomBean.getUserName());
                }

                intent.putExtra("house_id", houseId);
                // boolean_flag is the negation of addDeviceRoomSelect.
                intent.putExtra("boolean_flag", !addDeviceRoomSelect);
                startActivityForResult(intent, 41);
                break;
            default:
                break;
        }
    }

    /**
     * Finishes without setResult, so the caller receives RESULT_CANCELED and no data.
     */
    public void onCloseClick() {
        finish();
    }
}
