/*
 * An OnContextAvailableListener whose action is chosen by the type fixed at construction. Type 0
 * restores the activity's saved ActivityResultRegistry state; any other value calls
 * FragmentActivity.e, which casts the activity, so it must then be a FragmentActivity or a
 * ClassCastException is thrown.
 */
package androidx.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

public final class a_2 implements OnContextAvailableListener {
    public final int a;
    public final ComponentActivity b;

    public a_2(final ComponentActivity activity, final int type) {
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
                FragmentActivity.e((FragmentActivity)b, context);
                break;
        }
    }
}
