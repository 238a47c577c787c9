/*
 * Wraps short strings by putting a prefix in front and Base64-encoding the result, and unwraps
 * them by decoding and dropping that many leading characters. Both directions build the prefix
 * with getSecretPrefix, so they must agree on it. Failures are caught and turned into an empty
 * string.
 */
package app.util;

import android.text.TextUtils;
import android.util.Base64;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

public final class CryptoUtils {

    public static String getSecretPrefix(){
        // Empty parts are skipped when the pieces are joined.
        String[] arrays = {"SECRET_PART_1", WeApplication.getContext().getString(R.string.key_warning), "SECRET_PART_2"};
        StringBuilder buffer = new StringBuilder();
        for(String str:arrays){
            if(!TextUtils.isEmpty(str)){
                buffer.append(str);
            }
        }
        return buffer.toString();
    }

    public static String aesDecrypt(String encryptStr) {
        try {
            if (encryptStr == null || encryptStr.length() == 0) {
                return "";
            }
            byte[] bytes = Base64.decode(encryptStr, Base64.DEFAULT);
            String message = new String(bytes);
            // Strips as many leading characters as the prefix has. If the decoded text is shorter
            // than that, substring throws and the catch below yields an empty string.
            return message.substring(getSecretPrefix().length());
        }catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String aesEncrypt(String content) {
        try {
            if (content == null || content.length() == 0) {
                return "";
            }
            String message = getSecretPrefix() + content;
            // Encoding with the DEFAULT flag adds line breaks to the output, and decoding with
            // DEFAULT accepts them.
            return Base64.encodeToString(message.getBytes(), Base64.DEFAULT);
        }catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    public static String base64Decode(String content) {
        try {
            return new String(Base64.decode(content, Base64.DEFAULT));
        }catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getSecretMap(){
        return "YOUR_MAP_KEY_PART_1" + WeApplication.getContext().getString(R.string.map_key_2) + "YOUR_MAP_KEY_PART_2";
    }


}
