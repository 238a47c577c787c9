/*
 * Shows the signed-in account as the camera's owner, lists the other users the camera is shared
 * with, and opens the share-invite screen. init fills the owner section from AccountManager and
 * binds the shared-users list. Each onResume asks the presenter for the users of the device in
 * ipcSn. The presenter answers through queryUserSuccess or queryUserFailure, and queryUserSuccess
 * refills users and pushes it to the list through updateList. The users list is read both by the
 * adapter and by the invite-limit check.
 */
package com.evvera.iot.module.ipc.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.ipc.callback.ListItemClickListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.result.QueryIpcUserResult;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.ui.adapter.IpcShareUserAdapter;

import app.ipcservice.IpcUserView;
import app.ipcservice.IpcUserPresenter;
import app.ipcservice.IpcUserPresenterImpl;

import app.account.AccountManager;

import java.util.ArrayList;
import java.util.List;

import app.util.CheckUtils;
import app.util.PreferenceStore;
import app.util.ToastUtils;

/**
 * IPC 设备共享者管理界面
 */
@SuppressLint("SetTextI18n, NonConstantResourceId")
public class IpcUserManageActivity extends BaseActivity<IpcUserPresenter> implements IpcUserView {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.shared_users_des_tv)
    public TextView mSharedUserDesTv;
    @BindView(R.id.shared_lv)
    public ListView mListView;
    @BindView(R.id.owner_nickname_tv)
    public TextView mOwnerNicknameTv;
    @BindView(R.id.owner_email_tv)
    public TextView mOwnerEmailTv;
    @BindView(R.id.owner_des_tv)
    public TextView mOwnerDesTv;
    @BindView(R.id.owner_photo_iv)
    public ImageView mOwnerPhotoIv;

    /**
     * Serial number from the "ipc_sn" extra; it is sent with every presenter query and passed on
     * to the share screen.
     */
    public String ipcSn;
    /**
     * This same instance is handed to the adapter on first bind and is only cleared and refilled
     * in place, so the adapter and the invite-limit check always read the same data.
     */
    public final ArrayList<QueryIpcUserResult> users = new ArrayList<>();
    public IpcShareUserAdapter adapter;

    @Override
    public IpcUserPresenter setPresenter() {
        // The presenter reports back to this activity through the IpcUserView callbacks below.
        return new IpcUserPresenterImpl(IpcUserManageActivity.this, this);
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.title_user_management));

        if (getIntent() == null) finish();
        ipcSn = getIntent().getStringExtra("ipc_sn");

        //Owner
        Bitmap photo = AccountManager.getInstance().getAccountInfo().getAvatarBitmap();
        if (null != photo) mOwnerPhotoIv.setImageBitmap(photo);
        mOwnerDesTv.setText(getString(R.string.des_owner));
        String nickname = AccountManager.getInstance().getAccountInfo().getNickname();
        // Falls back to the stored "nickname" preference, and to the literal "Nick name" when that
        // preference is also missing.
        if (TextUtils.isEmpty(nickname))
            nickname = PreferenceStore.getInstance().getString("nickname", "Nick name");
        mOwnerNicknameTv.setText(nickname);
        mOwnerEmailTv.setText(AccountManager.getInstance().getAccountInfo().getUserLoginIdOriginal());

        //Share users
        mSharedUserDesTv.setText(getString(R.string.des_shared_users));
        // Binds the list over users, which is refilled later by queryUserSuccess.
        updateList();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ipc_user_manage;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-queries on every resume, so users added on the share screen appear when the user
        // comes back here; nothing is queried while presenter is null.
        if (null != presenter) presenter.onQueryUserInfo(ipcSn);
    }

    @OnClick({R.id.close_view, R.id.invite_share_tv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.close_view) {
            finish();
        } else if (id == R.id.invite_share_tv) {
            // Caps sharing at five users: with 5 entries the toast is shown and the share screen
            // stays closed, while with 4 it opens.
            if (!CheckUtils.isEmpty(users) && users.size() >= 5) {
                //shared too much
                ToastUtils.showShortToast(getString(R.string.text_camera_share_max));
                return;
            }
            Intent intent = new Intent(activity, IpcSettingShareActivity.class);
            intent.putExtra("ipc_sn", ipcSn);
            startActivity(intent);
        }
    }

    public final void updateList() {
        // The first call creates the adapter and item click listener; later calls only hand the
        // same list back through setDatas.
        if (null == adapter) {
            adapter = new IpcShareUserAdapter(activity, users);
            mListView.setAdapter(adapter);
            mListView.setOnItemClickListener(new ListItemClickListener(this, 0));
        } else {
            adapter.setDatas(users);
        }
    }

    @Override
    public void queryUserSuccess(List<QueryIpcUserResult> items) {
        users.clear();
        for (int i = 0; i < items.size(); i++) {
            QueryIpcUserResult item = items.get(i);
            // Drops the owner entry, since the owner is shown in its own section; the match is
            // case-sensitive, and an item with a null level is kept.
            if (!TextUtils.equals("Owner", item.getUserLevel()))
                users.add(item);
        }
        updateList();
    }

    @Override
    public void queryUserFailure(String error) {
        // The error text is shown as received, and users keeps its previous contents.
        ToastUtils.showShortToast(error);
    }


    public static final int initialZero = 0x00;

}
