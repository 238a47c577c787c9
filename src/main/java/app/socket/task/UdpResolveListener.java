/*
 * Handles the result of resolving a discovered service. On success it reads the TXT attribute
 * "res", decodes it as UTF-8 and hands the text to UdpManager.resolveTxt. On failure it
 * only logs the error code.
 */
package app.socket.task;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxbind.devicebind.bluetooth.UdpManager;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class UdpResolveListener implements NsdManager.ResolveListener {

    public final UdpManager manager;

    public UdpResolveListener(UdpManager manager) {
        this.manager = manager;
    }

    @Override
    public void onServiceResolved(NsdServiceInfo serviceInfo) {
        Intrinsics.checkNotNullParameter(serviceInfo, "serviceInfo");
        LogUtils.e("UdpSearcher", Intrinsics.stringPlus("Resolve Succeeded. ", serviceInfo));
        Map<String, byte[]> attrs = serviceInfo.getAttributes();
        if (attrs != null) {
            UdpManager mgr = manager;
            byte[] txtRecord = attrs.get("res");
            // A missing "res" key yields an empty string, which the length check below skips. A
            // null attribute map is skipped entirely.
            String txtRecordSize = txtRecord == null ? "" : new String(txtRecord, StandardCharsets.UTF_8);
            LogUtils.e("UdpSearcher", Intrinsics.stringPlus("Resolve Succeeded txtRecordSize. ", txtRecordSize));
            if (txtRecordSize.length() > 0) {
                try {
                    // Any exception thrown while the manager handles the text is swallowed, so a
                    // bad record is ignored and later resolutions still run.
                    mgr.resolveTxt(txtRecordSize);
                } catch (Exception e) {
                    // nothing todo
                }
            }
        }
    }

    @Override
    public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
        Intrinsics.checkNotNullParameter(serviceInfo, "serviceInfo");
        LogUtils.e("UdpSearcher", Intrinsics.stringPlus("Resolve failed: ", errorCode));
    }
}
