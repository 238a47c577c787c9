/*
 * String-keyed bag of typed values kept in one raw HashMap. Each setter stores a value and the
 * matching getter casts it back, so a key must be read with the same type it was set with.
 */
package media.player.bridge;

import java.util.HashMap;
import java.util.Map;

public final class ParamBundle {
    public HashMap map = new HashMap();

    public final int getInteger(String key) {
        // A missing key unboxes null and throws NullPointerException; a value of another type
        // throws ClassCastException.
        return (Integer) this.map.get(key);
    }

    /**
     * Returns defValue in both failure cases of getInteger, for example for a missing key or a key
     * holding a Long.
     */
    public final int getInteger(String key, int defValue) {
        try {
            return getInteger(key);
        } catch (NullPointerException | ClassCastException e) {
            return defValue;
        }
    }

    public final boolean containsKey(String key) {
        return this.map.containsKey(key);
    }

    public final byte[] getByteArray(String key) {
        return (byte[]) this.map.get(key);
    }

    public final float getFloat(String key) {
        return (Float) this.map.get(key);
    }

    public final int[] getIntegerArray(String key) {
        return (int[]) this.map.get(key);
    }

    public final long getLong(String key) {
        return (Long) this.map.get(key);
    }

    /**
     * Returns the backing map itself, so changes made through it show up in the getters.
     */
    public Map<String, Object> getMap() {
        return this.map;
    }

    public final String getString(String key) {
        return (String) this.map.get(key);
    }

    public final String[] getStringArray(String key) {
        return (String[]) this.map.get(key);
    }

    public final void setByteArray(String key, byte[] v) {
        this.map.put(key, v);
    }

    public final void setFloat(String key, float v) {
        this.map.put(key, v);
    }

    public final void setInteger(String key, int v) {
        this.map.put(key, v);
    }

    public final void setIntegerArray(String key, int[] v) {
        this.map.put(key, v);
    }

    public final void setLong(String key, long v) {
        this.map.put(key, v);
    }

    public final void setString(String key, String v) {
        this.map.put(key, v);
    }

    public final void setStringArray(String key, String[] v) {
        this.map.put(key, v);
    }
}
