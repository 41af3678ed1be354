/*
 * Plain holder of an error code and message; toString quotes the message, so null prints as
 * 'null'.
 */
package com.didichuxing.tracklib.component.http;

/**
 * Describes a failed HTTP call.
 */
public class ErrorBean {
    public int errorCode;
    public String errorMsg;

    @Override
    public String toString() {
        return "ErrorBean{errorCode=" + errorCode + ", errorMsg='" + errorMsg + "'}";
    }
}
