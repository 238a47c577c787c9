/*
 * Shared RxJava 1 actions of the live player.
 */
package app.live;

import rx.functions.Action0;

public final class RxActions {
    /** Does nothing; used where a completion hook is required but no work is due. */
    public static final Action0 emptyAction = () -> {
    };

    private RxActions() {
    }
}
