/*
 * A Runnable whose run does nothing, for callers that need a task with no effect.
 */
package com.a4x.player.internal;

public final class NoOpRunnable implements Runnable {
        @Override
        public void run() {
            // nothing to do, just empty.
        }
    }
