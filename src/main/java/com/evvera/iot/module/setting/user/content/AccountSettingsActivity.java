/*
 * Shows and edits the signed-in account's settings: nickname, login id, region and avatar, plus
 * password change, logout and account deletion. The screen is filled from AccountManager's account
 * info in init. Changes return through the presenter's UserSettingView callbacks, which write that
 * same account info and refresh the labels. Changing the avatar is a chain of activity results:
 * the photo dialog picks camera or gallery, asking for permission first if needed, and the chosen
 * image goes to the cropper, while a bitmap returned under 303 is uploaded directly. Every logout
 * path ends in logoutAndFinish, which passes result 886 back to the caller.
 */
package com.evvera.iot.module.setting.user.content;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import app.account.AccountManager;
import app.account2.UserSettingPresenter;
import app.account2.UserSettingPresenterContract;
import app.account2.UserSettingView;
import app.alarm.callback.DispatchRunnable;
import app.alarm3.AccountDataStore;
import app.alarm3.LogWriter;
import app.house.StoragePaths;
import app.log.AppLog;
import app.mvp.ResultCallback;
import app.net.UserSession;
import app.rtc.signal.MessageUtils;
import app.user.UserRepository;
import app.util.CheckUtils;
import app.util.EventReporter;
import app.util.ImageLoader;
import app.util.PermissionUtils;
import app.util.PreferenceStore;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.dialog.ContentDialog;
import com.evvera.iot.dialog.PhotoSettingsDialog;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.evvera.iot.dialog.TipTitleDialog;
import com.githang.statusbar.StatusBarCompat;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.xsense.security.R;

import java.io.File;

/**
 * 账号设置
 */
@SuppressLint("NonConstantResourceId")
public class AccountSettingsActivity extends BaseActivity<UserSettingPresenterContract> implements UserSettingView {
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;

    @BindView(R.id.nick_name_tv)
    public TextView mNicknameTv;

    @BindView(R.id.account_email_tv)
    public TextView mEmailTv;

    @BindView(R.id.account_region_tv)
    public TextView account_region_tv;

    @BindView(R.id.user_photo_iv)
    public ImageView mUserPhotoIv;

    /**
     * Filled in init; the log lines written when logging out after a password change or an account
     * deletion include it.
     */
    public String userLoginId; //用户登录ID

    /**
     * Last known nickname; the save button in the nickname dialog compares the entered name
     * against it to skip unchanged names.
     */
    public String nickname;

    /**
     * Created on the first avatar tap and reused afterwards, so its item listener is registered
     * only once.
     */
    public PhotoSettingsDialog photoSettingsDialog;

    /**
     * Rebuilt on each nickname tap; the presenter callbacks use the latest instance to close it or
     * to show an error in it.
     */
    public ContentDialog nicknameDialog;

    public final Handler handler = new Handler();

    /**
     * Set by the 303 branch of onActivityResult whether or not the upload then succeeds;
     * onCloseClick reports RESULT_OK when it is non-null.
     */
    public Bitmap pendingBitmap;

    /**
     * Remembers which source the user chose before a permission request, so the 306 branch retries
     * the camera or the gallery to match.
     */
    public boolean useCamera;

    /**
     * Output location handed to the camera in startCamera; the 302 branch crops from it once the
     * capture returns.
     */
    public Uri cameraImageUri;

    @Override
    public UserSettingPresenterContract setPresenter() {
        // Passing this as the view makes the presenter's results arrive in the UserSettingView
        // callbacks below.
        return new UserSettingPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_account_settings;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        dimLoadingBackground();
        setLoadingBackPressed(false);
        mTopTitleTv.setText(getString(R.string.title_account_settings));
        // The nickname field is seeded here so that the nickname dialog can detect an unchanged
        // name.
        nickname = AccountManager.getInstance().getAccountInfo().getNickname();
        mNicknameTv.setText(nickname);
        mEmailTv.setText(AccountManager.getInstance().getAccountInfo().getUserLoginIdOriginal());
        // The region is looked up locally by the original login id, which is the same value shown
        // as the email.
        account_region_tv.setText(UserRepository.getUserRegionLocal(AccountManager.getInstance().getAccountInfo().getUserLoginIdOriginal()));
        try {
            userLoginId = AccountManager.getInstance().getAccountInfo().getUserLoginId();
            // A bitmap cached on the account info by an earlier successful upload is shown
            // directly; otherwise the photo URL is loaded. Any exception in this block is printed
            // and ignored.
            Bitmap avatarBitmap = AccountManager.getInstance().getAccountInfo().getAvatarBitmap();
            if (avatarBitmap != null) {
                mUserPhotoIv.setImageBitmap(avatarBitmap);
            } else {
                ImageLoader.loadUserPhoto(activity, AccountManager.getInstance().getAccountInfo().getPhotoUrl(), mUserPhotoIv);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery pick started by pickImageFromGallery: the chosen image's URI goes to the
        // cropper, and a missing URI or an exception is only logged.
        if (requestCode == 301) {
            if (data != null && data.getData() != null) {
                try {
                    cropImage(data.getData());
                } catch (Exception e) {
                    AppLog.e("获取图片失败: " + e.getMessage());
                }
            } else {
                AppLog.e("获取图片失败~");
            }
        } else if (requestCode == 303) {
            if (data != null) {
                // The bitmap is kept in pendingBitmap before the upload, so closing the screen
                // later reports RESULT_OK to the caller.
                pendingBitmap = data.getParcelableExtra("data");
                uploadUserPhoto(pendingBitmap);
            }
        } else if (requestCode == 203) { // 裁切图片
            // cropImage starts the cropper with start(this); its outcome is unpacked here and
            // ignored unless the user confirmed the crop.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK && result != null) {
                // The crop result goes to a DispatchRunnable, built with the value 26, on a new
                // thread, so that work runs off the main thread.
                new Thread(new DispatchRunnable(this, result, 26)).start();
            }
        } else if (requestCode == 11) { // 修改账号名称
            // 刷新昵称显示
            String accountName = AccountManager.getInstance().getAccountInfo().getNickname();
            // Re-read from the account info rather than the local field, so a name changed on the
            // other screen shows up here.
            mNicknameTv.setText(accountName);
        } else if (requestCode == 302) { // 拍照后返回的
            if (resultCode == RESULT_OK) { // 获取正确的结果
                // cameraImageUri was set in startCamera; if it is null, cropImage returns without
                // doing anything.
                cropImage(cameraImageUri); // 裁剪
            }
        } else if (requestCode == 13) { // 来自修改密码页面
            // Result 886 from the password page triggers the same logout, which in turn returns
            // 886 to this screen's own caller.
            if (resultCode == 886) { // 自动退出登录
                LogWriter.getInstance().addAndSaveLog("用户修改密码 Logout: " + userLoginId);
                logoutAndFinish();
            }
        } else if (requestCode == 306) {  // 申请权限后返回
            // Only the source chosen before the request is retried, and only if its permission is
            // now held; otherwise nothing happens.
            if (useCamera) { // 相机
                if (PermissionUtils.hasPermission(activity, Manifest.permission.CAMERA)) {
                    startCamera();
                }
            } else { // 相册
                // Either storage permission is accepted here at any API level, whereas the photo
                // dialog checks only the one that matches the running version.
                if (PermissionUtils.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        || PermissionUtils.hasPermission(activity, Manifest.permission.READ_MEDIA_IMAGES)) {
                    pickImageFromGallery();
                }
            }
        }
    }

    /**
     * Opens the cropper on the given image with guidelines on, rotation allowed, flipping off, the
     * confirm text on its button and a requested output of 250 by 250 pixels; the result comes
     * back in the 203 branch. A null URI, such as a camera return before cameraImageUri was set,
     * does nothing.
     */
    public final void cropImage(Uri imageUri) {
        if (imageUri == null) {
            return;
        }
        CropImage.activity(imageUri)
                .setCropMenuCropButtonTitle(getString(R.string.text_confirm))
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAllowFlipping(false)
                .setAllowRotation(true)
                .setRequestedSize(250, 250)
                .start(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onChangeNicknameSuccess(String nicknameStr) {
        // The in-memory account info and the stored preference are both updated, so later reads
        // from either one see the new name.
        AccountManager.getInstance().getAccountInfo().setNickname(nicknameStr);
        PreferenceStore.getInstance().put("nickname", nicknameStr);
        //关闭修改界面
        if (nicknameDialog != null) {
            // The dialog closes only on success, so on failure it is still open to show the
            // warning.
            nicknameDialog.dismiss();
        }

        // 保存到内存
        nickname = nicknameStr;
        mNicknameTv.setText(nicknameStr);
    }

    @Override
    public void onChangeNicknameFailure(String errorMsg) {
        //显示提示
        if (nicknameDialog != null) {
            // The dialog stays open so the user can correct the name and save again.
            nicknameDialog.showWarningText(errorMsg);
        }
    }

    @Override
    public void onDeleteUserSuccess(String modelCode) {
        AppLog.d("删除用户账号成功: " + userLoginId);
        LogWriter.getInstance().addAndSaveLog("用户删除账号成功 Logout: " + userLoginId);

        // Two model codes show a confirmation dialog that back cannot dismiss, and logout waits
        // until it is confirmed; any other code, including null, logs out at once.
        if ("10001000".equals(modelCode)) {
            // 提示取消订阅
            new TipDialog(activity)
                    .setTipIconRes(R.drawable.icon_smart_mode_hint)
                    .setTipText(activity.getResources().getString(R.string.text_cancel_account_subscription))
                    .setBackPressed(false)
                    .setOnConfirmClickListener(() -> logoutAndFinish())
                    .show();
        } else if ("10001002".equals(modelCode)) {
            // 提示取消 AI 订阅
            new TipDialog(activity)
                    .setTipIconRes(R.drawable.icon_smart_mode_hint)
                    .setTipText(activity.getResources().getString(R.string.text_cancel_account_ai_subscription))
                    .setBackPressed(false)
                    .setOnConfirmClickListener(() -> logoutAndFinish())
                    .show();
        } else {
            logoutAndFinish();
        }
    }

    @Override
    public void onDeleteUserFailure(String errorMsg) {
        // 显示提示
       new TipDialog(activity).setTipIconRes(R.drawable.icon_smart_add_pwd_result_failure)
                .setTipText(errorMsg)
                .setBackPressed(false)
                .show();
       AppLog.d("删除用户账号失败: " + errorMsg);
    }

    @Override
    public void onUnregisterPushSuccess() {
        // Logout goes ahead whether push unregistration succeeds or fails; these two callbacks end
        // the flow started by the logout button.
        logoutAndFinish();
    }

    @Override
    public void onUnregisterPushFailure(String errorMsg) {
        logoutAndFinish();
    }

    @OnClick({R.id.close_view, R.id.log_out_tv, R.id.account_password_rl, R.id.nick_name_rl, R.id.photo_rl, R.id.account_email_rl, R.id.delete_account_rl})
    public void onViewClicked(View view) {
        // A tap is ignored whenever CheckUtils.isFastClick(500) returns false; this check runs
        // after the listener's own debouncing.
        if (!CheckUtils.isFastClick(500)) {
            return;
        }
        if (view.getId() == R.id.close_view) {

            onCloseClick();

        } else if (view.getId() == R.id.log_out_tv) { // 退出登录
            // The id comes from MessageUtils rather than from the userLoginId field, and it is
            // logged before any logout request is made.
            String userId = MessageUtils.getLoginUserId();
            EventReporter.INSTANCE.eventLogOutSubmit("用户点击 Logout: " + userId);
            LogWriter.getInstance().addAndSaveLog("用户点击 Logout: " + userId);
            // 取消 PUSH 注册
            if (presenter != null) {
                ((UserSettingPresenterContract) presenter).unregisterPush(userId);
            } else { // 直接退出登录
                // Without a presenter there is no push unregistration step; with one, logout waits
                // for either unregisterPush callback.
                logoutAndFinish();
            }
        } else if (view.getId() == R.id.account_password_rl) { // 修改密码
            Intent intent = new Intent(activity, ChangePasswordActivity.class);
            // Request code 13 routes the password page's result to the branch that logs out on
            // 886.
            startActivityForResult(intent, 13);
        } else if (view.getId() == R.id.nick_name_rl) { // 账号名称
            // Refreshing the nickname first makes the dialog's initial text and the unchanged-name
            // check both use the current account value.
            nickname = AccountManager.getInstance().getAccountInfo().getNickname();
            mNicknameTv.setText(nickname);
            nicknameDialog = new ContentDialog(activity);
            ((ContentDialog) nicknameDialog
                    .title(getString(R.string.tip_change_account_name)))
                    .setEmptyTipText(getString(R.string.tip_account_name_empty))
                    .setRightText(getString(R.string.text_save))
                    .setContentHintText(getString(R.string.des_enter_account_name))
                    .setContentText(mNicknameTv.getText().toString())
                    .setOnRightClickListener(text -> {
                        // An empty name shows a warning and keeps the dialog open, and a name
                        // equal to the current one closes it without a request. Anything else goes
                        // to the presenter, whose callback then closes the dialog or shows a
                        // warning in it.
                        String nicknameStr = text;
                        if (nicknameStr.isEmpty()) {
                            nicknameDialog.showWarningText(getString(R.string.tip_account_name_empty));
                            return;
                        } else {
                            if (nicknameStr.equals(nickname)) {
                                nicknameDialog.dismiss();
                                return;
                            }
                        }
                        // 请求修改
                        if (presenter != null) {
                            ((UserSettingPresenterContract) presenter).changeNickname(nicknameStr);
                        }
                    })
                    .setBackPressed(false)
                    .show();
        } else  if (view.getId() == R.id.photo_rl) { // 用户头像
            // The dialog is built once; later taps show the same instance again with its existing
            // listener.
            if (photoSettingsDialog != null) {
                photoSettingsDialog.show();
                return;
            }
            photoSettingsDialog = new PhotoSettingsDialog(activity);
            photoSettingsDialog
                    .setOnItemSelectListener((itemView, item) -> {
                        if (item == PhotoSettingsDialog.action_camera) { // 相机
                            // useCamera is set before the permission check so the 306 branch knows
                            // what to retry after a permission request.
                            useCamera = true;
                            // 检测权限
                            if (PermissionUtils.hasPermission(activity, Manifest.permission.CAMERA)) {
                                startCamera();
                            } else {
                                PermissionUtils.requestCameraPermission(activity);
                            }
                        } else if (item == PhotoSettingsDialog.action_photo) { // 相册
                            useCamera = false;
                            // 检测权限
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                                if (PermissionUtils.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                    pickImageFromGallery();
                                } else {
                                    PermissionUtils.requestStoragePermission(activity);
                                }
                            } else {
                                if (PermissionUtils.hasPermission(activity, Manifest.permission.READ_MEDIA_IMAGES)) {
                                    pickImageFromGallery();
                                } else {
                                    PermissionUtils.requestReadImagePermission(activity);
                                }
                            }
                        }
                    })
                    .show();
        } else  if (view.getId() == R.id.delete_account_rl) { // 删除用户账号
            new TipNoIconDialog2(activity)
                    .setTipText(getString(R.string.tip_delete_account))
                    .setRightText(getString(R.string.text_confirm))
                    .setOnRightClickListener(() -> {
                        // Confirming opens a second dialog with the same title, whose right button
                        // opens the settings through PermissionUtils.goToSettings.
                        showGoToSettingsDialog(getString(R.string.tip_delete_account), getString(R.string.des_cancel_account_in_google_play));
                    })
                    .show();
        }
    }

    public void onCloseClick() {
        // RESULT_OK tells the caller that an avatar bitmap was received; otherwise no result is
        // set here.
        if (pendingBitmap != null) {
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }

    public final void logoutAndFinish() {
        //退出登录
        AccountDataStore.getInstance().logout();
        setResult(886);
        finish();
    }

    public final void showGoToSettingsDialog(String title, String content) {
        TipTitleDialog dialog = new TipTitleDialog(activity);
        dialog
                .title(title)
                .setLeftText(getString(R.string.text_cancel))
                .setRightText(getString(R.string.text_go_to_settings))
                .setContentText(content)
                .setBackPressed(false)
                .setOnTouchOutCancel(false);
        dialog.setOnRightClickListener(() -> PermissionUtils.goToSettings(activity));
        dialog.show();
    }

    public final void pickImageFromGallery() {
        // Request code 301 sends the picked image to the branch that forwards its URI to the
        // cropper.
        Intent picture = new Intent(Intent.ACTION_PICK, null);
        picture.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(picture, 301);
    }

    public final void startCamera() {
        String userPhotoPath;
        try {
            // A null path ends the method silently, so no camera is opened.
            userPhotoPath = StoragePaths.getUserPhotoPath();
            if (userPhotoPath == null) {
                return;
            }
            File file = new File(userPhotoPath);
            if (!file.exists()){
                file.mkdirs(); //创建照片的存储目录
            }
            // The file name is the user's login id followed by a fixed suffix: for path /p/ and id
            // u1 it becomes /p/u1anim_connect_0.png, so each new capture replaces that user's
            // previous one.
            String startName = userPhotoPath + AccountManager.getInstance().getAccountInfo().getUserLoginId();
            startName += "anim_connect_0.png";
            Intent intent = new Intent();
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cameraImageUri = FileProvider.getUriForFile(activity, "com.xsense.security.fileProvider", new File(startName));
            } else {
                cameraImageUri = Uri.fromFile(new File(startName));
            }
            // The camera writes the full image to this URI, and the 302 branch then reads it back
            // from cameraImageUri.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            startActivityForResult(intent, 302);
        } catch (Exception e) {
            // Any failure, such as no app handling the capture intent, is printed and nothing is
            // started.
            e.printStackTrace();
        }
    }

    //上传用户头像
    public final void uploadUserPhoto(Bitmap bitmap) {
        // A finishing activity or a null bitmap returns before the loading indicator is shown, so
        // nothing needs hiding.
        if (isFinishing()) {
            return;
        }
        if (bitmap == null) {
            return;
        }
        // Logs the bitmap's byte count for one pixel row.
        AppLog.d("用户头像图片大小: " + bitmap.getRowBytes());
        onShowLoading();
        // Loading is hidden in both callbacks, so every upload that starts also clears the
        // indicator.
        UserSession.prepareUpdateUserPhoto(bitmap, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                AccountSettingsActivity.this.onHideLoading();
                mUserPhotoIv.setImageBitmap(bitmap);
                // Caching the bitmap on the account info lets init show it next time without
                // loading the photo URL.
                AccountManager.getInstance().getAccountInfo().setAvatarBitmap(bitmap);

            }

            @Override
            public void onFailure(String errMsg) {
                // On failure the image view keeps its previous avatar, and the error is only
                // logged.
                AccountSettingsActivity.this.onHideLoading();
                AppLog.w("上传用户头像失败: " + errMsg);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same path as the close button, so the caller receives the same
        // result either way.
        onCloseClick();
    }
}
