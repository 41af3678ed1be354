package com.didi.sdk.business.config.impl;

import com.didi.sdk.business.api.CityServiceProvider;
import com.didi.sdk.business.api.ConfigServiceProvider;
import com.didi.sdk.foundation.net.NetClient;
import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.ResponseCallback;
import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * Asks the driver API for the service config of the current city and keeps the last reply.
 * Registered through the SPI annotation as the ConfigServiceProvider that ServiceManager looks up.
 */
@com.didichuxing.foundation.spi.annotation.ServiceProvider(value = ConfigServiceProvider.class)
public final class ConfigServiceImpl implements ConfigServiceProvider {

    static final String PATH = "dGetServiceConfig";

    private volatile JsonObject config;

    @Override
    public void requestConfig(final Request.Callback callback) {
        NetRequest request = new NetRequest.Builder()
                .path(PATH)
                .addParam("city_id", CityServiceProvider.getInstance().getCityId())
                .build();
        NetClient.getInstance().send(request, new ResponseCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject response) {
                config = response;
                if (callback != null) {
                    callback.onConfig(response);
                }
            }

            @Override
            public void onFailure(IOException e) {
                // The config of the last reply is kept.
            }
        });
    }

    /**
     * @return the config of the last reply, null before the first one
     */
    public JsonObject getConfig() {
        return config;
    }
}
