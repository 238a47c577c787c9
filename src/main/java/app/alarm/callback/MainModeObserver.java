/*
 * Lifecycle observer that refreshes the fragment's house view on every change; the emitted value
 * is ignored, and both kinds behave the same.
 */
package app.alarm.callback;

import androidx.lifecycle.Observer;

import com.evvera.iot.module.main.content.MainModeFragment;

public final  class MainModeObserver  implements Observer {
    public final MainModeFragment fragment;
    public final int kind;

    public MainModeObserver(MainModeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                fragment.refreshHouse();
                break;
            default:
                fragment.refreshHouse();
        }

    }
}
