/*
 * Shows one keypad code picked from a list passed in the intent, and lets the user reveal it,
 * rename it, change it or delete it. init reads the device ids, the list and the position, then
 * selects the current entry; it finishes at once if the list or position is missing. Presenter
 * callbacks and the ChangeKeyPadCodeEvent subscription update that entry in place and set
 * isModify. Owner codes cannot be renamed or deleted. Closing returns the whole list with result
 * code 91 only when something changed, while a successful delete posts KeyPadSuccessEvent and
 * finishes instead.
 */
package com.evvera.iot.module.setting.device.content;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.ChangeKeyPadCodeEvent;
import com.evvera.iot.bean.event.KeyPadSuccessEvent;
import com.evvera.iot.bean.request.CreateKeypadCodeInfo;
import com.evvera.iot.bean.result.QueryKeypadCodeResult;
import com.evvera.iot.dialog.ContentDialog;
import com.evvera.iot.dialog.TipDialog2;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.device.KeypadCodePresenter;
import app.device.KeypadCodePresenterImpl;
import app.device.KeypadCodeView;
import app.device.listener.KeypadCodeClickListener;
import app.log.AppLog;
import app.util.CheckUtils;
import app.util.ToastUtils;
import app.activation.DialogClickListener;

public class KeypadCodeInfoActivity extends BaseActivity<KeypadCodePresenter> implements KeypadCodeView {
  public static final int DEFAULT_INT = 0;

  @BindView(R.id.top_title_tv)
  public TextView mTopTitleTv;
  @BindView(R.id.code_name_tv)
  public TextView mCodeNameTv;
  @BindView(R.id.code_name_rl)
  public RelativeLayout mCodeNameContain;
  @BindView(R.id.tvPwd)
  public TextView tvPwd;
  @BindView(R.id.delete_tv)
  public TextView delete_tv;
  @BindView(R.id.pwd_value_hit)
  public ImageView pwd_value_hit;

  /**
   * Starts true, but init flips it once through togglePasswordVisibility, so the code first
   * appears with the false branch applied.
   */
  public boolean isHiddenPassword = true;

  public String deviceSn; //设备序列号
  public String deviceId; //keypad的设备id
  public ContentDialog contentDialog;//重命名的Dialog

  /**
   * Set by every successful code change, rename or delete; onCloseClick reads it to decide whether
   * to return a result.
   */
  public boolean isModify = false; //keypad是否被修改
  public List<QueryKeypadCodeResult.ReDataBean> mKeypadCodeInfoList; //全部的密码keypads
  /**
   * Same object as the list entry at mCurrentPosition, so changes made through it also appear in
   * the list that onCloseClick sends back.
   */
  public QueryKeypadCodeResult.ReDataBean mCurrentKeypadCodeInfo; //当前密码内容

  //当前条目
  public int mCurrentPosition;
  public String mDeviceUserLevel; //权限
  public String houseId;

  @Override
  public final int getLayoutId() {
    return R.layout.activity_keypad_code_info;
  }

  @Override
  public KeypadCodePresenter setPresenter() {
    return new KeypadCodePresenterImpl(this);
  }

  @Override
  public final void init() {
    StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.white));
    mTopTitleTv.setText(getString(R.string.title_code_info));
    setLoadingBackPressed(false);

    if (getIntent() != null) {
      // Registered here and unregistered in onDestroy; without it onChangeKeyPadCodeEvent is never
      // delivered.
      EventBus.getDefault().register(this);
      deviceSn = getIntent().getStringExtra("device_sn");
      deviceId = getIntent().getStringExtra("device_id");

      //传递的位置和列表
      mCurrentPosition = getIntent().getIntExtra("position", -1);
      mKeypadCodeInfoList = (List<QueryKeypadCodeResult.ReDataBean>) getIntent().getSerializableExtra("key_key_pad_pwd_list");

      // Example: position 2 in a list of five selects the third entry; position -1, or a list
      // CheckUtils reports as empty, finishes the activity.
      if (!CheckUtils.isEmpty(mKeypadCodeInfoList) && mCurrentPosition >= 0) {
        mCurrentKeypadCodeInfo = mKeypadCodeInfoList.get(mCurrentPosition);
        mDeviceUserLevel = mCurrentKeypadCodeInfo.getUserLevel();
        // house_id is read only on this branch and is later forwarded to the code update screen.
        houseId = getIntent().getStringExtra("house_id");

        mCodeNameTv.setText(mKeypadCodeInfoList.get(mCurrentPosition).getNickName());
        tvPwd.setText(mCurrentKeypadCodeInfo.getKpdCode());

        togglePasswordVisibility();

        //如果是Owner的编码  则不可以重命名和删除
        if ("Owner".equals(mDeviceUserLevel)) {
          mCodeNameContain.setOnClickListener(new DialogClickListener(this, 25));
          delete_tv.setVisibility(View.GONE);
          return;
        }

        delete_tv.setVisibility(View.VISIBLE);
      } else {
        finish();
      }
    }
  }

  @Override
  public void onChangeCodeFailure(String error) {
    androidx.fragment.app.c_2.t(R.string.sever_connection_error);
  }

  @Override
  public void onChangeCodeSuccess(CreateKeypadCodeInfo keypadCodeInfo) {
    isModify = true;
    mCurrentKeypadCodeInfo.setKpdCode(keypadCodeInfo.getKpdCode());
    tvPwd.setText(mCurrentKeypadCodeInfo.getKpdCode());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onChangeKeyPadCodeEvent(ChangeKeyPadCodeEvent event) {
    isModify = true;
    mCurrentKeypadCodeInfo.setKpdCode(event.getCreateKeypadCodeInfo().getNewCode());
    tvPwd.setText(mCurrentKeypadCodeInfo.getKpdCode());
    AppLog.i("收到修改名称的消息..");
  }

  @Override
  public void onChangeNameFailure(String error) {
    // One specific error code maps to the "name already exists" toast; any other error gets the
    // generic save-failed message.
    if (error.equals("10500408")) {
      ToastUtils.showShortToast(getString(R.string.text_code_name_exist));
    } else {
      androidx.fragment.app.c_2.t(R.string.tip_saved_failed);
    }
  }

  @Override
  public void onChangeNameSuccess(CreateKeypadCodeInfo keypadCodeInfo) {
    isModify = true;
    mCurrentKeypadCodeInfo.setNickName(keypadCodeInfo.getNickName());
    mCodeNameTv.setText(keypadCodeInfo.getNickName());
    // contentDialog stays null if the rename dialog was never opened, so it is only dismissed when
    // it exists.
    if (null != contentDialog){
      contentDialog.dismiss();
    }
    ToastUtils.showShortToast(getString(R.string.text_smart_door_state_start_success));
  }

  public void onCloseClick() {
    // Without a change the activity finishes with no result set; with one, the caller receives
    // code 91 and the full list under keypad_info.
    if (isModify) {
      Intent intent = new Intent();
      intent.putExtra("keypad_info", (Serializable) mKeypadCodeInfoList);
      setResult(91, intent);
    }
    finish();
  }

  @Override
  public void onDelCodeFailure(String error) {
    androidx.fragment.app.c_2.t(R.string.toast_code_delete_fail);
  }

  @Override
  public void onDelCodeSuccess() {
    // isModify is set but no result is returned; the delete is announced through
    // KeyPadSuccessEvent before finishing.
    isModify = true;

    EventBus.getDefault().post(new KeyPadSuccessEvent());

    finish();
  }


  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Pairs with the registration in init, which only happens when an intent is present.
    EventBus.getDefault().unregister(this);
  }

  @OnClick({R.id.close_view, R.id.code_name_rl, R.id.delete_tv, R.id.pwd_value_hit,R.id.rlupdatePwd})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.close_view:
        onCloseClick();
        break;

      case R.id.code_name_rl:
        showRenameDialog();
        break;

      case R.id.pwd_value_hit:
        togglePasswordVisibility();
        break;

      case R.id.rlupdatePwd:
        // Opens the create-code screen in update mode with the same house, device, name, level,
        // position and list, and leaves this screen open underneath.
        Intent intent = new Intent(this, KeypadCreateCodeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("house_id", houseId);
        bundle.putString("device_sn", deviceSn);
        bundle.putString("device_id", deviceId);
        bundle.putString("key_key_pad_pwd_name", mCurrentKeypadCodeInfo.getNickName());
        bundle.putString("key_key_pad_business_type", "key_key_pad_business_type_update");
        bundle.putString("key_key_pad_pwd_type", mDeviceUserLevel);
        bundle.putInt("position", mCurrentPosition);
        bundle.putSerializable("key_key_pad_pwd_list", (Serializable) mKeypadCodeInfoList);
        intent.putExtras(bundle);
        startActivity(intent);
        break;

      case R.id.delete_tv:
        // Continues only when CheckUtils.isFastClick returns true; a non-Owner then gets a confirm
        // dialog whose confirm button is handled by KeypadCodeClickListener.
        if (CheckUtils.isFastClick()) {
          if (!mDeviceUserLevel.equals("Owner")) {
            new TipDialog2(
                    activity).setTipText(getString(R.string.text_code_delete))
                    .setTipIconRes(R.drawable.icon_warning)
                    .setRightText(getString(R.string.text_confirm))
                    .setOnRightClickListener(new KeypadCodeClickListener(this))
                    .show();
          }
        }
        break;

      default:
        break;
    }
  }

  public final void showRenameDialog() {
    // Checks the entry's own user level rather than mDeviceUserLevel; both hold the same value
    // because init copies it from this entry.
    if ("Owner".equals(mCurrentKeypadCodeInfo.getUserLevel())) { //Owner不做处理
      return;
    }
    // Prefills the current name, routes the save button to KeypadCodeClickListener, and disables
    // back press for the dialog; onChangeNameSuccess later dismisses it.
    contentDialog = new ContentDialog(activity);
    ((ContentDialog) contentDialog.title(getString(R.string.title_code_change)))
            .setRightText(getString(R.string.text_save))
            .setContentHintText(getString(R.string.text_code_name_inputbox))
            .setContentText(mKeypadCodeInfoList.get(mCurrentPosition).getNickName())
            .setOnRightClickListener(new KeypadCodeClickListener(this))
            .setBackPressed(false)
            .show();
  }

  @Override
  public void onBackPressed() {
    // Back goes through onCloseClick, so the result is set the same way as when the close view is
    // tapped.
    onCloseClick();
  }

  /**
   * 改变文本输入框的输入类型
   */
  public final void togglePasswordVisibility() {
    // 切换状态
    isHiddenPassword = !isHiddenPassword;
    // When true, tvPwd gets a plain number input type; when false, the number password variation
    // is added.
    if (isHiddenPassword) {
      // 明文显示
      tvPwd.setInputType(InputType.TYPE_CLASS_NUMBER);
    } else {
      // 隐藏密码
      tvPwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }
  }
}
