/*
 * Drives the grid of saved camera positions for one device: each saved entry shows a thumbnail and
 * a name, and an optional trailing add entry starts capturing a new one. A tap either starts
 * adding, deletes the tapped entry when delete mode is on, or asks RockerControlManager to turn
 * the camera to the entry's coordinate. The adapter listens to RockerControlManager for list
 * changes and replaces its data when its own device changes. It relies on setBean and setPlayer
 * having been called before taps or change events arrive. Each add, delete and rotate also reports
 * an analytics event through TrackManager.
 */
package com.ai.addxvideo.addxvideoplay;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.ScreenUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.request.CommonPreLocationEntry;
import com.ai.addx.model.response.PreLocationResponse;
import com.ai.addxbase.A4xContext;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.adapter.base.BaseViewHolder;
import com.ai.addxnet.AddxApiClient;
import com.ai.addxsettings.ui.ActionClickListener;
import com.ai.addxvideo.R;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.ToastUtils;
import app.audio.AddLocationClickListener;
import app.audio.PreLocationCancelListener;
import app.audio.VideoPlayer;
import app.cache2.DirManager;
import app.automation.geofence.MultiCallback;
import aiassistant.ui.DispatchCallback;
import live.events.TrackManager;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PreLocationAdapter extends BaseQuickAdapter<PreLocationResponse.PreLocationData.PreLocationEntry, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener, RockerControlManager.PreLocationListener {

    /**
     * convert shows one of the two name views depending on this mode, always as an opposite pair.
     */
    public enum BgMode {
        BG,
        BG_TEXT
    }

    /**
     * Built once at class load from DirManager's root path, so every instance shares this file
     * location.
     */
    public static String tempPicturePath = DirManager.getInstance().getRootPath() + "prepostion_temp.jpg";

    public DeviceBean device;
    public VideoPlayer player;
    /**
     * When true, tapping a saved entry deletes it instead of rotating, and convert draws the
     * delete badge on each saved entry.
     */
    public boolean preDeletePositionMode;
    public BgMode bgMode = BgMode.BG_TEXT;
    /**
     * Receives the raw list from onChange, without the add entry.
     */
    public final PreLocationDataCallback dataCallback;

    public PreLocationAdapter(@Nullable List<PreLocationResponse.PreLocationData.PreLocationEntry> data, PreLocationDataCallback dataCallback) {
        super(R.layout.item_pre_location, data);
        setOnItemClickListener(this);
        this.dataCallback = dataCallback;
    }

    @Override
    public int addFooterView(View footer, int index, int orientation) {
        int position = super.addFooterView(footer, index, orientation);
        // INVISIBLE rather than GONE keeps the footer's space in the layout while the five-entry
        // limit is reached.
        footer.setVisibility(isMaxCount() ? View.INVISIBLE : View.VISIBLE);
        return position;
    }

    /**
     * Refuses when five saved entries exist, showing a toast and reporting a failed add. Otherwise
     * it asks the player for a screenshot and hands the result to DispatchCallback together with
     * this adapter, the player and the device.
     */
    public void startAddPreLocation(VideoPlayer player, DeviceBean device) {
        if (isMaxCount()) {
            ToastUtils.showShort(R.string.pre_location_max_5);
            reportPreLocationOutcome(player.isFullScreen(), false, "more than 5");
            return;
        }
        player.getScreenShotPicture(new DispatchCallback(this, player, device, 1));
    }

    public boolean isMaxCount() {
        return isMaxCount(this.getData());
    }

    /**
     * Counts only real entries and skips the add entry. Five saved entries plus the add entry give
     * 5 and return true, while four plus the add entry give 4 and return false. A null list counts
     * as not full.
     */
    public boolean isMaxCount(List<PreLocationResponse.PreLocationData.PreLocationEntry> data) {
        if (data == null) {
            return false;
        }
        int count = 0;
        for (PreLocationResponse.PreLocationData.PreLocationEntry entry : data) {
            if (!entry.isAddItem) {
                count++;
            }
        }
        return count >= 5;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LogUtils.d(BaseQuickAdapter.TAG, "onItemClick");
        // Uses the fields player and device, so setPlayer and setBean must have been called before
        // the first tap.
        PreLocationResponse.PreLocationData.PreLocationEntry entry = getData().get(position);
        if (entry.isAddItem) {
            startAddPreLocation(player, device);
        } else if (preDeletePositionMode) {
            deleteServerLocation(device, position);
        } else {
            PreLocationResponse.PreLocationData.PreLocationEntry data = getData().get(position);
            // Entries without a coordinate do nothing and report nothing.
            if (!TextUtils.isEmpty(data.coordinate)) {
                RockerControlManager.getInstance().onRotateToProLocation(mContext, device,data.coordinate);
                int pointId = data.id;
                HashMap<String, Object> map = TrackManager.get().getSegmentation(TrackManager.LiveEvents.remoteSavePointRotate);
                VideoPlayer videoPlayer = this.player;
                // A missing player is reported as half screen.
                map.put("live_player_way", videoPlayer != null && videoPlayer.isFullScreen() ? "fullScreen" : "halfScreen");
                map.put("save_point_id", pointId);
                TrackManager.get().reportEvent(map);
            }
        }
    }

    @Override
    public final void convert(BaseViewHolder helper, PreLocationResponse.PreLocationData.PreLocationEntry pre) {
        // The enum has only two values, so bgMode == BgMode.BG below is the same as !isShowText.
        boolean isShowText = bgMode == BgMode.BG_TEXT;
        if (pre.isAddItem) {
            helper.setGone(R.id.tv_location_name, isShowText);
            helper.setGone(R.id.tv_location_name_full, !isShowText);
            helper.setImageResource(R.id.item_location, isShowText ? R.drawable.bg_gray_corners_8 : R.drawable.common_selector_theme_bg);
            // Clears any delete badge left on a recycled view, since the add entry never shows
            // one.
            helper.setBackgroundRes(R.id.iv_delete, 0);
            helper.setImageResource(R.id.iv_delete, isShowText ? R.mipmap.pre_location_add : 0);
            helper.setText(R.id.tv_location_name, R.string.pre_position_add);
            helper.setText(R.id.tv_location_name_full, R.string.pre_position_add);
        } else {
            helper.setGone(R.id.tv_location_name, isShowText);
            helper.setGone(R.id.tv_location_name_full, bgMode == BgMode.BG);
            // Outside delete mode both the image and the background are reset to 0, so recycled
            // views don't keep the badge.
            helper.setImageResource(R.id.iv_delete, preDeletePositionMode ? R.mipmap.pre_location_delete : 0);
            helper.setBackgroundRes(R.id.iv_delete, preDeletePositionMode ? R.drawable.white_round_bg_alpha_80 : 0);
            SimpleDraweeView simpleDraweeView = helper.getView(R.id.item_location);
            // Passing the old controller lets Fresco reuse it when a recycled view gets a new
            // thumbnail. Tap to retry lets the user reload a failed image.
            DraweeController ctrl = Fresco.newDraweeControllerBuilder()
                    .setUri(pre.thumbnailUrl)
                    .setTapToRetryEnabled(true)
                    .setOldController(simpleDraweeView.getController())
                    .build();
            simpleDraweeView.setController(ctrl);
            helper.setText(R.id.tv_location_name, pre.rotationPointName);
            helper.setText(R.id.tv_location_name_full, pre.rotationPointName);
        }
    }

    /**
     * Reports the add outcome; a null errorMsg leaves the error_msg key out of the event.
     */
    public final void reportPreLocationOutcome(boolean isFullScreen, boolean isSuccess, String errorMsg) {
        HashMap<String, Object> map = TrackManager.get().getSegmentation(TrackManager.LiveEvents.remoteSavePointAdd);
        map.put("live_player_way", isFullScreen ? "fullScreen" : "halfScreen");
        map.put("result", isSuccess);
        if (errorMsg != null) {
            map.put("error_msg", errorMsg);
        }
        TrackManager.get().reportEvent(map);
    }

    /**
     * Appends a placeholder whose only set field is isAddItem, so its other fields keep their
     * defaults; the list must be mutable.
     */
    public static void addAddItem(List<PreLocationResponse.PreLocationData.PreLocationEntry> list) {
        PreLocationResponse.PreLocationData.PreLocationEntry addEntry = new PreLocationResponse.PreLocationData.PreLocationEntry();
        addEntry.isAddItem = true;
        list.add(addEntry);
    }

    /**
     * Builds the naming dialog around the captured screenshot drawable. Cancel, back and confirm
     * are handled by listener objects that receive this adapter, the player, the device and the
     * dialog.
     */
    public final void showAddLocationDialog(VideoPlayer player, DeviceBean device, Drawable drawable) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        View rootView = View.inflate(mContext, R.layout.dialog_add_pre_location, null);
        // Orientation is read from the app-wide context, not from mContext.
        final boolean isPort = ScreenUtils.isPortrait(A4xContext.getInstance().getmContext());

        dialog.setView(rootView);

        AlertDialog alertDialog = dialog.create();

        alertDialog.setOnCancelListener(new PreLocationCancelListener(this, player));

        TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
        TextInputEditText etLocationName = rootView.findViewById(R.id.text_input_edit_text_pre_location);
        // The typed name is capped by TextLengthLimitWatcher.
        etLocationName.addTextChangedListener(new TextLengthLimitWatcher(etLocationName));
        ImageView ivBitmap = rootView.findViewById(R.id.sdv_location_icon);
        ivBitmap.setBackground(drawable);

        tvCancel.setOnClickListener(new ActionClickListener(this, alertDialog, player, 5));
        tvConfirm.setOnClickListener(new AddLocationClickListener(this, etLocationName, tvConfirm, player, device, alertDialog));

        alertDialog.show();

        // The width is adjusted only after show() and only when the dialog has a window; the
        // default dialog background is replaced with a transparent one.
        final Window window = alertDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams windowParams = window.getAttributes();
            // Widths use integer division before multiplying. A 1080 px landscape height gives
            // 1080 / 3 * 2 = 720, and a 1080 px portrait width gives 1080 / 6 * 5 = 900.
            if (!isPort) {
                windowParams.width = ScreenUtils.getScreenHeight(A4xContext.getInstance().getmContext()) / 3 * 2;
                window.setAttributes(windowParams);
            } else {
                windowParams.width = ScreenUtils.getScreenWidth(A4xContext.getInstance().getmContext()) / 6 * 5;
                window.setAttributes(windowParams);
            }
        }
    }

    /**
     * Same shape as reportPreLocationOutcome, but reported under the remoteSavePointDelete event.
     */
    public final void reportPreLocationFailure(boolean isFullScreen, boolean isSuccess, String errorMsg) {
        HashMap<String, Object> map = TrackManager.get().getSegmentation(TrackManager.LiveEvents.remoteSavePointDelete);
        map.put("live_player_way", isFullScreen ? "fullScreen" : "halfScreen");
        map.put("result", isSuccess);
        if (errorMsg != null) {
            map.put("error_msg", errorMsg);
        }
        TrackManager.get().reportEvent(map);
    }

    /**
     * Removes the entry locally right away without waiting for the server. The request runs on an
     * io thread, and its success and error go to DispatchCallback and MultiCallback on the main
     * thread.
     */
    public void deleteServerLocation(DeviceBean device, int position) {
        CommonPreLocationEntry entry = new CommonPreLocationEntry();
        entry.serialNumber = device.getSerialNumber();
        // The id must be read before remove(position) below, because that call shifts later
        // entries down by one.
        entry.pointId = getData().get(position).id;

        AddxApiClient.getInstance().deletePreLocation(entry)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DispatchCallback(this, device, entry, 2), new MultiCallback(this, 18));
        remove(position);

        // After removal the list always ends with exactly one add entry. An empty list gets one,
        // and a list whose last entry is a saved one gets one appended, which also happens when
        // deleting from five entries frees a slot.
        if (getData().size() == 0) {
            // Add "add position" item to prelocation list
            addAddItem(getData());
            // Inserting at size - 1 announces only the appended entry.
            notifyItemRangeInserted(getData().size() - 1, 1);
        } else {
            PreLocationResponse.PreLocationData.PreLocationEntry lastEntry = getData().get(getData().size() - 1);
            if (!lastEntry.isAddItem) {
                addAddItem(getData());
                notifyItemRangeInserted(getData().size() - 1, 1);
            }
        }
    }

    public boolean getPreDeletePositionMode() {
        return preDeletePositionMode;
    }

    public void setBean(DeviceBean bean) {
        this.device = bean;
    }

    public void setBgMode(BgMode mode) {
        this.bgMode = mode;
    }

    public void setPlayer(VideoPlayer player) {
        this.player = player;
    }

    public void setPreDeletePositionMode(boolean preDeletePositionMode) {
        this.preDeletePositionMode = preDeletePositionMode;
    }

    /**
     * Implemented by the owner to receive the device's raw saved positions after each change.
     */
    public interface PreLocationDataCallback {
        void getData(List<PreLocationResponse.PreLocationData.PreLocationEntry> data);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Unregisters from the manager, so it no longer calls onChange on this adapter or keeps a
        // reference to it.
        RockerControlManager.getInstance().removePrelocationListener(this);
    }

    @Override
    public void onChange(String sn,List<PreLocationResponse.PreLocationData.PreLocationEntry> preLocationData) {
        // The manager notifies every listener for every device, so only changes for this adapter's
        // device are applied; device must be set before any notification.
        if (sn.equals(device.getSerialNumber())) {
            // The adapter shows the list with the add entry, while dataCallback gets the list
            // unchanged.
            setNewData(adapterListerForAddItem(device, preLocationData));
            dataCallback.getData(preLocationData);
        }
    }

    /**
     * For admins with fewer than five saved entries, copies the list and appends an add entry;
     * four entries, for example, give a new list of five items. Otherwise the same list object is
     * returned with no add entry, so callers must not assume a copy.
     */
    public static List<PreLocationResponse.PreLocationData.PreLocationEntry> adapterListerForAddItem(DeviceBean mDeviceBean, List<PreLocationResponse.PreLocationData.PreLocationEntry> data) {
        if (mDeviceBean.isAdmin() && data.size() < 5) {
            List<PreLocationResponse.PreLocationData.PreLocationEntry> mutableList = new ArrayList<>();
            mutableList.addAll(data);
            addAddItem(mutableList);
            return mutableList;
        }
        return data;
    }

}
