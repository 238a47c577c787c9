/*
 * Once the country list has loaded, hides the loading indicator and preselects the region matching
 * the device locale. It scans CountryHelper.queryAll() for the first entry whose two-letter code
 * equals the locale's country and takes that entry's English name. With no match, countryName
 * keeps whatever value it already had. A failure only hides loading.
 */
package app.login.handler;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.CountryBean;
import com.evvera.iot.module.login.content.CreateAccountActivity;

import app.house.CountryHelper;
import app.mvp.ResultCallback;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class CountryLoadCallback implements ResultCallback<Object> {
    public final CreateAccountActivity activity;

    public CountryLoadCallback(CreateAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        this.activity.onHideLoading();

        CreateAccountActivity activity = this.activity;
        Objects.requireNonNull(activity);

        Locale locale = WeApplication.getContext().getResources().getConfiguration().locale;
        // For example, a locale of en_US gives "US". This is compared case-sensitively with
        // getLetter2Code(), and an empty country matches nothing.
        String country = locale.getCountry();

        List<CountryBean> countryBeans = CountryHelper.queryAll();

        for (CountryBean cb : countryBeans) {
            if (cb.getLetter2Code().equals(country)) {
                activity.countryName = cb.getCountryNameEn();
                break;
            }
        }

        activity.mRegionNameTv.setText(activity.countryName);
    }

    @Override
    public void onFailure(String error) {
        this.activity.onHideLoading();
    }
}
