/*
 * One callback class for two small jobs, chosen by kind. Kinds 1 and 3 hear the result of a live
 * view's setMuteState: the mute button, disabled while the change ran, takes taps again. Kinds 4
 * and 5 run when a home-screen guide page (add device, security service) has inflated: the tip
 * container is placed just under the highlighted view.
 */
package androidx.core.view.inputmethod;

import android.view.View;
import android.widget.RelativeLayout;

import com.ai.addxbase.IDeviceClient;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.xsense.security.R;

public final class a_2 implements IDeviceClient.Callback2<Object>, OnLayoutInflatedListener {
    public final View target;
    public final int kind;

    public a_2(View target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResult(IDeviceClient.ResponseStatus status, Object data) {
        target.setEnabled(true);
    }

    @Override
    public void onLayoutInflated(View view, Controller controller) {
        try {
            int[] location = new int[2];
            target.getLocationOnScreen(location);
            View container = view.findViewById(R.id.guide_contain_rl);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();
            params.topMargin = location[1] + target.getMeasuredHeight();
            container.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
