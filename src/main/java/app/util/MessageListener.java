/*
 * Callback that receives a Message, as SoftHandler forwards it.
 */
package app.util;

import android.os.Message;

public interface MessageListener {
    void handlerIntent(Message msg);
}
