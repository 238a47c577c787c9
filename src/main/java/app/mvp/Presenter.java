package app.mvp;

/**
 * Presenter contract with a single teardown call that releases its view.
 */
public interface Presenter {
    void unBindView();
}
