package com.obriren.lib.gson;

import com.google.gson.Gson;

/**
 * JSON to objects with one shared Gson.
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
