/*
 * Task contract that returns one result, or a list given an expected count, with a listener, a
 * broadcast option and interrupt.
 */
package app.evvidex;

import java.util.List;

public interface EvvidexTask {

    boolean isCancelled();
    EvvidexResult executeForResult();
    List<EvvidexResult> executeForResults(int expectResultCount);
    void setPackageBroadcast(boolean broadcast);
    void setEvvidexListener(EvvidexResultListener mProcessListener);
    void interrupt();
}
