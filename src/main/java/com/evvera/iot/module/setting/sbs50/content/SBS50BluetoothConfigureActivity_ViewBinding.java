/*
 * Wires the Bluetooth configuration screen's views into SBS50BluetoothConfigureActivity and undoes
 * that wiring later. The constructor finds the title, the tip, three numbered loading rows, a
 * countdown, the result views and the failure views under a root view, and stores each one in a
 * typed field on the activity. Only three views get click listeners: close_view,
 * tv_desc_device_reboot and ll_next_tv. All three call the activity's single onViewClicked method
 * with the tapped view. unbind nulls every bound field and detaches those listeners, and it throws
 * if it runs a second time.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50BluetoothConfigureActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind checks it to reject a repeated call.
     */
    public SBS50BluetoothConfigureActivity target;

    /**
     * Holds the three clickable views only so unbind can remove their listeners after the
     * activity's own fields are cleared.
     */
    public View closeView;

    public View rebootDescView;

    public View nextView;

    @UiThread
    public SBS50BluetoothConfigureActivity_ViewBinding(SBS50BluetoothConfigureActivity target) {
        // Uses the window's decor view as the lookup root, so this must run after the activity's
        // content view is set; otherwise the first required lookup throws IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SBS50BluetoothConfigureActivity_ViewBinding(final SBS50BluetoothConfigureActivity target, View source) {
        this.target = target;

        // Scratch reference reused for each clickable view. The raw View is needed both to attach
        // a listener and to keep for unbind.
        View view;
        // Each lookup throws IllegalStateException, naming the field in its message, when the id
        // is absent from the layout or the view has a different type. That stops binding partway
        // through.
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        target.mTipResetIv = Utils.findRequiredViewAsType(source, R.id.tip_device_connect_iv, "field 'mTipResetIv'", ImageView.class);
        // next_tv is bound only as a TextView and gets no listener. The next action is clicked
        // through the ll_next_tv container bound further down.
        target.mNextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'mNextTv'", TextView.class);
        target.mTipConnectTv = Utils.findRequiredViewAsType(source, R.id.tip_device_connect_des_tv, "field 'mTipConnectTv'", TextView.class);
        // top_back_iv is bound, but no listener is attached to it here.
        target.mTopBackIv = Utils.findRequiredViewAsType(source, R.id.top_back_iv, "field 'mTopBackIv'", ImageView.class);
        // close_view has no narrower type, so it is stored as a plain View both on the activity
        // and in closeView.
        view = Utils.findRequiredView(source, R.id.close_view, "field 'mCloseView' and method 'onViewClicked'");
        target.mCloseView = view;
        closeView = view;
        view.setOnClickListener(new BluetoothCloseClickListener(target));
        // The loading views come in three groups whose ids and fields share the suffixes 1 to 3;
        // each group has a text view, an image and a container.
        target.mLoadingTv1 = Utils.findRequiredViewAsType(source, R.id.connect_loading_des_tv_1, "field 'mLoadingTv1'", TextView.class);
        target.mLoadingIv1 = Utils.findRequiredViewAsType(source, R.id.connect_loading_iv_1, "field 'mLoadingIv1'", ImageView.class);
        target.mLoadingTv2 = Utils.findRequiredViewAsType(source, R.id.connect_loading_des_tv_2, "field 'mLoadingTv2'", TextView.class);
        target.mLoadingIv2 = Utils.findRequiredViewAsType(source, R.id.connect_loading_iv_2, "field 'mLoadingIv2'", ImageView.class);
        target.mLoadingTv3 = Utils.findRequiredViewAsType(source, R.id.connect_loading_des_tv_3, "field 'mLoadingTv3'", TextView.class);
        target.mLoadingIv3 = Utils.findRequiredViewAsType(source, R.id.connect_loading_iv_3, "field 'mLoadingIv3'", ImageView.class);
        target.mCountDownLoadingContain = Utils.findRequiredViewAsType(source, R.id.countdown_loading_rl, "field 'mCountDownLoadingContain'", RelativeLayout.class);
        target.mCountDownLoadingTv = Utils.findRequiredViewAsType(source, R.id.countdown_text_tv, "field 'mCountDownLoadingTv'", TextView.class);
        target.mLoadingContain1 = Utils.findRequiredViewAsType(source, R.id.connect_loading_rl_1, "field 'mLoadingContain1'", RelativeLayout.class);
        target.mLoadingContain2 = Utils.findRequiredViewAsType(source, R.id.connect_loading_rl_2, "field 'mLoadingContain2'", RelativeLayout.class);
        target.mLoadingContain3 = Utils.findRequiredViewAsType(source, R.id.connect_loading_rl_3, "field 'mLoadingContain3'", RelativeLayout.class);
        target.tip_guide_contain_rl = Utils.findRequiredViewAsType(source, R.id.tip_guide_contain_rl, "field 'tip_guide_contain_rl'", RelativeLayout.class);
        target.connect_result_ll = Utils.findRequiredViewAsType(source, R.id.connect_result_ll, "field 'connect_result_ll'", LinearLayout.class);
        target.ivResult = Utils.findRequiredViewAsType(source, R.id.ivResult, "field 'ivResult'", ImageView.class);
        target.tv_connect_result = Utils.findRequiredViewAsType(source, R.id.tv_connect_result, "field 'tv_connect_result'", TextView.class);
        // castView throws IllegalStateException if the view found under this id is not a TextView,
        // even though findRequiredView has already succeeded.
        view = Utils.findRequiredView(source, R.id.tv_desc_device_reboot, "field 'tv_desc_device_reboot' and method 'onViewClicked'");
        target.tv_desc_device_reboot = Utils.castView(view, R.id.tv_desc_device_reboot, "field 'tv_desc_device_reboot'", TextView.class);
        rebootDescView = view;
        view.setOnClickListener(new BluetoothRebootDescClickListener(target));
        // The clickable element for the next action is this LinearLayout, not the next_tv text
        // view bound above.
        view = Utils.findRequiredView(source, R.id.ll_next_tv, "field 'll_next_tv' and method 'onViewClicked'");
        target.ll_next_tv = Utils.castView(view, R.id.ll_next_tv, "field 'll_next_tv'", LinearLayout.class);
        nextView = view;
        view.setOnClickListener(new BluetoothNextClickListener(target));
        // These failure views are bound without listeners. Their names are kept as they are,
        // because the activity's field names must match exactly.
        target.rlAddSignleDeviceFailure = Utils.findRequiredViewAsType(source, R.id.rlAddSignleDeviceFailure, "field 'rlAddSignleDeviceFailure'", RelativeLayout.class);
        target.llAddFailureAllReason = Utils.findRequiredViewAsType(source, R.id.llAddFailureAllReason, "field 'llAddFailureAllReason'", LinearLayout.class);
        target.tvSingleReason = Utils.findRequiredViewAsType(source, R.id.tvSingleReason, "field 'tvSingleReason'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local before the field is reset, so the activity's fields can
        // still be cleared afterwards.
        SBS50BluetoothConfigureActivity target = this.target;
        // A repeated unbind stops here. Otherwise it would throw a NullPointerException on the
        // view fields, which are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields lets the view hierarchy be released even if the
        // activity object lives on.
        target.mTopTitleTv = null;
        target.mTipResetIv = null;
        target.mNextTv = null;
        target.mTipConnectTv = null;
        target.mTopBackIv = null;
        target.mCloseView = null;
        target.mLoadingTv1 = null;
        target.mLoadingIv1 = null;
        target.mLoadingTv2 = null;
        target.mLoadingIv2 = null;
        target.mLoadingTv3 = null;
        target.mLoadingIv3 = null;
        target.mCountDownLoadingContain = null;
        target.mCountDownLoadingTv = null;
        target.mLoadingContain1 = null;
        target.mLoadingContain2 = null;
        target.mLoadingContain3 = null;
        target.tip_guide_contain_rl = null;
        target.connect_result_ll = null;
        target.ivResult = null;
        target.tv_connect_result = null;
        target.tv_desc_device_reboot = null;
        target.ll_next_tv = null;
        target.rlAddSignleDeviceFailure = null;
        target.llAddFailureAllReason = null;
        target.tvSingleReason = null;

        // Detaching the listeners removes the references from these views back to the activity
        // through the listener objects.
        closeView.setOnClickListener(null);
        closeView = null;
        rebootDescView.setOnClickListener(null);
        rebootDescView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
