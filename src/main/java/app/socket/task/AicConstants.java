/*
 * Exposes one static method that always returns the constant string "AX".
 */
package app.socket.task;

public final class AicConstants {
    public static final String access$getSTART_AIC$p() {
        return "AX";
    }
}
