/*
 * An OnContextAvailableListener that forwards the available Context to a static handler chosen by
 * the type fixed at construction. Type 0 calls ComponentActivity.a; any other value calls
 * FragmentActivity.e, which casts the activity, so it must then be a FragmentActivity or a
 * ClassCastException is thrown.
 */
package androidx.activity;

import android.content.Context;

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
            case 0:
                ComponentActivity.a(b, context);
                break;
            default:
                FragmentActivity.e((FragmentActivity)b, context);
                break;
        }
    }
}
