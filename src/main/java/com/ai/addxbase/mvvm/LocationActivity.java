/*
 * Lets the user create or edit a named location (name, country, state or province, city, district
 * and street) and send it to the server as an add or an update request. The intent's
 * "LOCATION_ACTIVITY_FLAG" picks the mode, and mode 2 also carries the LocationBean being edited.
 * initData relies on that intent having already been read in initStatusBar, because it prefills
 * the screen from the bean. Country, state, city and district live in fields that only
 * updateLocation sets, while name and street are read from the edit boxes. The toolbar's back
 * button checks those values for unsaved input before leaving, and its Done button calls save.
 * onDestroy releases location updates, both subscriptions and the pending delayedRunnable.
 */
package com.ai.addxbase.mvvm;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belvovia.common.utils.NetworkUtil;
import com.belvovia.common.utils.TextHelper;
import com.belvovia.common.utils.ActivityUtils2;
import com.ai.addx.model.LocationBean;
import com.ai.addx.model.request.LocationEntry;
import com.ai.addx.model.request.UpdateLocationEntry;
import com.ai.addxbase.R;
import com.ai.addxbase.view.NotificationDialog;
import com.ai.addxnet.AddxApiClient;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;

import app.welrovo.StepResultListener;
import app.welrovo.DismissClickListener;
import app.welrovo.SaveLocationSubscriber;
import app.welrovo.AddLocationSubscriber;
import app.welrovo.PositiveClickListener;
import app.welrovo.CancelClickListener;
import app.welrovo.LocationUpdateListener;
import app.welrovo.AddressLookupTask;
import app.welrovo.NotificationDialogDismissListener;
import app.welrovo.DeleteLocationClickListener;

import app.permission.PermissionPageStep;

import app.cache2.LanguageUtils;

import java.util.List;
import java.util.Locale;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LocationActivity extends BaseToolBarActivity {
    /**
     * Bound by findViewById in initData, like the other view fields below.
     */
    public EditText nameEdit;
    public TextInputLayout nameLayout;
    public TextView countryText;

    public LinearLayout findLocationLayout;
    public TextView findLocationText;

    public TextView provinceText;
    public TextView cityText;
    public TextView districtText;
    public EditText streetEdit;

    public LinearLayout locationInfoLayout;
    public TextView deleteText;

    /**
     * Removed from locationManager in onDestroy, but only when both it and locationManager are
     * non-null.
     */
    public LocationUpdateListener locationListener;

    public LocationManager locationManager;
    /**
     * Value 2 takes the update path in save and in the back check. Every other value, including
     * the default MODE_CREATE, takes the add path.
     */
    public int mode = MODE_CREATE;
    public static final int MODE_CREATE = 0;

    /**
     * Read from the intent only in mode 2. Mode 2 callers must supply "LOCATION_BEAN", because
     * save and the back-button check read its getters directly.
     */
    public LocationBean locationBean;
    public Subscription subscription;
    /**
     * Holds the update request started by save in mode 2, so onDestroy can unsubscribe it if the
     * activity closes first.
     */
    public Subscription updateSubscription;
    /**
     * Refreshed from the saved language setting in every onResume. It can be null.
     */
    public Locale locale;
    public boolean isFlowRegister;
    //当前定位的经纬度
    public Location lastLocation;
    /**
     * The last values passed to updateLocation. save sends these, not the TextView text, and the
     * back check compares them.
     */
    public String country;
    public String state;
    public String city;
    public String district;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    public String getToolBarTitle() {
        return null;
    }

    @Override
    public final void afterInit() {
        // Runs after initData, which finds these views. Clicks on these views and on deleteText are all routed to onClick, which branches on the
        // view id.
        findLocationLayout.setOnClickListener(this);
        locationInfoLayout.setOnClickListener(this);

        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clears the "name required" error that save sets, as soon as the user changes the
                // name.
                nameLayout.setError(null);
            }
        });

        deleteText.setOnClickListener(this);

    }

    @Override
    public final void initStatusBar(Bundle savedInstanceState) {
        super.initStatusBar(savedInstanceState);
        // Defaults to MODE_CREATE when the extra is absent.
        mode = getIntent().getIntExtra("LOCATION_ACTIVITY_FLAG",MODE_CREATE);
        // mode 2 edits an existing location
        if(mode==2){
            locationBean = (LocationBean) getIntent().getSerializableExtra("LOCATION_BEAN");
        }
    }

    @Override
    public final void initData() {
        getMyToolBar().setTitle(R.string.location_setting);
        getMyToolBar().setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In mode 2, the location counts as edited if any value differs from the loaded
                // bean. TextUtils.equals compares contents, so an Editable and a String with the
                // same text are equal. For example, if the bean's city is "Paris" and
                // updateLocation later set city to "Lyon", isChanged becomes true and the unsaved
                // dialog appears.
                boolean isChanged = mode == 2
                        && (!TextUtils.equals(locationBean.getLocationName(), nameEdit.getText())
                        || !TextUtils.equals(locationBean.getCountry(), country)
                        || !TextUtils.equals(locationBean.getState(), state)
                        || !TextUtils.equals(locationBean.getCity(), city)
                        || !TextUtils.equals(locationBean.getDistrict(), district)
                        || !TextUtils.equals(locationBean.getStreetAddress1() == null ? "" : locationBean.getStreetAddress1(), streetEdit.getText()));
                if (isChanged) {
                    showUnsavedDialog(LocationActivity.this);
                } else if (mode != 2
                        && (!TextUtils.isEmpty(nameEdit.getText())
                        || !TextUtils.isEmpty(country)
                        || !TextUtils.isEmpty(state)
                        || !TextUtils.isEmpty(city)
                        || !TextUtils.isEmpty(district)
                        || !TextUtils.isEmpty(streetEdit.getText()))) {
                    showUnsavedDialog(LocationActivity.this);
                } else {
                    finish();
                }
            }
        });

        getMyToolBar().setRightText(R.string.done).setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes false because this save comes from the Done button and not from a back
                // press.
                save(LocationActivity.this, false);
            }
        });

        nameEdit = findViewById(R.id.text_input_edit_text_location_name);
        nameLayout = findViewById(R.id.text_input_layout_location_name);
        countryText = findViewById(R.id.tv_country);
        findLocationLayout = findViewById(R.id.ll_find_location);
        findLocationText = findViewById(R.id.tv_find_location);
        provinceText = findViewById(R.id.province_region);
        locationInfoLayout = findViewById(R.id.ll_location_info);
        deleteText = findViewById(R.id.tv_delete_location);
        cityText = findViewById(R.id.tv_city);
        districtText = findViewById(R.id.tv_district_country);
        streetEdit = findViewById(R.id.text_input_edit_text_location_detail);

        TextHelper.disableEmoji(nameEdit);
        TextHelper.disableEmoji(streetEdit);

        // In mode 2, updateLocation is fed the bean's own values, so the fields match the bean
        // exactly. The back check therefore reports no change until the user edits something.
        if (mode == 2) {
            deleteText.setVisibility(View.VISIBLE);
            if (locationBean != null) {
                updateLocation(locationBean.getCountry(),
                        locationBean.getState(),
                        locationBean.getCity(),
                        locationBean.getDistrict());
                streetEdit.setText(locationBean.getStreetAddress1());
                nameEdit.setText(locationBean.getLocationName());

            }
        } else {
            deleteText.setVisibility(View.GONE);
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 with RESULT_OK applies the returned country name through updateLocation,
        // so the label and the country field that save sends and the back check compares both change.
        if (3 == requestCode && resultCode == RESULT_OK) {
            String countryName = data.getStringExtra("EXTRA_COUNTRY_NAME_EN");
            updateLocation(countryName, state, city, district);
        }
    }


    @Override
    public void onClick(View v) {
        int clickId = v.getId();
        if (clickId == R.id.ll_find_location) {
            String[] locationPermissions = {
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
            // Permissions are requested (request code 2) only when both fine and coarse location
            // are denied. If either one is granted, the flow goes through PermissionPageStep
            // instead.
            if (ContextCompat.checkSelfPermission(this, locationPermissions[0])
                    != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, locationPermissions[1])
                            != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(),
                        locationPermissions,
                        2);
            } else {
                PermissionPageStep pso = new PermissionPageStep(this);
                pso.setRequestedPermissions(new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION}).
                        setRationaleMessage(R.string.location_permission_tips).
                        setSettingsMessage(R.string.location_permission_tips).
                        setTitleMessage(R.string.location_permission).
                        setGuideDesc(R.string.location).
                        setGuideIcon(R.mipmap.permission_location).
                        execute(new StepResultListener(this, 0));

            }
        } else if (clickId == R.id.ll_location_info) {

        } else if (clickId == R.id.tv_delete_location) {
            // When the intent marks this as the last location, only a notice dialog is shown and
            // nothing is deleted. Otherwise a confirmation dialog hands the delete to
            // DeleteLocationClickListener.
            if (getIntent().getBooleanExtra("IS_LAST_POSITION", false)) {
                NotificationDialog mNotificationDialog = new NotificationDialog(getContext());
                mNotificationDialog.setMessage(R.string.is_last_location);
                mNotificationDialog.setBtnText(R.string.got_it);
                mNotificationDialog.show();
                mNotificationDialog.setOnButtonClickedListener(new NotificationDialogDismissListener(mNotificationDialog));
            } else {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext())
                        .setTitle(R.string.sure_to_delete_location)
                        .setNegativeButton(R.string.cancel, new DismissClickListener())
                        .setPositiveButton(R.string.confirm, new DeleteLocationClickListener(this));
                androidx.appcompat.app.AlertDialog dialog = builder.create();
                dialog.show();
                // Button colors are set after show(), once the dialog has created its buttons.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dialog_button_red));
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.dialog_button_black));
            }
        }
    }




    @Override
    public final void onDestroy() {
        if (null != locationManager && null != locationListener) {
            locationManager.removeUpdates(locationListener);
        }
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (updateSubscription != null) {
            updateSubscription.unsubscribe();
        }
        // Cancels the lookup task if it is still posted on findLocationLayout.
        findLocationLayout.removeCallbacks(delayedRunnable);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        locale = LanguageUtils.getSupportLocalBySaveLocal();
        isFlowRegister = getIntent().getBooleanExtra("EXTRA_IS_FLOW_REGISTER", false);
        // Falls back to the US language code when no saved locale exists.
        String language = locale == null ? Locale.US.getLanguage() : locale.getLanguage();


    }

    /**
     * true disables the find-location row and shows the "locating" text. false re-enables it and
     * restores the normal label.
     */
    public final void setLocating(boolean findFail) {
        if (findFail) {
            findLocationLayout.setEnabled(false);
            findLocationText.setText(getString(R.string.locating));
        } else {
            findLocationLayout.setEnabled(true);
            findLocationText.setText(getString(R.string.location_2));
        }
    }

    /**
     * Posted on findLocationLayout. onDestroy removes it so it cannot run after the activity is
     * gone.
     */
    public AddressLookupTask delayedRunnable;

    /**
     * Reverse-geocodes a coordinate into the first matching Address, or returns null when the
     * lookup throws or finds nothing. Any locale whose country differs from Locale.CHINA's is
     * replaced by Locale.US. For example, Locale.FRANCE is geocoded with US. The locale argument
     * must not be null, since its country is read first.
     */
    public Address getAddress(double latitude, double longitude, Locale locale) {
        List<Address> addresses = null;
        if (!locale.getCountry().equals(Locale.CHINA.getCountry())) {
            locale = Locale.US;
        }
        Geocoder geocoder = new Geocoder(this, locale);
        try {
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (addresses != null && addresses.size() != 0) {
            return addresses.get(0);
        }
        return null;
    }

    /**
     * Builds the intent for action "action.CHOOSE_WIFI_ACTIVITY" through the helper. It is
     * restricted to this app's package and carries the location id, the register-flow flag and the
     * device serial number. isDeviceHasSitg2 is not put into the intent.
     */
    public void toSetWifiActivity(Context mContext, int locationId, String serialNo, boolean isDeviceHasSitg2, boolean isFlowRegister) {
        Intent intent = com.google.android.gms.internal.measurement.a_2.a("action.CHOOSE_WIFI_ACTIVITY");
        intent.setPackage(mContext.getPackageName());
        intent.putExtra("LOCATION_ID", locationId);
        intent.putExtra("EXTRA_IS_FLOW_REGISTER", isFlowRegister);
        intent.putExtra("DEVICE_SERIAL_NO", serialNo);
        ActivityUtils2.startActivity(mContext, intent);
    }

    /**
     * Asks whether to discard unsaved changes. Yes and No are handled by PositiveClickListener and
     * CancelClickListener, which both receive the activity.
     */
    public static void showUnsavedDialog(LocationActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.getContext());
        builder.setMessage(activity.getResources().getString(R.string.location_not_save));
        builder.setPositiveButton(activity.getResources().getString(R.string.yes), new PositiveClickListener(activity));
        builder.setNegativeButton(activity.getResources().getString(R.string.no), new CancelClickListener(activity));
        builder.create().show();
    }

    /**
     * Stores the four values first, so later saves and back checks use them. Each label then shows
     * its value in the normal color. An empty or null value instead shows the field's placeholder
     * string in subject_title_color. For example, updateLocation("US", "", "Austin", null) shows
     * "US" and "Austin", with the province and district placeholders.
     */
    public void updateLocation(String country, String state, String city, String district) {
        this.country = country;
        this.state = state;
        this.city = city;
        this.district = district;

        int colorError = getResources().getColor(R.color.subject_title_color);
        int colorNormal = getResources().getColor(R.color.text_color_black);

        if (!TextUtils.isEmpty(country)) {
            countryText.setText(country);
            countryText.setTextColor(colorNormal);
        } else {
            countryText.setTextColor(colorError);
            countryText.setText(R.string.country_region);
        }

        if (!TextUtils.isEmpty(state)) {
            provinceText.setText(state);
            provinceText.setTextColor(colorNormal);
        } else {
            provinceText.setTextColor(colorError);
            provinceText.setText(R.string.province_region);
        }

        if (!TextUtils.isEmpty(city)) {
            cityText.setText(city);
            cityText.setTextColor(colorNormal);
        } else {
            cityText.setTextColor(colorError);
            cityText.setText(R.string.city);
        }

        if (!TextUtils.isEmpty(district)) {
            districtText.setText(district);
            districtText.setTextColor(colorNormal);
        } else {
            districtText.setTextColor(colorError);
            districtText.setText(R.string.district_country);
        }
    }


    /**
     * Static, so it takes the activity explicitly. The Done button calls it with isOnBackPressed
     * false, and that flag only reaches AddLocationSubscriber.
     */
    public static void save(LocationActivity activity, boolean isOnBackPressed) {
        activity.nameLayout.setError(null);

        // With no network it returns silently: no request is sent and no error is shown.
        if (!NetworkUtil.isConnected(activity)) {
            return;
        }

        // An empty name stops the save and shows the required error. That error is cleared again
        // on the next edit by the watcher in initListeners.
        if (TextUtils.isEmpty(activity.nameEdit.getText())) {
            activity.nameLayout.setError(activity.getString(R.string.location_name_required));
        } else if (activity.mode == 2) {
            // The update keeps the bean's admin id and id, and replaces every other field with the
            // current screen values.
            UpdateLocationEntry updateLocationEntry = new UpdateLocationEntry();
            updateLocationEntry.setAdminId(activity.locationBean.getAdminId());
            updateLocationEntry.setId(activity.locationBean.getId());
            updateLocationEntry.setCity(activity.city);
            updateLocationEntry.setLocationName(activity.nameEdit.getText().toString());
            updateLocationEntry.setStreetAddress1(activity.streetEdit.getText().toString());
            updateLocationEntry.setState(activity.state);
            updateLocationEntry.setCountry(activity.country);
            updateLocationEntry.setDistrict(activity.district);
            // The subscription is kept so onDestroy can unsubscribe it. The add request below is
            // not stored, so onDestroy cannot cancel it.
            activity.updateSubscription = AddxApiClient.getInstance().
                    updateLocation(updateLocationEntry).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new SaveLocationSubscriber(activity, activity.getContext()));
        } else {
            LocationEntry locationEntry = new LocationEntry();
            locationEntry.setCity(activity.city);
            locationEntry.setLocationName(activity.nameEdit.getText().toString());
            locationEntry.setStreetAddress1(activity.streetEdit.getText().toString());
            locationEntry.setState(activity.state);
            locationEntry.setCountry(activity.country);
            locationEntry.setDistrict(activity.district);
            AddxApiClient.getInstance().addLocation(locationEntry, new AddLocationSubscriber(activity, isOnBackPressed));
        }
    }

}
