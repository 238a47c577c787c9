/*
 * Declares the control actions a live view offers: ring, light, setting and sportAuto. Each one
 * except setting reports its outcome through its own nested listener, and RingListener also
 * receives ringEnd.
 */
package app.audio;

public interface LiveVideoControls {
    void ring(LiveVideoControls.RingListener listener);

    void light(LiveVideoControls.LightListener listener);

    void setting();

    void sportAuto(Boolean flag, Boolean enable, LiveVideoControls.SportAutoListener listener);

    public interface SportAutoListener {
        void callback(Boolean first, Boolean second, Boolean third, Boolean fourth);
    }

    public interface RingListener {
        void callback(Boolean success, Boolean ringing);

        void ringEnd();
    }

    public interface LightListener {
        void callback(Boolean success, Boolean lightOn);
    }
}
