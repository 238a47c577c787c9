/*
 * Runs a subclass's reflective call and lets every failure escape unchecked: run unwraps an
 * InvocationTargetException to the exception the invoked code threw, then rethrows that or any
 * other throwable without wrapping it.
 */
package reflect;

import java.lang.reflect.InvocationTargetException;

public abstract class CheckedCallable {
    public Object run() {
        try {
            try {
                return this.call();
            } catch(InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable e) {
            // rethrowUnchecked never returns normally; writing throw here only lets run end
            // without a return value.
            throw rethrowUnchecked(e);
        }
    }
    public abstract Object call() throws IllegalAccessException, InstantiationException, InvocationTargetException;

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
