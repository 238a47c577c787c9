/*
 * Turns a view click into a callback call that also carries a fixed position, so one shared
 * callback can tell which item was clicked.
 */
package app.listener3;

import android.view.View;

/**
 * Forwards a click to the callback together with the position this listener was created for.
 */
public final class PositionClickListener implements View.OnClickListener {

    public interface ItemClickCallback {
        void _internalCallbackOnClick(int position, View view);
    }

    public final ItemClickCallback callback;

    public final int position;

    /**
     * @param clickCallback the call back for click event.
     * @param position position
     */
    public PositionClickListener(ItemClickCallback clickCallback, int position) {
        this.callback = clickCallback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position was captured when the listener was built, so it is not looked up again when
        // the click happens.
        callback._internalCallbackOnClick(position, v);
    }
}
