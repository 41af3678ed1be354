/*
 * Gson model with public fields bound to the JSON keys oid, type and city_id; missing numbers stay
 * 0.
 */
package com.peltelin.driver.order_serving.serving.model;

import com.google.gson.annotations.SerializedName;

/**
 * 场景弹窗消息（dGetSceneMsg/index 的应答）
 */
public class MsgBoxData {
    @SerializedName("oid")
    public String oid;

    /**
     * 场景类型
     */
    @SerializedName("type")
    public int type;

    @SerializedName("city_id")
    public int cityId;
}
