/*
 * Hides the given view when it is clicked, but only if the device reports a network that is both
 * available and usable; otherwise the view stays as it is. The two modes run identical code, so
 * the mode value does not change the behaviour.
 */
package app.devicebind.listeners;

import android.view.View;

import com.belvovia.common.utils.NetworkUtils;

public final class NetworkHideClickListener implements View.OnClickListener {
    // Selects which of the click actions this listener performs.
    public final int mode;
    public final View view;

    public NetworkHideClickListener(View view, int i) {
        this.mode = i;
        this.view = view;
    }

    @Override
    public final void onClick(View clickedView) {
        switch (this.mode) {
            case 0: {
                View target = this.view;
                if (NetworkUtils.isNetworkAvailable(target.getContext()) && NetworkUtils.isNetSystemUsable(target.getContext())) {
                    // INVISIBLE keeps the view's space in the layout, so the surrounding views do
                    // not shift. Nothing in this listener ever makes the view visible again.
                    target.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    return;
                }
            }
            default: {
                View target = this.view;
                if (NetworkUtils.isNetworkAvailable(target.getContext()) && NetworkUtils.isNetSystemUsable(target.getContext())) {
                    target.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
