/*
 * Runs one of ten small UI jobs on a DemoLiveVideoView, chosen by the action code given at
 * construction: starting or pausing the Lottie animation, the refresh, reset and hide tasks,
 * hiding the pir_toast view, restoring the idle ring button, and finishing a white light change.
 * The view's fields and getters are read only when run executes, so each job acts on the view as
 * it is at that moment. Every branch touches Android views, so run must execute on the thread that
 * owns the view.
 */
package app.livevideo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxvideo.addxvideoplay.LiveFullScreenMenuPopupWindow;
import com.airbnb.lottie.LottieAnimationView;
import com.evvera.iot.module.ipc.content.videoview.DemoBaseVideoView;
import com.evvera.iot.module.ipc.content.videoview.DemoLiveVideoView;
import com.xsense.security.R;

import app.audio.LiveVideoControls;

public final class LiveViewTask implements Runnable {
    public final DemoLiveVideoView view;
    // Selects which UI task this runnable performs on the view
    public final int action;

    public LiveViewTask(DemoLiveVideoView view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void run() {
        // Codes 1, 3 and 8 all run the same refresh task. Any code outside 0 to 9 falls through to
        // the default white light branch, so a new code needs its own case placed before default.
        switch (this.action) {
            case 0: {
                // Looping is turned on before playAnimation is called, so playback repeats instead
                // of stopping after one pass; the field is read and null-checked again before each
                // call.
                LottieAnimationView animationView = view.mLottieView;
                if (animationView != null) {
                    animationView.loop(true);
                }
                LottieAnimationView playView = view.mLottieView;
                if (playView != null) {
                    playView.playAnimation();
                }
                return;
            }
            case 1:
                DemoLiveVideoView.runRefreshTask(this.view);
                return;
            case 2: {
                LottieAnimationView animationView = view.mLottieView;
                if (animationView != null) {
                    // This only pauses the animation; the looping set by case 0 stays on, so a
                    // later case 0 plays it in a loop again.
                    animationView.pauseAnimation();
                }
                return;
            }
            case 3:
                DemoLiveVideoView.runRefreshTask(this.view);
                return;

            case 4:
                DemoLiveVideoView.runResetTask(this.view);
                return;

            case 5:
                DemoLiveVideoView.runHideTask(this.view);
                return;
            case 6: {
                DemoBaseVideoView baseView = this.view;
                // The pir_toast view is looked up only inside the full-screen layout. If that
                // layout is null or lacks the id, nothing changes.
                View fullLayoutViewGroup = baseView.getFullLayoutViewGroup();
                View pirToast;
                if (fullLayoutViewGroup != null) {
                    pirToast = fullLayoutViewGroup.findViewById(R.id.pir_toast);
                } else {
                    pirToast = null;
                }
                if (pirToast != null) {
                    // INVISIBLE hides the toast but keeps its layout space, so the views around it
                    // do not shift.
                    pirToast.setVisibility(View.INVISIBLE);
                }
                return;
            }

            case 7:
                Object[] arg = new Object[1];
                // The log records whether mIvRing is null and its hashCode, using 0 when it is
                // null.
                arg[0] = "mRingRunnable--- mIvRing is null:" +
                        (view.mIvRing == null)
                        + "----hashcode:" + (view.mIvRing == null ? 0 : view.mIvRing.hashCode());
                LogUtils.d("DemoLiveVideoView", arg);

                // The ringing flag is cleared first, even when the ring view is missing, so the
                // idle state is set whether or not the button can be redrawn.
                view.mRinging = false;
                if (view.mIvRing != null) {
                    view.mIvRing.setBackgroundResource(R.drawable.bg_circle_fill_gray);

                }
                if (view.mIvRing != null) {
                    view.mIvRing.setImageResource(R.mipmap.ring_black);
                }

                // Unlike case 6, the ring tip layout is looked up on the live view itself rather
                // than on the full-screen layout.
                FrameLayout tipPopLayout = (FrameLayout) view.findViewById(R.id.layout_tip_ring);
                if (tipPopLayout != null) {
                    tipPopLayout.setVisibility(View.INVISIBLE);
                }

                // The menu refresh comes after mRinging is cleared, so anything it reads from
                // the view already sees the idle ring state.
                LiveFullScreenMenuPopupWindow fullScreenMenuPopupWindow = view.mFullScreenMenuPopupWindow;
                if (fullScreenMenuPopupWindow != null) {
                    fullScreenMenuPopupWindow.refreshUI();
                }
                return;

            case 8:
                DemoLiveVideoView.runRefreshTask(this.view);
                return;
            case 9:
                // Unlike the default branch, this leaves the light icon and loading views as they
                // are and passes Boolean.FALSE to the listener.
                LiveVideoControls.LightListener func = view.getMSetWhiteLightListener();

                if (func != null) {
                    func.callback(Boolean.FALSE, view.getWhiteLightOn$app_release());
                }
                view.refreshLightUI(true, view.getWhiteLightOn$app_release());
                return;


            default: {

                // Shows the light icon and removes the loading indicator with GONE, then passes
                // Boolean.TRUE and the current light state to the listener if one is set.
                ImageView ivLight = view.getIvLight$app_release();
                if (ivLight != null) {
                    ivLight.setVisibility(View.VISIBLE);
                }
                View ivLightLoading = DemoLiveVideoView.access$getIvLightLoading$p(view);
                if (ivLightLoading != null) {
                    ivLightLoading.setVisibility(View.GONE);
                }

                LiveVideoControls.LightListener callback = view.getMSetWhiteLightListener();

                if (callback != null) {
                    callback.callback(Boolean.TRUE, view.getWhiteLightOn$app_release());
                }

                // Both the listener and refreshLightUI get the light state read from the view at
                // this moment.
                view.refreshLightUI(true, view.getWhiteLightOn$app_release());
                return;
            }


        }
    }
}
