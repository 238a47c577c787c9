/*
 * Reports the outcome of the station firmware requests sent by StationControlManager, with one
 * class acting as both success and error consumer. The branch fixed at construction decides how
 * accept casts its argument and what it reports. Failures go back through the manager's notify
 * methods, which forward them to the listener.
 */
package app.house;

import app.log.AppLog;
import app.mvp.ResultCallback;
import app.util.ResourceUtils;

import com.evvera.iot.bean.result.NoBodyResult;
import com.xsense.security.R;

import io.reactivex.functions.Consumer;

public final class UpgradeResultConsumer implements Consumer<Object>
{
    public final StationControlManager service;
    public final ResultCallback listener;

    /**
     * 0 is the upgrade result, 1 the upgrade error, 2 the query result, and any other value the
     * query error. A mismatched value makes the cast in accept throw ClassCastException.
     */
    public final int branch;

    public UpgradeResultConsumer(StationControlManager service, ResultCallback listener, int branch)
    {
        this.branch = branch;
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj)
    {
        switch (branch)
        {
            case 0:
            {
                NoBodyResult result = (NoBodyResult) obj;
                AppLog.d("更新基站固件 result: " + result);
                // Any reCode other than "200", null included, is a failure. One trailing dot marks
                // a rejected response; the error branches append two.
                if (!"200".equals(result.getReCode()))
                {
                    service.notifyUpgradeFailure(
                        ResourceUtils.getStringById(R.string.test_upgrade_firmware_fail) + ".", listener);
                }
                else if (listener != null)
                {
                    listener.onSuccess("");
                }
                break;
            }
            case 1:
            {
                Throwable e = (Throwable) obj;
                AppLog.w("更新基站固件 error: " + e.toString());
                service.notifyUpgradeFailure(
                    ResourceUtils.getStringById(R.string.test_upgrade_firmware_fail) + "..", listener);
                break;
            }
            case 2:
            {
                NoBodyResult result = (NoBodyResult) obj;
                AppLog.d("查询基站固件版本 result: " + result);
                if ("200".equals(result.getReCode()))
                {
                    if (listener != null)
                    {
                        // Query success passes "200", whereas upgrade success passes an empty
                        // string.
                        listener.onSuccess("200");
                    }
                }
                else
                {
                    service.notifyFailure(ResourceUtils.getStringById(R.string.hint_network_timeout) + ".", listener);
                }
                break;
            }
            default:
            {
                Throwable e = (Throwable) obj;
                AppLog.w("查询基站固件版本 error: " + e.toString());
                service.notifyFailure(ResourceUtils.getStringById(R.string.hint_network_timeout) + "..", listener);
                break;
            }
        }
    }

}
