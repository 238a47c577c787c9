/*
 * Shows the owner and shared users of one house and lets them be invited, edited or removed. init
 * reads an earlier query result, the house and its station list from the launching intent. It
 * splits that result into the owner and a shared list and renders both. onIdle then asks the
 * presenter to query the house users again, and the answer arrives through
 * onQueryHouseUserSuccess. Replies from the invite and edit screens are merged into sharedUsers by
 * matching email, and each kind of reply sets one of the added, deleted or modified flags. On
 * close or back, those flags pick the result code, and buildResultIntent returns the owner plus
 * the shared users to the caller.
 */
package com.evvera.iot.module.setting.user.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ipc.callback.ListItemClickListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.item.UserShareItem;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.QueryHouseUserResult;
import com.evvera.iot.dialog.TipDialog;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.ui.adapter.UserShareAdapter;

import app.account.AccountManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.account2.HouseUserPresenter;
import app.account2.HouseUserQueryPresenter;
import app.account2.HouseUserQueryView;

import app.log.AppLog;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

/**
 * 用户管理
 *
 */
@SuppressLint("SetTextI18n, NonConstantResourceId")
public class UserManageActivity extends BaseActivity<HouseUserQueryPresenter> implements HouseUserQueryView {
    /**
     * Created by the first refreshAdapter call and reused afterwards, so the item click listener
     * is attached only once.
     */
    public UserShareAdapter adapter;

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
     * Filled only from the launching intent in init, where it seeds the screen before the
     * presenter's query returns.
     */
    public QueryHouseUserResult userResult;

    /**
     * 拥有者
     */
    public UserShareItem owner;

    /**
     * 分享用户列表
     */
    public List<UserShareItem> sharedUsers;

    /**
     * 当前房屋
     */
    public HouseBean house;

    /**
     * 房屋中的基站列表
     */
    public List<BaseStationBean> stations;

    /**
     * Set when the edit screen returns 91. onCloseClick checks added, then deleted, then modified,
     * so these three flags together choose a single result code.
     */
    public boolean modified;
    public boolean added;
    public boolean deleted;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_user_manage;
    }

    /**
     * init found no house in the intent, and the query needs its id, so the screen closes at once.
     * Otherwise the user list is refreshed through the presenter.
     */
    @Override
    public final void onIdle() {
        if(house == null) {
            finish();
            return;
        }
        if (presenter != null) {
            presenter.queryHouseUser(house.getHouseId());
        }
    }

    @Override
    public HouseUserQueryPresenter setPresenter() {
        return new HouseUserPresenter(this);
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.title_user_management));
        mSharedUserDesTv.setVisibility(View.VISIBLE);
        // Stays hidden until updateListVisibility sees at least one shared user.
        mListView.setVisibility(View.GONE); // 默认隐藏列表

        // The owner photo is the current account's avatar, not one taken from the house data. With
        // no bitmap, the layout's own image stays.
        Bitmap bitmap = AccountManager.getInstance().getAccountInfo().getAvatarBitmap();
        if (bitmap != null) {
            mOwnerPhotoIv.setImageBitmap(bitmap);
        }

        if (getIntent() != null) {
            // These keys must match what the caller puts in. A missing extra leaves its field
            // null, and a null house makes onIdle close the screen.
            userResult = (QueryHouseUserResult) getIntent().getSerializableExtra("house_user_result");
            house = (HouseBean) getIntent().getSerializableExtra("house_bean");
            stations = (List<BaseStationBean>) getIntent().getSerializableExtra("station_list");
        }

        if (house != null) {
            mOwnerDesTv.setText(ResourceUtils.formatByStringId(R.string.des_owner_in_home, house.getHouseName()));
            mSharedUserDesTv.setText(ResourceUtils.formatByStringId(R.string.des_shared_users_in_home, house.getHouseName()));
        }

        sharedUsers = new ArrayList<>();
        // An entry whose level is exactly "Owner" becomes the owner, and if several match, the
        // last one wins. All other entries go to the shared list. Rendering runs only when the
        // result has entries, so with no result the owner views keep their layout text.
        if (userResult != null && !CheckUtils.isEmpty(userResult.getReData())) {
            for (UserShareItem item: userResult.getReData()) {
                if ("Owner".equals(item.getUserLevel())) {
                    owner = item; // 拥有者
                } else {
                    sharedUsers.add(item);
                }
            }
            onQueryHouseUserSuccess(owner, sharedUsers);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 57 is the invite screen started from onViewClicked. Result 802 with data means a
        // user was invited.
        if (requestCode == 57) { // 邀请用户结果
            if (resultCode == 802 && data != null) {
                added = true;
                UserShareItem userShareItem = (UserShareItem) data.getSerializableExtra("user_share_item");
                if (sharedUsers == null) {
                    sharedUsers = new ArrayList<>();
                }
                // 判断已中是否存在相同邮箱，如果存在则更新
                boolean isAdded = true;
                // Matching by email means re-inviting an address already in the list updates that
                // entry in place. Nickname, code, share list, accept state and auto-share are
                // copied onto the old item, and the list size stays the same.
                for (UserShareItem item: sharedUsers) {
                    if (TextUtils.equals(item.getUserEmail(), userShareItem.getUserEmail())) {
                        isAdded = false;
                        item.setNickName(userShareItem.getNickName());
                        item.setKpdCode(userShareItem.getKpdCode());
                        item.setShareList(userShareItem.getShareList());
                        item.setIsAccept(userShareItem.getIsAccept());
                        item.setAutoShare(userShareItem.getAutoShare());
                        break;
                    }
                }

                if (isAdded) {
                    sharedUsers.add(userShareItem);
                }
                // Visibility is updated before the adapter, so a first invite makes the hidden
                // list appear.
                updateListVisibility();
                refreshAdapter();
            } else {
                AppLog.d("onUserInviteResult return..");
            }
        } else if (requestCode == 58) { // 修改用户, 或删除用户
            // Result 91 with an item is an edit. Only nickname, code and share list are copied
            // onto the entry with the same email, and the size does not change.
            if (resultCode == 91 && data != null) {
                UserShareItem item = (UserShareItem) data.getSerializableExtra("user_share_item");
                if (item != null) {
                    modified = true;
                    AppLog.d("修改分享用户: " + item);
                    for (UserShareItem userShareItem: sharedUsers) {
                        if (userShareItem.getUserEmail().equals(item.getUserEmail())) {
                            userShareItem.setKpdCode(item.getKpdCode());
                            userShareItem.setNickName(item.getNickName());
                            userShareItem.setShareList(item.getShareList());
                            break;
                        }
                    }
                    refreshAdapter();
                }
            } else if (resultCode == 801 && data != null) {
                UserShareItem item = (UserShareItem) data.getSerializableExtra("user_share_item");
                if (item != null) {
                    deleted = true;
                    AppLog.d("删除分享用户: " + item);
                    int position = -1;
                    for (int i = 0; i < sharedUsers.size(); i++) {
                        if (sharedUsers.get(i).getUserEmail().equals(item.getUserEmail())) {
                            position = i;
                            break;
                        }
                    }
                    if (position >= 0) {
                        sharedUsers.remove(position);
                    }
                    updateListVisibility();
                    refreshAdapter();
                }
            }
        }
    }

    /**
     * 关闭用户管理
     */
    public final void onCloseClick() {
        // With several kinds of change only one code is sent: 802 before 801, and 801 before 91.
        // With no change no result is set, so the caller gets Android's default canceled result.
        if (added) {
            setResult(802, buildResultIntent());
        } else if (deleted) {
            setResult(801, buildResultIntent());
        } else if (modified) {
            setResult(91, buildResultIntent());
        }
        finish();
    }

    @Override
    public void onQueryHouseUserSuccess(UserShareItem owner, List<UserShareItem> sharedUsers) {
        // Both fields now point at the presenter's objects, so later merges from child screens act
        // on this list. A null owner leaves the owner text unchanged and keeps the invite button
        // doing nothing.
        this.sharedUsers = sharedUsers;
        this.owner = owner;
        if (owner != null) {
            mOwnerNicknameTv.setText(owner.getNickName());
            mOwnerEmailTv.setText(this.owner.getUserEmail());
        }
        updateListVisibility();
        refreshAdapter();
    }

    @OnClick({R.id.close_view, R.id.invite_user_tv})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.close_view) {
            onCloseClick();
        } else if (viewId == R.id.invite_user_tv) {
            // The owner must be known because it is passed on to the invite screen.
            if (owner == null) {
                return;
            }
            // 判断分享用户数是否已达上限12
            boolean exceeded = !CheckUtils.isEmpty(sharedUsers) && sharedUsers.size() >= 12;
            if (exceeded) {
                new TipDialog(activity).setTipText(getString(R.string.tip_limit_shared_user)).setTipIconRes(R.drawable.tip_limit_exceeded).show();
            } else {
                // 判断当前房屋是否已经添加了基站设备，必须有基站设备才可邀请用户
                if (CheckUtils.isEmpty(stations)) {
                    String content = getString(R.string.tip_please_add_station);
                    new TipDialog(activity).setTipText(content).show();
                } else { // 打开邀请页面
                    Intent intent = new Intent(activity, UserInviteActivity.class);
                    intent.putExtra("house_bean", house);
                    intent.putExtra("user_owner", owner);
                    intent.putExtra("station_list", (Serializable) stations);
                    // Request code 57 sends the reply to the invite branch of onActivityResult.
                    startActivityForResult(intent, 57);
                }
            }
        }
    }

    /**
     * 构建结果意图
     */
    public final Intent buildResultIntent() {
        // The owner goes first, then the shared users, wrapped in a new QueryHouseUserResult. It
        // uses the same "house_user_result" key that init reads, so the caller can pass it back in
        // on the next launch. For example, an owner with 2 shared users gives a list of 3.
        Intent intent = new Intent();
        ArrayList<UserShareItem> list = new ArrayList<>();
        if (owner != null) {
            list.add(owner);
        }
        if (CheckUtils.isNotEmpty(sharedUsers)) {
            list.addAll(sharedUsers);
        }
        QueryHouseUserResult result = new QueryHouseUserResult();
        result.setReData(list);
        intent.putExtra("house_user_result", result);
        return intent;
    }

    /**
     * 刷新适配器
     */
    public final void refreshAdapter() {
        // The first call builds the adapter on the current sharedUsers and sets the item click
        // listener. Later calls hand the list over again through setDatas. Either way,
        // ResourceUtils then resizes the list view.
        if (adapter == null) {
            adapter = new UserShareAdapter(activity, sharedUsers);
            mListView.setAdapter(adapter);
            mListView.setOnItemClickListener(new ListItemClickListener(this, 3));
        } else {
            adapter.setDatas(sharedUsers);
        }
        ResourceUtils.setListViewHeight(activity, 310, mListView);
    }

    /**
     * 刷新列表可视性
     */
    public final void updateListVisibility() {
        // Both a null list and an empty list hide the view.
        if (CheckUtils.isEmpty(sharedUsers)) {
            mListView.setVisibility(View.GONE);
        } else {
            mListView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through onCloseClick, so it sets the same result as the close button.
        onCloseClick();
    }

    @Override
    public void onQueryHouseUserFailure(String error) {
        // Only a toast is shown, and the views keep whatever init rendered.
        ToastUtils.showShortToast(error);
    }

}
