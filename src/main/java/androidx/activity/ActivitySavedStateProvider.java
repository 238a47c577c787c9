/*
 * A SavedStateProvider whose saveState delegates by type: 0 treats the target as a
 * ComponentActivity, 1 as a FragmentActivity, and any other value as a FragmentManager. The target
 * must belong to the class its type implies, otherwise the cast in saveState throws
 * ClassCastException.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

public final class ActivitySavedStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final int a;
    public final Object b;

    public ActivitySavedStateProvider(final Object target, final int type) {
        this.a = type;
        this.b = target;
    }

    @Override public final Bundle saveState() {
        switch(a) {
            case 0: {
                Bundle state = new Bundle();
                ((ComponentActivity)b).getActivityResultRegistry().onSaveInstanceState(state);
                return state;
            }
            case 1:
                return ((FragmentActivity)b).getSavedStateRegistry().getSavedStateProvider("android:support:lifecycle").saveState();
            default:
                return ((SavedStateRegistryOwner) ((FragmentManager)b).getHost()).getSavedStateRegistry().getSavedStateProvider("android:support:fragments").saveState();
        }
    }
}
