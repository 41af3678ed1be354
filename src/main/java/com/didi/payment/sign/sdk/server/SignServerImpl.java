/*
 * Turns typed signing calls into parameter maps and sends them through a SignRpcService proxy that
 * the constructor builds once. Each method starts from the map CommonParams.getBaseParams returns
 * for the stored context and adds its own keys. It then hands the map and the caller's callback to
 * the matching RPC method, so results arrive through that callback and not as a return value.
 * String extras are added only when non-empty, action_type only when positive, and sign_scene only
 * for the WeChat signing channel.
 */
package com.didi.payment.sign.sdk.server;

import android.content.Context;
import android.text.TextUtils;

import com.didi.payment.base.utils.CommonParams;
import com.didi.payment.base.utils.ServerConfig;
import com.didi.payment.sign.sdk.open.constant.SignStatusCodes;
import com.didi.payment.sign.sdk.server.bean.SignCancelResult;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.server.bean.SignStatus;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 签约网络层
 *
 */
public class SignServerImpl implements SignServerApi {
    /**
     * Request keys. The method parameters below share these names, so the code writes
     * SignServerImpl.channelId to reach the key string and not the int argument.
     */
    public static final String channelId = "channel_id";
    public static final String actionType = "action_type";
    public static final String pollingTimes = "polling_times";
    public static final String bindType = "bind_type";
    public static final String signChannelAppid = "sign_channel_appid";
    public static final String returnUrl = "return_url";
    public static final String callbackParams = "callback_params";
    /**
     * Both this key and signSceneKey2 hold "sign_scene", so either name writes the same map entry.
     */
    public static final String signSceneKey = "sign_scene";
    public static final String signSceneKey2 = "sign_scene";
    /**
     * Proxy created once in the constructor and reused by every request method.
     */
    private SignRpcService signRpc;
    private Context context;
    public SignServerImpl(Context context) {
        this.context = context;
        String serverUrl = ServerConfig.getServerUrl(context);
        // A null or empty configured URL falls back to a fixed default host, so the factory always
        // receives a base URL.
        if (TextUtils.isEmpty(serverUrl)) {
            serverUrl = "https://pay.example";
        }
        RpcServiceFactory rpcFactory = new RpcServiceFactory(context);
        signRpc = rpcFactory.newRpcService(SignRpcService.class, serverUrl);
    }
    private HashMap<String, Object> buildBaseParams() {
        return CommonParams.getBaseParams(context);
    }
    @Override
    public void requestSign(int channelId, int bindType, String signChannelAppid,
                            String returnUrl, String callbackParams,
                            RpcService.Callback<SignResult> callback) {
        Map<String, Object> params = buildBaseParams();
        // bind_type and channel_id are always sent; the three string extras below are skipped when
        // null or empty, so an empty returnUrl sends no return_url key at all.
        params.put(SignServerImpl.bindType, bindType);
        params.put(SignServerImpl.channelId, channelId);
        if (!TextUtils.isEmpty(signChannelAppid)) {
            params.put(SignServerImpl.signChannelAppid, signChannelAppid);
        }
        if (!TextUtils.isEmpty(returnUrl)) {
            params.put(SignServerImpl.returnUrl, returnUrl);
        }
        //微信签约渠道透传sign_scene=1
        if (channelId == SignStatusCodes.codeWechatSign) {
            params.put(signSceneKey, 1);
        }
        if (!TextUtils.isEmpty(callbackParams)) {
            params.put(SignServerImpl.callbackParams, callbackParams);
        }
        signRpc.sign(params, callback);
    }
    /**
     * 签约取消
     */
    @Override
    public void cancelSign(int channelId, int actionType,
                           RpcService.Callback<SignCancelResult> callback) {
        Map<String, Object> params = buildBaseParams();
        params.put(SignServerImpl.channelId, channelId);
        // Zero or negative means no action type: actionType 0 omits action_type, while 13 sends
        // action_type=13.
        if (actionType > 0) {
            params.put(SignServerImpl.actionType, actionType);
        }
        //微信签约渠道透传sign_scene=1
        if (channelId == SignStatusCodes.codeWechatSign) {
            params.put(signSceneKey2, 1);
        }
        signRpc.cancelSign(params, callback);
    }
    @Override
    public void pollSignStatus(int channelId, int pollingTimes, int actionType,
                               RpcService.Callback<SignStatus> callback) {
        Map<String, Object> params = buildBaseParams();
        params.put(SignServerImpl.channelId, channelId);
        // polling_times is sent unconditionally, even when it is 0.
        params.put(SignServerImpl.pollingTimes, pollingTimes);
        if (actionType > 0) {
            params.put(SignServerImpl.actionType, actionType);
        }
        //微信签约渠道透传sign_scene=1
        if (channelId == SignStatusCodes.codeWechatSign) {
            params.put(signSceneKey2, 1);
        }
        signRpc.pollSignStatus(params, callback);
    }
    @Override
    public void querySignStatus(RpcService.Callback<SignStatus> callback) {
        // Only the base parameters are sent, with no channel_id or action_type.
        Map<String, Object> params = buildBaseParams();
        signRpc.querySignInfo(params, callback);
    }
}
