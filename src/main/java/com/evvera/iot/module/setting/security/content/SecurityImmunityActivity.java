/*
 * Collects photos for a false-alarm waiver request and submits them for one serviceId. Two lists
 * run in parallel: photoDrawables feeds the grid and always ends with an add-picture placeholder,
 * while immunityBeans holds each photo's file name, type and Base64 data. A tap on the grid opens
 * a photo dialog. Photos then arrive through onActivityResult, with request 302 coming from
 * startCamera and request 301 coming from openGallery. Each accepted photo is inserted just before
 * the placeholder. SubmitHandler pads a copy of the bean list to three entries and calls the
 * presenter, and createImmunitySuccess shows a confirmation dialog.
 */
package com.evvera.iot.module.setting.security.content;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.account.AccountManager;
import app.automation.geofence.MultiCallback;
import app.house.StoragePaths;
import app.security.binding.SecurityImmunityBinding;
import app.security.listener.ClickDispatcher;
import app.security.listener.ImmunityDialogCallback;
import app.ui.adapter.ImmunityAdapter;
import app.util.CheckUtils;
import app.util.ImageUtils;
import app.util.PermissionUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.common.TitleBean;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.dialog.PhotoSettingsDialog;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.TipTitleDialog;
import com.evvera.iot.module.setting.security.bean.ImmunityBean;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.callback.HouseItemActionListener;

import security.service.ImmunityPresenterImpl;
import security.service.ImmunityResultView;
import security.service.ImmunityContract;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

public class SecurityImmunityActivity extends BaseActivity<ImmunityContract> implements HouseItemActionListener, ImmunityResultView {
    public static final int DEFAULT_VALUE = 0;

    public SecurityImmunityBinding binding;
    public String serviceId;
    /**
     * Index i here matches index i in immunityBeans, and the placeholder stays last;
     * onItemDeleteClick relies on this alignment when it removes from both lists.
     */
    public ArrayList photoDrawables = new ArrayList();
    public ArrayList<ImmunityBean> immunityBeans = new ArrayList<>();
    public ImmunityAdapter photoAdapter;
    public PhotoSettingsDialog photoSettingsDialog;
    public Uri photoUri;
    public String photoPath, photoFileName;
    /**
     * After the return from the permission screen, this chooses whether the camera or the gallery
     * is retried.
     */
    public boolean isCameraRequest;

    @Override
    public final void init() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_security_immunity);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        TitleBean bean = new TitleBean(activity.getResources().getString(R.string.text_false_alarm_waiver));
        binding.setTitle(bean);
        binding.setListener(new SubmitHandler());
        binding.includedTitle.backIcon.setOnClickListener(new ClickDispatcher(this, 0));
        serviceId = getIntent().getStringExtra("serviceId");

        photoDrawables.clear();
        // Because the placeholder is always present, size() > 1 means at least one photo has been
        // added.
        photoDrawables.add(activity.getResources().getDrawable(R.drawable.icon_add_picture));
        photoAdapter = new ImmunityAdapter(activity, photoDrawables, this);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(photoAdapter);

        // infoView is enabled only while at least one photo is present, so it starts disabled.
        binding.infoView.setEnabled(photoDrawables.size() > 1);
    }

    /**
     * Reads the DATA column of the first row for the URI. Any failure is rethrown unchecked, so
     * the FileNotFoundException handler in onActivityResult does not catch it.
     */
    public static String getPhotoPath(ContentResolver resolver, Uri url) {
        try {
            String[] imgs = {MediaStore.Images.Media.DATA};
            Cursor cursor = resolver.query(url, imgs, null, null, null);
            cursor.moveToFirst();
            return cursor.getString(cursor.getColumnIndex(imgs[0]));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the permission settings screen
        if (requestCode == 306) {
            // The chosen action is retried only if the permission is now granted; otherwise
            // nothing happens.
            if (isCameraRequest) {
                if (PermissionUtils.hasPermission(activity, Manifest.permission.CAMERA)) {
                    startCamera();
                }
            } else {
                // Either the legacy storage permission or READ_MEDIA_IMAGES is enough, which
                // covers both the older and the newer Android media permission models.
                if (PermissionUtils.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) || PermissionUtils.hasPermission(activity, Manifest.permission.READ_MEDIA_IMAGES)) {
                    openGallery();
                }
            }
            return;
        }

        String fileName = "";
        Bitmap bitmap = null;
        // The camera wrote its full image to the photoPath that startCamera prepared; if the
        // capture was cancelled, the method returns with no change.
        if (requestCode == 302) {
            if (resultCode == RESULT_OK) {
                File photoFile = new File(photoPath);
                bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
                bitmap = ImageUtils.compressQuality(bitmap);
                // The bitmap is rotated by the degree ImageUtils.getBitmapDegree reports for the
                // file, and the result is saved back over the same path.
                bitmap = ImageUtils.rotateBitmapByDegree(bitmap, ImageUtils.getBitmapDegree(photoPath), 0);
                ImageUtils.saveBitmap(bitmap, photoPath);
                ImmunityBean bean = new ImmunityBean();
                bean.setFileName(photoFileName);
                bean.setFileType("PNG");
                bean.setBase64Data(ImageUtils.imageToBase64(bitmap));
                immunityBeans.add(bean);
                // Inserting at size() - 1 keeps the placeholder last. For example, [placeholder]
                // becomes [photo, placeholder].
                photoDrawables.add(photoDrawables.size() - 1, new BitmapDrawable(bitmap));
                photoAdapter.notifyDataSetChanged();
                binding.infoView.setEnabled(photoDrawables.size() > 1);
            } else {
                return;
            }
        } else if (requestCode == 301 && resultCode == RESULT_OK) {
            try {
                // A timestamp prefix gives each gallery copy its own file name.
                fileName = System.currentTimeMillis() + "picture.png";
                ContentResolver contentResolver = getContentResolver();
                String folder = StoragePaths.getSecurityPhotoPath();
                Uri imageUri = data.getData();

                String path = getPhotoPath(getContentResolver(), imageUri);
                // An empty path ends processing without adding anything.
                if (CheckUtils.isEmpty(path)) return;

                File photoFile = new File(path);
                long fileSize = photoFile.length();
                // Files larger than 10 * 1024 * 1024 = 10,485,760 bytes are rejected with a toast.
                if (fileSize > 10 * 1024 * 1024) {
                    ToastUtils.showShortToast(ResourceUtils.getStringById(R.string.text_upload_attachment_size));
                    return;
                }

                // The stream is opened a second time on the next line, because this decode has
                // already consumed the first one.
                bitmap = BitmapFactory.decodeStream(contentResolver.openInputStream(imageUri));
                bitmap = ImageUtils.decodeBitmap(bitmap, getContentResolver().openInputStream(imageUri), 0);
                // A copy is saved under the generated name in the security photo folder, and the
                // bean records that name.
                ImageUtils.saveBitmap(bitmap, folder + fileName);

                ImmunityBean bean = new ImmunityBean();
                bean.setFileName(fileName);
                bean.setFileType("PNG");
                bean.setBase64Data(ImageUtils.imageToBase64(bitmap));
                immunityBeans.add(bean);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            photoDrawables.add(photoDrawables.size() - 1, new BitmapDrawable(bitmap));
            photoAdapter.notifyDataSetChanged();
            binding.infoView.setEnabled(photoDrawables.size() > 1);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (CheckUtils.isFastClick()) {
            if (null != photoSettingsDialog) {
                photoSettingsDialog.show();
            } else {
                photoSettingsDialog = new PhotoSettingsDialog(activity);
                photoSettingsDialog.setOnItemSelectListener(new MultiCallback(this, 11)).show();
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onItemDeleteClick(View view, int position) {
        // The same index is removed from both lists, which keeps them aligned.
        photoDrawables.remove(photoDrawables.get(position));
        immunityBeans.remove(immunityBeans.get(position));
        photoAdapter.notifyDataSetChanged();
        binding.infoView.setEnabled(photoDrawables.size() > 1);
    }

    public final void showPermissionDialog(String title, String content) {
        TipTitleDialog alertDialog = new TipTitleDialog(activity);
        // Back and outside touches cannot dismiss this dialog, so the user must pick one of the
        // two buttons.
        alertDialog.title(title).setLeftText(getString(R.string.text_cancel)).setRightText(getString(R.string.text_go_to_settings))
                .setContentText(content).setBackPressed(false).setOnTouchOutCancel(false);
        alertDialog.setOnRightClickListener(new ImmunityDialogCallback(this)).show();
    }

    public final void openGallery() {
        // Picks an image from the external media store; the result comes back with request code
        // 301.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 301);
    }

    /**
     * 打开相机
     */
    public final void startCamera() {
        // Any failure here is only printed, and no camera is launched.
        try {
            String folder = StoragePaths.getSecurityPhotoPath();
            // Without a folder there is nowhere to write the photo, so the camera is not started.
            if (folder == null) {
                return;
            }
            File file = new File(folder);
            if (!file.exists()) file.mkdirs();
            photoFileName = System.currentTimeMillis() + "picture.png";
            photoPath = folder + photoFileName;

            Intent intent = new Intent();
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                photoUri = FileProvider.getUriForFile(activity,
                        "com.example.app.fileProvider",
                        new File(photoPath));
            } else {
                photoUri = Uri.fromFile(new File(photoPath));
            }
            // EXTRA_OUTPUT makes the camera write the full image to photoPath, which the 302
            // branch then reads.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(intent, 302);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ImmunityContract setPresenter() {
        return new ImmunityPresenterImpl(this, this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_security_immunity;
    }

    public final class SubmitHandler {

        public void sendClick() {
            if (CheckUtils.isFastClick()) {
                onShowLoading();

                // The request always carries three attachment slots
                ArrayList<ImmunityBean> sentBeans = new ArrayList<>(immunityBeans);
                if (sentBeans.size() != 3) {
                    ImmunityBean bean;
                    // Empty beans fill the missing slots of the sent copy. With one photo, two
                    // blank beans are added, and immunityBeans keeps only the photos.
                    for (int i = sentBeans.size(); i < 3; i++) {
                        bean = new ImmunityBean();
                        sentBeans.add(bean);
                    }
                }

                presenter.onCreateImmunityInfo(serviceId, sentBeans);
            }
        }
    }

    @Override
    public void createImmunitySuccess(NoBodyResult result) {
        onHideLoading();
        // The confirmation text includes the account's original login id, and the dialog cannot be
        // closed with back.
        String accountId = AccountManager.getInstance().getAccountInfo().getUserLoginIdOriginal();
        new TipDialog(activity).setTipIconRes(R.drawable.icon_smart_mode_hint)
                .setTipText(ResourceUtils.formatByStringId(R.string.text_false_alarm_waiver_send, accountId))
                .setBackPressed(false).setOnConfirmClickListener(new ImmunityDialogCallback(this)).show();
    }

    @Override
    public void createFailure(String message) {
        // On failure the loading state ends and the server message is shown; the collected photos
        // stay in place.
        onHideLoading();
        ToastUtils.showShortToast(message);
    }
}
