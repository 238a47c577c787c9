/*
 * Runs a QueryOnSubscribe lookup in mode 2 for a station and link id.
 */
package app.device;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.device.sync.QueryOnSubscribe;
import app.mvp.BasePresenter;

public final class RemoteLocalPresenter extends BasePresenter<RemoteControlView> implements IRemoteLocalPresenter{
    public RemoteLocalPresenter(RemoteControlView view) {
        super(view);
    }

    @Override
    public void queryRemoteLocal(String stationSn, String linkId) {
        // Results and errors go to two RemoteControlHandler instances tagged 0 and 1; the
        // disposable is registered through addDisposable.
        addDisposable(Observable.create(new QueryOnSubscribe(stationSn, linkId, 2)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RemoteControlHandler(this,0),new RemoteControlHandler(this,1)));
    }
}
