/*
 * Holds one unified push message: header fields plus a body that Gson parses into T, with the
 * target type resolved from the callback by TypeResolver. The UnifyReq constructor copies every
 * header field and parses msg_body, while the JSONObject constructor uses only the body and fills
 * the header with UnifyReq defaults and empty strings. Malformed bodies surface as
 * JsonParseException from either constructor.
 */
package com.didi.sdk.business.api.dmc.message;

import com.didi.sdk.business.api.msg.MsgCallback;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didichuxing.foundation.util.TypeResolver;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONObject;

/**
 * 统一推送消息数据结构，业务用消息的处理。
 */
public final class DmcMessage<T> {

    private static final String TAG = "DmcMsg -> ";

    public Integer id;

    public String msgId;

    public String msgType;

    public Integer businessId;

    public Integer expireTime;

    public String level;

    public T msgBody;

    public String media;

    /**
     * 统一推送消息结构，将消息体解析为json映射为泛型
     */
    public DmcMessage(UnifyReq req, MsgCallback<T> callback) throws JsonParseException {

        id = req.id;
        msgId = req.msg_id;
        msgType = req.msg_type;
        businessId = req.business_id;
        expireTime = req.expire_time;
        level = req.level;
        media = req.media;
        // A null msg_body makes Gson return null, so msgBody can be null even though construction
        // succeeds.
        msgBody = new Gson().fromJson(req.msg_body, TypeResolver.resolveTypeArgument(callback));
    }

    /***
     * 通过json格式数据构建，而非二进制，务必注意区别；其余字段取默认值
     * @param jsonBody json格式的消息体
     */
    public DmcMessage(JSONObject jsonBody, MsgCallback<T> callback) throws JsonParseException {
        id = UnifyReq.DEFAULT_ID;
        msgId = "";
        msgType = "";
        businessId = UnifyReq.DEFAULT_BUSINESS_ID;
        expireTime = UnifyReq.DEFAULT_EXPIRE_TIME;
        level = "";
        media = "";
        msgBody = new Gson().fromJson(jsonBody.toString(), TypeResolver.resolveTypeArgument(callback));
    }

    /**
     * Annotation members with initializers are implicitly public static final constants, so this
     * type serves only as a holder of error codes.
     */
    public @interface ErrorCode {
        int ERROR_PARAM_MISSING = 10011;
        int ERROR_LOGIN = 10034;
        int ERROR_ORDER_STATE = 10061;
        int ERROR_ORDER_NOT_FOUND = 90001;
        int ERROR_SESSION_EXPIRED = 90000;
        int ERROR_TIMEOUT = 15000;
        int ERROR_NETWORK = 16000;
        int ERROR_UNKNOWN = 991001;
        int ERROR_ROUTE_FAILED = 991002;
        int ERROR_SYNC_FAILED = 991003;
        int ERROR_CHANNEL_CLOSED = 991004;
        int ERROR_PAY_FAILED = 991005;
        int ERROR_CANCEL_REJECTED = 991006;
        int ERROR_SERVER_BUSY = 990005;
    }
}
