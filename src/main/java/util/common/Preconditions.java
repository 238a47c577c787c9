/*
 * Argument checks that throw at once: a null reference gives NullPointerException, a false
 * condition IllegalArgumentException.
 */
package util.common;

public final class Preconditions {

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
