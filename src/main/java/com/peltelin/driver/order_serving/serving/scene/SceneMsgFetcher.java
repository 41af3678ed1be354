/*
 * Builds and sends a scene message request carrying the order id, scene type and current city id
 * from a task passed to ThreadUtils.execute, handing the result to the caller's callback; the
 * thread type fixed at construction goes onto every request.
 */
package com.peltelin.driver.order_serving.serving.scene;

import com.didi.sdk.business.api.CityServiceProvider;
import com.didi.sdk.foundation.net.NetClient;
import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.ResponseCallback;
import com.didi.sdk.tools.utils.ThreadUtils;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.peltelin.driver.order_serving.serving.model.MsgBoxData;

/**
 * 拉取场景弹窗
 */
public class SceneMsgFetcher {

    private final ThreadType threadType;

    public SceneMsgFetcher() {
        this(ThreadType.MAIN);
    }

    /**
     * Package-private, so only code in this package can choose a thread type other than main.
     */
    SceneMsgFetcher(ThreadType threadType) {
        this.threadType = threadType;
    }

    /**
     * 拉起弹框
     *
     * @param type     场景类型
     * @param orderId  订单号
     * @param callback 请求回调
     */
    public void fetchSceneMsg(final int type, final String orderId, final ResponseCallback<MsgBoxData> callback) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                // The city id is read when the task runs, not when fetchSceneMsg is called.
                NetRequest request = new NetRequest.Builder().setApi("dGetSceneMsg/index").setThreadType(threadType)
                        .addParam("oid",orderId)
                        .addParam("type",type)
                        .addParam("city_id", CityServiceProvider.getInstance().getCityId())
                        .build();
                NetClient.getInstance().send(request, callback);
            }
        });
    }

}
