/*
 * View model for a feedback screen that exposes a LiveData holding a State paired with a String,
 * and derives MIME types from file names.
 */
package com.ai.addxbase.zendesk;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.welrovo.BaseViewModel;
import com.belvovia.common.utils.FileUtils;

import md.MimeTypeUtils;

public final class FeedbackViewModel extends BaseViewModel {

    public enum State {
        ERROR_UPLOAD_ATTACHMENT,
        ERROR_SUBMIT,
        SUCCESS_SUBMIT,
        SUCCESS_UPLOAD_ATTACHMENT,
        ERROR_COMPRESS, SUCCESS_COMPRESS
    }

    public MutableLiveData<Pair<State, String>> stateLiveData = new MutableLiveData<>();

    public FeedbackViewModel(@NonNull Application application) {
        super(application);
    }

    public String getMimeType(String fileName) {
        // Works from the file name's extension alone, so the file's content plays no part in the
        // result.
        return MimeTypeUtils.guessMimeTypeFromExtension(FileUtils.getFileExtension(fileName));
    }
}
