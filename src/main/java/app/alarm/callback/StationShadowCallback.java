/*
 * Shows or hides the SOS frame according to the base station's software version, which is read
 * from its shadow.
 */
package app.alarm.callback;

import android.view.View;

import com.evvera.iot.bean.shadow.StationShadowBean;
import com.evvera.iot.module.main.content.MainModeChildFragment;

import app.house.StationRepository;
import app.mvp.ResultCallback;
import app.util.AnimationUtil;

public final class StationShadowCallback implements ResultCallback<StationShadowBean> {
    public final MainModeChildFragment fragment;
    public final StationRepository callback;
    public StationShadowCallback(MainModeChildFragment fragment, StationRepository callback) { this.fragment = fragment; this.callback = callback; }

    @Override public void onSuccess(StationShadowBean stationShadowBean) { var self = fragment;
        // The repository derives the version from the shadow's sw field, so stationShadowBean must
        // be non-null.
        int stationVersion = callback.getStationVersion(stationShadowBean.getSw());
        View view = self.frameSos;
        // Nothing happens when the frame view is null.
        if (view != null) {
            // Below 140 the frame is hidden, and from 140 up it slides in: 139 hides it, 140 shows
            // it.
            if (stationVersion < 140) {
                view.setVisibility(View.GONE);
            } else {
                AnimationUtil.setVisibleAnimSlideRight(view);
            }
        }
    }

    /**
     * On failure the frame is hidden, the same as for an older version.
     */
    @Override public void onFailure(String msg) { View view = fragment.frameSos; if (view != null) { view.setVisibility(View.GONE); } }
}
