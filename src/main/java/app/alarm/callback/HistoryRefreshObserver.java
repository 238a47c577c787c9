/*
 * Observes a LiveData and calls refreshHouse on a MainHistoryFragment on every change. The value
 * is cast to Boolean, and the refresh runs for true and false alike.
 */
package app.alarm.callback;

import androidx.lifecycle.Observer;

import com.evvera.iot.module.main.content.MainHistoryFragment;

public final class HistoryRefreshObserver implements Observer {
    public final MainHistoryFragment fragment;
    public final int type;

    public HistoryRefreshObserver(MainHistoryFragment mainHistoryFragment, int i) {
        this.type = i;
        this.fragment = mainHistoryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // type only chooses between two branches that do the same thing.
        switch (type) {
            case 0:
                MainHistoryFragment mainHistoryFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                String[] strArr = MainHistoryFragment.pageTitles;
                mainHistoryFragment.refreshHouse();
                return;

            default:
                MainHistoryFragment mainHistoryFragment2 = this.fragment;
                Boolean bool2 = (Boolean) obj;
                String[] strArr2 = MainHistoryFragment.pageTitles;
                mainHistoryFragment2.refreshHouse();
        }
    }
}
