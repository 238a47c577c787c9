/*
 * Receives the path of a compressed feedback image and tells the feedback screen through the view
 * model: SUCCESS_COMPRESS with the path, or ERROR_COMPRESS when nothing was saved.
 */
package com.ai.addxbase.zendesk;

import android.util.Pair;

import rx.Subscriber;

public final class CompressSubscriber extends Subscriber<Object> {
    public final FeedbackViewModel viewModel;

    public CompressSubscriber(FeedbackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object path) {
        if (path == null) {
            viewModel.stateLiveData.postValue(new Pair<>(FeedbackViewModel.State.ERROR_COMPRESS, null));
        } else {
            viewModel.stateLiveData.postValue(new Pair<>(FeedbackViewModel.State.SUCCESS_COMPRESS, (String) path));
        }
    }

    @Override
    public void onError(Throwable e) {
        viewModel.stateLiveData.postValue(new Pair<>(FeedbackViewModel.State.ERROR_COMPRESS, e.getMessage()));
    }

    @Override
    public void onCompleted() {
    }
}
