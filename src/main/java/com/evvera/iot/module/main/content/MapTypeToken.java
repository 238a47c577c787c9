/*
 * Gson type token for parsing stored per-house layout JSON into a map.
 */
package com.evvera.iot.module.main.content;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

final class MapTypeToken extends TypeToken<HashMap<String, Object>> {
}
