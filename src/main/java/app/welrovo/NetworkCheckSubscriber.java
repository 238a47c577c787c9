/*
 * Subscriber for a network check that counts any delivered response as success: it posts SUCCESS
 * to the model's check data, then stops the check.
 */
package app.welrovo;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addxbase.mvvm.RxViewModel;

import subscriber.ResponseSubscriber;

public final class NetworkCheckSubscriber extends ResponseSubscriber<BaseResponse> {
    public final RxViewModel model;

    public NetworkCheckSubscriber(RxViewModel rxViewModel) {
        super();
        this.model = rxViewModel;
    }

    /**
     * Errors are swallowed, so a failed check posts nothing and the check is not stopped.
     */
    @Override
    public void doOnError(Throwable th) {
    }

    @Override
    public void doOnNext(BaseResponse baseResponse) {
        LogUtils.d(this.model.getTAG(), "mNetWrokCheckSub SUCCESS");
        this.model.getMNetWrokCheckData().postValue(RxViewModel.State.SUCCESS);
        this.model.stopNetWorkCheck();
    }
}
