/*
 * Receives network service discovery events for a UdpManager. Each found service is handed to the
 * manager's NsdManager for resolution, using the listener returned by
 * UdpManager._access$resolveListener, so results continue there. If discovery fails to start or
 * stop, the manager is asked to stop discovery for this listener. The remaining events are only
 * logged.
 */
package app.socket.task;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxbind.devicebind.bluetooth.UdpManager;

import kotlin.jvm.internal.Intrinsics;

public final class UdpDiscoveryListener implements NsdManager.DiscoveryListener {
    public final UdpManager manager;

    public UdpDiscoveryListener(UdpManager manager) {
        this.manager = manager;
    }

    @Override
    public void onDiscoveryStarted(String regType) {
        // checkNotNullParameter throws a NullPointerException naming the parameter if null is
        // passed. Every callback here begins with such a check.
        Intrinsics.checkNotNullParameter(regType, "regType");
        LogUtils.d("UdpSearcher", "Service discovery started");
    }

    @Override
    public void onServiceFound(NsdServiceInfo service) {
        Intrinsics.checkNotNullParameter(service, "service");
        service.getServiceType();
        LogUtils.d("UdpSearcher", Intrinsics.stringPlus("Service discovery success ", service));
        NsdManager nsdManager = this.manager.nsdManager;
        // If the manager has no NsdManager, the found service is only logged and never resolved.
        if (nsdManager != null) {
            nsdManager.resolveService(service, manager.resolveListener());
        }
    }

    @Override
    public void onServiceLost(NsdServiceInfo service) {
        Intrinsics.checkNotNullParameter(service, "service");
        LogUtils.e("UdpSearcher", Intrinsics.stringPlus("service lost: ", service));
    }

    @Override
    public void onDiscoveryStopped(String serviceType) {
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        LogUtils.i("UdpSearcher", Intrinsics.stringPlus("Discovery stopped: ", serviceType));
    }

    @Override
    public void onStartDiscoveryFailed(String serviceType, int errorCode) {
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        LogUtils.e("UdpSearcher", Intrinsics.stringPlus("Discovery failed: Error code:", errorCode));
        // The listener passes itself, so the manager can stop the discovery this listener belongs
        // to.
        this.manager.stopDiscovery(this);
    }

    @Override
    public void onStopDiscoveryFailed(String serviceType, int errorCode) {
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        LogUtils.e("UdpSearcher", Intrinsics.stringPlus("Discovery failed: Error code:", errorCode));
        this.manager.stopDiscovery(this);
    }
}
