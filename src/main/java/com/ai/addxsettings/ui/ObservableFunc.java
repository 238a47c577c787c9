/*
 * RxJava Func1 that maps each Long tick to the Observable it was built with. It never reads the
 * tick value, and both type branches return that same stored Observable.
 */
package com.ai.addxsettings.ui;

import rx.Observable;
import rx.functions.Func1;

public final class ObservableFunc implements Func1<Long, Observable<?>> {
    public final int type;

    public final Observable<?> observable;

    public ObservableFunc(Observable<?> observable, int type) {
        this.type = type;
        this.observable = observable;
    }

    @Override
    public final Observable<?> call(Long l) {
        int i = this.type;
        Observable<?> observable = this.observable;
        if (i != 0) {
            return observable;
        }
        int i2 = SetupLastActivity.DEFAULT_INT;
        return observable;
    }
}
