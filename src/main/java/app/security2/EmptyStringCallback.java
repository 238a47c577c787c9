/*
 * String ResultCallback that ignores both outcomes, for requests whose result is not needed.
 */
package app.security2;

import app.mvp.ResultCallback;

public final class EmptyStringCallback implements ResultCallback<String> {
    @Override
    public void onFailure(String msg) {
        // ignore
    }

    @Override
    public void onSuccess(String result) {
        // ignore
    }
}
