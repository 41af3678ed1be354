/*
 * Records each TransferListener call as one line in the shared CALLS list. The adapter tests then
 * check which calls reached the listener, in what order and with which numbers and extras.
 * Listener and callback arguments are not recorded, only the call's name.
 */
package com.weltetor.loc.transfer.adapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The tests' voice engine side: its TransferListener, registered in src/test/resources/META-INF/services (the caller's
 * part). It writes down each call it gets.
 */
public class TestTransferListener implements TransferListener {

    /**
     * Static, because the instance is created through its service registration and the tests never
     * hold a reference to it. Tests clear the list before each run.
     */
    static final List<String> CALLS = new ArrayList<>();

    @Override public void stop() { CALLS.add("stop"); }
    @Override public void start() { CALLS.add("start"); }
    @Override public void setMode(int mode) { CALLS.add("setMode " + mode); }
    @Override public void addTextCallback(TextCallback callback) { CALLS.add("addTextCallback"); }
    @Override public void addVoiceListener(VoiceListener listener) { CALLS.add("addVoiceListener"); }
    @Override public void removeVoiceListener(VoiceListener listener) { CALLS.add("removeVoiceListener"); }
    @Override public void addResultListener(ResultListener listener) { CALLS.add("addResultListener"); }
    @Override public void removeResultListener(ResultListener listener) { CALLS.add("removeResultListener"); }
    /**
     * Extras are printed with Map.toString, which gives {trace=42} for the tests' singleton map.
     */
    @Override public void dispatchEvent(int event, Map<String, String> extras) { CALLS.add("dispatchEvent " + event + " " + extras); }
    @Override public void reportEvent(int event, Map<String, String> extras) { CALLS.add("reportEvent " + event + " " + extras); }
}
