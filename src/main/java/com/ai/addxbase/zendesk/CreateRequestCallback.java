/*
 * Result of creating the feedback request at the help desk, passed to the feedback screen through
 * the view model: SUCCESS_SUBMIT with the request id, or ERROR_SUBMIT with the reason.
 */
package com.ai.addxbase.zendesk;

import android.util.Pair;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import zendesk.support.Request;

public final class CreateRequestCallback extends ZendeskCallback<Request> {
    public final FeedbackViewModel viewModel;

    public CreateRequestCallback(FeedbackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Request request) {
        viewModel.stateLiveData.setValue(new Pair<>(FeedbackViewModel.State.SUCCESS_SUBMIT, request == null ? null : request.getId()));
    }

    @Override
    public void onError(ErrorResponse error) {
        viewModel.stateLiveData.setValue(new Pair<>(FeedbackViewModel.State.ERROR_SUBMIT, error == null ? null : error.getReason()));
    }
}
