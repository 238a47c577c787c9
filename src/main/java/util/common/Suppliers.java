/*
 * Wraps a fixed value in a Supplier whose get always returns that same reference.
 */
package util.common;

import java.util.function.Supplier;

public final class Suppliers {

    public static <T> Supplier<T> of(T instance) {
        return new Supplier<T>() {
            @Override
            public T get() {
                return instance;
            }
        };
    }
}
