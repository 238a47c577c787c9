/*
 * Handles the certificate-registration reply by either advancing BlufiConfigManager to step 4 and
 * running sendRegSucc or reporting the server's message as a failure.
 */
package app.blufi;

import app.log.AppLog;
import com.evvera.iot.bean.result.NoBodyResult;
import io.reactivex.functions.Consumer;

public final class RegistrationResultConsumer implements Consumer<NoBodyResult> {

    public final BlufiConfigManager owner;

    public RegistrationResultConsumer(BlufiConfigManager owner) {
        this.owner = owner;
    }

    @Override
    public void accept(NoBodyResult result) {
        // Replies that arrive after the configuration has finished or been stopped are ignored.
        if (!owner.configFinished&&!owner.cancelled){
            // Calling equals on the literal sends a null reCode to the failure branch.
            if ("200".equals(result.getReCode())) {
                AppLog.d("基站证书注册成功.");
                owner.step = 4;
                owner.sendRegSucc();
            } else {
                String errorMessage = result.getReMsg();
                owner.onRegisterCertificateFailed(errorMessage);
            }
        }
    }
}
