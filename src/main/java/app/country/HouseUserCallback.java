/*
 * Stores the house-user result on a HouseDetailPresenter and marks that query done, so
 * checkAllLoaded can deliver once rooms and stations are also in.
 */
package app.country;

import com.evvera.iot.bean.result.QueryHouseUserResult;

import app.mvp.ResultCallback;

public final class HouseUserCallback implements ResultCallback<QueryHouseUserResult> {
    public final HouseDetailPresenter presenter;
    public HouseUserCallback(HouseDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(QueryHouseUserResult result) {
        presenter.houseUser = result;
        presenter.userDone = true;
        HouseDetailPresenter.checkAllLoaded(presenter);
    }

    @Override
    public void onFailure(String msg) {
        // On failure an empty QueryHouseUserResult is stored, so the view gets an empty result
        // rather than none, and the combined load still completes.
        presenter.houseUser = new QueryHouseUserResult();
        presenter.userDone = true;
        HouseDetailPresenter.checkAllLoaded(presenter);
    }
}
