/*
 * Holds one Esptouch outcome: whether it succeeded, the BSSID and the device address, all fixed at
 * construction, plus a cancel flag that can still change.
 */
package app.esptouch;

import java.net.InetAddress;
import java.util.concurrent.atomic.AtomicBoolean;

public final class EsptouchResultImpl implements EsptouchResult {

    public final boolean mIsSuc;
    public final String mBssid;
    public final InetAddress mInetAddress;
    /**
     * The AtomicBoolean makes a change made by setIsCancelled on one thread visible to isCancelled
     * on another; the flag starts false.
     */
    public AtomicBoolean mIsCancelled;

    public EsptouchResultImpl(boolean isSuc, String bssid, InetAddress inetAddress) {
        mIsSuc = isSuc;
        mBssid = bssid;
        mInetAddress = inetAddress;
        mIsCancelled = new AtomicBoolean(false);
    }

    @Override
    public boolean isSuc() {
        return mIsSuc;
    }

    @Override
    public String getBssid() {
        return mBssid;
    }

    @Override
    public InetAddress getInetAddress() {
        return mInetAddress;
    }

    @Override
    public boolean isCancelled() {
        return mIsCancelled.get();
    }

    public void setIsCancelled(boolean isCancelled) {
        mIsCancelled.set(isCancelled);
    }

    @Override
    public String toString() {
        // A null address prints as null, for example "bssid=x, address=null, suc=false,
        // cancel=false".
        return String.format("bssid=%s, address=%s, suc=%b, cancel=%b",
                mBssid, mInetAddress == null ? null : mInetAddress.getHostAddress(), mIsSuc, mIsCancelled.get());
    }
}
