/*
 * Turns state pairs for the ringtone settings screen into UI changes on the owning fragment. Mode
 * 0 reads pairs of a setting key and a request state: failure shows a toast and either flips the
 * ringtone switch back or hides the loading dialog, loading shows a spinner, and success clears it
 * and refreshes the ringtone state. Any other mode reads only the state and drives the audition
 * icon, spinning it while loading and calling stopAudition otherwise. Both modes turn the state
 * into a case number through the fragment's ordinal switch map.
 */
package app.settings.ui;

import android.util.Pair;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.ai.addxbase.mvvm.RxViewModel;
import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxbase.view.dialog.CommonCornerDialog;
import com.ai.addxsettings.R;

import app.cache2.DeviceUtil;
import app.cache2.ResourceHelper;
import app.cache2.UserConfigUtilsKt;
import app.util.ToastUtils;
import app.devicebind.listeners.ViewClickDispatcher;
import app.dialog.DialogButtonListener;
import kotlin.jvm.internal.Intrinsics;

public final class RingToneStateObserver implements Observer {
    /**
     * Fixed at construction: 0 handles setting-update results, and any other value handles
     * audition playback.
     */
    public final int mode;
    public final RingtoneSettingFragment owner;

    @Override
    public final void onChanged(Object result) {
        ImageView imageView;
        switch (mode) {
            case 0:
                {
                    RingtoneSettingFragment this$0 = owner;
                    Pair pair = (Pair) result;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(pair, "stringStatePair");
                    RxViewModel.State state2 = (RxViewModel.State)pair.second;
                    String first = (String)pair.first;
                    // A null state maps to -1, which matches no case, so the pair is ignored;
                    // cases 1 and 2 share the failure path below.
                    switch (state2 == null ? -1 : RingtoneSettingFragment.StateSwitchMap.$SwitchMap$com$ai$addxbase$mvvm$RxViewModel$State[state2.ordinal()]) {
                        case 1:
                        case 2:
                            ToastUtils.showShort(R.string.open_fail_retry);
                            // On failure the ringtone switch is toggled again so it no longer
                            // shows the value that failed, and its inline spinner is cleared with
                            // state 0.
                            if (Intrinsics.areEqual(first, "KEY_RING_TONE")) {
                                ((CommonSettingItemView)this$0._$_findCachedViewById(R.id.switch_ringtone)).toggle();
                                ((CommonSettingItemView)this$0._$_findCachedViewById(R.id.switch_ringtone)).setLoadingState(0);
                                // When the user config does not have the mechanical chime switch
                                // set, a help dialog is shown. Its message is configured with the
                                // device's category, and its right button gets a
                                // ViewClickDispatcher built with code 4.
                                if (!UserConfigUtilsKt.isMechanicalDingDongSwitch(this$0.userConfig)) {
                                    FragmentActivity activity = this$0.getActivity();
                                    CommonCornerDialog commonCornerDialog;
                                    // getActivity returns null once the fragment is detached, so
                                    // in that case the dialog is neither built nor shown.
                                    if (activity == null) {
                                        commonCornerDialog = null;
                                    } else {
                                        commonCornerDialog = new CommonCornerDialog(activity);
                                    }
                                    if (commonCornerDialog != null) {
                                        commonCornerDialog.setCanceledOnTouchOutside(false);
                                    }
                                    if (commonCornerDialog != null) {
                                        commonCornerDialog.setTitleText(R.string.mechanical_chime_switch_pop_title).setMessage(ResourceHelper.INSTANCE.resConfig(R.string.mechanical_chime_switch_pop_content).configWith(DeviceUtil.Companion.getDeviceCategray(this$0.device))).setLeftText(R.string.cancel).setRightText(R.string.mechanical_chime_switch_pop_helpbt).setLeftClickListener(new DialogButtonListener(commonCornerDialog, 5)).setRightClickListener(new ViewClickDispatcher(this$0, commonCornerDialog, 4));
                                        commonCornerDialog.show();
                                    }
                                }
                            } else {
                                // Keys other than the ringtone switch use the loading dialog
                                // instead of the inline spinner, so only that dialog needs hiding.
                                this$0.dismissLoadingDialog();
                            }
                            break;
                        case 3:
                            // For loading, the ringtone switch shows its inline spinner with state
                            // 1, and other keys show the loading dialog.
                            if (Intrinsics.areEqual(first, "KEY_RING_TONE")) {
                                ((CommonSettingItemView)this$0._$_findCachedViewById(R.id.switch_ringtone)).setLoadingState(1);
                            } else {
                                this$0.showLoadingDialog();
                            }
                            break;
                        case 4:
                            // For success, the spinner or dialog is removed first, and then
                            // refreshRingtoneState is called in both branches.
                            if (Intrinsics.areEqual(first, "KEY_RING_TONE")) {
                                ((CommonSettingItemView)this$0._$_findCachedViewById(R.id.switch_ringtone)).setLoadingState(0);
                                this$0.refreshRingtoneState();
                            } else {
                                this$0.dismissLoadingDialog();
                                this$0.refreshRingtoneState();
                            }
                            break;
                    }
                    break;
                }
            default:
                {
                    RingtoneSettingFragment this$0 = owner;
                    Pair pair = (Pair) result;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // Only pair.second matters here; pair.first is never read in this mode.
                    RxViewModel.State state = (RxViewModel.State)pair.second;
                    switch (state == null ? -1 : RingtoneSettingFragment.StateSwitchMap.$SwitchMap$com$ai$addxbase$mvvm$RxViewModel$State[state.ordinal()]) {
                        case 1:
                        case 2:
                            // Cases 1, 2 and 4 all end the audition, so only the loading state
                            // keeps the spinner.
                            this$0.stopAudition();
                            break;
                        case 3:
                            imageView = (ImageView)this$0._$_findCachedViewById(R.id.iv_ring_audition);
                            imageView.setImageResource(R.mipmap.rotate_juhua);
                            // RELATIVE_TO_SELF with 0.5f on both axes puts the
                            // pivot at the icon's centre, so the icon spins in place from 0 to 360
                            // degrees.
                            RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            LinearInterpolator linearInterpolator = new LinearInterpolator();
                            rotateAnimation.setInterpolator(linearInterpolator);
                            rotateAnimation.setDuration(2000L);
                            // With a linear interpolator, 2000 ms per turn and a repeat count of
                            // INFINITE, the icon turns at a steady 180 degrees per second
                            // until something else stops the animation.
                            rotateAnimation.setRepeatCount(Animation.INFINITE);
                            ((ImageView)this$0._$_findCachedViewById(R.id.iv_ring_audition)).startAnimation((Animation)rotateAnimation);
                            break;
                        case 4:
                            this$0.stopAudition();
                            break;
                    }
                    break;
                }
        }
    }

    public RingToneStateObserver(RingtoneSettingFragment fragment, int otherValues) {
        this.mode = otherValues;
        this.owner = fragment;
    }
}
