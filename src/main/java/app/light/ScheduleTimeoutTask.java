/*
 * Timeout runnable for DeviceLightPresenter: kind 0 calls infoTimeout and any other kind calls
 * lightTimeout, both with the server-connection error string.
 */
package app.light;

import app.util.ResourceUtils;
import com.xsense.security.R;

public final class ScheduleTimeoutTask implements Runnable
{
    public final int kind;
    public final DeviceLightPresenter owner;

    public ScheduleTimeoutTask(DeviceLightPresenter owner, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0:
                owner.changeInfoFailed(ResourceUtils.getStringById(R.string.sever_connection_error));
                break;
            default:
                owner.changeLightFailed(ResourceUtils.getStringById(R.string.sever_connection_error));
                break;
        }
    }
}
