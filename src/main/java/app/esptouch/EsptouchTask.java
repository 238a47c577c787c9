/*
 * Task contract that returns one result, or a list given an expected count, with a listener, a
 * broadcast option and interrupt.
 */
package app.esptouch;

import java.util.List;

public interface EsptouchTask {

    boolean isCancelled();
    EsptouchResult executeForResult();
    List<EsptouchResult> executeForResults(int expectResultCount);
    void setPackageBroadcast(boolean broadcast);
    void setEsptouchListener(EsptouchResultListener mProcessListener);
    void interrupt();
}
