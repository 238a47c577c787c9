/*
 * Factories for constant predicates. True() accepts and False() rejects every input, including
 * null, and each call creates a new instance.
 */
package util.common;

public final class Predicates {
    public static <T> Predicate<T> True() {
        return new Predicate<T>() {
            @Override
            public boolean apply(T obj) {
                return true;
            }
        };
    }

    public static <T> Predicate<T> False() {
        return new Predicate<T>() {
            @Override
            public boolean apply(T obj) {
                return false;
            }
        };
    }
}
