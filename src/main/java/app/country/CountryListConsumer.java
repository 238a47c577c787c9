/*
 * Forwards a country-list stream outcome to CountryListPresenter.deliverAllCountries, dispatching
 * on kind. Kind 0 passes the emitted list, and any other kind passes null, so the presenter sees
 * an error as a null list.
 */
package app.country;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class CountryListConsumer implements Consumer {
    public final int kind;
    public final CountryListPresenter presenter;

    public CountryListConsumer(CountryListPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object p1) {
        switch (kind) {
            case 0:
                presenter.deliverAllCountries((List) p1);
                break;
            default:
                presenter.deliverAllCountries(null);
                break;
        }
    }
}
