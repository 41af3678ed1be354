/*
 * Declares the four signing endpoints as an RpcService interface, which RpcServiceFactory turns
 * into a proxy, as SignServerImpl does in its constructor. Each method takes a parameter map as
 * its request body and serializes it with Gson. It deserializes the reply into the bean type named
 * by its callback: SignResult for sign, SignCancelResult for cancelSign, and SignStatus for both
 * querySignInfo and pollSignStatus. Callbacks are marked to run on the main thread, so result
 * handlers run where UI updates are allowed.
 */
package com.didi.payment.sign.sdk.server;

import com.didi.payment.base.interceptor.HeaderInterceptor;
import com.didi.payment.sign.sdk.server.bean.SignCancelResult;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.server.bean.SignStatus;
import com.didichuxing.foundation.gson.GsonDeserializer;
import com.didichuxing.foundation.gson.GsonSerializer;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Interception;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.Timeout;

import java.util.Map;

/**
 * The class-level annotations apply to every method: each method path is appended to this base
 * path, every request passes through HeaderInterceptor, and all calls share a timeout value of
 * 30000.
 */
@Path(value = "/web_wallet/passenger")
@Interception(value = HeaderInterceptor.class)
@Timeout(value = 30000)
public interface SignRpcService extends RpcService {

    /**
     * 发起签约
     */
    @Path(value = "/withholdSign")
    @Serialization(value = GsonSerializer.class)
    @Deserialization(value = GsonDeserializer.class)
    Object sign(@BodyParameter(value = "") Map<String, Object> params,
                @TargetThread(value = ThreadType.MAIN) Callback<SignResult> callback);

    /**
     * 取消签约
     */
    @Path(value = "/withholdCancel")
    @Serialization(value = GsonSerializer.class)
    @Deserialization(value = GsonDeserializer.class)
    Object cancelSign(@BodyParameter(value = "") Map<String, Object> params,
                      @TargetThread(value = ThreadType.MAIN) Callback<SignCancelResult> callback);

    /**
     * 查询签约信息
     */
    @Path(value = "/withholdSignInfo")
    @Serialization(value = GsonSerializer.class)
    @Deserialization(value = GsonDeserializer.class)
    Object querySignInfo(@BodyParameter(value = "") Map<String, Object> params,
                         @TargetThread(value = ThreadType.MAIN) Callback<SignStatus> callback);

    /**
     * 轮询签约状态
     */
    @Path(value = "/withholdPollingQuery")
    @Serialization(value = GsonSerializer.class)
    @Deserialization(value = GsonDeserializer.class)
    Object pollSignStatus(@BodyParameter(value = "") Map<String, Object> params,
                          @TargetThread(value = ThreadType.MAIN) Callback<SignStatus> callback);
}
