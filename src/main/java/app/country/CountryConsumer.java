/*
 * Receives the outcome of the country-list stream started by CreateHousePresenter.QueryCallback.
 * Kind 0 reloads local regions and passes the list to the view. Any other kind reports that the
 * country query failed.
 */
package app.country;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class CountryConsumer implements Consumer {
    public final int kind;
    public final CreateHousePresenter.QueryCallback callback;

    public CountryConsumer(CreateHousePresenter.QueryCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object p1) {
        switch (kind) {
            case 0:
                // Local regions are reloaded before the view gets the countries, as in
                // HouseActionConsumer kind 3.
                callback.presenter.queryRegionLocal();

                ((CreateHouseView)callback.presenter.getView()).onQueryCountrysSuccess((List)p1);
                break;
            default:
                callback.presenter.getView().onQueryCountrysFailure();
                break;
        }
    }
}
