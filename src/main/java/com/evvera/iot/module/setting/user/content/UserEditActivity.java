/*
 * Screen for editing one shared user of a house: it shows the user's nickname, email, invite
 * status and auto-share flag, and lists the house's stations with the user's shared devices
 * pre-selected. init reads the user item, house id and station list from the intent and marks the
 * matching stations. The adapter reports selection changes back through updateUi, which keeps
 * shareIds current. Saving sends an EditUserInfo through the presenter, and its callbacks
 * onEditUserSuccess or onEditUserFailure update the state or reopen a dialog. Closing returns the
 * item to the caller only after at least one successful save, and a successful delete returns it
 * under a different result code.
 */
package com.evvera.iot.module.setting.user.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listener.ActivityActionListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.bean.item.UserShareItem;
import com.evvera.iot.bean.request.DeleteUserInfo;
import com.evvera.iot.bean.request.EditUserInfo;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.IpcShareBean;
import com.evvera.iot.bean.type.UserInviteStatus;
import com.evvera.iot.dialog.ChangeCodeDialog;
import com.evvera.iot.dialog.ContentDialog;
import com.evvera.iot.dialog.KeyCodeDesDialog;
import com.evvera.iot.dialog.TipDialog2;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.ui.adapter.ShareStationAdapter;

import app.security.listener.DialogActionListener;

import app.callback.OnSelectListener;

import java.util.ArrayList;
import java.util.List;

import aiassistant.ui.DispatchCallback;

import app.account.DeviceTypes;
import app.account2.ShareUserPresenter;
import app.account2.UserEditPresenter;
import app.account2.UserEditView;

import app.player.MultiActionCallback;

import app.util.CheckUtils;
import app.util.ToastUtils;

@SuppressLint("NonConstantResourceId")
public class UserEditActivity extends BaseActivity<UserEditPresenter> implements UserEditView, OnSelectListener {

    public static final int DEFAULT_FLAG = 0;

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.top_right_tv1)
    public TextView mTopSaveTv;
    @BindView(R.id.owner_nickname_tv)
    public TextView mNicknameTv;
    //修改用户别名
    @BindView(R.id.nickname_tv)
    public TextView mChangeNicknameTv;
    @BindView(R.id.owner_email_tv)
    public TextView mEmailTv;
    @BindView(R.id.status_tv)
    public TextView mStatusTv;
    @BindView(R.id.permissions_tip_tv)
    public TextView mPermissionsDesTv;
    @BindView(R.id.listView)
    public ListView mListView;
    @BindView(R.id.change_access_code_rl)
    public RelativeLayout mAccessCodeContain;
    @BindView(R.id.select_share)
    public CheckBox mSelectShareCb;

    /**
     * Working copy of the user being edited; the dialogs and the auto-share toggle change it
     * before saving.
     */
    public UserShareItem shareItem;
    /**
     * Ids as of the last load or successful save; compared with shareIds to decide whether a save
     * request is needed, and used by onCloseClick to build the returned share list.
     */
    public ArrayList selectedShareIds;
    /**
     * Snapshot taken in init and moved forward on each successful save, so the save click can tell
     * whether the item differs from what was last accepted.
     */
    public UserShareItem originalShareItem;
    /**
     * Ids currently chosen for sharing; updateUi and addSelectedStation add and remove ids here,
     * and this is the list the save request sends.
     */
    public List<String> shareIds;
    public List<BaseStationBean> stationList;
    public ShareStationAdapter stationAdapter;
    public String houseId;
    /**
     * Set only by a successful save; onCloseClick returns a result to the caller only when it is
     * true.
     */
    public boolean isEdited;

    @Override
    public UserEditPresenter setPresenter() {
        return new ShareUserPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_user_edit;

    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));

        mTopTitleTv.setText(getString(R.string.title_user_edit));
        mTopSaveTv.setText(getString(R.string.text_save));
        mTopSaveTv.setVisibility(View.VISIBLE);
        mTopSaveTv.setEnabled(true);
        mAccessCodeContain.setVisibility(View.GONE);

        // Without an intent stationList stays null, so the check below finishes and returns.
        if (getIntent() == null) {
            finish();
        } else {
            houseId = getIntent().getStringExtra("house_id");
            shareItem = (UserShareItem) getIntent().getSerializableExtra("user_share_item");
            // The copy is taken before any edits, so it keeps the values as loaded while shareItem
            // is modified.
            originalShareItem = UserShareItem.copy(shareItem);
            stationList = (List<BaseStationBean>) getIntent().getSerializableExtra("station_list");
        }

        // The screen needs both a station list and a user; if either is missing it closes before
        // any view is filled.
        if (CheckUtils.isEmpty(stationList) || shareItem == null) {
            finish();
            return;
        }

        mNicknameTv.setText(shareItem.getNickName());
        mChangeNicknameTv.setText(shareItem.getNickName());
        mEmailTv.setText(shareItem.getUserEmail());//初始化Email

        // An isAccept of "1" hides the status line; any other value shows the text
        // UserInviteStatus gives for it.
        if ("1".equals(shareItem.getIsAccept())) {//初始化状态
            mStatusTv.setVisibility(View.GONE);
        } else {
            mStatusTv.setVisibility(View.VISIBLE);
            mStatusTv.setText(UserInviteStatus.getInviteStatusText(shareItem.getIsAccept()));
        }

        if (CheckUtils.isEmpty(shareItem.getShareList())) {
            mPermissionsDesTv.setVisibility(View.GONE);
        }

        mSelectShareCb.setChecked(TextUtils.equals("1", shareItem.getAutoShare()));

        // Both lists start with the same ids, so a save with no changes is caught by the
        // comparison in onViewClicked.
        shareIds = new ArrayList<>();
        selectedShareIds = new ArrayList();
        // Shared stations and shared cameras are merged into one list; each camera is wrapped in a
        // BaseStationBean holding only its ipc id and serial, so the loop below treats both alike.
        ArrayList list = new ArrayList();
        list.addAll(shareItem.getShareList());

        if (shareItem != null && CheckUtils.isNotEmpty(shareItem.getShareCameras())) {
            for (int i = 0; i < shareItem.getShareCameras().size(); i++) {
                BaseStationBean cameraBean = new BaseStationBean();
                cameraBean.setStationId(((IpcShareBean) shareItem.getShareCameras().get(i)).getIpcId());
                cameraBean.setStationSn(((IpcShareBean) shareItem.getShareCameras().get(i)).getIpcSn());
                list.add(cameraBean);
            }
        }

        // For each shared id, record it in both lists and mark every station in stationList with
        // the same id as selected; e.g. shared station S1 and camera C1 give shareIds [S1, C1] and
        // select those rows if they appear in stationList.
        for (BaseStationBean baseStationBean : (ArrayList<BaseStationBean>) list) {
            shareIds.add(baseStationBean.getStationId());
            selectedShareIds.add(baseStationBean.getStationId());
            for (BaseStationBean station : stationList) {
                if (station.getStationId().equals(baseStationBean.getStationId())) {
                    station.setSelect(true);
                }
            }
        }

        // The adapter is built over stationList itself, so the selections just set show on the
        // first draw.
        refreshStationList();
        hideAccessCode();
    }

    @OnClick({R.id.top_right_tv1, R.id.change_access_code_rl, R.id.close_view, R.id.nickname_rl
            , R.id.delete_tv, R.id.share_contain_rl})
    public void onViewClicked(View view) {
        // Returns at once when CheckUtils.isFastClick reports false, in addition to the debouncing
        // done by the binding listeners.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.close_view:
                onCloseClick();
                break;
            case R.id.top_right_tv1:
                // When neither the user item nor the selected ids changed, no request is sent; the
                // save button is disabled and the success toast is shown as if a save had
                // happened.
                if (!UserShareItem.hasChange(shareItem, originalShareItem) //没有编辑过
                        && !CheckUtils.notEqualsList(shareIds, selectedShareIds)) {
                    mTopSaveTv.setEnabled(false);
                    ToastUtils.showShortToast(getString(R.string.tip_saved_successfully));
                    return;
                }

                String email = shareItem.getUserEmail();
                String nickName = shareItem.getNickName();
                // The access code sent is the fixed "000000", and auto-share is taken from the
                // checkbox as "1" or "0"; the outcome arrives in onEditUserSuccess or
                // onEditUserFailure.
                if (presenter != null) {
                    ((UserEditPresenter) presenter).editUser(new EditUserInfo(houseId, email, nickName, "000000"
                            , shareIds, mSelectShareCb.isChecked() ? "1" : "0"));
                }
                break;
            case R.id.change_access_code_rl:
                showChangeCodeDialog(getString(R.string.item_change_access_code), null);
                break;
            case R.id.nickname_rl:
                showNicknameDialog(null);
                break;
            case R.id.delete_tv:
                new TipDialog2(activity).setTipText(getString(R.string.tip_delete_user))
                        .setTipIconRes(R.drawable.icon_warning)
                        .setRightText(getString(R.string.text_confirm))
                        .setOnRightClickListener(new ActivityActionListener(this, 29))
                        .show();
                break;
            // Tapping the row flips auto-share and keeps shareItem's flag and the checkbox in
            // step; the save request reads the checkbox.
            case R.id.share_contain_rl:
                if (mSelectShareCb.isChecked()) {
                    shareItem.setAutoShare("0");
                    mSelectShareCb.setChecked(false);
                } else {
                    shareItem.setAutoShare("1");
                    mSelectShareCb.setChecked(true);
                }
                break;
        }
    }

    /**
     * 修改nickName的对话框
     */
    public final void showNicknameDialog(String warningText) {
        // warningText is shown in the dialog, null for none; the field starts with the current
        // nickname, back press is turned off with setBackPressed(false), and the save button goes
        // to a DialogActionListener built with this activity, the dialog and 2.
        BaseDialog<ContentDialog> contentDialog = new ContentDialog(activity);
        contentDialog.title(getString(R.string.des_change_user_alias)).setRightText(getString(R.string.text_save))
                .setEmptyTipText(getString(R.string.tip_alias_cannot_empty))
                .showWarningText(warningText)
                .setContentHintText(getString(R.string.hint_please_enter_an_alias))
                .setContentText(shareItem.getNickName())
                .setOnRightClickListener(new DialogActionListener(this, contentDialog, 2))
                .setBackPressed(false)
                .show();
    }

    /**
     * 显示对KPD des 的对话框
     */
    public final void showKeyCodeDesDialog(String code, BaseStationBean stationBean) {
        // code and stationBean are only handed to the DispatchCallback, built with 15, that
        // handles the dialog's right button.
        new KeyCodeDesDialog(activity).setOnRightClickListener(new DispatchCallback(this, code, stationBean, 15))
                .show();
    }

    /**
     * 显示修改kpd code的对话框
     */
    public final void showChangeCodeDialog(String code, BaseStationBean stationBean) {
        // Both the code and confirm fields start from the user's current kpdCode; save goes to a
        // DispatchCallback built with 14, and the description link goes to a MultiActionCallback
        // built with 3, each holding this dialog and stationBean.
        BaseDialog<ChangeCodeDialog> changeCodeDialog = new ChangeCodeDialog(activity);
        changeCodeDialog.title(code).setRightText(getString(R.string.text_save)).setCode(shareItem.getKpdCode())
                .setConfirmCode(shareItem.getKpdCode())
                .setOnRightClickListener(new DispatchCallback(this, changeCodeDialog, stationBean, 14))
                .setOnDescriptionClickListener(new MultiActionCallback(this, changeCodeDialog, code, stationBean, 3))
                .show();
    }

    public final void hideAccessCode() {
        // Called after every selection change so the access code row stays hidden, as init set it.
        mAccessCodeContain.setVisibility(View.GONE);
    }

    @Override
    public void onEditUserSuccess(EditUserInfo info) {
        // After a save, shareItem and originalShareItem both take the sent nickname and code, and
        // selectedShareIds becomes a fresh copy of the sent ids, so an immediate second save finds
        // nothing changed; shareIds holds the info's own list, separate from that copy.
        isEdited = true;
        mTopSaveTv.setEnabled(false);
        ToastUtils.showShortToast(getString(R.string.tip_saved_successfully));
        shareItem.setNickName(info.getNickName());
        shareItem.setKpdCode(info.getKpdCode());
        originalShareItem.setNickName(info.getNickName());
        originalShareItem.setKpdCode(info.getKpdCode());
        shareIds = info.getShareIds();
        selectedShareIds = new ArrayList(info.getShareIds());
        mNicknameTv.setText(shareItem.getNickName());
        mChangeNicknameTv.setText(shareItem.getNickName());
    }

    @Override
    public void onEditUserFailure(String errorCode) {
        // Error "10600211" reopens the access code dialog with a warning and "10600210" reopens
        // the nickname dialog with a warning; the failure toast below is shown for every code,
        // these two included.
        if ("10600211".equals(errorCode)) {
            BaseDialog<ChangeCodeDialog> changeDialogBaseDialog = new ChangeCodeDialog(activity);
            String changeAccessCode = getString(R.string.item_change_access_code);
            changeDialogBaseDialog.title(changeAccessCode).setWarningText(getString(R.string.tip_code_exists))
                    .setRightText(getString(R.string.text_save))
                    .setCode(shareItem.getKpdCode())
                    .setOnRightClickListener(new DialogActionListener(this, changeDialogBaseDialog, 3))
                    .setOnDescriptionClickListener(new DispatchCallback(this, changeDialogBaseDialog, changeAccessCode, 13))
                    .show();
        } else if ("10600210".equals(errorCode)) {
            showNicknameDialog(getString(R.string.tip_nickname_exists));
        }
        ToastUtils.showShortToast(getString(R.string.tip_saved_failed));
    }

    @Override
    public void onDeleteUserSuccess(DeleteUserInfo info) {
        Intent intent = new Intent();
        intent.putExtra("user_share_item", shareItem);
        // Result 801 carries the current item back on delete; it differs from the 91 that
        // onCloseClick uses.
        setResult(801, intent);
        finish();
    }

    @Override
    public void onDeleteUserFailure(String errorMsg) {
        ToastUtils.showLongToast(errorMsg);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same close path, so edits saved earlier are still returned.
        onCloseClick();
    }

    /**
     * 执行关闭操作
     */
    public final void onCloseClick() {
        // With no successful save, the activity just finishes without setting a result.
        if (isEdited) {
            ArrayList ids = selectedShareIds;
            UserShareItem userShareItem = shareItem;
            // Rebuilds the item's share list from selectedShareIds, the ids of the last successful
            // save, by looking each up in stationList and copying only its id and serial; ids not
            // found in stationList are dropped, and with empty ids or stations the list is left as
            // it was.
            if (!CheckUtils.isEmpty(ids) && !CheckUtils.isEmpty(stationList)) {
                boolean hasBaseStation = false;
                ArrayList<BaseStationBean> shareList = new ArrayList<>();
                for (Object id : ids) {
                    for (BaseStationBean stationBean : stationList) {
                        if (((String) id).equals(stationBean.getStationId())) {
                            BaseStationBean copyBean = new BaseStationBean();
                            copyBean.setStationId(stationBean.getStationId());
                            copyBean.setStationSn(stationBean.getStationSn());
                            shareList.add(copyBean);
                            if (DeviceTypes.isBaseStation(stationBean.getCategory())) {
                                hasBaseStation = true;
                            }
                            // Stops at the first station with that id, so duplicates in
                            // stationList add only one copy.
                            break;
                        }
                    }
                }
                userShareItem.setShareList(shareList);
                // If none of the matched devices is a base station by DeviceTypes.isBaseStation,
                // the returned item carries an empty kpdCode.
                if (!hasBaseStation) {
                    userShareItem.setKpdCode("");
                }
            }
            Intent intent = new Intent();
            intent.putExtra("user_share_item", shareItem);
            setResult(91, intent);
        }
        finish();
    }

    /**
     * list 改变时，刷新列表
     */
    public final void refreshStationList() {
        // The adapter is created once over stationList, and later calls only notify it, so callers
        // must change that same list instance.
        if (stationAdapter == null) {
            stationAdapter = new ShareStationAdapter(activity, stationList, this);
            mListView.setAdapter(stationAdapter);
        } else {
            stationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateUi() {
        // Walks the adapter's device list and stops at the first null entry; selected entries are
        // added to shareIds and unselected ones removed, e.g. shareIds [A, B] with A selected and
        // B not ends as [A].
        List<BaseStationBean> baseStationSelectDevice = stationAdapter.getBaseStationSelectDevice();
        for (int i = 0; i < baseStationSelectDevice.size(); i++) {
            BaseStationBean stationBean = baseStationSelectDevice.get(i);
            if (stationBean == null) {
                break;
            } else {
                if (stationBean.isSelect()) {
                    addSelectedStation(stationBean);
                } else {
                    shareIds.remove(stationBean.getStationId());
                    refreshStationList();
                    hideAccessCode();
                    mTopSaveTv.setEnabled(true);
                }
            }
        }
        List<String> stationId = stationAdapter.getBaseStationSelectDeviceStationId();
        // Save is finally enabled only when the adapter reports at least one selected station id,
        // which overrides the setEnabled(true) calls in the loop.
        mTopSaveTv.setEnabled(stationId.size() > 0);
    }

    public final void addSelectedStation(BaseStationBean stationBean) {
        // The contains check keeps each id at most once in shareIds, because updateUi may report a
        // device that is already listed.
        if (!shareIds.contains(stationBean.getStationId())) {
            shareIds.add(stationBean.getStationId());
        }
        refreshStationList();
        hideAccessCode();
        mTopSaveTv.setEnabled(true);
    }
}
