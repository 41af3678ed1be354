// Stand-in for the foundation Gson reply deserializer of the RPC layer.
package com.didichuxing.foundation.gson;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonDeserializer {

    private final Gson gson = new Gson();

    public Object deserialize(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
