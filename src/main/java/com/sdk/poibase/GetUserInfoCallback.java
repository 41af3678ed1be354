package com.sdk.poibase;

import java.io.Serializable;

/**
 * Supplies the signed-in user's token and id for POI requests.
 */
public interface GetUserInfoCallback extends Serializable {

    String getToken();

    String getUserId();
}
