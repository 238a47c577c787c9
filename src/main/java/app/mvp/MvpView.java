package app.mvp;

/**
 * View side of MVP: provides its presenter and shows or hides loading when asked.
 */
public interface MvpView<T extends Presenter> {

    T setPresenter();

    void onShowLoading();

    void onHideLoading();
}
