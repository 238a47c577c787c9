/*
 * Ends the loading state of a WebViewActivity once a request finishes, whether it emits a response
 * or fails. Both paths dismiss the loading dialog and then call the activity's onSetted
 * hook.
 */
package app.welrovo;

import com.ai.addx.model.response.BaseResponse;
import com.ai.addxbase.mvvm.WebViewActivity;

import subscriber.ResponseSubscriber;

public final class WebViewSubscriber extends ResponseSubscriber<BaseResponse> {

    public final WebViewActivity activity;

    @Override
    public void doOnError(Throwable e) {
        activity.dismissLoadingDialog();
        activity.onSetted();
    }

    @Override
    public void doOnNext(BaseResponse baseResponse) {
        activity.dismissLoadingDialog();
        activity.onSetted();
    }

    public WebViewSubscriber(WebViewActivity activity) {
        this.activity = activity;
    }
}
