/*
 * Binds the views of RoomCreateNewActivity's layout to its fields and wires the clear, create and
 * close views to onViewClicked through debouncing listeners. The constructor must run after the
 * layout is set, because every lookup is required and throws when an id is missing. unbind
 * reverses every assignment and may be called only once per binding.
 */
package com.evvera.iot.module.setting.room.content;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class RoomCreateNewActivity_ViewBinding implements Unbinder {
    public RoomCreateNewActivity target;

    public View clearView;
    public View createRoomView;
    public View closeView;

    @UiThread
    public RoomCreateNewActivity_ViewBinding(RoomCreateNewActivity target) {
        // Searches from the window's decor view, so the whole activity hierarchy is covered.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RoomCreateNewActivity_ViewBinding(RoomCreateNewActivity target, View source) {
        this.target = target;

        View view;
        target.mEnterNameEt = Utils.findRequiredViewAsType(source, R.id.enter_name_et, "field 'mEnterNameEt'", EditText.class);
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        target.mClearIv = Utils.findRequiredViewAsType(source, R.id.clear_iv, "field 'mClearIv'", ImageView.class);
        // The clear view is kept both on the target and in clearView, so unbind can still detach
        // its listener after the target field is nulled.
        view = Utils.findRequiredView(source, R.id.clear_view, "field 'mClearView' and method 'onViewClicked'");
        target.mClearView = view;
        clearView = view;
        view.setOnClickListener(new RoomCreateNewActivity_ViewBinding$ClearViewClickListener(target));
        // create_room_tv is found once as a plain View for the listener, then cast to TextView for
        // mCreateTv; a view of another type at that id fails the cast.
        view = Utils.findRequiredView(source, R.id.create_room_tv, "field 'mCreateTv' and method 'onViewClicked'");
        target.mCreateTv = Utils.castView(view, R.id.create_room_tv, "field 'mCreateTv'", TextView.class);
        createRoomView = view;
        view.setOnClickListener(new RoomCreateNewActivity_ViewBinding$CreateRoomClickListener(target));
        // close_view has no field on the activity; only this binding keeps a reference to it.
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new RoomCreateNewActivity_ViewBinding$CloseClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomCreateNewActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEnterNameEt = null;
        target.mTopTitleTv = null;
        target.mClearIv = null;
        target.mClearView = null;
        target.mCreateTv = null;

        // Clearing the listeners drops the views' references to the activity held through the
        // listener objects.
        clearView.setOnClickListener(null);
        clearView = null;
        createRoomView.setOnClickListener(null);
        createRoomView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
