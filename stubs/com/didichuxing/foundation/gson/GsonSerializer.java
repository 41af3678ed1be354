// Stand-in for the foundation Gson request-body serializer of the RPC layer.
package com.didichuxing.foundation.gson;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class GsonSerializer {

    private final Gson gson = new Gson();

    public JsonElement serialize(Object value) {
        return gson.toJsonTree(value);
    }
}
