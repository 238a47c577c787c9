/*
 * Adds rooms to a house (request code 55 from RoomManagementActivity, extra "house_id"). It lists
 * the default room names the house does not have yet; tapping a row toggles it
 * (MultiClickListener kind 18), and Save is enabled while at least one is checked. Add opens
 * RoomCreateNewActivity for a custom name, which joins the list checked. Save creates the checked
 * rooms in one request (bizCode 102009), stores them locally and returns them under "room_items".
 */
package com.evvera.iot.module.setting.room.content;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvera.iot.adapter.RoomSelectAdapter;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.result.RoomBean;
import com.evvera.iot.bean.result.RoomItems;
import com.evvera.iot.dialog.TipDialog;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.database3.ManagerHolder;
import app.device.listener.MultiClickListener;
import app.house.RoomRepository;
import app.room.CreateRoomPresenter;
import app.room.CreateRoomPresenterImpl;
import app.room.CreateRoomView;
import app.util.CheckUtils;

/**
 * Of the presenter's callbacks, only the list result and the failure do anything here, because
 * this screen sends only createRoomList.
 */
public class RoomCheckActivity extends BaseActivity<CreateRoomPresenter> implements CreateRoomView {
    /**
     * Matches the custom-name screen's reply in onActivityResult.
     */
    public static final int REQUEST_CODE_CUSTOM_ROOM = 41;

    public TextView mSaveTv;
    public RecyclerView mRecyclerView;
    public String houseId;
    /** Rooms offered for adding; isSelect marks the checked ones. */
    public final List<RoomBean> roomBeans = new ArrayList<>();
    public RoomSelectAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_check;
    }

    @Override
    public CreateRoomPresenter setPresenter() {
        return new CreateRoomPresenterImpl(this);
    }

    @Override
    public void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        setLoadingBackPressed(false);
        ((TextView) findViewById(R.id.top_title_tv)).setText(getString(R.string.title_create_room));
        mSaveTv = findViewById(R.id.save_tv);
        mRecyclerView = findViewById(R.id.recyclerView);
        houseId = getIntent().getStringExtra("house_id");

        // Default names already used by a room of this house are left out.
        List<String> existing = new ArrayList<>();
        // Default names are compared with this house's local rooms by exact string match through
        // List.contains. For example, an existing "Kitchen" hides the default "Kitchen", but an
        // existing "kitchen" would not hide it.
        for (RoomBean room : ManagerHolder.getRoomManager().queryByHouseId(houseId)) {
            existing.add(room.getRoomName());
        }
        for (String name : RoomRepository.getDefRoomNameList()) {
            if (!existing.contains(name)) {
                // Every offered default row starts unchecked.
                roomBeans.add(new RoomBean(name, false));
            }
        }
        // The adapter shares roomBeans, so a toggle changes isSelect on the same objects that
        // saveRooms later reads.
        adapter = new RoomSelectAdapter(roomBeans, true);
        adapter.setOnItemClickListener(new MultiClickListener(this, 18));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(adapter);
        // Save starts disabled because no row is checked yet.
        mSaveTv.setEnabled(false);

        findViewById(R.id.close_view).setOnClickListener(v -> finish());
        findViewById(R.id.add_room_tv).setOnClickListener(v -> {
            if (CheckUtils.isFastClick(400)) {
                startActivityForResult(new Intent(activity, RoomCreateNewActivity.class), REQUEST_CODE_CUSTOM_ROOM);
            }
        });
        mSaveTv.setOnClickListener(v -> {
            if (CheckUtils.isFastClick()) {
                saveRooms();
            }
        });
    }

    public final void updateRoomList() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Collects the checked names in list order and sends them in one call. For example, rows A
     * (checked), B and C (checked) give ["A", "C"]. With nothing checked, or with no presenter, no
     * request is sent.
     */
    public final void saveRooms() {
        List<String> names = new ArrayList<>();
        for (RoomBean room : roomBeans) {
            if (room.isSelect()) {
                names.add(room.getRoomName());
            }
        }
        if (names.isEmpty() || presenter == null) {
            return;
        }
        presenter.createRoomList(houseId, names);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data is used; a cancel leaves the list unchanged.
        if (requestCode == REQUEST_CODE_CUSTOM_ROOM && resultCode == RESULT_OK && data != null) {
            String name = data.getStringExtra("room_name");
            // A null or empty name adds nothing.
            if (TextUtils.isEmpty(name)) {
                return;
            }
            // A name already listed is checked instead of being added twice.
            for (RoomBean room : roomBeans) {
                // The match is case-sensitive, so "Den" and "den" become two rows. A name that
                // exists in the house but is missing from this list is still added and sent.
                if (name.equals(room.getRoomName())) {
                    room.setSelect(true);
                    mSaveTv.setEnabled(true);
                    updateRoomList();
                    return;
                }
            }
            // A new custom name is appended at the end already checked, and Save is enabled to
            // match.
            roomBeans.add(new RoomBean(name, true));
            mSaveTv.setEnabled(true);
            updateRoomList();
        }
    }

    @Override
    public void onCreateRoomSuccess(RoomBean roomBean) {
    }

    @Override
    public void onCreateRoomListSuccess(List<RoomItems> roomItemsList) {
        // Each created room is rebuilt from the id and name in the reply and tagged with this
        // house's id before it is saved.
        ArrayList<RoomBean> created = new ArrayList<>();
        for (RoomItems item : roomItemsList) {
            RoomBean room = new RoomBean(item.getRoomId(), item.getRoomName());
            room.setHouseId(houseId);
            created.add(room);
        }
        // Rooms are saved locally before the result is set, and the same list is then returned to
        // the caller.
        RoomRepository.saveRoomListToLocal(created);
        Intent intent = new Intent();
        intent.putExtra("room_items", (Serializable) created);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreateRoomFailure(String errorMsg, String reCode) {
        // These two codes show the local room-already-exists text; any other code shows the server
        // message. If that message is empty, no dialog appears.
        String tip = "10200405".equals(reCode) || "10200404".equals(reCode)
                ? getString(R.string.tip_room_already_exists) : errorMsg;
        if (!TextUtils.isEmpty(tip)) {
            new TipDialog(activity).setTipText(tip).show();
        }
    }
}
