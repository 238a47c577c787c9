/*
 * Observes changes for MainActivity and answers each one by calling showModeTabView. All three
 * modes take the same path, so the mode only tells instances apart. The emitted value is cast to
 * Boolean but decides nothing.
 */
package app.alarm.callback;

import androidx.lifecycle.Observer;

import com.evvera.iot.module.main.content.MainActivity;

public final class ModeTabObserver implements Observer {
    private final int mode;
    private final MainActivity activity;

    public ModeTabObserver(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0: {
                final MainActivity mainActivity = activity;
                // The observed value must be a Boolean or null, or this cast throws, even though
                // the value is not read afterwards.
                final Boolean latest = (Boolean) obj;
                final String[] strArr = MainActivity.tabTitles;
                mainActivity.showModeTabView();
                break;
            }
            case 1: {
                final MainActivity mainActivity = activity;
                final Boolean latest = (Boolean) obj;
                final String[] strArr = MainActivity.tabTitles;
                mainActivity.showModeTabView();
                break;
            }
            default: {
                final MainActivity mainActivity = activity;
                final Boolean latest = (Boolean) obj;
                final String[] strArr = MainActivity.tabTitles;
                mainActivity.showModeTabView();
                break;
            }
        }
    }
}
