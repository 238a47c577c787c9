/*
 * Receives the downloaded avatar bitmap and hands it to the profile view, ignoring results once
 * the presenter is cancelled.
 */
package app.security2;

import android.graphics.Bitmap;

import java.util.Objects;

import app.mvp.BasePresenter;
import app.mvp.ResultCallback;

public final class UserPhotoCallback implements ResultCallback<Bitmap> {
    public final PushVoicePresenter presenter;

    public UserPhotoCallback(PushVoicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        if (this.presenter.isCancel()) {
            return;
        }
        // A null bitmap is dropped silently, without reaching onGetUserPhotoFailure.
        if (bitmap == null) {
            return;
        }
        BasePresenter presenter = this.presenter;
        Objects.requireNonNull(presenter);
        // Exceptions from the view are printed, not rethrown, matching showUserPhotoFailure.
        try {
            if (presenter.getView() != null) {
                ((UserProfileView) presenter.getView()).onGetUserPhotoSuccess(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String error) {
        if (this.presenter.isCancel()) {
            return;
        }
        // Download failures take the same shared path as URL failures.
        PushVoicePresenter.showUserPhotoFailure(this.presenter, error);
    }
}
