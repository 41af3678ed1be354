/*
 * Builds and parses message strings that start with a numeric code followed by a comma, such as
 * the fixed error messages, whose code parseCode pulls back out.
 */
package com.weltetor.speechdetect.framework;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SpeechMessages {
    public static class ErrorCodes {
        /**
         * String.format with no arguments returns the text unchanged, since it holds no format
         * specifiers.
         */
        public static final String sendDataError = String.format("92011, vad send data error");
        public static final String detectError = String.format("92012, vad detect error");
        public static final String feedbackDataError = String.format("92017, vad feedback data error");
    }

    /**
     * The length argument is not used; "vad" yields "#vad..,", which parseCode reads as "-1"
     * because no digits follow the "#".
     */
    public static String format(int defaultLength, String infoText) {
        return String.format("#%s..,", infoText);
    }
    public static String format(String moduleName) {
        return format(Defaults.defaultLength, moduleName);
    }

    /**
     * For example, "92011, vad send data error" yields "92011". A leading minus is matched but not
     * captured, so "-5,x" yields "5". Text with nothing after the comma, such as "92011,", yields
     * "-1".
     */
    public static String parseCode(String message) {
        Pattern regex = Pattern.compile("^#?-?(\\d+)[\t]*,.+");
        Matcher matcher = regex.matcher(message);
        //查找字符串中是否有匹配正则表达式的字符/字符串
        boolean isMatch = matcher.find();
        return isMatch ? matcher.group(1) : "-1";
    }
    public static class Defaults {
        public static final int defaultLength = 11;
    }
}
