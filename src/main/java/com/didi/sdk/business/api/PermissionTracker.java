/*
 * Reports permission grants and denials to EventTracker under fixed event ids, each with a param
 * map built by params.
 */
package com.didi.sdk.business.api;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 权限申请结果埋点。
 */
public final class PermissionTracker {

    private static final String EVENT_GRANTED = "permission_granted";

    private static final String EVENT_DENIED = "permission_denied";

    private static final PermissionTracker INSTANCE = new PermissionTracker();

    private PermissionTracker() {
    }

    public static PermissionTracker getInstance() {
        return INSTANCE;
    }

    /**
     * @param type 权限类别
     */
    public void trackGranted(int type, PermissionServiceProvider.Permission permission) {
        EventTracker.getInstance().track(EVENT_GRANTED, params(type, permission));
    }

    public void trackDenied(int type, PermissionServiceProvider.Permission permission) {
        EventTracker.getInstance().track(EVENT_DENIED, params(type, permission));
    }

    /**
     * type is always set; scene, request_code and permissions are set only when permission is
     * non-null. Example: type 1, scene 2, code 100 and names {a} yield type=1, scene=2,
     * request_code=100, permissions="[a]". A null name array is sent as the string "null".
     */
    private static Map<String, Object> params(int type, PermissionServiceProvider.Permission permission) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        if (permission != null) {
            params.put("scene", permission.getScene());
            params.put("request_code", permission.getRequestCode());
            params.put("permissions", Arrays.toString(permission.getString()));
        }
        return params;
    }
}
