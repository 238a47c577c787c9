/*
 * Watches the search field on the geofence screen and, after a change, clears the previous results
 * and runs a new place search on the trimmed text.
 */
package app.automation.geofence;

import android.text.Editable;
import android.widget.EditText;

import com.evvera.iot.R;
import com.evvera.iot.module.auto.GpsGeofenceActivity;
import com.evvera.iot.view.SimpleTextWatcher;

import kotlin.text.StringsKt;

public final class GpsSearchTextWatcher extends SimpleTextWatcher {
    public final GpsGeofenceActivity activity;

    public GpsSearchTextWatcher(GpsGeofenceActivity gpsGeofenceActivity) {
        this.activity = gpsGeofenceActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Compares the trimmed edited text with the trimmed contents of editSearch; only when they
        // differ are the old results cleared, before searchInfo starts a search on the trimmed
        // text.
        if (!StringsKt.trim(editable).equals(StringsKt.trim((CharSequence) ((EditText) this.activity._$_findCachedViewById(R.id.editSearch)).getText().toString()).toString())) {
            this.activity.searchData.clear();
            this.activity.searchInfo(StringsKt.trim((CharSequence) editable.toString()).toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        super.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
