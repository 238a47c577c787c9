package app.mvp;

/**
 * Back-press hook returning a boolean; BaseFragment's default returns false.
 */
public interface BackPressHandler {
    boolean onBackPressed();
}
