/*
 * Filters the country list as the user types in the search field. An empty field, or one holding
 * only spaces, shows the full list with a null second argument and hides the clear button. Any
 * other text shows the clear button and passes the raw keyword, together with the full list, to
 * the presenter's queryContent.
 */
package app.house.ui;

import android.view.View;

import com.evvera.iot.module.setting.house.content.RegionActivity;

import app.country.ICountryPresenter;
import app.util.CheckUtils;
import com.evvera.iot.view.SimpleTextWatcher;

/**
 * 国家索引监听
 */
public final
class RegionSearchWatcher extends SimpleTextWatcher {
    public final RegionActivity activity;

    public RegionSearchWatcher(RegionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (CheckUtils.isEmpty(activity.mSearchEt)) {
            activity.mClearView.setVisibility(View.GONE);
            // Passing the original countries list restores the unfiltered view each time the field
            // is cleared.
            activity.showCountries(activity.countries, null);
        } else {
            activity.mClearView.setVisibility(View.VISIBLE);
            if (!CheckUtils.isEmpty(activity.mSearchEt)) {
                String keyword = activity.mSearchEt.getText().toString();
                ((ICountryPresenter) activity.presenter).queryContent(keyword, activity.countries);
            }
        }
    }

}
