/*
 * Handles the certificate-registration response. A reCode of exactly "200" moves the controller to
 * state 4 and sends the registration-success step. Any other code reports the generic
 * server-connection error through onConnectFailed.
 */
package app.device.station;

import io.reactivex.functions.Consumer;
import com.evvera.iot.bean.result.NoBodyResult;
import com.xsense.security.R;

import app.util.ResourceUtils;

import app.log.AppLog;

public final class CertRegisterConsumer implements Consumer<NoBodyResult> {
    public final ConfigController controller;
    public CertRegisterConsumer(ConfigController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(NoBodyResult result) {
        ConfigController controller = this.controller;
        // The literal is on the left, so a null reCode counts as failure instead of throwing.
        if ("200".equals(result.getReCode())) {
            AppLog.d("基站证书注册成功.");
            controller.postMessage("基站证书注册成功");
            controller.state = 4;
            controller.sendRegSucc();
            return;
        }
        AppLog.w(android.support.v4.media.a_2.t("基站证书注册失败: ").append(result.getReMsg()).toString());
        controller.onConnectFailed(ResourceUtils.getStringById(R.string.sever_connection_error));
    }
}
