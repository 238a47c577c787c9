/*
 * Loads the country list off the main thread, puts a heading row and a common US entry in front of
 * it, and hands it to the bound view. Later keyword searches run over that delivered list and
 * regroup the hits under letter headings. deliverAllCountries sets titleCount, and queryContent
 * uses it to skip the leading rows. Both deliver methods return without a callback once the view
 * is gone.
 */
package app.country;

import app.device.listener.MultiClickListener;
import app.house.CountryHelper;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import com.evvera.iot.bean.result.CountryBean;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public final class CountryListPresenter extends BasePresenter<CountryView> implements ICountryPresenter {
    public static final String[] LETTERS = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * Stays 0 until deliverAllCountries succeeds, so a search run before that scans from index 0.
     */
    public int titleCount;
    public CountryHelper taskManager = new CountryHelper();

    public CountryListPresenter(CountryView view) {
        super(view);
    }

    public final void deliverAllCountries(List<CountryBean> countries) {
        if (this.getView() == null) {
            return;
        }

        if (CheckUtils.isEmpty(countries)) {
            AppLog.w("查询本地国家地区失败 list is null..");
            this.getView().onQueryAllCountryFailure();
        } else {
            // Both inserts go to index 0, so the later one lands first and the order is [title,
            // US, first country, ...]. The caller's list is changed in place and must accept
            // additions.
            countries.add(0, CountryBean.createCommonUS());
            countries.add(0, CountryBean.createTitleItem(ResourceUtils.getStringById(R.string.des_common_country)));
            // the title row and the common US entry are skipped when searching
            this.titleCount = 2;
            this.getView().onQueryAllCountrySuccess(countries);
        }
    }

    public final void deliverContent(List<CountryBean> countries, String keyword) {
        if (this.getView() == null) {
            return;
        }

        if (CheckUtils.isEmpty(countries)) {
            AppLog.w("查询国家地区 list is null..");
            this.getView().onQueryContentFailure(keyword);
        } else {
            this.getView().onQueryContentSuccess(countries, keyword);
        }
    }

    @Override
    public void queryAllCountry() {
        // The work subscribes on the io scheduler and is observed on the main thread. The
        // subscription goes to addDisposable rather than being kept here. The two
        // CountryListConsumer handlers differ only by 0 and 1.
        this.addDisposable(Observable.create(new MultiClickListener(this, 17)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CountryListConsumer(this, 0), new CountryListConsumer(this, 1)));
    }

    @Override
    public void queryContent(String keyword, List<CountryBean> countries) {
        // A null or empty list reports failure for this keyword without scanning.
        if (CheckUtils.isEmpty(countries)) {
            this.deliverContent(null, keyword);
        } else {
            // group the matching countries by the first letter of their English name
            LinkedHashMap<String, List<CountryBean>> groups = new LinkedHashMap<String, List<CountryBean>>();
            for (int i = this.titleCount; i < countries.size(); i++) {
                CountryBean bean = countries.get(i);
                // The match is a case-insensitive substring test anywhere in the English name, and
                // keyword must be non-null. For "an", Canada, Andorra and Japan all match. Entries
                // with no English name are skipped.
                if (bean.getCountryNameEn() != null && bean.getCountryNameEn().toUpperCase().contains(keyword.toUpperCase())) {
                    String name = bean.getCountryNameEn().toUpperCase();
                    List<CountryBean> present = groups.get(name.substring(0, 1));
                    if (present != null) {
                        present.add(bean);
                    } else {
                        ArrayList<CountryBean> group = new ArrayList<CountryBean>();
                        group.add(bean);
                        groups.put(name.substring(0, 1), group);
                    }
                }
            }

            // LinkedHashMap keeps letters in first-seen order, not alphabetical order. Scanning
            // Canada, Andorra, Japan for "an" gives [C, Canada, A, Andorra, J, Japan]. No hits
            // gives an empty list, which still goes through deliverContent.
            ArrayList<CountryBean> result = new ArrayList<CountryBean>();
            Iterator<String> keys = groups.keySet().iterator();
            while (keys.hasNext()) {
                String letter = keys.next();
                result.add(CountryBean.createTitleItem(letter));
                result.addAll(groups.get(letter));
            }

            this.deliverContent(result, keyword);
        }
    }

    @Override
    public void unBindView() {
        super.unBindView();
        // Runs after the base unbind so the helper's task is cancelled as well.
        this.taskManager.cancelTask();
    }
}
