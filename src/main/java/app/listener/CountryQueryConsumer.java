/*
 * Forwards the outcome of the country query to the base-station creation activity, with kind
 * choosing whether the received value is treated as the country list or as a failure.
 */
package app.listener;

import io.reactivex.functions.Consumer;
import com.evvera.iot.module.setting.sbs50.content.SBS50BaseStationCreateActivity;

import java.util.List;

public final class CountryQueryConsumer implements Consumer {

    // 0 handles the country list, any other value the error
    public final int kind;
    public final SBS50BaseStationCreateActivity activity;

    public CountryQueryConsumer(SBS50BaseStationCreateActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void accept(Object it) {
        switch (kind) {
            case 0:
                // The value is cast to List unchecked, so kind 0 must only be used where a list is
                // delivered.
                activity.QueryCountrysSuccess((List) it);
                break;
            default:
                // The received value is never read here; any error simply triggers the activity's
                // failure handling.
                activity.onQueryCountrysFailure();
                break;
        }
    }
}
