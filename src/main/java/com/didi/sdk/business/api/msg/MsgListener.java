package com.didi.sdk.business.api.msg;

/**
 * 按消息类型接收配置类消息的监听，经SPI注册。
 */
public interface MsgListener {

    /**
     * @return 监听的消息类型
     */
    int getType();

    /**
     * 收到消息后清除对应的业务配置。
     *
     * @param busConfig 消息携带的业务配置
     */
    void clearConfig(String busConfig) throws Exception;
}
