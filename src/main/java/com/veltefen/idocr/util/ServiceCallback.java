package com.veltefen.idocr.util;

/**
 * Receives the result JSON of a transaction run by the remote service.
 */
public interface ServiceCallback {

    void onResult(String result);
}
