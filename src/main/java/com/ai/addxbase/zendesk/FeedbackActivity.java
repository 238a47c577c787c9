/*
 * Collects a feedback text, up to a few picked images or videos and a contact address, then files
 * a support request through the Zendesk Support SDK. initListeners binds the views and reads the
 * intent extras, and initData wires the text watcher and click handlers. onActivityResult turns
 * each picked file into a thumbnail in screenShotLayout and appends its uri to imageUris. The
 * submit button resets uploadIndex and attachmentList and starts submitFeedback, which walks
 * imageUris by uploadIndex and starts an upload or a compression per file. Once the index passes
 * the end, it builds phone, user, device and per-device settings text from the account, device
 * cache and user-config cache, and sends a CreateRequest with tags and custom fields.
 */
package com.ai.addxbase.zendesk;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belvovia.common.utils.DensityUtils;
import com.belvovia.common.utils.FileUtils;
import com.belvovia.common.utils.LocaleUtils;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.ViewModelUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.SharedStatueResponse;
import com.ai.addx.model.UserConfigBean;
import com.ai.addxbase.A4xContext;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.LocalDevice;
import com.ai.addxbase.R;
import com.ai.addxbase.mvvm.BaseToolBarActivity;
import com.ai.addxbind.devicebind.zendesk.Question;
import com.alibaba.fastjson.JSON;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import app.welrovo.StepResultListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.core.EnvConfig;
import app.util.ToastUtils;

import app.audio.SdcardQueryOnSubscribe;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import app.cache2.UserConfigUtilsKt;
import app.cache2.DeviceCache;
import app.cache2.LanguageUtils;

import app.core.AppInfo;
import app.permission.PermissionPageStep;
import app.observer.FeedbackDraft;
import app.observer.ObserverDispatcher;

import app.cache.CacheStore;

import zendesk.support.CreateRequest;
import zendesk.support.CustomField;
import zendesk.support.ProviderStore;
import zendesk.support.Support;
import zendesk.support.UploadProvider;

/**
 * Screen state lives in public fields shared by the view callbacks, the upload chain and the
 * request builder, so a submit reads whatever imageUris and attachmentList hold at that moment.
 */
public class FeedbackActivity extends BaseToolBarActivity {

    /**
     * Value uploadIndex is reset to on every submit, so the attachment walk always starts at the
     * first picked uri.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Submit is enabled only while the trimmed text has at least this many characters, so with 1
     * any single non-blank character enables it.
     */
    public int minTextLength = 1;
    /**
     * Used as the denominator of the "n/4" image counter and as the number of slots in the
     * thumbnail margin calculation.
     */
    public int maxImageCount = 4;
    /**
     * Only shown as the denominator of the character counter; no code in this class cuts text at
     * this length.
     */
    public int maxTextLength = 500;

    /**
     * Passed to the upload, compression and create-request callbacks; its stateLiveData is
     * observed for the lifetime of the screen.
     */
    public FeedbackViewModel viewModel;

    /**
     * Picked files in the same order as their thumbnails; a uri is removed when its thumbnail's
     * remove icon is tapped.
     */
    public ArrayList<Uri> imageUris;

    /**
     * Cleared before each submit and handed to the draft and the request as the attachment list;
     * this class never adds to it itself.
     */
    public ArrayList<String> attachmentList;

    public EditText feedbackEditText;

    public TextView textCountText;

    public ImageView addImageButton;

    public TextView submitButton;

    public LinearLayout screenShotLayout;

    public TextView imageCountText;

    public EditText contactEditText;

    /**
     * Device user serial passed in as the "USERSN" extra; when non-empty it becomes the ticket's
     * Sn field instead of the first cached device.
     */
    public String userSn;

    /**
     * Optional question passed as the "SELECTTION_QUESTION" extra; its sn and type become extra
     * tags when present.
     */
    public Question question;

    /**
     * Index into imageUris of the next file to upload; it is only advanced here when a file cannot
     * be resolved or has an unsupported type.
     */
    public int uploadIndex;

    @Override
    public String getToolBarTitle() {
        return getString(R.string.feedback);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public final void initListeners() {
        // May be null when the caller did not pass the extra; submitFeedback then falls back to
        // the cached device list.
        userSn = getIntent().getStringExtra("USERSN");
        LogUtils.d("FeedbackActivity","mUserSnList---------:"+userSn);

        viewModel = ViewModelUtils.get(FeedbackViewModel.class, this);
        // State changes posted by the view model are routed back to this activity through
        // ObserverDispatcher.
        viewModel.stateLiveData.observe(this, new ObserverDispatcher(this, 0));
        imageUris = new ArrayList<Uri>();
        attachmentList = new ArrayList<>();
        feedbackEditText = findViewById(R.id.et_feedback);
        textCountText = findViewById(R.id.tv_text_count);
        addImageButton = findViewById(R.id.iv_add_image);
        submitButton = findViewById(R.id.tv_submit);
        screenShotLayout = findViewById(R.id.ll_screen_shot);
        imageCountText = findViewById(R.id.tv_img_count);
        contactEditText = findViewById(R.id.et_contact);

        // Pre-fills the contact field with the logged-in user's email; the user can still edit it,
        // and the edited text is what gets sent.
        if(AccountManager.getInstance().isLogin()) {
            String account = AccountManager.getInstance().getUser().getEmail();
            contactEditText.setText(account);
        }
        // Null when no question was passed, which only drops the question tags later.
        question = (Question) getIntent().getSerializableExtra("SELECTTION_QUESTION");
    }

    @Override
    public final void initData() {
        feedbackEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Strips leading whitespace, updates the submit button and shows the character
                // count after every edit.
                if (editable == null) return;
                String _editString = editable.toString();
                int len = _editString.length();

                // strip leading whitespace and control characters
                int index = 0;
                // Every char up to and including the space, tabs, newlines and other control
                // characters, counts as leading blank.
                while (index < len && _editString.charAt(index) <= ' ') {
                    index++;
                }
                // For example "  hi" yields index 2 and the string "hi".
                _editString = _editString.substring(index);
                // Replacing the content re-enters afterTextChanged; on that second pass the text
                // no longer starts with a blank, the strings match and the recursion ends.
                if (!editable.toString().equals(_editString)) {
                    editable.clear();
                    editable.append(_editString);
                }

                // Length is measured after trimming, so "  hi" counts as 2 and the counter reads
                // "2/500".
                len = _editString.length();
                // Text made only of blanks is cleared to length 0, which keeps submit disabled.
                submitButton.setEnabled(len >= minTextLength);
                textCountText.setText(String.format(Locale.getDefault(), "%d/%d", len, maxTextLength));
            }
        });
        // Both buttons share this activity's onClick, which dispatches on the view id.
        addImageButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored without any message.
        if (resultCode != RESULT_OK) return;
        // picked image or video
        if (requestCode == 1000) {
            if (data == null) {
                LogUtils.e("FeedbackActivity", "onActivityResult,data=null");
                return;
            }
            Uri uri = data.getData();
            if (uri == null) {
                LogUtils.e("FeedbackActivity", "onActivityResult,uri=null");
                return;
            }
            File file = FileUtils.uri2File(uri);
            if (file == null) {
                LogUtils.e("FeedbackActivity", "onActivityResult,uri to file=null");
                return;
            }

            // MIME type is derived from the file name; videos over 20 MiB (20 * 1024 * 1024 =
            // 20,971,520 bytes) are rejected with a toast, images are not size-checked here.
            String mimeType = viewModel.getMimeType(file.getName());
            if (mimeType.startsWith("video")) {
                if (file.length() > 20 * 1024 * 1024) {
                    ToastUtils.showShort(R.string.video_max_below_20m);
                    return;
                }
            }

            // The last child of screenShotLayout serves as the size template for the new
            // thumbnail, so at least one child must exist.
            final int childViewCount = screenShotLayout.getChildCount();
            if(childViewCount<1) {
                LogUtils.e("FeedbackActivity","childCount =0");
                return;
            }

            // Its width and height are read from the laid-out view, so they are the sizes it
            // currently has on screen.
            View child = screenShotLayout.getChildAt(childViewCount - 1);
            int width = child.getWidth();
            int height = child.getHeight();

            // Spreads maxImageCount thumbnails across the inner width: the spare width is split
            // into (maxImageCount - 1) gaps, each made of two margins.
            int startMargin = screenShotLayout.getWidth() - screenShotLayout.getPaddingStart() - screenShotLayout.getPaddingEnd();
            startMargin -= maxImageCount * width;
            // Example: inner width 1000, thumbnail width 200 and 4 slots give 1000 - 800 = 200,
            // then 200 / 6 = 33 per side, so each gap is 66.
            startMargin /= (maxImageCount - 1) * 2;
            final int margin = startMargin;

            RelativeLayout relativeLayout = new RelativeLayout(getContext());
            relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            // The uri is stored on the container so the remove handler can find it regardless of
            // where the thumbnail sits after other removals.
            relativeLayout.setTag(uri);

            // Thumbnail is a Fresco SimpleDraweeView with rounded corners of 8 dp, center-cropped
            // to the template size.
            SimpleDraweeView imageView = new SimpleDraweeView(getContext());
            RoundingParams roundingParams = new RoundingParams();
            GenericDraweeHierarchyBuilder builder = GenericDraweeHierarchyBuilder.newInstance(getResources());
            GenericDraweeHierarchy hierarchy = builder.setRoundingParams(roundingParams).build();
            roundingParams.setCornersRadius(DensityUtils.dp2px(8.0F));
            imageView.setHierarchy(hierarchy);
            imageView.setImageURI(uri);
            relativeLayout.addView(imageView);
            RelativeLayout.LayoutParams imageViewParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            imageViewParams.height = height;
            imageViewParams.width = width;
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // Small 12 dp remove icon pinned to the container's top-end corner with a 4 dp inset.
            ImageView removeImage = new ImageView(getContext());
            removeImage.setImageResource(R.mipmap.feedback_remove_pic);
            relativeLayout.addView(removeImage);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) removeImage.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.width = DensityUtils.dp2px(12.0F);
            params.height = DensityUtils.dp2px(12.0F);
            params.setMarginEnd(DensityUtils.dp2px(4.0F));
            params.topMargin = DensityUtils.dp2px(4.0F);
            // Insertion index equals the number of thumbnails already shown, so new thumbnails go
            // after the existing ones and before any other children of the layout.
            int position = imageUris.size();
            // Removing a thumbnail drops its uri from imageUris, removes the container, recomputes
            // all child margins and refreshes the counter.
            removeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Uri removeUri = (Uri) relativeLayout.getTag();
                    imageUris.remove(removeUri);
                    screenShotLayout.removeView(relativeLayout);
                    // Reuses the margin computed when this thumbnail was added rather than
                    // recomputing it from the current layout.
                    updateImageMargins(margin);
                    imageCountText.setText(String.format(Locale.getDefault(), "%d/%d", imageUris.size(), maxImageCount));
                }
            });
            // The view is inserted before the uri is appended, so position is read while imageUris
            // still has the old size.
            screenShotLayout.addView(relativeLayout, position);
            updateImageMargins(margin);
            // Appending after insertion keeps imageUris in the same order as the thumbnails.
            imageUris.add(uri);
            imageCountText.setText(String.format(Locale.getDefault(), "%d/%d", imageUris.size(), maxImageCount));
        }
    }

    @Override
    public void onClick(View view) {
        // The add-image button requests read and write external storage through a permission step
        // with a rationale, a settings hint and a title naming the app.
        if (view.getId() == R.id.iv_add_image) {
            StepResultListener callback = new StepResultListener(this, 1);
            new PermissionPageStep(this).setRequestedPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
                    .setRationaleMessage(R.string.photos_permission_tips, AppInfo.getAppName())
                    .setSettingsMessage(R.string.photos_permission_tips, AppInfo.getAppName())
                    .setTitleMessage(R.string.android_photos_permission, AppInfo.getAppName()).setmNxp().execute(callback);
        } else if (view.getId() == R.id.tv_submit) {
            // The loading dialog stays up for the whole upload chain; the provider-null paths in
            // submitFeedback and uploadAttachment dismiss it directly.
            showLoadingDialog();
            // Resetting both the index and the attachment list makes a repeated submit start over
            // from the first file instead of continuing a previous pass.
            this.uploadIndex = DEFAULT_VALUE;
            this.attachmentList.clear();
            submitFeedback();
        }
    }

    @Override
    public final void onDestroy() {
        // Closes a loading dialog still open from an unfinished submit when the screen goes away.
        super.onDestroy();
        dismissLoadingDialog();
    }

    /**
     * Sets start and end margins on every child of screenShotLayout so the row is flush with both
     * edges.
     */
    public final void updateImageMargins(int margin) {
        for (int index = 0; index < screenShotLayout.getChildCount(); index++) {
            View view = screenShotLayout.getChildAt(index);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            // The first child has no start margin, and the child in the last slot (index
            // maxImageCount - 1) has no end margin; all others get the margin on both sides.
            if (index == 0) {
                layoutParams.setMarginStart(0);
                layoutParams.setMarginEnd(margin);
            } else if (index == maxImageCount - 1) {
                layoutParams.setMarginStart(margin);
                layoutParams.setMarginEnd(0);
            } else {
                layoutParams.setMarginStart(margin);
                layoutParams.setMarginEnd(margin);
            }
            view.setLayoutParams(layoutParams);
            view.invalidate();
        }
    }

    /**
     * Recursive step of the submit chain, with uploadIndex as the cursor into imageUris.
     */
    public final void submitFeedback() {
        // While uploadIndex points inside imageUris, one file is handled per call; the request is
        // built only once the index reaches the end.
        if (imageUris.size() > this.uploadIndex) {
            Uri uri = imageUris.get(uploadIndex);
            File file = FileUtils.uri2File(uri);
            // Files that no longer resolve are skipped by advancing the index and recursing, so a
            // missing file does not block the submit.
            if (file == null) {
                uploadIndex++;
                submitFeedback();
            } else {
                LogUtils.d("compressFile", file.getPath() + " " + uri);
                String mimeType = viewModel.getMimeType(file.getName());
                if (mimeType != null) {
                    mimeType = mimeType.toLowerCase();
                    // Videos upload as they are, since their size was already limited when they
                    // were picked.
                    if (mimeType.startsWith("video")) {
                        uploadAttachment(file, false);
                    } else if (mimeType.startsWith("image")) {
                        // Images up to 20 MiB upload as they are; larger ones are decoded into a
                        // Bitmap and compressed first.
                        if (file.length() <= 20 * 1024 * 1024) {
                            uploadAttachment(file, false);
                        } else {
                            // compress the oversized image before uploading
                            final File largeFile = file;
                            // The compression runs through an Rx Observable and its result goes to
                            // CompressSubscriber with the view model; this call does not advance
                            // uploadIndex.
                            viewModel.addSubscription(Observable.just(largeFile).observeOn(Schedulers.io())
                                    .subscribe(new Action1<File>() {
                                        @Override
                                        public void call(File f) {
                                            Bitmap bitmap = BitmapFactory.decodeFile(f.getPath());
                                            viewModel.addSubscription(Observable.create(new SdcardQueryOnSubscribe(bitmap, f, 2))
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new CompressSubscriber(viewModel)));
                                        }
                                    }));
                        }
                    } else {
                        // Files whose type is neither video nor image are skipped in the same way
                        // as unresolved files.
                        uploadIndex++;
                        submitFeedback();
                    }
                }
            }
        } else {
            // 提交该反馈
            ProviderStore provider = Support.INSTANCE.provider();
            // Without a Support provider, the submit ends with a toast and the loading dialog is
            // dismissed.
            if (provider == null) {
                ToastUtils.showShort(R.string.system_error_try_again);
                dismissLoadingDialog();
                return;
            }
            // The draft gathers every piece of text that later becomes the request's description,
            // subject, attachments and custom fields.
            FeedbackDraft feedbackDraft = new FeedbackDraft();
            feedbackDraft.setProvider(provider);
            feedbackDraft.setDesc(feedbackEditText.getText().toString());
            feedbackDraft.setAttachmentList(attachmentList);
            //build info
            StringBuilder phoneInfoBuilder = new StringBuilder();
            // Phone info is one "Key:value" line per item, each ending in "\n", using the Build
            // model, brand, CPU ABI, SDK level and the system display language.
            phoneInfoBuilder.append("Phone_model:").append(Build.MODEL).append("\n")
                            .append("Phone_brand:").append(Build.BRAND).append("\n")
                            .append("CPU:").append(Build.CPU_ABI).append("\n")
                            .append("System_version:").append(Build.VERSION.RELEASE).append("\n")
                            .append("Phone_version:").append(Build.VERSION.SDK_INT).append("\n")
                            .append("Phone_language:").append(LocaleUtils.getSystemLocale(this).getDisplayLanguage()).append("\n");
            feedbackDraft.setPhoneInfo(phoneInfoBuilder.toString());

            // A logged-out user is reported with User_id "unknown".
            final boolean isLogin = AccountManager.getInstance().isLogin();
            final Locale appLocal = LanguageUtils.getSupportLocalBySaveLocal();
            StringBuilder userInfoBuilder = new StringBuilder();
            Editable contactAddress = contactEditText.getText();
            // The contact text is appended exactly as typed, so an empty field gives
            // "Contact_address:" with no value.
            userInfoBuilder.append("Contact_address:").append(contactAddress).append("\n")
                           .append("User_id:").append(isLogin ? AccountManager.getInstance().getUser().getId() : "unknown").append("\n")
                           .append("App_version:").append(AppInfo.getAppVersionName()).append("\n")
                           .append("App_language:").append(appLocal.getLanguage()).append("\n")
                           .append("Country:").append(appLocal.getCountry().toUpperCase()).append("\n");
            feedbackDraft.setUserInfo(userInfoBuilder.toString());

            //get local devices
            StringBuilder deviceInfoBuilder = new StringBuilder();
            // Each cached device adds a block of device lines followed by its settings lines and
            // three blank lines; with no device list, deviceInfo stays null.
            ArrayList<LocalDevice> devices = DeviceCache.getInstance().getAll();
            String deviceInfo = null;
            if(devices!=null) {
                for(LocalDevice device : devices) {
                    String liveRatio = device.getLiveRatio();
                    if(liveRatio==null) {
                        liveRatio = "unknown";
                    }
                    //device status
                    String deviceSn = device.getUserSn();
                    // Battery level and signal strength are turned into strings, the signal with a
                    // "dbm" suffix, for example -50 becomes "-50dbm".
                    String battery = "" + device.getBatteryLevel();
                    String mcuVersion = device.getMcuNumber();
                    String wifiLevel = "" + device.getSignalStrength() + "dbm";
                    String wifiChannel = device.getWifiChannel();
                    String firmwareVersion = device.getFirmwareId();
                    int charger = device.getIsCharging();
                    // Charging value 0 maps to "power_supply", 1 to "Charging" and any other value
                    // to "Fully Charged".
                    String chargerStatus = charger == 0 ? "power_supply" : (charger == 1 ? "Charging" : "Fully Charged");
                    String[] aux = {"offline", "power_save", "online"};
                    int o = device.getOnline();
                    int a = device.getAwake();
                    // Offline wins over awake: online 0 gives "offline", online with awake 0 gives
                    // "power_save", otherwise "online".
                    int s = o == 0 ? 0 : (a == 0 ? 1 : 2);
                    String deviceStatus = aux[s];
                    String deviceModelNo = device.getDeviceModel().modelName;
                    String serialNum = device.getSerialNumber();
                    //account info
                    int adminUserId = device.getUserId();
                    StringBuilder sharedUids = new StringBuilder();
                    // Shared user ids are joined with commas, for example users 7 and 9 give
                    // "7,9"; no shared users give an empty string.
                    List<SharedStatueResponse.SharedStatueData.SharedUser> sharedUsers = device.getSharedUserBeans();
                    if(sharedUsers!=null && sharedUsers.size()>0) {
                        for (SharedStatueResponse.SharedStatueData.SharedUser user : sharedUsers) {
                            sharedUids.append(user.getUserId());
                            if (sharedUsers.indexOf(user) != sharedUsers.size() - 1) {
                                sharedUids.append(",");
                            }
                        }
                    }

                    // Without SD card data the status stays "No SD Card".
                    DeviceBean.SDCardData sdCardInfo = device.sdCard;
                    String sdCardStatus = "No SD Card";
                    if(sdCardInfo!=null) {
                        // formatStatus 1 also keeps "No SD Card", 0 gives "used/total" such as
                        // "3/32", and any other value gives "Need to format".
                        if (sdCardInfo.formatStatus != 1) {
                            if (sdCardInfo.formatStatus == 0) {
                                sdCardStatus = "" + sdCardInfo.used + "/" + sdCardInfo.total;
                            } else {
                                sdCardStatus = "Need to format";
                            }
                        }
                    }
                    // Notification shows "off" when pushIgnored is set; AI_detection is always
                    // written as "Free".
                    deviceInfoBuilder.append("Device_uSN:").append(deviceSn).append("\n")
                                    .append("Device_SN:").append(serialNum).append("\n")
                                    .append("Model_no:").append(deviceModelNo).append("\n")
                                    .append("Resolution:").append(liveRatio).append("\n")
                                    .append("Charge:").append(chargerStatus).append("\n")
                                    .append("Battery_level:").append(battery).append("\n")
                                    .append("Device_status:").append(deviceStatus).append("\n")
                                    .append("MCU_version:").append(mcuVersion).append("\n")
                                    .append("System_version:").append(firmwareVersion).append("\n")
                                    .append("Wifi_signal_level:").append(wifiLevel).append("\n")
                                    .append("Wifi_channel:").append(wifiChannel).append("\n")
                                    .append("MAC_address:").append(device.getMacAddress()).append("\n")
                                    .append("Admin_uid:").append(adminUserId).append("\n")
                                    .append("Share_uid:").append(sharedUids.toString()).append("\n")
                                    .append("SDCard_info:").append(sdCardStatus).append("\n")
                                    .append("AI_detection:").append("Free").append("\n")
                                    .append("Notification:").append(device.pushIgnored ? "off":"on").append("\n");
                    //user config
                    StringBuilder userSettingBuilder = new StringBuilder();

                    // Per-device user config is read from the cache under the key
                    // "CACHE_USER_CONFIG_" plus the serial number.
                    String key = "CACHE_USER_CONFIG_" + device.getSerialNumber();
                    UserConfigBean userConfigBean = (UserConfigBean) CacheStore.getInstance(true).getSerializable(key);
                    // A device without a cached config gets every settings line as "unknown".
                    if(userConfigBean==null) {
                        userSettingBuilder.append("Device_language:").append("unknown").append("\n")
                                          .append("deviceSupportLanguage:").append("unknown").append("\n")
                                          .append("Motion_detection:").append("unknown").append("\n")
                                          .append("Record_video:").append("unknown").append("\n")
                                          .append("Sound_alarm:").append("unknown").append("\n")
                                          .append("Time_zone:").append("unknown").append("\n")
                                          .append("Light_alarm:").append("unknown").append("\n")
                                          .append("Night_vision:").append("unknown").append("\n");
                    } else {
                        // Supported languages are joined with commas; a null or empty list leaves
                        // the value null, which the builder writes as "null".
                        List<String> supportLang = userConfigBean.getDeviceSupportLanguage();
                        String deviceSupportLanguage = null;
                        if(supportLang!=null && supportLang.size()>0) {
                            deviceSupportLanguage = TextUtils.join(",", supportLang);
                        }

                        //移动侦测
                        String motionDetectionStatus = UserConfigUtilsKt.isMotionDetectionOpen(userConfigBean) ? "on" : "off";
                        // Motion detection reads "on" or "off", a slash, then the sensitivity.
                        motionDetectionStatus += "/";
                        //移动灵敏度
                        if(userConfigBean.getMotionSensitivity()==null ||
                           userConfigBean.getMotionSensitivity().intValue() == 0) {
                            userConfigBean.setMotionSensitivity(1);
                        }
                        // A null or 0 sensitivity is first set to 1 on the cached bean, so it
                        // reads "high"; 2 reads "mid", 3 "low", 4 "auto", and anything else
                        // "high".
                        int sensitivity = userConfigBean.getMotionSensitivity();
                        motionDetectionStatus += (sensitivity == 2 ? "mid" :
                                sensitivity == 3 ? "low" :
                                sensitivity == 4 ? "auto" : "high");
                        //录像时长
                        String recordStatus = UserConfigUtilsKt.isRecordOpen(userConfigBean) ? "on" : "off";
                        // The recording value reads "on" or "off", a slash, then the clip length.
                        recordStatus += "/";
                        // A null or 0 video length is set to -1 on the bean.
                        if(userConfigBean.getVideoSeconds()==null ||
                           userConfigBean.getVideoSeconds().intValue()==0) {
                            userConfigBean.setVideoSeconds(-1);
                        }
                        // -1 prints "auto", other values print seconds, for example 20 gives
                        // "on/20s".
                        recordStatus += ((userConfigBean.getVideoSeconds().intValue() == -1) ? "auto" : String.format(Locale.getDefault(), "%ds", userConfigBean.getVideoSeconds()));
                        //响铃时间
                        if(userConfigBean.getAlarmSeconds()==null ||
                           userConfigBean.getAlarmSeconds().intValue()==0) {
                            // A null or 0 alarm duration defaults to 10 seconds for devices that
                            // report rocker support and 5 otherwise, giving for example "on/10s".
                            userConfigBean.setAlarmSeconds(device.isSupportRocker() ? 10 : 5);
                        }
                        // These defaults change the in-memory bean returned by CacheStore; nothing
                        // in this method writes it back.
                        String alarmStatus = UserConfigUtilsKt.isAlarmOpen(userConfigBean) ? "on" : "off";
                        alarmStatus += "/" + userConfigBean.getAlarmSeconds() + "s";
                        //时区
                        String timezone = userConfigBean.getTimeZone();
                        //灯光报警
                        String silentCall = UserConfigUtilsKt.isNightVersionOpen(userConfigBean) ?  "on" : "off";
                        //夜视
                        String nightVersionStatus = UserConfigUtilsKt.isNightVersionOpen(userConfigBean.getNeedNightVision()) ?  "on" : "off";
                        // Night vision is three comma-separated parts: on/off, the mode and the
                        // sensitivity, for example "on,IR,high".
                        nightVersionStatus += ",";
                        // Only mode 1 reads "IR"; null or any other mode reads "spotlight".
                        if (userConfigBean.getNightVisionMode() != null && userConfigBean.getNightVisionMode().intValue() == 1) {
                            nightVersionStatus += "IR";
                        } else {
                            nightVersionStatus += "spotlight";
                        }
                        nightVersionStatus += ",";
                        // Threshold 1 reads "low", 3 "high", and 2, null or any other value
                        // "medium".
                        Integer nightThresholdLevel = userConfigBean.getNightThresholdLevel();
                        String nightVersionSensitivityStatus = "medium";
                        if (nightThresholdLevel!=null) {
                            switch (nightThresholdLevel) {
                                case 1:
                                    nightVersionSensitivityStatus = "low";
                                    break;
                                case 2:
                                    nightVersionSensitivityStatus = "medium";
                                    break;
                                case 3:
                                    nightVersionSensitivityStatus = "high";
                                    break;
                                default:
                                    nightVersionSensitivityStatus = "medium";
                                    break;
                            }
                        }

                        nightVersionStatus += nightVersionSensitivityStatus;
                        //运动追踪
                        String sportTrackStatus = UserConfigUtilsKt.isSportTrackOpen(userConfigBean) ? "on" : "off";
                        sportTrackStatus += "/";
                        // Tracking mode 1 reads "people_detection" and any other non-null value
                        // "move_track".
                        Integer syncModeInt = userConfigBean.getMotionTrackMode();
                        String syncMode = null;
                        if (syncModeInt != null) {
                            syncMode = syncModeInt.intValue() == 1 ? "people_detection" : "move_track";
                        }
                        // A null mode stays null and string concatenation writes it as "null",
                        // giving for example "on/null".
                        sportTrackStatus += syncMode;
                        // The settings lines follow the device lines in the same block, in the
                        // fixed order below.
                        userSettingBuilder.append("Device_language:").append(userConfigBean.getDeviceLanguage()).append("\n")
                                          .append("deviceSupportLanguage:").append(deviceSupportLanguage).append("\n")
                                          .append("Motion_detection:").append(motionDetectionStatus).append("\n")
                                          .append("Record_video:").append(recordStatus).append("\n")
                                          .append("Sound_alarm:").append(alarmStatus).append("\n")
                                          .append("Time_zone:").append(timezone).append("\n")
                                          .append("Light_alarm:").append(silentCall).append("\n")
                                          .append("Night_vision:").append(nightVersionStatus).append("\n")
                                          .append("Motion_tracking:").append(sportTrackStatus).append("\n");
                     }
                     // Three blank lines separate one device's block from the next in the final
                     // text.
                     deviceInfoBuilder.append(userSettingBuilder).append("\n\n\n");
                }
                // Only a non-null device list turns into a string; an empty list gives an empty
                // string rather than null.
                deviceInfo = deviceInfoBuilder.toString();
            }
            feedbackDraft.setDeviceInfo(deviceInfo);
            // The "FROM" extra names the entry point, and a missing or empty value is sent as
            // "other".
            String fromStr = getIntent().getStringExtra("FROM");
            if (TextUtils.isEmpty(fromStr)){
                fromStr = "other";
            }
            feedbackDraft.setTicketFrom(fromStr);
            feedbackDraft.setPlatformId("ExampleBrand");
            // A passed userSn takes priority; otherwise the first cached device's serial is used,
            // or the literal "null" when there are no devices.
            if(userSn!=null && !userSn.isEmpty()) { //跳转过来并传递了userSN
                feedbackDraft.setSn(userSn);
            } else {
                StringBuilder snBuilder = new StringBuilder();
                ArrayList<LocalDevice> localDevices = DeviceCache.getInstance().getAll();
                if (localDevices != null && localDevices.size() > 0) {
                    snBuilder.append("").append(localDevices.get(0).getSerialNumber());
                } else {
                    snBuilder.append("null");
                }
                feedbackDraft.setSn(snBuilder.toString());
            }

            // An empty contact field is sent as the literal string "null"; the format call passes
            // the chosen text through unchanged.
            String email = contactEditText.getText().toString();
            feedbackDraft.setEmail(String.format("%s", TextUtils.isEmpty(email) ? "null" : email));
            // 获取第一台设备的型号
            String firstDeviceModel = "unknown";
            // Both branches take the first cached device's model name, and the value stays
            // "unknown" when the list is null or empty.
            ArrayList<LocalDevice> list = DeviceCache.getInstance().getAll();
            if(list!=null && list.size()>0) {
                Iterator<LocalDevice> iterator = list.iterator();
                if(iterator.hasNext()) {
                    DeviceBean bean = iterator.next();
                    String deviceType = bean.getDeviceModel().modelName;
                    if("CG1JA".equalsIgnoreCase(deviceType)) {
                        firstDeviceModel = bean.getDeviceModel().modelName;
                    } else {
                        firstDeviceModel = list.get(0).getDeviceModel().modelName;
                    }
                }
            }
            feedbackDraft.setFirstDeviceModelNo(firstDeviceModel);


            // The ticket number is always "No" and the ticket note is always empty.
            Pair<String, String> pair = new Pair<>("No", "");
            feedbackDraft.ticketNo = pair.first;
            feedbackDraft.ticketNote = pair.second;
            feedbackDraft.setQuestion(question);

            // The feedback text serves as both the description and the subject of the request.
            CreateRequest request = new CreateRequest();
            request.setAttachments(feedbackDraft.getAttachmentList());
            request.setDescription(feedbackDraft.getDesc());
            request.setSubject(feedbackDraft.getDesc());
            // Tags always include the current environment name, plus the question's sn and type
            // when they are non-empty.
            ArrayList<String> tags = new ArrayList<>();
            tags.add(EnvConfig.getInstance().getEnv());
            if (feedbackDraft.getQuestion() != null) {
                if (!TextUtils.isEmpty(feedbackDraft.getQuestion().getSn())) {
                    tags.add(feedbackDraft.getQuestion().getSn());
                }
                if (!TextUtils.isEmpty(feedbackDraft.getQuestion().getType())) {
                    tags.add(feedbackDraft.getQuestion().getType());
                }
            }
            // Zendesk ticket custom fields
            ArrayList<CustomField> customFields = new ArrayList<>();
            // Each draft value is attached under a fixed numeric custom-field id.
            CustomField phoneInfoField = new CustomField(360031732334L, feedbackDraft.getPhoneInfo());
            CustomField userInfoField = new CustomField(360031732354L, feedbackDraft.getUserInfo());
            CustomField deviceInfoField = new CustomField(360031732374L, feedbackDraft.getDeviceInfo());
            CustomField ticketFromField = new CustomField(360055704274L, feedbackDraft.getTicketFrom());
            CustomField firstDeviceModelField = new CustomField(1500000158462L, feedbackDraft.getFirstDeviceModel());
            CustomField platformIdField = new CustomField(1500000527042L, feedbackDraft.getPlatformId());
            CustomField snField = new CustomField(360055573334L, feedbackDraft.getSn());
            CustomField emailField = new CustomField(360055573354L, feedbackDraft.getEmail());
            // This field carries the constant "Android".
            CustomField osField = new CustomField(1500000527042L, "Android");
            CustomField tenantIdField = new CustomField(360057326613L, A4xContext.getInstance().getmTenantId());
            CustomField ticketNoField = new CustomField(360057322513L, feedbackDraft.ticketNo);
            CustomField ticketNoteField = new CustomField(360056322934L, feedbackDraft.ticketNote);
            // The list order below decides the order in which the fields are sent in the request.
            customFields.add(platformIdField);
            customFields.add(snField);
            customFields.add(emailField);
            customFields.add(phoneInfoField);
            customFields.add(userInfoField);
            customFields.add(deviceInfoField);
            customFields.add(ticketFromField);
            customFields.add(firstDeviceModelField);
            customFields.add(osField);
            customFields.add(tenantIdField);
            customFields.add(ticketNoField);
            customFields.add(ticketNoteField);
            request.setCustomFields(customFields);
            request.setTags(tags);
            // The whole request, custom-field text included, is logged as JSON before sending.
            LogUtils.d("FeedbackViewModel", "submit info : " + JSON.toJSONString(request));
            // Creation runs asynchronously in the SDK, and its outcome goes to
            // CreateRequestCallback together with the view model.
            feedbackDraft.getProvider().requestProvider().createRequest(request, new CreateRequestCallback(viewModel));
        }
    }

    /**
     * Starts one asynchronous attachment upload; compressed is handed to UploadCallback with the
     * file name, the file and the view model.
     */
    public final void uploadAttachment(File file, final boolean compressed) {
        // A missing provider ends the submit chain here with a toast and closes the loading
        // dialog.
        ProviderStore provider = Support.INSTANCE.provider();
        if (provider == null) {
            ToastUtils.showShort(R.string.system_error_try_again);
            dismissLoadingDialog();
            return;
        }
        // The file name serves both as the upload name and as the source of the MIME type sent
        // with the file.
        UploadProvider uploadProvider = provider.uploadProvider();
        String fileName = file.getName();
        UploadCallback callback = new UploadCallback(viewModel, fileName,
                file, compressed);
        // This method returns as soon as the upload is started, without touching uploadIndex or
        // attachmentList.
        uploadProvider.uploadAttachment(fileName, file, viewModel.getMimeType(fileName), callback);
    }
}
