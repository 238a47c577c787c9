/*
 * Base subscriber for the app's RxJava 1 API calls: each value goes to doOnNext and a failure to
 * doOnError, so callers only write those two. It can be chained to another subscriber, sharing its
 * subscription list; showAlertForBusinessError records whether business errors (a result code the
 * server reports in a successful response) should be shown to the user by the subclass.
 */
package subscriber;

import rx.Subscriber;

public abstract class ResponseSubscriber<T> extends Subscriber<T> {

    public final boolean showAlertForBusinessError;

    public ResponseSubscriber() {
        super();
        this.showAlertForBusinessError = false;
    }

    public ResponseSubscriber(Subscriber<?> subscriber) {
        super(subscriber);
        this.showAlertForBusinessError = false;
    }

    public ResponseSubscriber(Subscriber<?> subscriber, boolean showAlertForBusinessError) {
        super(subscriber);
        this.showAlertForBusinessError = showAlertForBusinessError;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        doOnError(e);
    }

    @Override
    public void onNext(T t) {
        doOnNext(t);
    }

    public abstract void doOnNext(T t);

    public void doOnError(Throwable e) {
    }
}
