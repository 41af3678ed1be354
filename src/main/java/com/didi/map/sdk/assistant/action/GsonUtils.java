/*
 * Turns a JSON string into an instance of the given class with Gson.
 */
package com.didi.map.sdk.assistant.action;

import com.google.gson.Gson;

public class GsonUtils {

    public static <T> T fromJson2(String json, Class<T> tClass) {
        Gson gson = new Gson();
        return gson.fromJson(json, tClass);
    }

}
