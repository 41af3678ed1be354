/*
 * Gathers gateway method names as string constants in an interface, where each field is implicitly
 * public, static and final and is read as GatewayMethods.NAME.
 */
package com.didichuxing.tracklib.config;

public interface GatewayMethods {

    // gateway methods
    String METHOD_HEARTBEAT = "pf.dss.heatbeat";
    String METHOD_HEARTBEAT_IMU = "pf.dss.heartbeatWithIMU";

    String METHOD_REPORT_DRIVER_INFO = "pf.dss.reportDriverInfo";
    String METHOD_UPLOAD_RISK_INFO = "pf.dss.uploadRiskInfo";
    String METHOD_REPORT_COLLISION = "pf.dss.reportCollision";
    /**
     * Prefixes differ between methods (pf.dss, dss.xuanwu.b, kop, lj.dss.d), so a name cannot be
     * built by joining one shared prefix with a suffix. Copy each value exactly as written.
     */
    String METHOD_REPORT_BUMP_ALERT = "dss.xuanwu.b.reportBumpAlert";
    String METHOD_REPORT_SUDDEN_INFO = "pf.dss.reportSuddenInfo";
    String METHOD_REPORT_DRIVING_RISK = "pf.dss.reportDrivingRisk";
    String METHOD_REPORT_RISK_BEHAVIOR = "pf.dss.reportRiskBehavior";

    String METHOD_GET_RULE_INFO = "pf.dss.getRuleInfo";
    String METHOD_GET_WARN_DATA = "dss.xuanwu.b.getDrivingWarnDataByLocation";
    String METHOD_KOP_TIME = "kop.time";

    /**
     * 乘车安全积分接口
     */
    String METHOD_RIDE_SAFE_POINTS = "lj.dss.d.rideSafePoints";
    /**
     * 乘车安全接口
     */
    String METHOD_RIDE_SAFE_CALL = "lj.dss.d.rideSafeCall";
    /**
     * 分心上报开始接口
     */
    String METHOD_START_DISTRACTION = "pf.dss.startDistraction";
    /**
     * 分心上报结束接口
     */
    String METHOD_END_DISTRACTION = "pf.dss.endDistraction";
    /**
     * 分心豁免上报接口
     */
    String METHOD_DISTRACTION_EXEMPT = "pf.dss.distractionExempt";
    /**
     * 行程开始接口
     */
    String METHOD_START_JOURNEY = "pf.dss.startJourney";
    /**
     * 行程结束接口
     */
    String METHOD_END_JOURNEY = "pf.dss.endJourney";
    
}
