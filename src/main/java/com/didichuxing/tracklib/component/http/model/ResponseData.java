/*
 * Holds a response's raw bytes and a length, both fixed at construction, plus a text form that
 * stays null until setText is called.
 */
package com.didichuxing.tracklib.component.http.model;

public class ResponseData {
    private String text;
    private byte[] data;
    /**
     * Kept as passed to the constructor and never checked against data.length.
     */
    private long length;

    public ResponseData(byte[] data, long length) {
        this.data = data;
        this.length = length;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public byte[] getData() {
        return data;
    }

    public long getLength() {
        return length;
    }
}
