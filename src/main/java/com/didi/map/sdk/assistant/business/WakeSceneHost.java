/*
 * Contract for a host scene the assistant drives: showing with an optional animation and a
 * callback, hiding, dismissing, auto-follow, and reading its location, address, type, tag and POI
 * info.
 */
package com.didi.map.sdk.assistant.business;

import com.didi.map.sdk.assistant.ActionCallback;
import com.didi.map.sdk.assistant.orange.Latlng;
import com.sdk.poibase.model.RpcPoiBaseInfo;

public interface WakeSceneHost {
    String getSceneName();

    void setVisible(boolean visible);

    void setAutoFollow(boolean follow);

    void show(boolean withAnimation, ActionCallback bottomCallback);

    void dismiss();

    Latlng getLatLng();

    String getAddress();

    String getType();

    String getSceneTag();

    RpcPoiBaseInfo getPoiInfo();
}
