/*
 * Completion callback that receives either a result or an error code, a description and a
 * throwable.
 */
package app.player;

public interface Callback2 {
    void completed(Object result);

    void error(Integer errorCode, String errorDesc, Throwable error);

    /**
     * Error codes exposed as getters on a singleton, running from -1000 for timeout to -5000 for
     * network exception in steps of -1000.
     */
    final class ErrorCodes {
        public static final ErrorCodes INSTANCE = new ErrorCodes();

        public final int getERROR_TIMEOUT() {
            return -1000;
        }

        public final int getERROR_EXCEPTION() {
            return -2000;
        }

        public final int getERROR_SERVEER_RESPONSE_ERROR() {
            return -3000;
        }

        public final int getERROR_P2P_REPLAY_ERROR() {
            return -4000;
        }

        public final int getERROR_NETWORK_EXCEPTION() {
            return -5000;
        }
    }

    /**
     * NO_ERROR is 0, assigned by calling initNoError when the interface is initialized.
     */
    int NO_ERROR = initNoError();

    static int initNoError() { return 0; }
}
