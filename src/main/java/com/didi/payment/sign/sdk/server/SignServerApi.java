package com.didi.payment.sign.sdk.server;

import com.didi.payment.sign.sdk.server.bean.SignCancelResult;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.server.bean.SignStatus;
import com.didichuxing.foundation.rpc.RpcService;

/**
 * 签约网络层
 *
 */
public interface SignServerApi {
    /**
     * 查询签约信息
     *
     * @param callback 结果回调
     */
    void querySignStatus(RpcService.Callback<SignStatus> callback);
    /**
     * 发起签约
     *
     * @param channelId           支付渠道id
     * @param bindType            绑定类型
     * @param signChannelAppid    签约渠道的appid，为空时不传
     * @param returnUrl           签约完成后的返回地址，为空时不传
     * @param callbackParams      回调参数，为空时不传
     * @param callback            签约回调
     */
    void requestSign(int channelId, int bindType, String signChannelAppid,
                     String returnUrl, String callbackParams,
                     RpcService.Callback<SignResult> callback);
    /**
     * 取消签约
     *
     * @param channelId  支付渠道id
     * @param actionType 动作类型
     * @param callback   结果回调
     */
    void cancelSign(int channelId, int actionType,
                    RpcService.Callback<SignCancelResult> callback);
    /**
     * 轮询签约状态
     *
     * @param channelId    支付渠道id
     * @param pollingTimes 当前轮询的次数
     * @param actionType   动作类型
     * @param callback     结果回调
     */
    void pollSignStatus(int channelId, int pollingTimes, int actionType,
                        RpcService.Callback<SignStatus> callback);
}
