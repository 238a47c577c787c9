/*
 * Starts the pulsing connection animation once the Lottie composition has loaded. Unless the
 * activity has stopped its animations, it plays anim_repeat and schedules ConnResultTask actions 2
 * and 3 to play the other two layers at staggered delays. It also scales vicoo_icon down to 0.2
 * while bringing its alpha to 1 over two seconds.
 */
package app.devicebind.listeners;

import android.widget.ImageView;

import com.ai.addxbind.R;
import com.ai.addxbind.devicebind.ui.ConnResultActivity;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import kotlin.jvm.internal.Intrinsics;

public final class LottieLoadListener implements LottieOnCompositionLoadedListener {
    public final ConnResultActivity activity;

    public LottieLoadListener(ConnResultActivity connResultActivity) {
        this.activity = connResultActivity;
    }

    @Override // com.airbnb.lottie.LottieOnCompositionLoadedListener
    public final void onCompositionLoaded(LottieComposition composition) {
        ConnResultActivity connResultActivity = this.activity;
        ConnResultActivity.Companion companion = ConnResultActivity.Companion;
        Intrinsics.checkNotNullParameter(connResultActivity, "this$0");
        // This is the only check; the delayed tasks posted below play their animations without
        // looking at animationsStopped again.
        if (connResultActivity.getAnimationsStopped()) {
            return;
        }
        int i = R.id.anim_repeat;
        // Both delays use integer division: a duration of 1001 ms gives 333 ms and (333) × 2 = 666
        // ms.
        long duration = ((LottieAnimationView) connResultActivity._$_findCachedViewById(i)).getDuration();
        ((LottieAnimationView) connResultActivity._$_findCachedViewById(i)).playAnimation();
        // Start the second and third animations one and two thirds into the first.
        ((LottieAnimationView) connResultActivity._$_findCachedViewById(i)).postDelayed(new ConnResultTask(connResultActivity, 2), duration / 3);
        ((LottieAnimationView) connResultActivity._$_findCachedViewById(i)).postDelayed(new ConnResultTask(connResultActivity, 3), (duration / 3) * 2);
        ((ImageView) connResultActivity._$_findCachedViewById(R.id.vicoo_icon)).animate().scaleX(0.2f).scaleY(0.2f).alpha(1.0f).setDuration(2000L).start();
    }

}
