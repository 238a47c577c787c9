/*
 * Base Rx subscriber for API calls that sorts failures and filters session-ending responses before
 * subclass hooks see them. On error it first unsubscribes. Timeouts then go to onTimeOut, and
 * connection or host-lookup failures go to onNetworkException. A hook returning true consumes the
 * error; otherwise doOnError receives it. A BaseResponse carrying one of four session codes goes
 * to logoutWhenError and never reaches doOnNext.
 */
package app.api;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.response.BaseResponse;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import subscriber.ResponseSubscriber;
import rx.Subscriber;

public abstract class HttpSubscriber<T> extends ResponseSubscriber<T> {
    public HttpSubscriber() {
        super();
    }

    public HttpSubscriber(Subscriber<?> subscriber) {
        super(subscriber);
    }

    public HttpSubscriber(Subscriber<?> subscriber,
                           boolean showAlertForBusinessError) {
        super(subscriber, showAlertForBusinessError);
    }

    @Override
    public void onCompleted() {
        if (!isUnsubscribed()) {
            unsubscribe();
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (!isUnsubscribed()) {
            unsubscribe();
        }
        // Both timeout types share the onTimeOut path; any other exception type, or a hook
        // returning false, falls through to doOnError.
        if (e instanceof SocketTimeoutException
                || e instanceof TimeoutException) {
            if (onTimeOut()) {
                return;
            }
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            if (onNetworkException()) {
                return;
            }
        }
        doOnError(e);
    }


    @SuppressWarnings("unchecked")
    @Override
    public void onNext(T t) {
        if (t instanceof BaseResponse) {
            int result = ((BaseResponse) t).getResult();
            // -1023 and -1024 map to -1 and -2, -1025 and -1022 both to 0, the same mapping
            // TokenInterceptor applies to the raw body; any other result, negative ones included,
            // passes on to doOnNext.
            switch (result) {
                case -1023: {
                    LogUtils.d("HttpSubscriber", "LOG_IN_EXPIRED");
                    logoutWhenError(-1);
                    return;
                }
                case -1024: {
                    LogUtils.d("HttpSubscriber", "ACCOUNT_GET_KICKED");
                    logoutWhenError(-2);
                    return;
                }
                case -1025: {
                    LogUtils.d("HttpSubscriber", "TOKEN_MISSING");
                    logoutWhenError(0);
                    return;
                }
                case -1022: {
                    LogUtils.d("HttpSubscriber", "NOT_LOGGED_IN");
                    logoutWhenError(0);
                    return;
                }
            }
        }
        doOnNext(t);
    }

    /**
     * An override returning true marks the timeout as handled and skips doOnError.
     */
    public boolean onTimeOut() {
        return false;
    }

    public boolean onNetworkException() {
        return false;
    }

    public void logoutWhenError(int result) {

    }

    @Override
    public void doOnError(Throwable e) {
    }
}
