/*
 * Holds string result-code constants and two stateless converters that turn a raw code into a
 * normalized result string, so they can be called in any order. toResultCode handles codes from
 * the TSM service using case-sensitive matches and puts "1" in front of anything it does not map.
 * toThirdPartySdkCode handles third-party SDK codes using case-insensitive matches and puts "2" in
 * front of anything it does not map. Each converter returns an empty string for one all-zero code
 * and a fixed five-digit string for null or empty input.
 */
package com.unionpay.tsmservice.data;

import android.text.TextUtils;

public class ResultCodes {
  /**
   * These constants are compared by exact string value; of this group, toResultCode reads only
   * CODE_0045, and neither converter reads the others.
   */
  public static final String CODE_0012 = "0012";
  public static final String CODE_0013 = "0013";
  public static final String CODE_0014 = "0014";
  public static final String CODE_0015 = "0015";
  public static final String CODE_0016 = "0016";
  public static final String CODE_0017 = "0017";
  public static final String CODE_0018 = "0018";
  public static final String CODE_0019 = "0019";
  public static final String CODE_0020 = "0020";
  public static final String CODE_0021 = "0021";
  public static final String CODE_0022 = "0022";
  public static final String CODE_0023 = "0023";
  public static final String CODE_0024 = "0024";
  public static final String CODE_0025 = "0025";
  public static final String CODE_0026 = "0026";
  public static final String CODE_0027 = "0027";
  public static final String CODE_0028 = "0028";
  public static final String CODE_0029 = "0029";
  public static final String CODE_0030 = "0030";
  public static final String CODE_0031 = "0031";
  public static final String CODE_0032 = "0032";
  public static final String CODE_0033 = "0033";
  public static final String CODE_0034 = "0034";
  public static final String CODE_0035 = "0035";
  public static final String CODE_0036 = "0036";
  public static final String CODE_0040 = "0040";
  public static final String CODE_10053 = "10053";
  public static final String CODE_0041 = "0041";
  public static final String CODE_0042 = "0042";
  public static final String CODE_0043 = "0043";
  public static final String CODE_0044 = "0044";
  public static final String CODE_0045 = "0045";
  public static final String CODE_0046 = "0046";
  public static final String CODE_0047 = "0047";
  public static final String CODE_0048 = "0048";
  public static final String CODE_0049 = "0049";
  public static final String CODE_0050 = "0050";
  public static final String CODE_0051 = "0051";
  public static final String CODE_0052 = "0052";
  public static final String CODE_0053 = "0053";
  public static final String CODE_0054 = "0054";
  public static final String CODE_0055 = "0055";
  public static final String CODE_0056 = "0056";
  public static final String CODE_1003 = "1003";

  /**
   * Several of these share a value with an ALT_CODE_ constant (CODE_10001 and ALT_CODE_10001 are
   * both "10001"), so a check against either name accepts the same input.
   */
  public static final String CODE_10000 = "10000";
  public static final String CODE_10001 = "10001";
  public static final String CODE_10002 = "10002";
  public static final String CODE_10003 = "10003";
  public static final String CODE_10004 = "10004";
  public static final String CODE_10054 = "10054";
  public static final String CODE_10055 = "10055";
  public static final String CODE_10056 = "10056";

  /**
   * The declaration order here does not match the order of the checks in toResultCode. No constant
   * holds 10046 or 10051, so toResultCode compares those as literals.
   */
  public static final String ALT_CODE_10030 = "10030";
  public static final String ALT_CODE_10031 = "10031";
  public static final String ALT_CODE_10021 = "10021";
  public static final String ALT_CODE_10023 = "10023";
  public static final String ALT_CODE_10014 = "10014";
  public static final String ALT_CODE_10034 = "10034";
  public static final String ALT_CODE_10018 = "10018";
  public static final String ALT_CODE_10041 = "10041";
  public static final String ALT_CODE_10042 = "10042";
  public static final String ALT_CODE_10005 = "10005";
  public static final String ALT_CODE_10044 = "10044";
  public static final String ALT_CODE_10003 = "10003";
  public static final String ALT_CODE_10006 = "10006";
  public static final String ALT_CODE_10022 = "10022";
  public static final String ALT_CODE_10047 = "10047";
  public static final String ALT_CODE_10004 = "10004";
  public static final String ALT_CODE_10029 = "10029";
  public static final String ALT_CODE_10007 = "10007";
  public static final String ALT_CODE_10037 = "10037";
  public static final String ALT_CODE_10052 = "10052";
  public static final String ALT_CODE_10000 = "10000";
  public static final String ALT_CODE_10036 = "10036";
  public static final String ALT_CODE_10026 = "10026";
  public static final String ALT_CODE_10035 = "10035";
  public static final String ALT_CODE_10033 = "10033";
  public static final String ALT_CODE_10039 = "10039";
  public static final String ALT_CODE_10025 = "10025";
  public static final String ALT_CODE_10008 = "10008";
  public static final String ALT_CODE_10038 = "10038";
  public static final String ALT_CODE_10013 = "10013";
  public static final String ALT_CODE_10020 = "10020";
  public static final String ALT_CODE_10012 = "10012";
  public static final String ALT_CODE_10027 = "10027";
  public static final String ALT_CODE_10017 = "10017";
  public static final String ALT_CODE_10028 = "10028";
  public static final String ALT_CODE_10010 = "10010";
  public static final String ALT_CODE_10011 = "10011";
  public static final String ALT_CODE_10001 = "10001";
  public static final String ALT_CODE_10024 = "10024";
  public static final String ALT_CODE_10016 = "10016";
  public static final String ALT_CODE_10043 = "10043";
  public static final String ALT_CODE_10049 = "10049";
  public static final String ALT_CODE_10032 = "10032";
  public static final String ALT_CODE_10040 = "10040";
  public static final String ALT_CODE_10019 = "10019";
  public static final String ALT_CODE_10050 = "10050";
  public static final String ALT_CODE_10015 = "10015";
  public static final String ALT_CODE_10002 = "10002";
  public static final String ALT_CODE_10048 = "10048";
  public static final String ALT_CODE_10009 = "10009";

  public static final String CODE_10057 = "10057";
  public static final String CODE_10058 = "10058";
  public static final String CODE_10059 = "10059";
  public static final String CODE_10060 = "10060";
  public static final String CODE_10061 = "10061";

  /**
   * These single-digit codes are not read by either converter in this class.
   */
  public static final String CODE_0 = "0";
  public static final String CODE_1 = "1";
  public static final String CODE_2 = "2";
  public static final String CODE_3 = "3";
  public static final String CODE_4 = "4";

  /**
   * toResultCode compares against the four-digit CODE_0000, while toThirdPartySdkCode checks a
   * six-zero literal for its empty-string result.
   */
  public static final String CODE_0000 = "0000";
  public static final String CODE_0001 = "0001";
  public static final String CODE_0002 = "0002";
  public static final String CODE_0003 = "0003";
  public static final String CODE_0004 = "0004";
  public static final String CODE_0005 = "0005";
  public static final String CODE_0006 = "0006";
  public static final String CODE_0007 = "0007";
  public static final String CODE_0008 = "0008";
  public static final String CODE_0009 = "0009";
  public static final String CODE_0010 = "0010";
  public static final String CODE_0011 = "0011";

  /**
   * Converts an error code from the TSM service to the standard result code format.
   * An empty code gives "00000", "0000" gives an empty string, and unmapped codes
   * are prefixed with "1".
   *
   * @param code the error code to be converted
   * @return converted error code
   */
  public static String toResultCode(String code) {
    // TextUtils.isEmpty is true for both null and "", so a null code reaches the final return of
    // "00000" instead of throwing.
    if (!TextUtils.isEmpty(code)) {
      // Matching uses case-sensitive equals, and no tested value appears twice, so reordering
      // these checks does not change any result.
      if (ResultCodes.CODE_0000.equals(code)) {
        return "";
      }

      // Four inputs collapse to "00001": 10001 here and 10004, 10010 and 10016 below, so the
      // output does not show which of them arrived.
      if (ResultCodes.CODE_10001.equals(code)) {
        return "00001";
      }

      if (ResultCodes.ALT_CODE_10017.equals(code)) {
        return "00004";
      }

      if (ResultCodes.ALT_CODE_10019.equals(code)) {
        return "00005";
      }

      if (ResultCodes.ALT_CODE_10022.equals(code)) {
        return "00006";
      }

      if (ResultCodes.ALT_CODE_10023.equals(code)) {
        return "00007";
      }

      if (ResultCodes.ALT_CODE_10018.equals(code)) {
        return "00008";
      }

      if (ResultCodes.ALT_CODE_10024.equals(code)) {
        return "00009";
      }

      if (ResultCodes.ALT_CODE_10021.equals(code)) {
        return "00010";
      }

      if (ResultCodes.ALT_CODE_10020.equals(code)) {
        return "00011";
      }

      if (ResultCodes.ALT_CODE_10028.equals(code)) {
        return "00012";
      }

      if (ResultCodes.CODE_10004.equals(code)) {
        return "00001";
      }

      if (ResultCodes.ALT_CODE_10010.equals(code)) {
        return "00001";
      }

      if (ResultCodes.ALT_CODE_10016.equals(code)) {
        return "00001";
      }

      // Outputs are not a fixed offset from inputs: 10027 gives 00033 while 10029 gives 00023, so
      // each pair has to be edited on its own.
      if (ResultCodes.ALT_CODE_10027.equals(code)) {
        return "00033";
      }

      if (ResultCodes.ALT_CODE_10029.equals(code)) {
        return "00023";
      }

      if (ResultCodes.ALT_CODE_10030.equals(code)) {
        return "00024";
      }

      if (ResultCodes.ALT_CODE_10031.equals(code)) {
        return "00035";
      }

      if (ResultCodes.ALT_CODE_10032.equals(code)) {
        return "00025";
      }

      if (ResultCodes.ALT_CODE_10033.equals(code)) {
        return "00034";
      }

      if (ResultCodes.ALT_CODE_10034.equals(code)) {
        return "00029";
      }

      if (ResultCodes.ALT_CODE_10035.equals(code)) {
        return "00030";
      }

      if (ResultCodes.ALT_CODE_10036.equals(code)) {
        return "00032";
      }

      if (ResultCodes.ALT_CODE_10037.equals(code)) {
        return "00026";
      }

      if (ResultCodes.ALT_CODE_10038.equals(code)) {
        return "00027";
      }

      if (ResultCodes.ALT_CODE_10039.equals(code)) {
        return "00028";
      }

      if (ResultCodes.ALT_CODE_10040.equals(code)) {
        return "00036";
      }

      if (ResultCodes.ALT_CODE_10042.equals(code)) {
        return "00054";
      }

      // Apart from "0000", this is the only four-digit input mapped here: "0045" becomes "00046".
      if (ResultCodes.CODE_0045.equals(code)) {
        return "00046";
      }

      if (ResultCodes.ALT_CODE_10052.equals(code)) {
        return "00053";
      }

      if (ResultCodes.ALT_CODE_10048.equals(code)) {
        return "00048";
      }

      // This value is matched as a literal because no constant holds it; "10051" below is handled
      // the same way.
      if ("10046".equals(code)) {
        return "00049";
      }

      if (ResultCodes.ALT_CODE_10047.equals(code)) {
        return "00047";
      }

      if (ResultCodes.ALT_CODE_10049.equals(code)) {
        return "00051";
      }

      if (ResultCodes.ALT_CODE_10050.equals(code)) {
        return "00052";
      }

      if ("10051".equals(code)) {
        return "00050";
      }

      // The fallback keeps the raw code behind a "1", so "10053" becomes "110053" and "abc"
      // becomes "1abc". code is non-null here, so String.valueOf returns it unchanged.
      return "1".concat(String.valueOf(code));
    }
    return "00000";
  }

  /**
   * Converts an error code from a third party SDK to the standard result code format.
   * Unmapped codes are prefixed with "2".
   *
   * @param code the error code to be converted
   * @return converted error code
   */
  public static String toThirdPartySdkCode(String code) {
    // Null or empty input returns "20000", the counterpart of "00000" in toResultCode.
    if (TextUtils.isEmpty(code)) {
      return "20000";
    }

    // The all-zero code here has six digits, so "0000" is not matched and falls through to the
    // prefix, giving "20000", the same string as empty input.
    if ("000000".equalsIgnoreCase(code)) return "";

    // equalsIgnoreCase makes these checks case-insensitive, unlike toResultCode, so
    // "third_party_sdk_0001" also gives "20001".
    if ("THIRD_PARTY_SDK_0001".equalsIgnoreCase(code)) return "20001";

    if ("THIRD_PARTY_SDK_0002".equalsIgnoreCase(code)) return "20044";

    if ("THIRD_PARTY_SDK_0003".equalsIgnoreCase(code)) return "20045";

    // Unmatched codes keep their text behind "2": for example, "THIRD_PARTY_SDK_0004" becomes
    // "2THIRD_PARTY_SDK_0004".
    return "2".concat(String.valueOf(code));
  }
}
