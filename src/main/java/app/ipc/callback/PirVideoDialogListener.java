/*
 * Serves the video page's full-screen button and the right-hand buttons of its dialogs. The
 * full-screen callback switches between full screen in landscape and the normal layout. For
 * dialogs, actionType picks the outcome: 1 deletes the current record by its trace id, and 2 opens
 * the app's system settings page. Any other value marks the download as discarded; the download
 * dialog creates this listener with 3.
 */
package app.ipc.callback;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.provider.Settings;

import androidx.media3.ui.PlayerView;

import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.module.ipc.content.PirVideoActivity;
import com.xsense.security.R;

import java.util.ArrayList;

import app.automation.geofence.MultiCallback;
import app.cache2.DeviceClientImpl;
import screen.FullScreenUtils;
import app.util.NetworkUtils;
import app.util.ToastUtils;

public final class PirVideoDialogListener
        implements PlayerView.FullscreenButtonClickListener, OnRightClickListener {

    public final PirVideoActivity activity;
    public final int actionType;

    public PirVideoDialogListener(PirVideoActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public void onFullscreenButtonClick(boolean b) {
        PirVideoActivity activity = this.activity;
        int zero = PirVideoActivity.ZERO;

        if (b) {
            FullScreenUtils.changeToFullScreen(activity);
            // Full screen is forced to landscape, and leaving full screen sets orientation back to
            // UNSPECIFIED so the system chooses it again.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            FullScreenUtils.changeToNotFullScreen(activity);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    @Override
    public void onRightClick() {
        switch (actionType) {
            case 1:
                PirVideoActivity activity = this.activity;
                int zero = PirVideoActivity.ZERO;

                // The delete call takes a list, and here it holds only the one record being shown.
                ArrayList<String> list = new ArrayList<>();
                list.add(activity.recordBean.getTraceId());

                if (!NetworkUtils.isNetworkConnected()) {
                    androidx.fragment.app.c_2.t(R.string.hint_network_error);
                    return;
                }

                // Loading is shown only after the network check passes, so the offline path leaves
                // the screen untouched.
                activity.onShowLoading();
                DeviceClientImpl.getInstance().deleteVideoRecord(list, new MultiCallback(activity, 2));
                break;
            case 2:
                activity = this.activity;
                zero = PirVideoActivity.ZERO;

                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package URI targets this app's own details page in system settings.
                intent.setData(Uri.fromParts("package", activity.mContext.getPackageName(), null));
                // The result comes back to the activity's onActivityResult with request code 306.
                activity.startActivityForResult(intent, 306);
                break;
            default:
                activity = this.activity;
                // Only the flag is set and the toast shown; PermissionResultConsumer resets the
                // flag to false before each new download.
                activity.isDiscardDownload = true;
                ToastUtils.showShortToast(activity.getString(R.string.text_download_cancel));
                break;
        }
    }
}
