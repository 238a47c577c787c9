/*
 * Result of uploading one feedback attachment, passed to the feedback screen through the view
 * model: SUCCESS_UPLOAD_ATTACHMENT with the upload token (which the request then lists), or
 * ERROR_UPLOAD_ATTACHMENT. A compressed copy made only for the upload is deleted afterwards.
 */
package com.ai.addxbase.zendesk;

import android.util.Pair;

import com.belvovia.common.utils.LogUtils;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.io.File;

import zendesk.support.UploadResponse;

public final class UploadCallback extends ZendeskCallback<UploadResponse> {
    public final FeedbackViewModel viewModel;
    public final String fileName;
    public final File file;
    public final boolean compressed;

    public UploadCallback(FeedbackViewModel viewModel, String fileName, File file, boolean compressed) {
        this.viewModel = viewModel;
        this.fileName = fileName;
        this.file = file;
        this.compressed = compressed;
    }

    private void deleteCompressedCopy() {
        if (compressed && file != null && file.exists()) {
            file.delete();
        }
    }

    @Override
    public void onSuccess(UploadResponse response) {
        deleteCompressedCopy();
        viewModel.stateLiveData.setValue(new Pair<>(FeedbackViewModel.State.SUCCESS_UPLOAD_ATTACHMENT, response.getToken()));
    }

    @Override
    public void onError(ErrorResponse error) {
        LogUtils.d("FeedbackViewModel", "upload " + fileName + " failed: " + (error == null ? null : error.getReason()));
        deleteCompressedCopy();
        viewModel.stateLiveData.setValue(new Pair<>(FeedbackViewModel.State.ERROR_UPLOAD_ATTACHMENT, fileName));
    }
}
