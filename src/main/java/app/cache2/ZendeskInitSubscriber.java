/*
 * Handles the reply to a request that returns a support-desk token: on a non-negative result it
 * builds a ZenDeskConfig from the context's app configuration strings plus the returned token,
 * starts the SDK through the ZendeskManager singleton, then tells the context's optional callback.
 * Errors go to the base subscriber unchanged.
 */
package app.cache2;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.response.ZenDeskResponse;
import com.ai.addxbase.A4xContext;
import com.ai.addxbase.zendesk.ZendeskManager;
import app.api.HttpSubscriber;
import app.model.ZenDeskConfig;

public final class ZendeskInitSubscriber extends HttpSubscriber<ZenDeskResponse> {
    public final A4xContext appContext;
    @Override
    public void doOnNext(ZenDeskResponse zenDeskResponse) {
        // A negative result code returns silently, so the callback hears neither success nor
        // failure.
        if (zenDeskResponse.getResult() < 0) {
            return;
        }
        ZenDeskConfig config = new ZenDeskConfig();
        config.setAnonymous(false);
        config.setAppId(appContext.appConfig.fourth);
        config.setClientId(appContext.appConfig.fifth);
        config.setToken(zenDeskResponse.getData());
        config.setUrl(appContext.appConfig.third);
        ZendeskManager.getInstance().initZendeskSdk(config);
        LogUtils.d("zendesk", "init success");
        SimpleCallback callback = appContext.callback;
        if (callback != null) {
            callback.success();
        }
    }

    @Override
    public void doOnError(Throwable t) {
        super.doOnError(t);
    }

    public ZendeskInitSubscriber(A4xContext appContext) {
        this.appContext = appContext;
    }
}
