/*
 * Reflection helpers that recover a loadable Class either from an object or from the first generic
 * type argument of a response callback. Both reduce any ParameterizedType to its raw type, strip
 * the "class " or "interface " prefix from Type.toString, and load the result by name with
 * Class.forName. A null-tolerant equality check is included as well.
 */
package ap.connect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ReflectionUtils {
    // Anonymous or synthetic classes are resolved to the raw type they implement or extend.
    public static Class getClassFromObject(Object obj) {
        if (obj == null) {
            return null;
        }
        Class<?> clazz = obj.getClass();
        if (clazz.isAnonymousClass() || clazz.isSynthetic()) {
            Type type;
            Type[] genericInterfaces = clazz.getGenericInterfaces();
            // Exactly one implemented interface is used as the source; with zero or several
            // interfaces the generic superclass is used instead.
            if (genericInterfaces.length == 1) {
                type = genericInterfaces[0];
                while (type instanceof ParameterizedType) {
                    type = ((ParameterizedType) type).getRawType();
                }
            } else {
                type = clazz.getGenericSuperclass();
                while (type instanceof ParameterizedType) {
                    type = ((ParameterizedType) type).getRawType();
                }
            }
            // For a plain Class, toString gives "class a.B" or "interface a.C"; the prefixes are 6
            // and 10 characters long, so the substring leaves the name that forName expects.
            String className = type.toString();
            if (className.startsWith("class ")) {
                className = className.substring(6);
            } else if (className.startsWith("interface ")) {
                className = className.substring(10);
            }
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                // If the name cannot be loaded, the anonymous or synthetic class itself is
                // returned.
                return clazz;
            }
        }
        return clazz;
    }

    public static <T> Class<T> getTypeClassFromParadigm(LocalWebSocketClient.ResponseCallback<T> responseCallback) {
        if (responseCallback == null) {
            return null;
        }
        Type[] genericInterfaces = responseCallback.getClass().getGenericInterfaces();
        Type genericSuperclass = genericInterfaces.length == 1 ? genericInterfaces[0] : responseCallback.getClass().getGenericSuperclass();
        // The chosen supertype must be parameterized or this cast throws; its first type argument
        // is the response type.
        Type type = ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
        // A type argument such as List<Foo> is reduced to List before loading.
        while (type instanceof ParameterizedType) {
            type = ((ParameterizedType) type).getRawType();
        }
        String className = type.toString();
        if (className.startsWith("class ")) {
            className = className.substring(6);
        } else if (className.startsWith("interface ")) {
            className = className.substring(10);
        }
        try {
            return (Class<T>) Class.forName(className);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            // Unlike getClassFromObject, a load failure here gives null.
            return null;
        }
    }

    public static boolean equals(Object first, Object second) {
        // Two nulls are equal; a null first argument with a non-null second gives false without
        // calling equals.
        return first == second || (first != null && first.equals(second));
    }
}
