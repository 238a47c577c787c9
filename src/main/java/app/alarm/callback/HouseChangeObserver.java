/*
 * Observes a LiveData and calls refreshHouse on a MainHouseFragment on every change. Both type
 * values take the same path, and the value is cast to Boolean, so a non-Boolean value would throw
 * ClassCastException at the cast.
 */
package app.alarm.callback;

import androidx.lifecycle.Observer;

import com.evvera.iot.module.main.content.MainHouseFragment;

public final class HouseChangeObserver implements Observer {
    public final int type;
    public final MainHouseFragment fragment;

    public HouseChangeObserver(MainHouseFragment mainHouseFragment, int i) {
        this.type = i;
        this.fragment = mainHouseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                MainHouseFragment mainHouseFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int i = MainHouseFragment.DEFAULT_GUIDE_VALUE;
                mainHouseFragment.refreshHouse();
                return;

            default:
                MainHouseFragment mainHouseFragment2 = this.fragment;
                Boolean bool2 = (Boolean) obj;
                int i2 = MainHouseFragment.DEFAULT_GUIDE_VALUE;
                mainHouseFragment2.refreshHouse();
        }
    }
}
