/*
 * Runnable that applies one of several UI updates to a LiveAddxVideoView, picked by the action
 * code given at construction, so the view can post one class for many tasks. The codes cover
 * finishing a light request and pausing or looping the Lottie animation. Others hide the PIR
 * toast, reset the ring button, or forward to the view's runScheduledTask, runDelayedTask and
 * runPendingTask helpers.
 */
package app.audio;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxvideo.R;
import com.ai.addxvideo.addxvideoplay.AddxBaseVideoView;
import com.ai.addxvideo.addxvideoplay.LiveAddxVideoView;
import com.ai.addxvideo.addxvideoplay.LiveFullScreenMenuPopupWindow;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import kotlin.jvm.internal.Intrinsics;

public final class UiStateUpdater implements Runnable {
    public final int action;
    public final LiveAddxVideoView view;

    public UiStateUpdater(LiveAddxVideoView liveAddxVideoView, int action) {
        this.action = action;
        this.view = liveAddxVideoView;
    }

    @Override
    public final void run() {
        switch (this.action) {
            // Codes 10 and above land here. The light listener receives FALSE with the current
            // light state, and refreshLightUI is then called with success true and that same
            // state.
            default: {
                LiveAddxVideoView liveAddxVideoView = this.view;
                Intrinsics.checkNotNullParameter(liveAddxVideoView, "this$0");
                LiveVideoControls.LightListener lightListener = liveAddxVideoView.getMSetWhiteLightListener();
                if (lightListener != null) {
                    lightListener.callback(Boolean.FALSE, liveAddxVideoView.getWhiteLightOn$addxvideo_release());
                }
                liveAddxVideoView.refreshLightUI(true, liveAddxVideoView.getWhiteLightOn$addxvideo_release());
                return;
            }
            // Code 9 shows the light icon again and hides its loading view. Both the listener and
            // refreshLightUI then get success true with the current light state.
            case 9: {
                LiveAddxVideoView liveAddxVideoView = this.view;
                Intrinsics.checkNotNullParameter(liveAddxVideoView, "this$0");
                ImageView imageView = liveAddxVideoView.getIvLight$addxvideo_release();
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
                View loadingView = liveAddxVideoView.ivLightLoading;
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
                LiveVideoControls.LightListener lightListener = liveAddxVideoView.getMSetWhiteLightListener();
                if (lightListener != null) {
                    lightListener.callback(Boolean.TRUE, liveAddxVideoView.getWhiteLightOn$addxvideo_release());
                }
                liveAddxVideoView.refreshLightUI(true, liveAddxVideoView.getWhiteLightOn$addxvideo_release());
                return;
            }
            case 8: {
                LiveAddxVideoView.runScheduledTask(this.view);
                return;
            }
            // Codes 0, 5 and 7 all end in runDelayedTask; code 0 reaches it by falling out of the
            // switch.
            case 7: 
            case 5: {
                LiveAddxVideoView.runDelayedTask(this.view);
                return;
            }
            // Code 6 pauses the animation and does nothing if mLottieView has not been set.
            case 6: {
                LiveAddxVideoView liveAddxVideoView = this.view;
                Intrinsics.checkNotNullParameter(liveAddxVideoView, "this$0");
                LottieAnimationView lottieView = liveAddxVideoView.mLottieView;
                if (lottieView != null) {
                    lottieView.pauseAnimation();
                }
                return;
            }
            // Code 4 turns on looping and then starts the animation, skipping each step if
            // mLottieView is null.
            case 4: {
                LiveAddxVideoView liveAddxVideoView = this.view;
                Intrinsics.checkNotNullParameter(liveAddxVideoView, "this$0");
                LottieAnimationView lottieView = liveAddxVideoView.mLottieView;
                if (lottieView != null) {
                    lottieView.loop(true);
                }
                if ((lottieView = liveAddxVideoView.mLottieView) != null) {
                    lottieView.playAnimation();
                }
                return;
            }
            // Uses the base view's full-screen layout; if that layout or its pir_toast child is
            // missing, nothing changes.
            case 3: {
                AddxBaseVideoView addxBaseVideoView = this.view;
                Intrinsics.checkNotNullParameter(addxBaseVideoView, "this$0");
                View fullLayoutViewGroup = addxBaseVideoView.getFullLayoutViewGroup();
                View toastView;
                if (fullLayoutViewGroup == null) {
                    toastView = null;
                } else {
                    toastView = fullLayoutViewGroup.findViewById(R.id.pir_toast);
                }
                if (toastView != null) {
                    // INVISIBLE rather than GONE keeps the toast's space in the layout.
                    toastView.setVisibility(View.INVISIBLE);
                }
                return;
            }
            case 2: {
                LiveAddxVideoView.runPendingTask(this.view);
                return;
            }
            // Code 1 ends a ring. It logs whether mIvRing exists and its hash code (0 when null),
            // clears mRinging so ControlClickListener accepts a new ring, and restores the gray
            // circle background and black ring icon.
            case 1: {
                LiveAddxVideoView liveAddxVideoView = this.view;
                Intrinsics.checkNotNullParameter(liveAddxVideoView, "this$0");
                Object[] objectArray = new Object[1];
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("mRingRunnable--- mIvRing is null:");
                boolean bl = liveAddxVideoView.mIvRing == null;
                stringBuilder.append(bl);
                stringBuilder.append("----hashcode:");
                SimpleDraweeView ringView = liveAddxVideoView.mIvRing;
                stringBuilder.append(ringView == null ? 0 : ringView.hashCode());
                objectArray[0] = stringBuilder.toString();
                LogUtils.d("LiveAddxVideoView", objectArray);
                liveAddxVideoView.mRinging = false;
                View ringBackground = liveAddxVideoView.mIvRing;
                if (ringBackground != null) {
                    ringBackground.setBackgroundResource(R.drawable.bg_circle_fill_gray);
                }
                if ((ringView = liveAddxVideoView.mIvRing) != null) {
                    ringView.setImageResource(R.mipmap.ring_black);
                }
                // The ring tip is hidden but keeps its layout space, and the full-screen menu, if
                // one was created, refreshes to show the idle ring state.
                View tipView = (FrameLayout) liveAddxVideoView.findViewById(R.id.layout_tip_ring);
                if (tipView != null) {
                    tipView.setVisibility(View.INVISIBLE);
                }
                LiveFullScreenMenuPopupWindow popupWindow = liveAddxVideoView.mFullScreenMenuPopupWindow;
                if (popupWindow != null) {
                    popupWindow.refreshUI();
                }
                return;
            }
            case 0: 
        }
        LiveAddxVideoView.runDelayedTask(this.view);
    }
}
