/*
 * Handles the server reply to a certificate registration for a BlufiSmokeConfigurator session, and
 * does nothing once the session has finished or been cancelled. A "200" reCode appends a success
 * note, the current time and '#' to traceLog, moves configStep to 4 and sends registration
 * success. Any other code appends the server message and passes it to onRegisterCertFailed.
 */
package app.blufi;

import io.reactivex.functions.Consumer;
import com.evvera.iot.bean.result.NoBodyResult;

import app.util.DateUtils2;

public final class CertRegisterResultHandler implements Consumer<NoBodyResult> {
    public final app.blufi.BlufiSmokeConfigurator session;
    @Override public void accept(NoBodyResult noBodyResult) {
        app.blufi.BlufiSmokeConfigurator configurator = session;
        if (!configurator.configFinished && !configurator.cancelled) {
            boolean success = "200".equals(noBodyResult.getReCode());
            StringBuilder builder;
            if (success) {
                builder = new StringBuilder();
                builder.append(configurator.traceLog);
                builder.append("注册证书成功");
                builder.append(DateUtils2.getCurrentTime());
                builder.append('#');
                configurator.traceLog = builder.toString();
                app.log.AppLog.d("烟雾传感器证书注册成功.");
                configurator.configStep = 4;
                configurator.sendRegSucc();
            } else {
                builder = new StringBuilder();
                builder.append(configurator.traceLog);
                builder.append("注册证书失败 ");
                builder.append(noBodyResult.getReMsg());
                // The failure entry carries no time and no '#' separator, unlike the success
                // entry.
                configurator.traceLog = builder.toString();
                configurator.onRegisterCertFailed(noBodyResult.getReMsg());
            }
        }
    }
    public CertRegisterResultHandler(app.blufi.BlufiSmokeConfigurator session) {
        this.session = session;
    }
}
