/*
 * Wraps named private SharedPreferences files and caches one wrapper per name in a static map, so
 * repeated getInstance calls with the same name return the same object. Blank or null names fall
 * back to the NormalInfo store. Reads return 0 or an empty string when a key is missing. Objects
 * are stored as Base64 text of their Java serialization.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.collection.SimpleArrayMap;

import com.evvera.iot.base.WeApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public final class PreferenceStore {

    public SharedPreferences preferences;

    public static SimpleArrayMap<String, PreferenceStore> instances = new SimpleArrayMap<>();

    public PreferenceStore(String storeName) {
        preferences = WeApplication.getContext().getSharedPreferences(storeName, Context.MODE_PRIVATE);
    }

    public static PreferenceStore getInstance(){
        return getInstance("");
    }

    /**
     * Example: getInstance(null) and getInstance("  ") both resolve to NormalInfo and return the
     * same cached store.
     */
    public static PreferenceStore getInstance(String storeName){
        // 名称为空或只含空白字符时使用默认存储
        boolean blank = true;
        if(storeName != null){
            for(int i = 0; i < storeName.length(); i++){
                if(!Character.isWhitespace(storeName.charAt(i))){
                    blank = false;
                    break;
                }
            }
        }
        if(blank){
            storeName = "NormalInfo";
        }
        PreferenceStore store = instances.get(storeName);
        if(store == null){
            store = new PreferenceStore(storeName);
            instances.put(storeName, store);
        }
        return store;
    }

    public int getInt(@NonNull String key){
        return preferences.getInt(key, 0);
    }

    public String getString(@NonNull String key) {
        return getString(key, "");
    }

    public String getString(@NonNull String key, @NonNull String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /**
     * Clears whichever file storeName names, which need not be this instance's file. apply writes
     * the change in the background.
     */
    public void clearString(@NonNull String storeName){
        SharedPreferences target = WeApplication.getContext().getSharedPreferences(storeName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = target.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * 保存对象
     * @param key key
     */
    public void put(@NonNull String key, Object value) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // The value must be Serializable. Otherwise writeObject throws
            // NotSerializableException, which is an IOException, and nothing is stored.
            oos.writeObject(value);
            // Base64 turns the binary stream into text that putString can hold. Reading it back
            // needs Base64 decoding and an ObjectInputStream.
            String storeObj = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            preferences.edit().putString(key, storeObj).apply();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void put(@NonNull String key, String value) {
        androidx.fragment.app.c_2.v(preferences, key, value);
    }
}
