/*
 * Callback receiving a named event, string parameters, and a byte range given by offset and
 * length.
 */
package com.weltetor.speechdetect.framework.controller;

public interface EventListener {
    void onEvent(String name, String params, byte[] bytes, int offset, int length);
}
