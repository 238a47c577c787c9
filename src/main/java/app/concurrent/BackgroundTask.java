/*
 * A Runnable that runs doInBackground at most once and reports the outcome through overridable
 * callbacks, with an AtomicInteger holding the state. run proceeds only from the initial state;
 * any Exception, not just IOException, moves to the exception state and calls onError, while
 * success calls onSuccess then onComplete. cancel wins only before run starts, and then calls
 * onCancelled.
 */
package app.concurrent;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BackgroundTask<T> implements Runnable{

    private static final int STATE_INITIAL = 0;

    private static final int STATE_RUNNING = 1;

    private static final int STATE_CANCELED = 2;

    private static final int STATE_COMPLETED = 3;

    private static final int STATE_EXCEPTION = 4;

    public abstract T doInBackground() throws IOException;

    public void onSuccess(T t){
        //SubClass to implement;
    }

    public void onCancelled(){
        //SubClass to implement;
    }

    public void onError(Exception e){
        //SubClass to implement;
    }

    public void onComplete(T t){
        //SubClass to implement;
    }

    public final AtomicInteger state = new AtomicInteger(0);

    public void cancel(){
        if(state.compareAndSet(STATE_INITIAL, STATE_CANCELED))
            onCancelled();
    }

    @Override
    public final void run() {

        // A second run, or a run after a successful cancel, returns without effect.
        if(!state.compareAndSet(STATE_INITIAL, STATE_RUNNING))
            return;

        T t;
        try{
            t = doInBackground();
        }catch (Exception e){
            state.set(STATE_EXCEPTION);
            onError(e);
            return;
        }
        state.set(STATE_COMPLETED);
        try{
            onSuccess(t);
        }finally {
            // onComplete runs even if onSuccess throws, but never after onError or a cancel.
            onComplete(t);
        }

    }
}
