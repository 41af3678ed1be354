/*
 * Each config instance hands the framework the same service object on every getter call, not a
 * fresh one per request.
 */
package com.peltelin.driver.app.third.hybrid

import com.didi.sdk.business.api.WebServiceInitConfig

/**
 * 向 WebService 框架提供业务侧的 online 服务和 mode 配置服务，两者都在首次使用时才创建。
 */
class HybridWebServiceInitConfig : WebServiceInitConfig {
    override fun getOnlineService():
        HybridInitHelper.BizOnlineService {
            return _onlineService
        }

    override fun getModeSettingService():
        HybridInitHelper.BizModeSettingService {
            return _modeSettings
        }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
     * instance per field.
     */
    private val _modeSettings by lazy { HybridInitHelper.BizModeSettingService() }
    private val _onlineService by lazy { HybridInitHelper.BizOnlineService() }
}
