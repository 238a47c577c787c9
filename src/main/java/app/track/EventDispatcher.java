/*
 * Fans a named action out to every registered reporter by calling, through reflection, the
 * reporter method whose name equals the action. Each reporter class's methods are listed once and
 * kept in methodCache.
 */
package app.track;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class EventDispatcher {
    public ArrayList<TrackReporter> listeners = new ArrayList<>();
    /**
     * Keyed by simple class name, then by method name. getDeclaredMethods skips inherited methods,
     * and overloads with one name keep only the last listed.
     */
    public HashMap<String, HashMap<String, Method>> methodCache = new HashMap<>();


    /**
     * Reporters without a matching method are skipped. The args array becomes the invoked method's
     * parameter list, so count and types must match. A mismatch throws IllegalArgumentException,
     * which is not caught and stops the remaining reporters.
     */
    public void trace(String actionType, Object... args) {
        for (TrackReporter reporter : listeners) {
            try {
                Class<? extends TrackReporter> clazz = reporter.getClass();
                if (!methodCache.containsKey(clazz.getSimpleName())) {
                    HashMap<String, Method> map = new HashMap<>();
                    Method[] methods = clazz.getDeclaredMethods();
                    for (int i = 0; i < methods.length; i++) {
                        Log.d("ContosoTrackManager", "ContosoTrackManager-------methods----" + methods[i].getName());
                        map.put(methods[i].getName(), methods[i]);
                    }
                    methodCache.put(clazz.getSimpleName(), map);
                }
                Log.d("ContosoTrackManager", "ContosoTrackManager-----------"+reporter.getClass().getName());
                HashMap<String, Method> reporterMethods = methodCache.get(clazz.getSimpleName());
                if (reporterMethods.containsKey(actionType)) {
                    reporterMethods.get(actionType).setAccessible(true);
                    // Null only when a caller passes an explicit null; a call with no extra
                    // arguments gives an empty array.
                    if (args == null) {
                        reporterMethods
                                .get(actionType)
                                .invoke(reporter);
                    } else {
                        reporterMethods
                                .get(actionType)
                                .invoke(reporter, args);
                    }
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    public void register(TrackReporter reporter) {
        this.listeners.add(reporter);
    }
}
