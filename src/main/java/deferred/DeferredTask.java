/*
 * A job that is run later: a scheduler keeps its Callback and, when the time comes, runs the task
 * the callback belongs to (SwitchTask type 10).
 */
package deferred;

public abstract class DeferredTask {
    public final Callback callback = new Callback(this);

    public abstract void execute();

    public static final class Callback {
        public final DeferredTask outer;

        public Callback(DeferredTask outer) {
            this.outer = outer;
        }
    }
}
