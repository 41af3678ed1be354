/*
 * Contract the host implements to give the web service framework its online-status and
 * mode-setting services.
 */
package com.didi.sdk.business.api;

/**
 * 宿主向WebService框架提供的服务：在线状态服务和模式设置服务。
 */
public interface WebServiceInitConfig {

    OnlineService getOnlineService();

    ModeSettingService getModeSettingService();

    /**
     * 司机在线状态服务。
     */
    interface OnlineService {
    }

    /**
     * 模式设置服务。
     */
    interface ModeSettingService {
    }
}
