/*
 * Saves one base station through DeviceRepository when run, so the save can be posted to a handler
 * or executor as a Runnable.
 */
package app.device;

import com.evvera.iot.bean.result.BaseStationBean;

import app.house.DeviceRepository;

public final class SaveStationTask implements Runnable {

    public final int index;
    public final BaseStationBean station;

    public SaveStationTask(BaseStationBean station, int index) {
        this.index = index;
        this.station = station;
    }

    @Override
    public final void run() {
        // Every index value, including any outside 0 and 1, leads to the same saveStation call
        // with the same station.
        switch (this.index) {
            case 0:
                DeviceRepository.saveStation(station);
                return;
            case 1:
                DeviceRepository.saveStation(station);
                return;
            default:
                DeviceRepository.saveStation(station);
                return;
        }
    }
}
