/*
 * Delayed task that ends LocationActivity's locating state and turns the stored fix into an
 * address on screen. With no fix, or no address for it, it shows a failure toast. Otherwise it
 * fills the country, admin area and locality into the location, keeps the activity's current
 * district, and puts the first address line into the street field.
 */
package app.welrovo;

import android.location.Address;
import android.text.TextUtils;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.R;
import com.ai.addxbase.mvvm.LocationActivity;

import java.util.Objects;

import app.util.ToastUtils;

public final class AddressLookupTask implements Runnable {
    public final LocationActivity activity;

    public AddressLookupTask(LocationActivity locationActivity) {
        this.activity = locationActivity;
    }

    @Override
    public void run() {
        LocationActivity locationActivity = this.activity;
        int i = LocationActivity.MODE_CREATE;
        // Locating ends before any check, so the indicator stops even when the lookup fails.
        locationActivity.setLocating(false);
        if (this.activity.lastLocation == null) {
            ToastUtils.showShort(R.string.get_location_failed);
            return;
        }
        Address address = this.activity.getAddress(this.activity.lastLocation.getLatitude(), this.activity.lastLocation.getLongitude(), this.activity.locale);
        if (address == null) {
            ToastUtils.showShort(R.string.get_location_failed);
            return;
        }
        LogUtils.e("address", address);
        String countryName = address.getCountryName();
        if (address.getCountryCode() != null) {
            Objects.requireNonNull(this.activity);
        }
        TextUtils.isEmpty(countryName);
        this.activity.updateLocation(countryName, address.getAdminArea(), address.getLocality(), this.activity.district);
        this.activity.streetEdit.setText(address.getAddressLine(0));
    }
}
