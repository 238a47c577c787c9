/*
 * Base HttpSubscriber that ignores logout-on-error codes and, on network exceptions, shows a toast
 * only when the device is offline, then returns false to the base class.
 */
package app.welrovo;

import com.belvovia.common.utils.NetworkUtil;
import com.ai.addxbase.contentprovider.MyApp;
import com.ai.addxvideo.addxnet.R;

import app.api.HttpSubscriber;
import app.util.ToastUtils;

public abstract class NetworkErrorHandler<T> extends HttpSubscriber<T> {
    @Override
    public void logoutWhenError(int i) {
    }

    @Override
    public boolean onNetworkException() {
        if (!NetworkUtil.isConnected(MyApp.getInstance().getApplicationContext())) {
            ToastUtils.showShort(R.string.network_unavailable_and_try);
        }
        return false;
    }
}
