/*
 * Starts the network layer's connectivity watching once the main screen is up: the shared
 * NetStateChangeHelper receiver is registered with the application context, so its listeners
 * (the local device socket among them) hear network changes.
 */
package app.netlib;

import android.content.Context;

import com.belvovia.common.utils.NetStateChangeHelper;

public final class NetworkLibInitializer {

    public static void init(Context context) {
        NetStateChangeHelper.getInstance().registerReceiver(context.getApplicationContext());
    }
}
