/*
 * Lazily created singleton around the private "addx_net_node" SharedPreferences file, holding a
 * user account and a local base URL under fixed keys. The getters return an empty string for a key
 * that was never written.
 */
package app.api;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.c_2;

public final class NodePreferences {
    public final SharedPreferences prefs;
    public static NodePreferences instance;


    public NodePreferences(Context context) {
            this.prefs =  context.getSharedPreferences(
                    "addx_net_node", Context.MODE_PRIVATE
            );
    }

    /**
     * Synchronized so concurrent first calls build only one instance. It keeps the application
     * context rather than the caller's, and later calls ignore their context argument.
     */
    public synchronized static NodePreferences getInstance(Context context) {

            if (null == instance) {
                instance = new NodePreferences(context.getApplicationContext());
            }
            return instance;
    }

    public void setAccount(String value) {
            c_2.v(this.prefs,"key_user_account",value);
    }


    public void setBaseUrl(String value) {
        c_2.v(this.prefs,"key_local_base_url",value);
    }


    public String getAccount() {
        return this.prefs.getString("key_user_account","");
    }

    public String getBaseUrl() {
        return this.prefs.getString("key_local_base_url","");
    }


    public void registerChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
            this.prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unRegisterChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
            this.prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }

}
