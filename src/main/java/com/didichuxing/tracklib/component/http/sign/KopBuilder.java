/*
 * Builds a signed query string for gateway requests. Callers add query values with putParam and
 * body values with putBodyParam or putBody, then call buildQueryString, which computes an MD5 sign
 * over both sets and adds it as the sign parameter. Both maps are TreeMaps, so signing and the
 * query string walk keys in sorted order. Every parameter must be put before buildQueryString,
 * because the sign is computed only then.
 */
package com.didichuxing.tracklib.component.http.sign;

import android.text.TextUtils;
import android.util.Log;

import com.didichuxing.tracklib.config.TrackConstants;
import com.didichuxing.tracklib.config.TrackerConfig;
import com.didichuxing.tracklib.util.Md5Utils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

public class KopBuilder {

    private static final String LOG_TAG = "KOPBuilder";
    
    // KOP 网关规范 key
    public static final String KEY_API = "api";
    public static final String KEY_APP_KEY = "appKey";
    public static final String KEY_APP_VERSION = "appVersion";
    public static final String KEY_API_VERSION = "apiVersion";
    public static final String KEY_MOBILE_TYPE = "mobileType";
    public static final String KEY_OS_TYPE = "osType";
    public static final String KEY_OS_VERSION = "osVersion";
    public static final String KEY_HW_ID = "hwId";
    public static final String KEY_TIMESTAMP = "timestamp";
    public static final String KEY_TTID = "ttid";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_SIGN = "sign";

    private Map<String, String> params;  // query string
    /**
     * Filled by putBodyParam and putBody; buildSign also merges params into it, so it ends up
     * holding the full signed set.
     */
    private Map<String, String> bodyParams; // body 转成 map 参与签名

    {
        params = new TreeMap<>();
        bodyParams = new TreeMap<>();
    }

    /**
     * 将对象转为 TreeMap
     *
     * @param obj 要转为 Map 的 java 对象
     * @return 返回按照 key 排序过的 TreeMap
     */
    public static Map<String, String> objectToMap(Object obj) {
        Map<String, String> map = new TreeMap<>();
        if (obj != null) {
            // getFields lists only public fields, inherited ones included. Static fields, names
            // starting with "$" and null values are dropped, and each value is stored via
            // String.valueOf. For example, public int a = 1 and public String b = null give {a=1}.
            for (Field field : obj.getClass().getFields()) {
                field.setAccessible(true);
                if ((field.getModifiers() & Modifier.STATIC) > 0) {
                    continue;
                }
                // A field that fails to read is logged and left out, and the remaining fields are
                // still collected.
                try {
                    Object objValue = field.get(obj);
                    if (!field.getName().startsWith("$")
                            && objValue != null) {
                        map.put(field.getName(), String.valueOf(objValue));
                    }
                } catch (Exception e) {
                    Log.e(LOG_TAG, "parseBodyEntryMap error," + e.getMessage());
                }
            }
        }
        return map;
    }

    /**
     * 将键值对放到 query string 中，参与签名计算
     *
     * @param key   键名称
     * @param value 键对应的值
     */
    public void putParam(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            Log.e(LOG_TAG, "put error, key is null");
            return;
        }

        // An empty or null value is replaced by TrackConstants.INVALID_VALUE ("-1"), so a blank
        // parameter is still sent and signed.
        if (TextUtils.isEmpty(value)) {
            value = TrackConstants.INVALID_VALUE;
        }
        params.put(key, value);
    }

    /**
     * Follows the same rules as putParam for body values: an empty key is logged and dropped, an
     * empty value becomes "-1", and a repeated key overwrites the earlier value.
     */
    public void putBodyParam(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            Log.e(LOG_TAG, "put error, key is null");
            return;
        }

        if (TextUtils.isEmpty(value)) {
            value = TrackConstants.INVALID_VALUE;
        }
        bodyParams.put(key, value);
    }

    public String buildQueryString() {
        // The initializer means params is never null; with no query values the result is "" and no
        // sign is computed.
        if (params == null || params.isEmpty()) {
            return "";
        }

        // The sign is computed before its own key is in params, so it does not cover itself. If
        // buildSign fails it returns "", which putParam turns into "-1".
        putParam(KEY_SIGN, buildSign());

        String value;
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            try {
                // Values are URL-encoded as UTF-8 but keys are appended unchanged, so a ttid of "a
                // b" becomes ttid=a+b. An encoding failure leaves the value empty instead of
                // dropping the pair.
                value = URLEncoder.encode(entry.getValue(), "UTF-8");
            } catch (Exception e) {
                value = "";
                Log.e(LOG_TAG, "buildUrl encode error, e = " + e.getMessage());
            }
            // 拼接 key=value
            builder
                    .append(entry.getKey())
                    .append("=")
                    .append(value)
                    .append("&");
        }
        String query = builder.toString();
        // Strips the trailing "&"; params holds at least the sign entry here, so the string is
        // never empty.
        return query.substring(0, query.length() - 1);
    }

    public void putBody(Object bodyObj) {
        // A null body is ignored; otherwise the object's public fields overwrite any body keys
        // already present.
        if (bodyObj == null) {
            Log.i(LOG_TAG, "put error, buildSignMap body is null");
            return;
        }
        // 将 body 对应的对象转为 map，保存在 bodyParams 中，后续参与签名计算
        bodyParams.putAll(objectToMap(bodyObj));
    }

    private String buildSign() {
        // 为了计算签名，需要将 query string 中的参数拼到 body 中
        bodyParams.putAll(params);

        // 签名规则：appSecret + 按 key 排序后依次拼接的 key 和 value + appSecret
        StringBuilder signBuilder = new StringBuilder(TrackerConfig.getAppSecret());
        // Query values win over body values with the same key because putAll runs after. For
        // example, secret S, body {b=2} and query {a=1} give "Sa1b2S" before hashing.
        for (Map.Entry<String, String> entry : bodyParams.entrySet()) {
            signBuilder.append(entry.getKey()).append(entry.getValue());
        }
        signBuilder.append(TrackerConfig.getAppSecret());

        try {
            // 对拼接后的字符串计算 md5
            return Md5Utils.md5(signBuilder.toString().getBytes(TrackConstants.CHARSET_UTF8));
        } catch (UnsupportedEncodingException e) {
            Log.e(LOG_TAG, "buildSign md5 error", e);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }
}
