/*
 * Connects the activity's views and clicks. The constructor looks up each required view in the
 * given root, or the window's decor view by default, and stores it in the activity's fields. Each
 * clickable view gets its own listener that forwards to onViewClicked. The five clickable views
 * are also kept here so that unbind can remove their listeners. unbind clears every field and may
 * run only once.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class BaseStationCreateActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and uses that to detect a second call.
     */
    public BaseStationCreateActivity target;
    public View houseContainView;
    public View roomContainView;
    public View clearView;
    public View nextView;
    public View closeView;

    @UiThread
    public BaseStationCreateActivity_ViewBinding(BaseStationCreateActivity target) {
        // The decor view is the root, so any id in the activity's content can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseStationCreateActivity_ViewBinding(final BaseStationCreateActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredViewAsType fails if the id is missing or the view has the
        // wrong type; the description string names the field in that error.
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        target.mHouseNameTv = Utils.findRequiredViewAsType(source, R.id.house_name_tv, "field 'mHouseNameTv'", TextView.class);
        target.mRoomNameTv = Utils.findRequiredViewAsType(source, R.id.room_name_tv, "field 'mRoomNameTv'", TextView.class);
        // Views that are also clicked are fetched once, cast for the field, kept for unbind and
        // given their forwarding listener.
        view = Utils.findRequiredView(source, R.id.select_house_contain_rl, "field 'mSelectHouseContain' and method 'onViewClicked'");
        target.mSelectHouseContain = Utils.castView(view, R.id.select_house_contain_rl, "field 'mSelectHouseContain'", RelativeLayout.class);
        houseContainView = view;
        view.setOnClickListener(new BaseStationCreateActivity_ViewBinding$SelectHouseClickListener(target));
        view = Utils.findRequiredView(source, R.id.select_room_contain_rl, "field 'mSelectRoomContain' and method 'onViewClicked'");
        target.mSelectRoomContain = Utils.castView(view, R.id.select_room_contain_rl, "field 'mSelectRoomContain'", RelativeLayout.class);
        roomContainView = view;
        view.setOnClickListener(new BaseStationCreateActivity_ViewBinding$SelectRoomClickListener(target));
        target.mClearIv = Utils.findRequiredViewAsType(source, R.id.clear_iv, "field 'mClearIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.clear_view, "field 'mClearView' and method 'onViewClicked'");
        target.mClearView = view;
        clearView = view;
        view.setOnClickListener(new BaseStationCreateActivity_ViewBinding$ClearClickListener(target));
        target.mEnterNameEt = Utils.findRequiredViewAsType(source, R.id.enter_name_et, "field 'mEnterNameEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextTv' and method 'onViewClicked'");
        target.mNextTv = Utils.castView(view, R.id.next_tv, "field 'mNextTv'", TextView.class);
        nextView = view;
        view.setOnClickListener(new BaseStationCreateActivity_ViewBinding$NextClickListener(target));
        target.mSelectImg = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'mSelectImg'", ImageView.class);
        // close_view has no field on the activity; it is bound only to route its click.
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new BaseStationCreateActivity_ViewBinding$CloseClickListener(target));
    }

    @CallSuper
    @Override
    public void unbind() {
        BaseStationCreateActivity target = this.target;
        // A second unbind call throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The target is cleared before its fields so that any later unbind fails fast.
        this.target = null;
        target.mTopTitleTv = null;
        target.mHouseNameTv = null;
        target.mRoomNameTv = null;
        target.mSelectHouseContain = null;
        target.mSelectRoomContain = null;
        target.mClearIv = null;
        target.mClearView = null;
        target.mEnterNameEt = null;
        target.mNextTv = null;
        target.mSelectImg = null;
        // Removing the listeners stops the views from keeping references to the activity through
        // them.
        houseContainView.setOnClickListener(null);
        houseContainView = null;
        roomContainView.setOnClickListener(null);
        roomContainView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
