/*
 * Answers the server region query started by CreateHousePresenter.handleRegionsResult. On success
 * it hides loading, passes the result to the view and stores regions and default rooms through
 * ManagerHolder. On failure it hides loading and shows the server-connection message.
 */
package app.country;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.QueryRegionResult;
import com.xsense.security.R;

import app.mvp.ResultCallback;

import app.database3.ManagerHolder;

public final class RegionCallback implements ResultCallback<QueryRegionResult> {
    public final CreateHousePresenter presenter;
    public RegionCallback(CreateHousePresenter presenter) { this.presenter = presenter; }

    @Override
    public void onSuccess(QueryRegionResult result) {
        presenter.hideLoading();
        if (presenter.getView() != null) {
            presenter.getView().onQueryRegionsSuccess(result);
        }

        // Storing runs after the view update and whether or not a view is bound.
        ManagerHolder.getRegionsManager().insertListInBackground(result.getReData().getRegions());
        ManagerHolder.getDefRoomManager().insertInBackground(result.getReData().getRoomDefs());
    }

    @Override
    public void onFailure(String msg) {
        String failure = WeApplication.getContext().getString(R.string.sever_connection_error);
        presenter.hideLoading();
        if (presenter.getView() != null) {
            presenter.getView().onQueryRegionsFailure(failure);
        }
    }
}
