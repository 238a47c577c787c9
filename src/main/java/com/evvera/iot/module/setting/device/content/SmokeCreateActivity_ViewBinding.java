/*
 * Connects SmokeCreateActivity's views to its fields and wires the clickable ones to
 * onViewClicked. The constructor looks up each view by id under the source view and casts it into
 * the activity field. For the five clickable views it installs a debouncing listener that forwards
 * the view to onViewClicked. Those views are also held here so unbind can detach them; unbind
 * clears the activity fields and listeners and may run only once per binding.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvera.iot.view.ClearInputView;
import com.xsense.security.R;

public class SmokeCreateActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the check at the top of unbind relies on this.
     */
    public SmokeCreateActivity target;

    /**
     * Held only so unbind can remove their click listeners.
     */
    public View selectHouseContainView;
    public View selectRoomContainView;
    public View clearNameView;
    public View nextView;
    public View closeView;

    @UiThread
    public SmokeCreateActivity_ViewBinding(SmokeCreateActivity target) {
        // Uses the window's decor view as the root, so any view in the activity layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SmokeCreateActivity_ViewBinding(final SmokeCreateActivity activity, View source) {
        this.target = activity;

        // Required lookups fail at bind time when the id is absent or the view has the wrong type,
        // naming the field in the message.
        activity.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        activity.mHouseNameTv = Utils.findRequiredViewAsType(source, R.id.house_name_tv, "field 'mHouseNameTv'", TextView.class);
        activity.mRoomNameTv = Utils.findRequiredViewAsType(source, R.id.room_name_tv, "field 'mRoomNameTv'", TextView.class);
        // Found once and used for both the field and the listener, hence the combined
        // field-and-method description.
        View selectHouseView = Utils.findRequiredView(source, R.id.select_house_contain_rl, "field 'mSelectHouseContain' and method 'onViewClicked'");
        activity.mSelectHouseContain = Utils.castView(selectHouseView, R.id.select_house_contain_rl, "field 'mSelectHouseContain'", RelativeLayout.class);
        selectHouseContainView = selectHouseView;
        // The debounced listener sits in front of the activity's own isFastClick(500) gate.
        selectHouseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        View selectRoomView = Utils.findRequiredView(source, R.id.select_room_contain_rl, "field 'mSelectRoomContain' and method 'onViewClicked'");
        activity.mSelectRoomContain = Utils.castView(selectRoomView, R.id.select_room_contain_rl, "field 'mSelectRoomContain'", RelativeLayout.class);
        selectRoomContainView = selectRoomView;
        selectRoomView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        View clearNameInputView = Utils.findRequiredView(source, R.id.name_clearView, "field 'mNameClearView' and method 'onViewClicked'");
        activity.mNameClearView = Utils.castView(clearNameInputView, R.id.name_clearView, "field 'mNameClearView'", ClearInputView.class);
        clearNameView = clearNameInputView;
        clearNameInputView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        activity.mEnterNameEt = Utils.findRequiredViewAsType(source, R.id.enter_name_et, "field 'mEnterNameEt'", EditText.class);
        View nextTvView = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextTv' and method 'onViewClicked'");
        activity.mNextTv = Utils.castView(nextTvView, R.id.next_tv, "field 'mNextTv'", TextView.class);
        nextView = nextTvView;
        nextTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        activity.mSelectImg = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'mSelectImg'", ImageView.class);
        // close_view has no field in the activity; it is bound only for its click.
        View closeView = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        this.closeView = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SmokeCreateActivity activity = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so any later call fails the check above.
        this.target = null;

        activity.mTopTitleTv = null;
        activity.mHouseNameTv = null;
        activity.mRoomNameTv = null;
        activity.mSelectHouseContain = null;
        activity.mSelectRoomContain = null;
        activity.mNameClearView = null;
        activity.mEnterNameEt = null;
        activity.mNextTv = null;
        activity.mSelectImg = null;
        // Listeners are removed so the views no longer reach the activity through the anonymous
        // listener classes.
        this.selectHouseContainView.setOnClickListener(null);
        this.selectHouseContainView = null;
        this.selectRoomContainView.setOnClickListener(null);
        this.selectRoomContainView = null;
        this.clearNameView.setOnClickListener(null);
        this.clearNameView = null;
        this.nextView.setOnClickListener(null);
        this.nextView = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
    }
}
