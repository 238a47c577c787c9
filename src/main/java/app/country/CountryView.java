/*
 * Callbacks for the country screen's full list load and filtered query. Filter success returns the
 * matches together with the query that produced them, and filter failure returns the query.
 */
package app.country;

import com.evvera.iot.bean.result.CountryBean;

import java.util.List;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface CountryView extends MvpView {

	void onQueryAllCountrySuccess(List<CountryBean> list);

	void onQueryAllCountryFailure();

	void onQueryContentSuccess(List<CountryBean> ls, String mQuery);

	void onQueryContentFailure(String query);

	@Override
	void onShowLoading();

	@Override
	void onHideLoading();

	@Override
	Presenter setPresenter();
}
