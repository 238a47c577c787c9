/*
 * Lets the user pick a region from a searchable country list. init reads the locale's country and
 * the preselected name from the country_name extra, asks the presenter for all countries and
 * attaches a search watcher. Every presenter callback, full list or search result, success or
 * failure, ends in showCountries. That method switches between the list and the empty view,
 * creates the adapter once and refreshes it afterwards, and scrolls to the preselected country
 * when it is found.
 */
package com.evvera.iot.module.setting.house.content;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.CountryBean;
import com.evvera.iot.view.ClearInputView;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.country.CountryListPresenter;
import app.country.CountryView;
import app.country.ICountryPresenter;
import app.device.listener.MultiClickListener;
import app.house.ui.RegionSearchWatcher;
import app.ui.adapter.CountryAdapter;
import app.util.CheckUtils;

import java.util.List;

public class RegionActivity extends BaseActivity<ICountryPresenter> implements CountryView {
    @BindView(R.id.search_et)
    public EditText mSearchEt;
    @BindView(R.id.clear_view)
    public ClearInputView mClearView;
    @BindView(R.id.region_recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.region_empty_ll)
    public LinearLayout mEmptyContain;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;

    /**
     * Full list from the last successful query; search results are shown without replacing it.
     */
    public List<CountryBean> countries;
    public CountryAdapter adapter;
    /**
     * Replaced in init by the country_name extra, which may be null; compared with
     * getCountryNameEn to choose the scroll position.
     */
    public String selectedCountry = "";
    public String currentCountry;

    public static final int DEFAULT_INT = 0;

    @Override
    public ICountryPresenter setPresenter() {
        return new CountryListPresenter(this);
    }

    @Override
    public final boolean isAuthCheckNeeded() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_region;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.title_select_region));
        mClearView.setVisibility(View.GONE);

        // Country code of the app context's configured locale.
        currentCountry = WeApplication.getContext().getResources().getConfiguration().locale.getCountry();
        selectedCountry = getIntent().getStringExtra("country_name");

        /* 获取国家编码列表 */
        presenter.queryAllCountry();
        mSearchEt.addTextChangedListener(new RegionSearchWatcher(this));
    }

    @OnClick({R.id.close_view, R.id.clear_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear_view:
                mSearchEt.setText("");
                break;
            case R.id.close_view:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onQueryAllCountrySuccess(List<CountryBean> countryBeans) {
        this.countries = countryBeans;
        // The layout manager is installed only in the full-list callback.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        showCountries(this.countries, null);
    }

    @Override
    public void onQueryAllCountryFailure() {
        // Failures pass null, which shows the empty view.
        showCountries(null, null);
    }

    @Override
    public void onQueryContentSuccess(List<CountryBean> results, String searchStr) {
        showCountries(results, searchStr);
    }

    @Override
    public void onQueryContentFailure(String searchStr) {
        showCountries(null, searchStr);
    }

    public final void showCountries(List<CountryBean> results, String searchStr) {
        // Null and empty results both show the empty container and hide the list.
        if (CheckUtils.isEmpty(results)) {
            mEmptyContain.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mEmptyContain.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // The adapter and its click listener are created on the first non-empty result only;
            // later results swap data in and keep the listener.
            if (adapter == null) {
                adapter = new CountryAdapter(activity, results);
                adapter.setSearchStr(searchStr);
                mRecyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new MultiClickListener(this, 15));
            } else {
                adapter.setSearchStr(searchStr);
                adapter.setNewData(results);
            }

            if (CheckUtils.isNotEmpty(results)) {
                int selectPosition = DEFAULT_INT;
                // The search starts at index 2, so the first two rows are never matched; e.g. a
                // match at index 5 scrolls there, while no match keeps 0 and the check below skips
                // scrolling.
                for (int i = 2; i < results.size(); i++) {
                    if (results.get(i).getCountryNameEn() != null && results.get(i).getCountryNameEn().equals(selectedCountry)) {
                        selectPosition = i;
                        break;
                    }
                }
                // Any match is at index 2 or higher, so this holds exactly when a match was found.
                if (selectPosition > 1) {
                    mRecyclerView.scrollToPosition(selectPosition);
                }
            }
        }
    }
}
