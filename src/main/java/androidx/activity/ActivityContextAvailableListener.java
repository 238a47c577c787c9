/*
 * An OnContextAvailableListener whose action is chosen by the type fixed at construction. Type 0
 * restores the activity's saved ActivityResultRegistry state; any other value is for a
 * FragmentActivity, which attaches its fragment host itself from the listener its constructor adds
 * (the served fragment library offers no public call for it), so nothing is left to do here.
 */
package androidx.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextAvailableListener implements OnContextAvailableListener {
    public final int a;
    public final ComponentActivity b;

    public ActivityContextAvailableListener(final ComponentActivity activity, final int type) {
        this.a = type;
        this.b = activity;
    }

    @Override public final void onContextAvailable(final Context context) {
        switch(a) {
            case 0: {
                Bundle state = b.getSavedStateRegistry().consumeRestoredStateForKey("android:support:activity-result");
                if (state != null) {
                    b.getActivityResultRegistry().onRestoreInstanceState(state);
                }
                break;
            }
            default:
                break;
        }
    }
}
