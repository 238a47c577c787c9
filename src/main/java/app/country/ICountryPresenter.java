/*
 * Presenter contract for the country screen: loading all countries and filtering a given country
 * list by a query string.
 */
package app.country;

import com.evvera.iot.bean.result.CountryBean;

import java.util.List;

import app.mvp.Presenter;

public interface ICountryPresenter extends Presenter {
	@Override
	void unBindView();

	void queryAllCountry();

	void queryContent(String querystring, List<CountryBean> dataList);
}
