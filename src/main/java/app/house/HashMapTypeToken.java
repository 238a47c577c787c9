/*
 * Supplies Gson with the generic type HashMap<String, Object> for deserializing.
 */
package app.house;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class HashMapTypeToken extends TypeToken<HashMap<String, Object>> { }
