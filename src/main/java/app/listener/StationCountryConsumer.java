/*
 * Same dispatch as the country query consumer, for the SBS50 station screen's server path. The
 * activity held in owner receives either the country list or the failure notice, depending on kind.
 */
package app.listener;

import io.reactivex.functions.Consumer;
import com.evvera.iot.module.setting.sbs50.content.SBS50BaseStationCreateActivity;

import java.util.List;

public final class StationCountryConsumer implements Consumer {

    // 0 handles the country list, any other value the error
    public final int kind;
    public final SBS50BaseStationCreateActivity owner;

    public StationCountryConsumer(SBS50BaseStationCreateActivity owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object it) {
        switch (kind) {
            case 0:
                owner.QueryCountrysSuccess((List) it);
                break;
            default:
                // Non-zero kinds ignore the received value entirely.
                owner.onQueryCountrysFailure();
                break;
        }
    }
}
