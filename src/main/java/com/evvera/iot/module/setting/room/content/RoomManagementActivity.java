/*
 * Lists a house's rooms for renaming, reordering and deletion, and adds rooms through
 * RoomCheckActivity. rooms is the working list shown by RoomSortAdapter, originalRooms is the last
 * confirmed state, and deletedRooms holds deletions sent along with the order. Tapping Done sends
 * order and deletions to the presenter together. Success callbacks move the snapshot forward and
 * set hasSorted; failure callbacks restore rooms from the snapshot and rebuild the list.
 * onCloseClick returns the snapshot only when something was saved or added, and always posts a
 * RefreshHouseEvent.
 */
package com.evvera.iot.module.setting.room.content;

import app.room.RoomEditPresenter;
import app.room.RoomEditView;
import app.room.RoomPresenter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.media3.datasource.cache.SharedComparators;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.event.RefreshHouseEvent;
import com.evvera.iot.bean.result.RoomBean;
import com.evvera.iot.dialog.ContentDialog;
import com.evvera.iot.dialog.TipDialog;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.ui.adapter.RoomSortAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import aiassistant.ui.DispatchCallback;

import app.house.RoomRepository;

import org.greenrobot.eventbus.EventBus;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import touch.RoomItemTouchCallback;

import listener.RoomManagementListener;

@SuppressLint("NonConstantResourceId")
public class RoomManagementActivity extends BaseActivity<RoomPresenter> implements RoomEditView {

    public static final int DEFAULT_FLAG = 0;


    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.top_right_icon_ll1)
    public LinearLayout mTopSortContain;
    @BindView(R.id.top_right_icon_iv1)
    public ImageView mTopRightIv;
    @BindView(R.id.top_right_tv1)
    public TextView mTopDoneTv;
    @BindView(R.id.room_recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(R.id.add_room_tv)
    public TextView mAddRoomTv;

    public RoomSortAdapter roomAdapter;
    private ItemTouchHelper mItemTouchHelper;

    public String houseId;
    /**
     * Set by any successful save, delete or rename; together with roomAdded it decides whether
     * onCloseClick returns data.
     */
    public boolean hasSorted;
    public List<RoomBean> rooms;
    /**
     * Baseline to compare against and roll back to. It is a separate list, so reordering rooms
     * leaves its order unchanged, and it is replaced after each success or added batch.
     */
    public ArrayList originalRooms;
    public ArrayList deletedRooms;
    public ContentDialog deleteDialog;
    public boolean roomsChanged;
    public boolean roomAdded;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_room_management;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));

        mTopTitleTv.setText(getString(R.string.title_room_management));
        mTopDoneTv.setText(getString(R.string.text_done));
        mTopSortContain.setVisibility(View.VISIBLE);
        mTopRightIv.setBackgroundResource(R.drawable.icon_room_sort);

        setLoadingBackPressed(false);
        if (getIntent() != null) {
            houseId = getIntent().getStringExtra("house_id");
            // A missing list becomes empty, so the adapter and the size check get a list instead
            // of null.
            rooms = (List<RoomBean>) getIntent().getSerializableExtra("house_room_list");
            if (rooms == null) {
                rooms = new ArrayList<>();
            }
            // Sorted before the snapshot is copied, so rooms and originalRooms start in the same
            // order.
            Collections.sort(rooms, SharedComparators.o);
            originalRooms = new ArrayList<>(rooms);
        }
        setupRecyclerView();

    }

    /**
     * Called after every save outcome, success or failure, so the same deletions are not sent
     * again on the next Done.
     */
    public final void clearDeletedRooms() {
        if (deletedRooms != null) {
            deletedRooms.clear();
        }
    }

    /**
     * Rebuilds the adapter and drag support around the current rooms. It is called again whenever
     * rooms is replaced or extended, because rooms may then be a different list object from the
     * one the previous adapter received.
     */
    public final void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity,
                RecyclerView.VERTICAL, false));
        roomAdapter = new RoomSortAdapter(rooms);
        // One callback instance is shared by the ItemTouchHelper and the drag listener set below.
        RoomItemTouchCallback roomItemTouchCallback = new RoomItemTouchCallback(roomAdapter);
        // Separate RoomManagementListener instances handle delete and item click, both pointing
        // back at this activity.
        roomAdapter.setOnDeleteListener(new RoomManagementListener(this));
        roomAdapter.setOnItemClickListener(new RoomManagementListener(this));
        mRecyclerView.setAdapter(roomAdapter);

        if (mItemTouchHelper != null) {
            mItemTouchHelper.attachToRecyclerView(null);
        }
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(roomItemTouchCallback);
        mItemTouchHelper = itemTouchHelper;
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
        roomAdapter.setOnDragTouchListener(new DispatchCallback(this, roomItemTouchCallback, itemTouchHelper, 11));
    }

    @OnClick({R.id.close_view, R.id.add_room_tv, R.id.top_right_icon_ll1, R.id.top_right_tv1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_room_tv:
                if (CheckUtils.isFastClick(400)) {
                    // Adding is blocked at 50 rooms: with 50 the limit tip shows, with 49
                    // RoomCheckActivity opens.
                    if (!CheckUtils.isEmpty(rooms) && rooms.size() >= 50) {
                        new TipDialog(activity)
                                .setTipText(getString(R.string.tip_limit_home_rooms))
                                .setTipIconRes(R.drawable.tip_limit_exceeded)
                                .show();
                        return;
                    }
                    Intent intent = new Intent(activity, RoomCheckActivity.class);
                    intent.putExtra("house_id", houseId);
                    // Request code 55 is what onActivityResult matches to collect the new rooms.
                    startActivityForResult(intent, 55);
                }
                break;
            case R.id.close_view:
                onCloseClick();
                break;
            case R.id.top_right_icon_ll1:
                // Sort mode hides Add and the sort icon and shows Done, so rooms cannot be added
                // mid-sort.
                mAddRoomTv.setVisibility(View.GONE);
                mTopSortContain.setVisibility(View.GONE);
                mTopDoneTv.setVisibility(View.VISIBLE);
                roomAdapter.setSortStatus(true);
                break;
            case R.id.top_right_tv1:
                // Leaving sort mode restores the normal header before any save is sent.
                mAddRoomTv.setVisibility(View.VISIBLE);
                mTopSortContain.setVisibility(View.VISIBLE);
                mTopDoneTv.setVisibility(View.GONE);
                roomAdapter.setSortStatus(false);
                // Save only when the order differs from the saved one or rooms are pending deletion
                if ((roomsChanged && !RoomRepository.equalsRooms(rooms, originalRooms)) || CheckUtils.isNotEmpty(deletedRooms)) {
                    // Example: with roomsChanged set and the order [B, A] against a baseline of
                    // [A, B], the new order is sent. An unchanged list with no deletions makes no
                    // call.
                    presenter.sortRoom(houseId, rooms, deletedRooms);
                }
                break;
            default:

        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 55) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // Only a non-empty room_items list counts; an empty or missing list leaves the
                    // screen and flags unchanged.
                    List<RoomBean> list = (List<RoomBean>) data.getSerializableExtra("room_items");
                    if (list == null || list.size() == 0) {
                        return;
                    }
                    roomAdded = true;

                    // New rooms go to the end, and the snapshot is reset so they are not treated
                    // as an unsaved reorder.
                    rooms.addAll(list);
                    originalRooms = new ArrayList<>(rooms);
                    setupRecyclerView();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        onCloseClick();
    }

    public void onCloseClick() {
        // Without a save or addition no result is set, so the caller gets the default cancel and
        // keeps its own list.
        if (hasSorted || roomAdded) {
            Intent data = new Intent();
            // An empty snapshot is left out of the extras instead of being sent as an empty list.
            if (CheckUtils.isNotEmpty(originalRooms)) {
                data.putExtra("house_room_list", originalRooms);
            }
            setResult(RESULT_OK, data);
        }
        // Posted on every close, whether or not anything changed.
        EventBus.getDefault().post(new RefreshHouseEvent());
        finish();
    }

    @Override
    public RoomPresenter setPresenter() {
        return new RoomEditPresenter(this);
    }

    @Override
    public void onDeleteRoomSuccess(List<String> roomIds) {
        // After deletions succeed, the current rooms become the new baseline.
        clearDeletedRooms();
        originalRooms = new ArrayList<>(rooms);
        hasSorted = true;
    }

    @Override
    public void onDeleteRoomFailure(String message){
        clearDeletedRooms();
        // Rolls rooms back to the snapshot and rebuilds the adapter, so the list again shows the
        // last confirmed state.
        rooms = new ArrayList<>(originalRooms);
        setupRecyclerView();
        new TipDialog(activity).setTipText(WeApplication.getContext().getString(R.string.sever_connection_error)).show();
    }

    @Override
    public void onSortRoomSuccess(List<RoomBean> rooms) {
        hasSorted = true;
        originalRooms = new ArrayList<>(this.rooms);
        clearDeletedRooms();
        ToastUtils.showShortToast(ResourceUtils.getStringById(R.string.tip_saved_successfully));
    }

    @Override
    public void onSortRoomFailure(String message) {
        clearDeletedRooms();
        // The reorder and the pending deletions are discarded together.
        rooms = new ArrayList<>(originalRooms);
        setupRecyclerView();
        new TipDialog(activity).setTipText(message).show();
    }

    @Override
    public void onUpdateHouseFailure(String message) {
        ToastUtils.showShortToast(message);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onUpdateHouseSuccess(String roomId, String roomName) {
        // Renames in both lists, so a later rollback to originalRooms keeps the new name.
        hasSorted = true;
        refreshAllList(roomId, roomName, rooms);
        refreshAllList(roomId, roomName, originalRooms);
        roomAdapter.notifyDataSetChanged();
        deleteDialog.dismiss();
        ToastUtils.showShortToast(getString(R.string.sms_sensitivity_toast_success));
    }

    /**
     * Renames only the first bean whose id matches, and no match leaves the list unchanged. Every
     * bean must have a non-null id, because equals is called on it.
     */
    public void refreshAllList(String roomId, String roomName, List<RoomBean> list) {
        for (RoomBean bean : list) {
            if (bean.getRoomId().equals(roomId)) {
                bean.setRoomName(roomName);
                break;
            }
        }
    }

}
