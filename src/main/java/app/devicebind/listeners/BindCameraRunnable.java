/*
 * Runs one of four deferred steps on the camera bind screen, picked by mode. Mode 0 switches the
 * search scene to the found-devices layout with an animated constraint transition. Mode 1 shows
 * the searched scene with false, mode 2 shows the Bluetooth timeout scene, and any other mode
 * releases the ding sound player. All the state touched here belongs to the activity, including
 * its main handler and the timeout runnable that mode 0 schedules.
 */
package app.devicebind.listeners;

import android.media.MediaPlayer;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.belvovia.common.ui.BaseRecycleView;
import com.ai.addxbind.R;
import com.ai.addxbind.devicebind.ui.BindCameraActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BindCameraRunnable implements Runnable {
    // Selects which of the actions this runnable performs.
    public final int mode;
    public final BindCameraActivity activity;

    public BindCameraRunnable(BindCameraActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                BindCameraActivity host = this.activity;
                BindCameraActivity.Companion starter = BindCameraActivity.Companion;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // This schedules bleOverTimeRunnable to run 3800 ms after this step, unless it is
                // removed from mainHandler before then.
                host.mainHandler.postDelayed(host.bleOverTimeRunnable, 3800L);
                // The searched-state set is stored as the current one before it is applied below.
                host.currentSet = host.getBleSearchedSet();
                ((BaseRecycleView) host._$_findCachedViewById(R.id.blue_list)).animate().alpha(1.0f).setDuration(500).start();
                ((TextView) host._$_findCachedViewById(R.id.title_text)).setText(R.string.bt_select_device);
                ConstraintLayout scene_2_root = (ConstraintLayout) host._$_findCachedViewById(R.id.scene_2_root);
                TransitionSet transitionSet = new AutoTransition();
                transitionSet.setDuration(800);
                transitionSet.addListener(new SearchAnimTransitionListener(host));
                // beginDelayedTransition has to run before applyTo so the 800 ms AutoTransition
                // animates the constraint change instead of snapping to it. When the transition
                // ends, SearchAnimTransitionListener shrinks the searching animation.
                TransitionManager.beginDelayedTransition(scene_2_root, transitionSet);
                host.getBleSearchedSet().applyTo((ConstraintLayout) host._$_findCachedViewById(R.id.scene_2_root));
                return;
            }
            case 1: {
                BindCameraActivity host = this.activity;
                BindCameraActivity.Companion starter = BindCameraActivity.Companion;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.showSearchedScene(false);
                return;
            }
            case 2: {
                BindCameraActivity host = this.activity;
                BindCameraActivity.Companion starter = BindCameraActivity.Companion;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.showBleOverTimeScene();
                return;
            }
            default: {
                BindCameraActivity host = this.activity;
                BindCameraActivity.Companion starter = BindCameraActivity.Companion;
                Intrinsics.checkNotNullParameter(host, "this$0");
                MediaPlayer mediaPlayer = host.dingPlayer;
                if (mediaPlayer != null) {
                    // The player is released before its field is cleared. The null check and the
                    // reset together make a second run do nothing.
                    mediaPlayer.release();
                }
                host.dingPlayer = null;
                return;
            }
        }
    }
}
