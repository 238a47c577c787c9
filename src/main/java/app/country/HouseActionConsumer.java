/*
 * Handles results and errors from CreateHousePresenter's streams, dispatching on kind. Kind 0
 * passes a region result to handleRegionsResult, and kind 1 replaces a region error with an empty
 * QueryRegionResult. Kind 2 logs a house-creation error and reports failure code 500. Kind 3
 * reloads local regions and passes the country list to the view, and any other kind reports that
 * the country query failed. Each kind must receive the value type its case casts to, or the cast
 * throws.
 */
package app.country;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.QueryRegionResult;
import com.xsense.security.R;

import java.util.List;
import java.util.Objects;

import app.log.AppLog;

import io.reactivex.functions.Consumer;

public final class HouseActionConsumer implements Consumer {
    public final int kind;
    public final CreateHousePresenter presenter;

    public HouseActionConsumer(CreateHousePresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object p1) {
        switch (kind) {
            case 0:
                presenter.handleRegionsResult((QueryRegionResult) p1);
                break;
            case 1: {
                Throwable th = (Throwable) p1;
                CreateHousePresenter presenter = this.presenter;
                Objects.requireNonNull(presenter);
                // The error becomes an empty result, so handleRegionsResult still runs and still
                // starts its server region query.
                presenter.handleRegionsResult(new QueryRegionResult());
                break;
            }
            case 2: {
                Throwable th = (Throwable) p1;
                Objects.requireNonNull(presenter);
                AppLog.e("创建house异常: " + th.toString());
                th.printStackTrace();
                // The error is reported to the view as code 500 with the server-connection
                // message.
                presenter.showCreateFailure("500", WeApplication.getContext().getString(R.string.sever_connection_error));
                break;
            }
            case 3: {
                List list = (List) p1;
                // Local regions are reloaded before the countries reach the view. That reload
                // itself ends in a server region query through handleRegionsResult.
                presenter.queryRegionLocal();
                presenter.getView().onQueryCountrysSuccess(list);
                break;
            }
            default: {
                Throwable th = (Throwable) p1;
                presenter.getView().onQueryCountrysFailure();
                break;
            }
        }
    }
}
