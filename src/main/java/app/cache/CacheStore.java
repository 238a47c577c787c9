/*
 * Small persistent key-value store for serializable objects (device lists, user configs, shared
 * users, the node locale). Each key is one file in the app's files folder, read back on demand and
 * kept in memory after the first read. getInstance(true) is the store of the signed-in session's
 * data, getInstance(false) the store of app-wide settings; getInstance() is the former.
 */
package app.cache;

import com.evvera.iot.base.WeApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;

public final class CacheStore {

    public static CacheStore sessionStore;
    public static CacheStore appStore;

    public final File dir;
    public final HashMap<String, Object> memory = new HashMap<>();

    public CacheStore(File dir) {
        this.dir = dir;
    }

    public static CacheStore getInstance() {
        return getInstance(true);
    }

    public static synchronized CacheStore getInstance(boolean session) {
        if (session) {
            if (sessionStore == null) {
                sessionStore = new CacheStore(new File(WeApplication.getContext().getFilesDir(), "cache_store"));
            }
            return sessionStore;
        }
        if (appStore == null) {
            appStore = new CacheStore(new File(WeApplication.getContext().getFilesDir(), "config_store"));
        }
        return appStore;
    }

    public File fileOf(String key) {
        return new File(dir, Integer.toHexString(key.hashCode()) + "_" + key.replaceAll("[^A-Za-z0-9_.-]", "_"));
    }

    public synchronized void put(String key, Serializable value) {
        if (value == null) {
            remove(key);
            return;
        }
        memory.put(key, value);
        dir.mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(fileOf(key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            fileOf(key).delete();
        }
    }

    /** The stored object, or null when the key was never put, was removed or cannot be read. */
    public synchronized Object getSerializable(String key) {
        if (memory.containsKey(key)) {
            return memory.get(key);
        }
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            Object value = in.readObject();
            memory.put(key, value);
            return value;
        } catch (Exception e) {
            return null;
        }
    }

    public Object get(String key) {
        return getSerializable(key);
    }

    public synchronized void remove(String key) {
        memory.remove(key);
        fileOf(key).delete();
    }
}
