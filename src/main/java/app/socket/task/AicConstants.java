/*
 * Exposes one static method that always returns the constant string "AX".
 */
package app.socket.task;

public final class AicConstants {
    public static final String START_AIC = "AX";

    public static final String access$getSTART_AIC$p() {
        return START_AIC;
    }
}
