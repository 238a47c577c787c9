/*
 * Builds signed request parameter maps. getRequestMac concatenates the parameter values in the
 * map's iteration order, appends AppConfig.clientSecret and hashes the result with MD5.
 * handleRequestHeader puts that mac, the bizCode and fixed app fields into the map.
 */
package app.alarm3;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.config.AppConfig;
import app.log.AppLog;
import app.util.CheckUtils;
import app.util.HashUtil;

public final class RequestSigner {
  // MD5 over all parameter values followed by the client secret
  public static String getRequestMac(Map<String, Object> params) {
    StringBuilder stringBuilder = new StringBuilder();
    if (!CheckUtils.isEmpty(params))
      for (String key : params.keySet()) {
        Object object = params.get(key);
        // An empty list adds nothing, and a list whose first element is a String is joined with no
        // separator, so ["a","b"] adds "ab". Any other list adds its Gson JSON.
        if (object instanceof List) {
          List list = (List) object;
          if (list != null) {
            if (list.size() == 0)
              continue; 
            if (list.get(0) instanceof String) {
              for (int i = 0; i < list.size(); i++)
                stringBuilder.append(list.get(i)); 
            } else {
              stringBuilder.append((new Gson()).toJson(list));
            } 
            AppLog.d(android.support.v4.media.a_2.t("appendListContent   ").append(stringBuilder.toString()).toString());
          } 
          continue;
        } 
        if (object instanceof Map) {
          Map map = (Map) object;
          if (map == null)
            continue; 
          // A nested map adds JSON with HTML escaping turned off, so characters such as < and =
          // stay literal in the signed text.
          stringBuilder.append((new GsonBuilder()).disableHtmlEscaping().create().toJson(map));
          continue;
        } 
        // Any other value is appended as its string form, so a null value adds "null".
        stringBuilder.append(object);
      }  
    AppLog.d("mac加密数据: " + stringBuilder.toString());
    stringBuilder.append(AppConfig.clientSecret);
    return HashUtil.toMD5(stringBuilder.toString());
  }
  
  public static Map<String, Object> handleRequestHeader(Map<String, Object> params, String bizCode) {
    // The caller's map is changed in place. The mac is computed before bizCode and the app fields
    // are added, so those fields are not part of the signed text; an insertion-ordered map keeps
    // the value order predictable.
    Map<String, Object> map = params;
    if (params == null)
      map = new LinkedHashMap<>(); 
    String requestMac = getRequestMac(map);
    if (CheckUtils.isNotEmpty(requestMac))
      map.put("mac", requestMac); 
    if (CheckUtils.isNotEmpty(bizCode))
      map.put("bizCode", bizCode); 
    map.put("appCode", String.valueOf(1161));
    map.put("appVersion", "v1.16.1_20231017");
    map.put("clientType", "2");
    return map;
  }
}
