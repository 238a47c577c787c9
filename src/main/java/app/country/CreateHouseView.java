/*
 * Callbacks that CreateHousePresenter uses to report house creation, region loading and country
 * loading. onCreateHouseFailure receives an error code with the message, for example 500 when
 * offline or on a stream error. onQueryCountrysFailure carries no message.
 */
package app.country;

import com.evvera.iot.bean.result.CountryBean;
import com.evvera.iot.bean.result.CreateHouseResult;
import com.evvera.iot.bean.result.QueryRegionResult;

import java.util.List;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface CreateHouseView extends MvpView {

	void onCreateHouseSuccess(CreateHouseResult result);

	void onCreateHouseFailure(String errCode, String failure);

	void onQueryRegionsSuccess(QueryRegionResult result);

	void onQueryRegionsFailure(String failure);

	void onQueryCountrysSuccess(List<CountryBean> countrys);

	void onQueryCountrysFailure();

	@Override
	void onShowLoading();

	@Override
	void onHideLoading();

	@Override
	Presenter setPresenter();
}
