/*
 * Screen for inviting a user to a house. It reads the house and station list from the launching
 * intent, removes IPC entries, shows the rest in a ShareStationAdapter, and collects an email and
 * a nickname. Selection changes come back through updateUi, which copies the adapter's selected
 * station ids into shareStationIds and rechecks whether the invite button is enabled. Clicking
 * invite checks the nickname length and, when a base station is selected, the access code, then
 * builds an InviteUserInfo for the presenter. Results return through the HouseUserView callbacks,
 * which show dialogs, inline field errors or a toast, or open UserEditActivity.
 */
package com.evvera.iot.module.setting.user.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.item.UserShareItem;
import com.evvera.iot.bean.request.InviteUserInfo;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.dialog.ChangeCodeDialog;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.evvera.iot.view.ClearInputView;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.security.listener.DialogActionListener;
import app.ui.adapter.ShareStationAdapter;
import app.callback.OnSelectListener;
import app.account.DeviceTypes;
import app.account2.InviteUserPresenterContract;
import app.account2.HouseUserView;
import app.account2.InviteUserPresenter;
import app.util.CheckUtils;
import app.util.ToastUtils;

import listener.DeviceInfoSubscriber;
import listener.DiscardRightClickListener;
import listener.LightAutoSettingsPresenter;
import listener.LightGroupPresenter;
import listener.NumberUtil;
import listener.ReportParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 邀请用户
 */
@SuppressLint({"NonConstantResourceId"})
public class UserInviteActivity extends BaseActivity<InviteUserPresenterContract> implements HouseUserView, OnSelectListener {

    // Base flag for the focus listeners: the email field's LightAutoSettingsPresenter gets 0 and
    // the nickname field's gets 1, the only argument that differs between the two instances.
    public static final int DEFAULT_FLAG = 0;

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.email_tip_tv)
    public TextView mEmailTipTv;
    @BindView(R.id.nickname_tip_tv)
    public TextView mNicknameTipTv;
    @BindView(R.id.invite_tv)
    public TextView mInviteTv;
    @BindView(R.id.listView)
    public ListView mListView;

    @BindView(R.id.email_et)
    public EditText mEmailEt;
    @BindView(R.id.nickname_et)
    public EditText mNicknameEt;
    @BindView(R.id.email_clearView)
    public ClearInputView mEmailClearView;
    @BindView(R.id.nickname_clearView)
    public ClearInputView mNicknameClearView;

    @BindView(R.id.email_rl)
    public RelativeLayout mEmailContain;
    @BindView(R.id.nickname_rl)
    public RelativeLayout mNicknameContain;
    @BindView(R.id.access_code_edit_tv)
    public TextView mAccessCodeEditTv;
    @BindView(R.id.select_share)
    public CheckBox mSelectShareCb;

    // Filled from the "station_list" extra with IPC entries removed. The adapter is built on this
    // same list, the invite checks scan its select flags, and it is passed on to UserEditActivity.
    public List<BaseStationBean> stationList;

    /**
     * 当前选择的基站 id列表
     */
    public final ArrayList<String> shareStationIds = new ArrayList<>();

    // Read from the "house_bean" extra. Both the invite request and the UserEditActivity intent
    // call getHouseId() on it.
    public HouseBean house;

    public ShareStationAdapter adapter;

    /**
     * access code 处理
     */
    public String accessCode;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_user_invite;
    }

    @Override
    public InviteUserPresenterContract setPresenter() {
        // The presenter is given this activity, which implements HouseUserView.
        return new InviteUserPresenter(this);
    }

    @Override
    public View[] filterViewByViews() {
        return new View[]{mEmailClearView, mNicknameClearView};
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.email_et, R.id.nickname_et};
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.title_user_invite));

        // The access-code edit entry starts hidden, but its click branch is still handled in
        // onViewClicked.
        mAccessCodeEditTv.setVisibility(View.GONE);
        accessCode = "000000";

        if (getIntent() != null) {
            house = (HouseBean) getIntent().getSerializableExtra("house_bean");
            stationList = (List<BaseStationBean>) getIntent().getSerializableExtra("station_list");
            // A missing extra becomes an empty list, so the adapter and the loops over stationList
            // never see null.
            if (stationList == null) {
                stationList = new ArrayList<>();
            }
            if (stationList.size() > 0) {
                // 先将 list 里面的 IPC 都删除！
                Iterator<BaseStationBean> iterator = stationList.iterator();
                // Removal goes through the iterator because removing from the list inside a
                // for-each loop would throw ConcurrentModificationException.
                while (iterator.hasNext()) {
                    BaseStationBean item = iterator.next();
                    if (DeviceTypes.isDeviceIpc(item.getCategory())) {
                        iterator.remove();
                    }
                }
                // Only the first station already marked selected is put into shareStationIds; the
                // break stops after one match.
                for (BaseStationBean bean : stationList) {
                    if (bean.isSelect()) {
                        shareStationIds.add(bean.getStationId());
                        break;
                    }
                }
            }
        }
        // This runs after the IPC filtering, so the adapter is first built on the filtered list.
        // On this first call adapter is null, so it is created rather than notified.
        refreshStationList();

        //文本和图片的初始值
        mEmailTipTv.setVisibility(View.GONE);
        mEmailContain.setBackgroundResource(R.drawable.bg_et_input_normal);
        mNicknameTipTv.setVisibility(View.GONE);
        mNicknameContain.setBackgroundResource(R.drawable.bg_et_input_normal);
        //邮箱输入框监听
        mEmailEt.addTextChangedListener(new LightGroupPresenter(this));
        //nickName 的输入监听
        mNicknameEt.addTextChangedListener(new NumberUtil(this));
        //邮箱输入框焦点监听
        mEmailEt.setOnFocusChangeListener(new LightAutoSettingsPresenter(this, DEFAULT_FLAG));
        //nickName 输入框的焦点监听事件
        mNicknameEt.setOnFocusChangeListener(new LightAutoSettingsPresenter(this, DEFAULT_FLAG + 1));
    }

    // All six bound click views land here and are told apart by view id. The ButterKnife listener
    // already debounces, and the isFastClick gate below is a second filter.
    @OnClick({R.id.close_view, R.id.email_clearView, R.id.nickname_clearView,
            R.id.invite_tv, R.id.share_contain_rl, R.id.access_code_edit_tv})
    public void onViewClicked(View view) {

        // The click is handled only when CheckUtils.isFastClick() returns true; otherwise it is
        // dropped silently.
        if (!CheckUtils.isFastClick()) {
            return;
        }

        int i = view.getId();
        if (i == R.id.close_view) {
            finish();
        } else if (i == R.id.email_clearView) {
            mEmailEt.setText("");
        } else if (i == R.id.nickname_clearView) {
            mNicknameEt.setText("");
        } else if (i == R.id.invite_tv) {
            //nickName 最大长度30
            if (mNicknameEt.getText().toString().trim().length() > 30) {
                // Length is measured after trim, so 31 visible characters fail while 30 characters
                // with surrounding spaces pass. This branch only shows the tip and the error
                // background and sends nothing.
                String tip_content_limit = getString(R.string.tip_content_limit);
                mNicknameTipTv.setText(tip_content_limit);
                mNicknameTipTv.setVisibility(View.VISIBLE);
                mNicknameContain.setBackgroundResource(R.drawable.bg_et_input_error);

            } else {
                // 判断有无选择基站
                boolean hasBaseStation = false;
                // Unlike updateInviteButton, this scan counts a selected station only if its
                // category is a base station. The result decides both the access-code check and
                // whether kpdCode is set.
                for (BaseStationBean bean : stationList) {
                    if (bean.isSelect()) {
                        if (DeviceTypes.isBaseStation(bean.getCategory())) {
                            hasBaseStation = true;
                            break;
                        }
                    }
                }
                if (hasBaseStation) {
                    // With a selected base station and an empty access code, the dialog opens with
                    // a null bean and the invite is abandoned, so the user must press invite
                    // again.
                    if (CheckUtils.isEmpty(accessCode)) {
                        showAccessCodeDialog(null);
                        return;
                    }
                }

                if (presenter != null) {
                    InviteUserInfo info = new InviteUserInfo();
                    info.setHouseId(house.getHouseId());
                    info.setNickName(mNicknameEt.getText().toString().trim());
                    info.setUserEmail(mEmailEt.getText().toString().trim());
                    info.setShareIds(shareStationIds);
                    // Auto share is sent as the string "1" when the checkbox is ticked and "0"
                    // otherwise.
                    info.setAutoShare(mSelectShareCb.isChecked() ? "1" : "0");
                    // The kpd code is attached only when a base station is selected, so invites
                    // that share other devices carry no code.
                    if (hasBaseStation) {
                        info.setKpdCode(accessCode);
                    }
                    presenter.inviteUser(info);
                }
            }

        } else if (i == R.id.share_contain_rl) {
            // Tapping the whole row toggles the checkbox. Its state is read only when the invite
            // request is built.
            mSelectShareCb.setChecked(!mSelectShareCb.isChecked());
        } else if (i == R.id.access_code_edit_tv) {
            // 点击编辑
            String currentCode = null;
            if (accessCode != null) {
                currentCode = accessCode;
            }
            // The dialog is prefilled with the current code as both code and confirmation. Its
            // right click and description click each get their own DeviceInfoSubscriber holding
            // this activity and the dialog.
            ChangeCodeDialog dialog = new ChangeCodeDialog(activity);
            dialog.title(getString(R.string.title_create_access_code))
                    .setRightText(getString(R.string.text_confirm))
                    .setCode(currentCode)
                    .setConfirmCode(currentCode)
                    .setOnRightClickListener(new DeviceInfoSubscriber(this, dialog))
                    .setOnDescriptionClickListener(new DeviceInfoSubscriber(this, dialog))
                    .show();
        }
    }

    @Override
    public void onQueryHouseUserFailure(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onQueryHouseUserSuccess(UserShareItem item, List<UserShareItem> mHouseUserList) {
        //查询请求邮箱是否重复
        for (int i = 0; i < mHouseUserList.size(); i++) {
            // Each house user's email is compared with the value a_2.g returns for mEmailEt. The
            // first match opens UserEditActivity for that user and ends the loop; with no match
            // nothing happens.
            String email = mHouseUserList.get(i).getUserEmail();
            if (TextUtils.equals(com.google.android.gms.internal.measurement.a_2.g(mEmailEt), email)) {
                //命中邮箱在user里面存在,跳转到编辑页面
                Intent intent = new Intent(activity, UserEditActivity.class);
                intent.putExtra("house_id", house.getHouseId());
                intent.putExtra("user_share_item", mHouseUserList.get(i));
                // The list is cast to Serializable for the extra, so a List implementation that is
                // not Serializable would throw ClassCastException here.
                intent.putExtra("station_list", (Serializable) stationList);
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    public void onInviteUserSuccess(UserShareItem item) {
        // The success dialog cannot be dismissed by back press or by an outside touch. Its confirm
        // button, handled by DialogActionListener with the invited item and 4, is the only way
        // out.
        new TipDialog(activity)
                .setTipText(getString(R.string.tip_user_invite))
                .setTipIconRes(R.drawable.tip_user_invite)
                .setOnConfirmClickListener(new DialogActionListener(this, item, 4))
                .setBackPressed(false)
                .setOnTouchOutCancel(false)
                .show();
    }

    @Override
    public void onInviteUserFailure(String code, String msg) {
        // Each recognised code gets its own handling: two open dialogs, two mark the email or
        // nickname field with an inline error, and any other code shows the server message as a
        // long toast.
        if ("10600110".equals(code)) {
            new TipDialog(activity)
                    .setTipText(getString(R.string.tip_access_code_already))
                    .setOnConfirmClickListener(new DiscardRightClickListener(this))
                    .setBackPressed(false)
                    .show();

        } else if ("10000030".equals(code)) {
            String tip = getString(R.string.tip_email_format_error);
            // The error is shown the same way as the nickname-length error: tip text made visible
            // and the container switched to the error background.
            mEmailTipTv.setText(tip);
            mEmailTipTv.setVisibility(View.VISIBLE);
            mEmailContain.setBackgroundResource(R.drawable.bg_et_input_error);

        } else if ("10600111".equals(code))
            new TipNoIconDialog2(activity)
                    .setLeftText(getString(R.string.text_cancel))
                    .setRightText(getString(R.string.text_go_to_edit))
                    .setTipText(getString(R.string.text_invite_user_exists))
                    .setBackPressed(false)
                    .setOnTouchOutCancel(false)
                    .setOnRightClickListener(new DiscardRightClickListener(this))
                    .show();
        else if ("10600109".equals(code)) {
            // 昵称重复
            String nickname_exists_tip = getString(R.string.tip_nickname_exists);
            mNicknameTipTv.setText(nickname_exists_tip);
            mNicknameTipTv.setVisibility(View.VISIBLE);
            mNicknameContain.setBackgroundResource(R.drawable.bg_et_input_error);

        } else
            ToastUtils.showLongToast(msg);
    }


    // bean is only forwarded to the two ReportParser listeners; the invite click passes null.
    public final void showAccessCodeDialog(final BaseStationBean bean) {
        ChangeCodeDialog dialog = new ChangeCodeDialog(activity);
        dialog.title(getString(R.string.title_create_access_code))
                .setRightText(getString(R.string.text_confirm))
                .setOnRightClickListener(new ReportParser(this, dialog, bean))
                .setOnDescriptionClickListener(new ReportParser(this, dialog, bean))
                .show();
    }

    /**
     * 更新 邀请按钮的 enable状态
     */
    public final void updateInviteButton() {

        // 校验邮箱地址
        if (!CheckUtils.isEmailFormat(mEmailEt)) {
            // Checks run in order, and the first failure disables the button and returns. The
            // button is enabled only when the email format is valid, the nickname is not empty,
            // some station is selected and shareStationIds is not empty.
            mInviteTv.setEnabled(false);
            return;
        }
        if (CheckUtils.isEmpty(mNicknameEt)) {
            mInviteTv.setEnabled(false);
            return;
        }

        //校验是否有选中的设备，如果没有不能邀请用户
        boolean hasBaseStation = false;
        // Any selected entry counts here, whatever its category.
        for (BaseStationBean bean : stationList) {
            if (bean.isSelect()) {
                hasBaseStation = true;
                break;
            }
        }
        if (!hasBaseStation) {
            mInviteTv.setEnabled(false);
            return;
        }

        // 校验基站id列表
        if (shareStationIds.size() == 0) {
            // A selection flag alone is not enough: shareStationIds, refreshed from the adapter in
            // updateUi, must also hold at least one id.
            mInviteTv.setEnabled(false);
            return;
        }
        mInviteTv.setEnabled(true);
    }

    public final void refreshStationList() {
        // The adapter is created once, on the first call, and keeps the stationList reference.
        // Later calls only notify it, so changes must be made to that same list.
        if (adapter == null) {
            adapter = new ShareStationAdapter(activity, stationList, this);
            mListView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public final void updateClearIcon(boolean hasfocus, EditText mEditText, ClearInputView mClearView) {
        // 有焦点且有内容时才显示清除按钮
        if (hasfocus) {
            // The clear icon shows only while the field has focus and holds text; losing focus
            // always hides it.
            if (CheckUtils.isEmpty(mEditText)) {
                mClearView.setVisibility(View.GONE);
            } else {
                mClearView.setVisibility(View.VISIBLE);
            }
        } else {
            mClearView.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateUi() {
        // 同步选中的基站 id 并刷新邀请按钮状态
        shareStationIds.clear();
        // The final list is cleared and refilled in place, so the field keeps the same instance.
        // adapter must already exist, which the refreshStationList call in init ensures.
        shareStationIds.addAll(adapter.getBaseStationSelectDeviceStationId());
        updateInviteButton();
    }


}
