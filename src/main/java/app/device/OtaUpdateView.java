/*
 * View contract for firmware updates, receiving progress strings keyed by MAC, request and
 * version-query failures, version success, and loading toggles.
 */
package app.device;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface OtaUpdateView extends MvpView {

    void onUpdateOTAProgress(String mac, String progress);

    void onRequestOTAFailed(String error);

    void onQueryOTAVersionFailed(String error);

    void onQueryOTAVersionSuccess();

    void onHideLoading();

    void onShowLoading();

    Presenter setPresenter();
}
