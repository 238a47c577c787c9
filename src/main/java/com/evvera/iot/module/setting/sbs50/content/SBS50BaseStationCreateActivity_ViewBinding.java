/*
 * Wires the base station creation screen's views into SBS50BaseStationCreateActivity and undoes
 * that wiring later. The constructor finds each required view under a root view, stores typed
 * references in the activity's fields, and attaches a click listener to five clickable views.
 * Every listener calls the activity's single onViewClicked method, so the clicked view is the only
 * thing that tells which control was tapped. unbind clears the activity's view fields and removes
 * those listeners, and it may be called only once.
 */
package com.evvera.iot.module.setting.sbs50.content;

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

public class SBS50BaseStationCreateActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here is how unbind detects a
     * second call.
     */
    public SBS50BaseStationCreateActivity target;

    /**
     * These view references are kept only so unbind can detach the listeners. close_view and
     * select_house_contain_rl have no field on the activity, so these references are the only
     * handle to them.
     */
    public View selectRoomContainView;

    public View clearView;

    public View nextView;

    public View closeView;

    public View selectHouseContainView;

    @UiThread
    public SBS50BaseStationCreateActivity_ViewBinding(SBS50BaseStationCreateActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set, or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SBS50BaseStationCreateActivity_ViewBinding(final SBS50BaseStationCreateActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: the raw View is kept for unbind, then cast wherever the
        // activity holds a typed field.
        View view;
        // findRequiredViewAsType throws IllegalStateException, with the quoted description in its
        // message, if the id is missing or the view has a different type.
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        target.mHouseNameTv = Utils.findRequiredViewAsType(source, R.id.house_name_tv, "field 'mHouseNameTv'", TextView.class);
        target.mRoomNameTv = Utils.findRequiredViewAsType(source, R.id.room_name_tv, "field 'mRoomNameTv'", TextView.class);
        target.mSelectImg = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'mSelectImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.select_room_contain_rl, "field 'mSelectRoomContain' and method 'onViewClicked'");
        target.mSelectRoomContain = Utils.castView(view, R.id.select_room_contain_rl, "field 'mSelectRoomContain'", RelativeLayout.class);
        selectRoomContainView = view;
        view.setOnClickListener(new BaseStationSelectRoomClickListener(target));
        target.mClearIv = Utils.findRequiredViewAsType(source, R.id.clear_iv, "field 'mClearIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.clear_view, "field 'mClearView' and method 'onViewClicked'");
        target.mClearView = view;
        clearView = view;
        view.setOnClickListener(new BaseStationClearClickListener(target));
        target.mEnterNameEt = Utils.findRequiredViewAsType(source, R.id.enter_name_et, "field 'mEnterNameEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextTv' and method 'onViewClicked'");
        target.mNextTv = Utils.castView(view, R.id.next_tv, "field 'mNextTv'", TextView.class);
        nextView = view;
        view.setOnClickListener(new BaseStationNextClickListener(target));
        // These two views only get a listener; the activity stores no reference to them.
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new BaseStationCloseClickListener(target));
        view = Utils.findRequiredView(source, R.id.select_house_contain_rl, "method 'onViewClicked'");
        selectHouseContainView = view;
        view.setOnClickListener(new BaseStationSelectHouseClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is reset, so its view fields can still
        // be nulled below.
        SBS50BaseStationCreateActivity target = this.target;
        // A second call fails here, before it could reach the already-nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopTitleTv = null;
        target.mHouseNameTv = null;
        target.mRoomNameTv = null;
        target.mSelectImg = null;
        target.mSelectRoomContain = null;
        target.mClearIv = null;
        target.mClearView = null;
        target.mEnterNameEt = null;
        target.mNextTv = null;

        // Removing the listeners drops their references to the activity, so a view that outlives
        // the activity does not keep it reachable.
        selectRoomContainView.setOnClickListener(null);
        selectRoomContainView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        selectHouseContainView.setOnClickListener(null);
        selectHouseContainView = null;
    }
}
