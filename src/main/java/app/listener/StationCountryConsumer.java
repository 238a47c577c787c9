/*
 * Same dispatch as the country query consumer, but reached through a CountryCallback. The activity
 * held in owner.this$0 receives either the country list or the failure notice, depending on kind.
 */
package app.listener;

import com.evvera.iot.module.setting.sbs50.content.SBS50BaseStationCreateActivity;

import java.util.List;

public final class StationCountryConsumer implements wd.g_2 {

    // 0 handles the country list, any other value the error
    public final int kind;
    public final SBS50BaseStationCreateActivity.CountryCallback owner;

    public StationCountryConsumer(SBS50BaseStationCreateActivity.CountryCallback owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object it) {
        switch (kind) {
            case 0:
                owner.this$0.QueryCountrysSuccess((List) it);
                break;
            default:
                // Non-zero kinds ignore the received value entirely.
                owner.this$0.onQueryCountrysFailure();
                break;
        }
    }
}
