/*
 * Binds DeviceInstallSDA51Activity's title, the top-right icon container, the pairing image and
 * the description text from the given root view. Close and next clicks go through separate
 * debouncing listeners into onViewClicked. Every lookup is required, so a layout lacking any of
 * these ids fails at construction rather than later. unbind must be called at most once; it nulls
 * the activity's view fields and removes both click listeners.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class DeviceInstallSDA51Activity_ViewBinding implements Unbinder {
  public DeviceInstallSDA51Activity target;

  /**
   * Held so unbind can remove the click listener; both click fields are set only in the
   * two-argument constructor.
   */
  public View closeView;

  public View nextView;

  @UiThread
  public DeviceInstallSDA51Activity_ViewBinding(DeviceInstallSDA51Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceInstallSDA51Activity_ViewBinding(final DeviceInstallSDA51Activity target,
      View source) {
    this.target = target;

    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mTopRightIconLl1 = Utils.findRequiredViewAsType(source, R.id.top_right_icon_ll1, "field 'mTopRightIconLl1'", LinearLayout.class);
    // mImgPair must be an ImageView here; onInitExtra later also needs its background to be an
    // AnimationDrawable.
    target.mImgPair = Utils.findRequiredViewAsType(source, R.id.img_pair, "field 'mImgPair'", ImageView.class);
    target.mNameDesTv = Utils.findRequiredViewAsType(source, R.id.name_des_tv, "field 'mNameDesTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new CloseClickListener(target));
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new NextClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceInstallSDA51Activity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // A null target is the released state tested above, so a repeat unbind throws rather than
    // touching views.
    this.target = null;

    target.mTopTitleTv = null;
    target.mTopRightIconLl1 = null;
    target.mImgPair = null;
    target.mNameDesTv = null;

    closeView.setOnClickListener(null);
    closeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }

  public final class CloseClickListener extends DebouncingOnClickListener {
    private final DeviceInstallSDA51Activity activity;

    protected CloseClickListener(DeviceInstallSDA51Activity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      activity.onViewClicked(view);
    }
  }

  /**
   * Debounced like the close listener, so a rapid repeat tap on next is dropped until the debounce
   * resets.
   */
  public final class NextClickListener extends DebouncingOnClickListener {
    private final DeviceInstallSDA51Activity activity;

    protected NextClickListener(DeviceInstallSDA51Activity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      activity.onViewClicked(view);
    }
  }
}
