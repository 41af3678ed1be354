/*
 * Gathers the string constants the SDK uses as request parameter names, along with a provider
 * authority suffix, a directory name, a command name and a charset name. The values are plain
 * literals, and nothing here builds or checks them.
 */
package com.didichuxing.afanty.omegasdk.params;

public class ParamKeys {

    public static final String requestId = "rid";
    public static final String seq = "seq";
    public static final String cccParam = "ccc";
    /**
     * The leading dot makes this a suffix rather than a complete authority.
     */
    public static final String feedbackFileProviderAuthority = ".mas.feedback.fileProvider";
    public static final String screenshotsDir = "screenshots";
    /**
     * This holds the same literal that LogcatReader passes to exec, although LogcatReader writes
     * its own copy.
     */
    public static final String logcatCommand = "logcat";
    public static final String appName = "an";
    public static final String appVersion = "av";
    public static final String appVersionName = "avn";
    public static final String omegaVersion = "ov";
    public static final String omegaVersionName = "ovn";
    public static final String omegaSdkName = "omegasdk";
    public static final String platformType = "pt";
    public static final String userId = "uid";
    public static final String language = "lang";
    public static final String signalStrength = "ss";
    public static final String networkType = "nt";
    public static final String huiUid = "huiduid";

    public static final String smiParam = "smi";
    public static final String siParam = "si";
    public static final String otParam = "ot";
    public static final String bParam = "b";
    public static final String mParam = "m";
    public static final String fSeq = "f_seq";
    public static final String miParam = "mi";
    public static final String customInfo = "custom_info";

    public static final String imsi = "imsi";
    public static final String carrier = "carrier";
    public static final String phoneCountryCode = "pcc";
    /**
     * This is a standard Java charset name, for APIs that take a charset as a string.
     */
    public static final String utf8Charset = "UTF-8";
    public static final String navKey = "nav";
    public static final String debugFlagKey = "isDebug";
    public static final String messageId = "msgid";
    public static final String businessId = "businessId";
    /**
     * orderId and orderIdParam share the value "oid", so either constant produces the same
     * parameter key.
     */
    public static final String orderId = "oid";
    public static final String orderIdParam = "oid";
    public static final String cityId = "cityId";
}
