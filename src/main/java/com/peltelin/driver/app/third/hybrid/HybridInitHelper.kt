package com.peltelin.driver.app.third.hybrid

import com.didi.sdk.business.api.WebServiceInitConfig

/**
 * 业务侧提供给 WebService 框架的服务
 */
class HybridInitHelper {

    /**
     * 司机在线状态服务
     */
    class BizOnlineService : WebServiceInitConfig.OnlineService

    /**
     * 模式设置服务
     */
    class BizModeSettingService : WebServiceInitConfig.ModeSettingService
}
