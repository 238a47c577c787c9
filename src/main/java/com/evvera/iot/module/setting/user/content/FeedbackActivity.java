/*
 * Collects a feedback form (email, question type, buy channel, device type, a description and
 * photos) and sends it through the presenter. init fills in the account email and, if the intent
 * provides them, the question and device types. It also builds a photo grid whose first entry is
 * an add placeholder. updateSubmitState enables submitting only once both lists have a choice, the
 * description has at least 10 characters and the email is well formed. Photos come from the
 * gallery (request 301) or the camera (302) and are compressed by FeedbackRepository, which
 * reports back through callbacks. Request 306 retries the camera or the picker after a trip to
 * settings, and 100 returns a device type from AddDeviceDialogActivity. Presenter results are
 * shown in a ResultDialog.
 */
package com.evvera.iot.module.setting.user.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.adapter.QuestionImageAdapter;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.item.QuestionImageItem;
import com.evvera.iot.bean.item.QuestionTypeItem;
import com.evvera.iot.bean.request.SubmitFeedbackInfo;
import com.evvera.iot.dialog.BottomListDialog;
import com.evvera.iot.dialog.PhotoSettingsDialog;
import com.evvera.iot.dialog.ResultDialog;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.evvera.iot.dialog.TipTitleDialog;
import com.evvera.iot.module.setting.device.content.AddDeviceDialogActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.account.AccountManager;
import app.account2.FeedbackPresenter;
import app.account2.FeedbackPresenterContract;
import app.account2.FeedbackView;
import app.house.FeedbackRepository;
import app.house.StoragePaths;
import app.log.AppLog;
import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.ImageUtils;
import app.util.PermissionUtils;

import app.setting.content.EmailTextWatcher;
import app.setting.content.FeedbackImageCallback;
import app.setting.content.FeedbackImageCallbackCopy;
import app.setting.content.FeedbackSelectListener;
import app.setting.content.FeedbackListener;
import app.setting.content.FeedbackTextWatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class FeedbackActivity extends BaseActivity<FeedbackPresenterContract> implements FeedbackView {
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.email_et)
    public EditText mEmailEt;
    @BindView(R.id.question_tv)
    public TextView mQuestionTv;
    @BindView(R.id.buy_way_tv)
    public TextView mBuyWayTv;
    @BindView(R.id.question_des_et)
    public EditText mQuestionRemarkEt;
    @BindView(R.id.image_recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.submit_tv)
    public TextView mSubmitTv;

    @BindView(R.id.device_tv)
    public TextView mDeviceTv;

    public static final int INITIAL_FLAG = 0;
    /**
     * Passed to AddDeviceDialogActivity and replaced by its result when that result carries a
     * non-empty station type.
     */
    public String stationType;// 站点类型

    /**
     * Uses photoManager, which is only created in init.
     */
    @Override
    public final void onIdle() {
        photoManager.clearOldImages();
    }

    public String questionType;// 问题类型
    public String deviceType;// 设备类型


    public List<String> questionNames; // 反馈问题类型
    public List<String> buyWayNames;  // 购买渠道类型

    /**
     * Raw list of QuestionImageItem entries, and also the adapter's data. Submit keeps only
     * entries with a non-empty name, so an entry with no name, such as the add placeholder when it
     * has none, is never uploaded.
     */
    public ArrayList imageItems;  // 选中的照片
    public QuestionImageAdapter imageAdapter;

    public PhotoSettingsDialog photoSettingsDialog;


    /**
     * Only startCamera sets this, before launching the camera; the 302 result reads the photo from
     * it.
     */
    public String cameraImagePath; // 照相路径
    public QuestionImageItem addImageItem;//添加照片显示条目
    /**
     * Read on request 306 to choose whether the camera or the gallery picker is retried.
     */
    public boolean isCameraRequest;

    public FeedbackRepository photoManager;// 压缩与清理图片


    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.text_feedback));
        setLoadingBackPressed(false);

        // The submit state and email colour are computed once from the prefilled email; the
        // watchers attached at the end of init are added after this setText, so they only see
        // later edits.
        mEmailEt.setText(AccountManager.getInstance().getAccountInfo().getUserLoginId());
        updateSubmitState();
        updateEmailColor();

        photoManager = new FeedbackRepository();
        stationType = getIntent().getStringExtra("station_type");
        // 传过来的问题类型
        questionType = getIntent().getStringExtra("key_question_type");
        if (!CheckUtils.isEmpty(questionType)) {
            mQuestionTv.setText(questionType);
        }
        // 传过来的设备类型
        deviceType = getIntent().getStringExtra("device_type");
        if (!CheckUtils.isEmpty(deviceType)) {
            mDeviceTv.setText(deviceType);
        }

        // 初始化问题类型
        questionNames = QuestionTypeItem.getQuestionNameList();
        // 初始化购买渠道
        buyWayNames = QuestionTypeItem.getBuyWayNameList();

        imageItems = new ArrayList();
        addImageItem = new QuestionImageItem();
        // The placeholder goes in first, so the grid always starts with the add button.
        addImageItem.setImage(BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_add_question, null));
        imageItems.add(addImageItem);
        setupImageList();


        // Both watchers take this activity, so later typing can call back into it.
        mEmailEt.addTextChangedListener(new EmailTextWatcher(this));
        mQuestionRemarkEt.addTextChangedListener(new FeedbackTextWatcher(this));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery returns a content Uri in data; loading is shown while it is compressed, and
        // a cancelled pick returns null data and is ignored.
        if (requestCode == 301) {
            if (data != null) {
                onShowLoading();
                photoManager.compressBitmap(activity, data.getData(), new FeedbackImageCallbackCopy(this));
            }
        } else if (requestCode == 302) {
            // The camera writes to the EXTRA_OUTPUT path, so the result intent is not used; if
            // startCamera never set a path there is nothing to compress.
            if (resultCode == RESULT_OK) {
                if (CheckUtils.isEmpty(cameraImagePath)) {
                    return;
                }
                onShowLoading();
                photoManager.compressPath(cameraImagePath, new FeedbackImageCallback(this));
            }
        } else if (requestCode == 306) {
            // 权限设置完成后的回调
            if (isCameraRequest) {
                if (PermissionUtils.hasPermission(activity, "android.permission.CAMERA")) {
                    startCamera();
                }
            } else {
                // Either permission is enough: older Android versions use WRITE_EXTERNAL_STORAGE
                // and newer ones use READ_MEDIA_IMAGES.
                if (PermissionUtils.hasPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")
                        || PermissionUtils.hasPermission(activity, "android.permission.READ_MEDIA_IMAGES")) {
                    pickImage();
                }
            }
        } else if (requestCode == 100) {
            if (data == null) {
                return;
            }
            // This local shadows the field, so the field keeps the intent's device type, and
            // onCloseClick still uses that value.
            String deviceType = data.getStringExtra("device_type");
            if (!TextUtils.isEmpty(data.getStringExtra("station_type"))) {
                stationType = data.getStringExtra("station_type");
            }
            if (!TextUtils.isEmpty(deviceType)) {
                // The returned value is turned into a display name before it is shown, and that
                // shown text is what submit sends.
                mDeviceTv.setText(QuestionTypeItem.getDeviceName(activity, deviceType));
            }
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (photoManager != null) {
            // Stops any pending compression so its callbacks do not reach a destroyed screen.
            photoManager.cancelTask();
        }
    }

    @OnClick({R.id.close_view, R.id.submit_tv, R.id.question_type_rl, R.id.device_rl, R.id.buy_way_rl})
    public void onViewClicked(View view) {
        // The click is dropped whenever CheckUtils.isFastClick returns false.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.close_view:      // 关闭
                onCloseClick();
                break;

            case R.id.question_type_rl:    // 问题类型选择
                // Both lists share FeedbackSelectListener; the second argument, 1 here and 0
                // for buy channel, tells it which list the choice belongs to.
                new BottomListDialog(activity)
                        .setList(questionNames)
                        .setOnItemSelectListener(new FeedbackSelectListener(this, 1))
                        .show();
                break;

            case R.id.buy_way_rl:      // 购买渠道
                new BottomListDialog(activity)
                        .setList(buyWayNames)
                        .setOnItemSelectListener(new FeedbackSelectListener(this, 0))
                        .show();
                break;

            case R.id.device_rl:      // 设备类型
                Intent intent = new Intent(activity, AddDeviceDialogActivity.class);
                intent.putExtra("station_type", stationType);
                // Request code 100 matches the device branch in onActivityResult.
                startActivityForResult(intent, 100);
                break;

            case R.id.submit_tv:       // 提交
                // Without a presenter the submit click does nothing.
                if (presenter != null) {
                    SubmitFeedbackInfo submitFeedbackInfo = new SubmitFeedbackInfo();
                    submitFeedbackInfo.setAdvType(mQuestionTv.getText().toString());
                    submitFeedbackInfo.setWaysBuy(mBuyWayTv.getText().toString());
                    submitFeedbackInfo.setAdvRemark(mQuestionRemarkEt.getText().toString());
                    submitFeedbackInfo.setUserEmail(mEmailEt.getText().toString());
                    // An empty device text is sent as "".
                    String currDeviceType = mDeviceTv.getText().toString();
                    if (TextUtils.isEmpty(currDeviceType)) {
                        submitFeedbackInfo.setDeviceType("");
                    } else {
                        submitFeedbackInfo.setDeviceType(currDeviceType);
                    }
                    ArrayList<String> picNames = new ArrayList<>();
                    ArrayList<QuestionImageItem> validList = new ArrayList<>();
                    if (CheckUtils.isEmpty(imageItems)) {
                        validList = new ArrayList<>();
                    } else {
                        for (QuestionImageItem questionImageItem : (ArrayList<QuestionImageItem>) imageItems) {
                            if (CheckUtils.isNotEmpty(questionImageItem.getName())) {
                                validList.add(questionImageItem);
                            }
                        }
                    }
                    // For example, with the placeholder plus two named photos, validList holds the
                    // two photos and picNames gets their two Base64 strings in grid order.
                    if (CheckUtils.isNotEmpty(validList)) {
                        for (int i = 0; i < validList.size(); i++) {
                            QuestionImageItem question = validList.get(i);
                            String base64 = ImageUtils.byte2Base64(question.getImage());
                            picNames.add(base64);
                        }
                    }
                    submitFeedbackInfo.setPicNames(picNames);
                    // The outcome comes back through onSubmitFeedbackSuccess or
                    // onSubmitFeedbackFailure.
                    presenter.submitFeedback(submitFeedbackInfo);
                }
                break;
        }
    }


    public final void updateEmailColor() {
        // A malformed email is drawn in the red theme colour as a warning.
        if (CheckUtils.isEmailFormat(mEmailEt)) {
            // 输入邮箱格式正确,字体颜色是黑色
            int color = getResources().getColor(R.color.text_black);
            mEmailEt.setTextColor(color);
        } else {
            int color = getResources().getColor(R.color.red_theme);
            mEmailEt.setTextColor(color);
        }
    }


    /**
     * Checks run in order and the first failure disables the button. For example, with both
     * choices made and a valid email, a description of 9 characters keeps it disabled and one of
     * 10 enables it.
     */
    public final void updateSubmitState() {
        // 条目没有选
        if (CheckUtils.isEmpty(mQuestionTv.getText().toString())) {
            mSubmitTv.setEnabled(false);
            return;
        }
        // 条目没有选
        if (CheckUtils.isEmpty(mBuyWayTv.getText().toString())) {
            mSubmitTv.setEnabled(false);
            return;
        }
        // 字数太少
        if (CheckUtils.isEmpty(mQuestionRemarkEt) || mQuestionRemarkEt.length() < 10) {
            mSubmitTv.setEnabled(false);
            return;
        }


        if (CheckUtils.isEmailFormat(mEmailEt)) {
            mSubmitTv.setEnabled(true);
        } else {
            mSubmitTv.setEnabled(false);
        }

    }


    @Override
    public void onSubmitFeedbackSuccess() {
        // Its finish listener, FeedbackListener, receives the dialog's end.
        new ResultDialog(activity)
                .setContent(getString(R.string.tip_submit_success))
                .setIconRes(R.drawable.icon_submit_success)
                .setOnFinishListener(new FeedbackListener(this))
                .show();
    }

    @Override
    public void onSubmitFeedbackFailure(String errorMsg) {
        // Always shows the same failure text; errorMsg is not displayed.
        new ResultDialog(activity)
                .setContent(getString(R.string.tip_submit_failed))
                .setIconRes(R.drawable.icon_submit_failed)
                .show();
    }

    @Override
    public FeedbackPresenterContract setPresenter() {
        return new FeedbackPresenter(this);
    }

    /**
     * The first call creates a 3-column grid and its adapter; later calls hand the same list to
     * setList to refresh it.
     */
    public final void setupImageList() {
        if (imageAdapter == null) {
            mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            imageAdapter = new QuestionImageAdapter(imageItems);
            imageAdapter.setOnItemChildClickListener(new FeedbackListener(this));
            mRecyclerView.setAdapter(imageAdapter);
        } else {
            imageAdapter.setList(imageItems);
        }
    }


    @Override
    public void onBackPressed() {
        // Back goes through the same exit check as the close button.
        onCloseClick();
    }

    /**
     * 返回关闭按钮
     */
    public final void onCloseClick() {
        // Asks for confirmation only when the screen was opened with a question type and the
        // intent's device type is neither of the two named devices; otherwise it closes at once.
        if (!CheckUtils.isEmpty(questionType)) {
            if (!getString(R.string.name_driveway_alarm).equals(deviceType)
                    && !getString(R.string.name_co_detector_xc04wx).equals(deviceType)) {
                showExitConfirmDialog();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }


    /**
     * Asks before leaving an edited report; only the confirm button closes the screen.
     */
    public final void showExitConfirmDialog() {
        new TipNoIconDialog2(activity)
                .setRightText(getString(R.string.text_confirm))
                .setTipText(getString(R.string.tip_discard_editing))
                .setBackPressed(false)
                .setOnTouchOutCancel(false)
                .setOnRightClickListener(() -> finish())
                .show();
    }

    /**
     * The dialog cannot be dismissed with back or by touching outside; the right button is handled
     * by FeedbackListener.
     */
    public final void showPermissionDialog(String title, String content) {
        ((TipTitleDialog) new TipTitleDialog(activity)
                .title(title)
                .setLeftText(getString(R.string.text_cancel))
                .setRightText(getString(R.string.text_go_to_settings))
                .setContentText(content)
                .setBackPressed(false)
                .setOnTouchOutCancel(false))
                .setOnRightClickListener(new FeedbackListener(this))
                .show();
    }

    /**
     * start camera
     */
    public final void startCamera() {
        try {
            String imagePath = StoragePaths.getFeedbackImagePath();
            // With no storage path, no camera is started.
            if (imagePath == null) {
                return;
            }

            File folder = new File(imagePath);
            if (!folder.exists()) {
                boolean result = folder.mkdirs();
                AppLog.d("启动摄像头创建图片目录：" + result);
            }

            // The time stamp is appended directly, so the directory path must already end with a
            // separator.
            cameraImagePath = imagePath + DateUtils2.getCurrentTime() + ".jpg";
            Intent intent = new Intent();
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);

            Uri uri;
            // Android 7.0 起使用 FileProvider 封装共享 Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(activity
                        , "com.example.app.fileProvider"
                        , new File(cameraImagePath));
            } else {
                uri = Uri.fromFile(new File(cameraImagePath));
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, 302);
        } catch (Exception e) {
            // Any failure is only printed, and the camera is not opened.
            e.printStackTrace();
        }
    }

    public final void pickImage() {
        // Opens a picker over external images; its result comes back as request 301.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 301);
    }


}
