/*
 * Attaches the group-name activity's title, name field, clear icon, clear area and Next button to
 * its fields, and routes clicks on the clear area, Next and close views to its onViewClicked
 * through debouncing listeners. Required lookups throw if an id is missing or mistyped, so the
 * layout must be set before construction. The clickable views are also kept here so unbind can
 * remove their listeners after the activity's fields are nulled. unbind may run only once, and a
 * second call throws.
 */
package com.evvera.iot.module.light.content;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50LightGroupNameActivity_ViewBinding implements Unbinder {
  public SBS50LightGroupNameActivity target;

  public View viewClearView;

  public View viewNextTv;

  public View viewCloseView;

  @UiThread
  public SBS50LightGroupNameActivity_ViewBinding(
      SBS50LightGroupNameActivity target) {
    // Looks up views under the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50LightGroupNameActivity_ViewBinding(
      final SBS50LightGroupNameActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mEnterNameEt = Utils.findRequiredViewAsType(source, R.id.enter_name_et, "field 'mEnterNameEt'", EditText.class);
    target.mClearIv = Utils.findRequiredViewAsType(source, R.id.clear_iv, "field 'mClearIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.clear_view, "field 'mClearView' and method 'onViewClicked'");
    // Stored as a plain View with no cast, because the activity declares mClearView as View.
    target.mClearView = view;
    viewClearView = view;
    view.setOnClickListener(new GroupNameClearClickListener(target));
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextTv' and method 'onViewClicked'");
    target.mNextTv = Utils.castView(view, R.id.next_tv, "field 'mNextTv'", TextView.class);
    viewNextTv = view;
    view.setOnClickListener(new GroupNameNextClickListener(target));
    // The close view has no activity field and is only wired for clicks.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    viewCloseView = view;
    view.setOnClickListener(new GroupNameCloseClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SBS50LightGroupNameActivity target = this.target;
    // A repeat call throws because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mEnterNameEt = null;
    target.mClearIv = null;
    target.mClearView = null;
    target.mNextTv = null;

    // Detaching listeners removes the views' references to the activity held through them.
    viewClearView.setOnClickListener(null);
    viewClearView = null;
    viewNextTv.setOnClickListener(null);
    viewNextTv = null;
    viewCloseView.setOnClickListener(null);
    viewCloseView = null;
  }
}
