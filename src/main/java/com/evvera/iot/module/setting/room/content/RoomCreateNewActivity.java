/*
 * Screen that collects a room name and either hands it straight back to the caller or, when
 * launched with boolean_flag true, asks the presenter to create the room first and returns the
 * created RoomBean. init reads the house and user values from the launching Intent. onViewClicked
 * routes the clear, close and create views. Every exit goes through finishWithResult, so the
 * caller receives RESULT_OK with a room_name extra. onCreateRoomSuccess and onCreateRoomFailure
 * finish the server path.
 */
package com.evvera.iot.module.setting.room.content;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.room.CreateRoomPresenter;
import app.room.CreateRoomPresenterImpl;
import app.room.CreateRoomView;
import app.log.AppLog;
import app.util.CheckUtils;
import app.util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.result.RoomBean;
import com.evvera.iot.bean.result.RoomItems;
import com.evvera.iot.dialog.TipDialog;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import java.util.List;

import listener.RoomCreateNewNameWatcher;

public class RoomCreateNewActivity extends BaseActivity<CreateRoomPresenter> implements CreateRoomView {

    @BindView(R.id.enter_name_et)
    public EditText mEnterNameEt;

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.clear_iv)
    public ImageView mClearIv;
    @BindView(R.id.clear_view)
    public View mClearView;
    @BindView(R.id.create_room_tv)
    public TextView mCreateTv;

    /**
     * Copied from the launching Intent in init and passed unchanged to presenter.createRoom; they
     * stay null when the extras are absent.
     */
    public String houseId, userIdCode, userEmail;
    /**
     * Forwarded to createRoom as given; it is 0 when the Intent has no room_max_sort extra.
     */
    public int roomMaxSort;
    /**
     * Selects the path in onCreateClick: true creates the room through the presenter, false
     * returns the typed name with no server call.
     */
    public boolean fromRoomCheck;

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.enter_name_et};
    }

    @Override
    public View[] filterViewByViews() {
        return new View[]{mClearView};
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_room_create_new;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));

        mTopTitleTv.setText(getString(R.string.title_create_room));
        setLoadingBackPressed(false);
        // Extras are read only when an Intent exists; otherwise these fields keep their defaults.
        if (getIntent() != null) {
            fromRoomCheck = getIntent().getBooleanExtra("boolean_flag", false);
            houseId = getIntent().getStringExtra("house_id");
            roomMaxSort = getIntent().getIntExtra("room_max_sort", 0);
            userIdCode = getIntent().getStringExtra("user_id_code");
            userEmail = getIntent().getStringExtra("user_email");
        }
        mEnterNameEt.addTextChangedListener(new RoomCreateNewNameWatcher(this));
    }

    @Override
    public CreateRoomPresenter setPresenter() {
        return new CreateRoomPresenterImpl(this);
    }

    @OnClick({R.id.clear_view, R.id.close_view, R.id.create_room_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear_view:
                mEnterNameEt.setText("");
                break;
            case R.id.close_view:
                onCloseClick();
                break;
            case R.id.create_room_tv:
                onCreateClick();
                break;
            default:
        }
    }

    @Override
    public void onBackPressed() {
        // Back and close both report RESULT_OK with an empty room_name and no room_bean, so a
        // caller must treat an empty name as cancelled rather than rely on the result code.
        finishWithResult("", null);
        super.onBackPressed();
    }

    public void onCloseClick() {
        finishWithResult("", null);
    }

    public void onCreateClick() {
        // An empty field stops here with a toast, so neither path below ever receives an empty
        // name.
        if (CheckUtils.isEmpty(mEnterNameEt)) {
            ToastUtils.showLongToast(getString(R.string.hint_enter_room_name));
            return;
        }

        // The text is used as typed, without trimming.
        String newRoomName = mEnterNameEt.getText().toString();
        if (fromRoomCheck) {
            AppLog.d("调用创建room.");
            // If presenter is null the click does nothing and the screen stays open.
            if (presenter != null) {
                presenter.createRoom(newRoomName, houseId, roomMaxSort, userIdCode, userEmail);
            }
        } else {
            finishWithResult(newRoomName, null);
        }
    }

    /**
     * room_bean is added only when a created room exists, while room_name is always present,
     * possibly as an empty string.
     */
    public final void finishWithResult(String newRoomName, RoomBean roomBean) {
        Intent intent = new Intent();
        if (roomBean != null) {
            intent.putExtra("room_bean", roomBean);
        }
        intent.putExtra("room_name", newRoomName);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreateRoomSuccess(RoomBean roomBean) {
        // Returns the server's room name rather than the typed text, together with the full bean.
        finishWithResult(roomBean.getRoomName(), roomBean);
    }

    @Override
    public void onCreateRoomListSuccess(List<RoomItems> roomItems) {

    }

    @Override
    public void onCreateRoomFailure(String message, String errorCode) {
        // This one error code maps to the localized already-exists tip; any other failure shows
        // the message as given. Either way the screen stays open for another try.
        if ("10200404".equals(errorCode)) {
            String tips = getString(R.string.tip_room_already_exists);
            new TipDialog(activity).setTipText(tips)
                .show();
        } else {
            new TipDialog(activity).setTipText(message)
                .show();
        }
    }
}
