package com.didi.sdk.business.api.serving.constants;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.OrderProvider;

import java.util.List;

/**
 * 服务中订单的信息。
 */
public interface ServingProvider extends
        IMServiceProvider.OrderInfo, OrderProvider.Order {
    /**
     * 此值代表启用服务。
     */
    int STATE_ENABLED = 1;
    /**
     * 此值代表不进行服务。
     */
    int STATE_DISABLED = 0;
    /**
     * The default is the same as STATE_ENABLED, so a provider that sets nothing counts as enabled.
     */
    int STATE_DEFAULT = 1;

    /**
     * 获取服务类型。
     *
     * @return 服务类型id
     */
    int getServiceLevel();

    /**
     * 是否可以取消。
     *
     * @return true 可取消，false不可以取消。
     */
    boolean isCancelable();

    /**
     * 获取订单号。
     *
     * @return 订单号。
     */
    String getOrderId();

    /**
     * 获取司机姓名。
     *
     * @return 司机姓名。
     */
    String getDriverName();

    /**
     * 乘客是否在车上。
     *
     * @return true乘客在车上，false不在车上。
     */
    boolean isPassengerOnBoard();

    /**
     * 路线是否更新。
     *
     * @return true更新路线，false未更新路线。
     */
    boolean isRouteChanged();

    /**
     * 是否有付款动作。
     *
     * @return true发生付款动作，false未发生付款动作。
     */
    boolean isPaymentPending();

    /**
     * 订单是否被取消。
     *
     * @return 是否取消。
     */
    boolean isOrderCanceled();

    /**
     * 获取订单联系方式。
     *
     * @return 订单联系方式。
     */
    String getPhoneNumber();

    /**
     * 订单是否拼车。
     *
     * @return true为拼车，false为不拼车。
     */
    boolean isSharing();

    /**
     * 获取订单的状态。
     *
     * @return 订单状态，见{@link ServingState}
     */
    @Override
    int getStatus();

    /**
     * 到达起始点/途经点/终点
     */
    boolean isArrived();

    /**
     * The flags below have no documented meaning here, so an implementation has to define what
     * each one returns.
     */
    boolean isNavigating();

    /**
     * 开始行程，上车。
     */
    boolean isTripStarted();

    boolean isEvaluated();

    boolean isPrepaid();

    boolean isSupportVoice();

    boolean isOverdue();

    boolean isCarpool();

    boolean isRedispatched();

    boolean isInsured();

    boolean isNightOrder();

    /**
     * This overrides the order type from OrderProvider.Order, so one value serves both interfaces.
     */
    @Override
    int getOrderType();

    /**
     * Returns an int code, not text, so callers need their own mapping to show a reason.
     */
    int getCancelReason();

    boolean isFavorite();

    /**
     * 获取起始点
     */
    MapServiceProvider.Poi getStartPoi();

    /**
     * 获取终点
     */
    MapServiceProvider.Poi getEndPoi();

    /**
     * 获取呼叫成功
     *
     * @return true: 呼叫成功, false: 呼叫未成功
     */
    boolean isCallable();

    /**
     * 判断是否可退款
     */
    boolean isRefundable();

    /**
     * 获取途经点
     */
    List<MapServiceProvider.Poi> getWaypoints();
}
