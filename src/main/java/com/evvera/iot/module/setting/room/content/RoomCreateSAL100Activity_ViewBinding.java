/*
 * Binds the views of RoomCreateSAL100Activity's layout to its fields and connects the clear,
 * create and close views to onViewClicked through debouncing listeners. Every lookup is required
 * and throws if an id is missing, so the layout must already be set. unbind undoes all assignments
 * and listeners and throws on a second call.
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

public class RoomCreateSAL100Activity_ViewBinding implements Unbinder {
    public RoomCreateSAL100Activity target;

    public View clearView;
    public View createRoomView;
    public View closeView;

    @UiThread
    public RoomCreateSAL100Activity_ViewBinding(RoomCreateSAL100Activity target) {
        // Uses the window's decor view as the search root, covering the full activity hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RoomCreateSAL100Activity_ViewBinding(RoomCreateSAL100Activity target, View source) {
        this.target = target;

        View view;
        target.mEnterNameEt = Utils.findRequiredViewAsType(source, R.id.enter_name_et, "field 'mEnterNameEt'", EditText.class);
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        target.mClearIv = Utils.findRequiredViewAsType(source, R.id.clear_iv, "field 'mClearIv'", ImageView.class);
        // The clear view is stored on the target and in clearView, so unbind can remove its
        // listener after nulling the target field.
        view = Utils.findRequiredView(source, R.id.clear_view, "field 'mClearView' and method 'onViewClicked'");
        target.mClearView = view;
        clearView = view;
        view.setOnClickListener(new RoomCreateSAL100Activity_ViewBinding$ClearViewClickListener(target));
        // Found as a plain View to attach the listener, then cast to TextView for mCreateTv; a
        // view of another type at this id fails the cast.
        view = Utils.findRequiredView(source, R.id.create_room_tv, "field 'mCreateTv' and method 'onViewClicked'");
        target.mCreateTv = Utils.castView(view, R.id.create_room_tv, "field 'mCreateTv'", TextView.class);
        createRoomView = view;
        view.setOnClickListener(new RoomCreateSAL100Activity_ViewBinding$CreateRoomClickListener(target));
        // close_view is held only by this binding; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new RoomCreateSAL100Activity_ViewBinding$CloseClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomCreateSAL100Activity target = this.target;
        // Guards against unbinding twice by throwing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEnterNameEt = null;
        target.mTopTitleTv = null;
        target.mClearIv = null;
        target.mClearView = null;
        target.mCreateTv = null;

        // Removing the listeners drops the views' references to the activity held through the
        // listener objects.
        clearView.setOnClickListener(null);
        clearView = null;
        createRoomView.setOnClickListener(null);
        createRoomView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
