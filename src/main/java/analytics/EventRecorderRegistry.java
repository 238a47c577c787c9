/*
 * On construction, registers the reporting recorder first and then the no-op recorder with the
 * inherited dispatcher.
 */
package analytics;

import app.track.EventDispatcher;

public final class EventRecorderRegistry extends EventDispatcher {
    public EventRecorderRegistry(){
        register(new SegmentEventRecorder());
        register(new NullEventRecorder());
    }
}
