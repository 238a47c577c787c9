/*
 * Handler that keeps its MessageListener only through a SoftReference and forwards each message to
 * it. Once the listener has been reclaimed, messages are dropped silently.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.SoftReference;

public final class SoftHandler extends Handler {

    public SoftReference<MessageListener> listenerRef;
    /**
     * Without a Looper argument, the Handler binds to the calling thread's looper.
     */
    public SoftHandler(MessageListener listener){
        listenerRef = new SoftReference<>(listener);
    }

    public SoftHandler(Looper looper,MessageListener listener){
        super(looper);
        listenerRef = new SoftReference<>(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        MessageListener listener = listenerRef.get();
        if(listener != null){
            listener.handlerIntent(msg);
        }
    }
}
