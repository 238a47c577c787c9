/*
 * Runs a QueryOnSubscribe lookup in mode 2 for a station and link id.
 */
package app.device;

import app.device.sync.QueryOnSubscribe;
import app.mvp.BasePresenter;

public final class RemoteLocalPresenter extends BasePresenter<RemoteControlView> implements RemoteLocalQueryView{
    public RemoteLocalPresenter(RemoteControlView view) {
        super(view);
    }

    @Override
    public void queryRemoteLocal(String stationSn, String linkId) {
        // Results and errors go to two RemoteControlHandler instances tagged 0 and 1; the
        // disposable is registered through addDisposable.
        addDisposable(qd.z_2.create(new QueryOnSubscribe(stationSn, linkId, 2)).subscribeOn(uf.b.io()).observeOn(sd.a_2.mainThread())
                .subscribe(new RemoteControlHandler(this,0),new RemoteControlHandler(this,1)));
    }
}
