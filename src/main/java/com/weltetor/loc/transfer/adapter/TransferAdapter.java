/*
 * Gives callers one shared entry point to a TransferListener implementation obtained at
 * construction through an external lookup call. Each public method reads the stored delegate and
 * forwards its arguments unchanged. When no implementation was found, every method silently does
 * nothing, so callers need no null checks of their own. The single instance is created lazily by a
 * nested holder class on the first getInstance call. The class also defines numeric state
 * constants as public fields.
 */
package com.weltetor.loc.transfer.adapter;

import java.util.Map;

public class TransferAdapter {
    private static volatile TransferAdapter instance;

    /**
     * Assigned only in the constructor and never reassigned afterwards; null means the lookup
     * found no implementation, which turns every forwarding method into a no-op.
     */
    private TransferListener delegate = null;
    /**回调状态*/
    public static final int STATE_IDLE = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_LISTENING = 1;
    public static final int STATE_PAUSE_REQUESTED = 2;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_STARTED = 3;
    public static final int STATE_SPEECH = 4;
    public static final int STATE_ERROR = 5;
    public static final int STATE_FINISHED = 6;

    /**
     * Private so the holder below creates the only instance; the lookup therefore runs once, when
     * getInstance first triggers holder initialization.
     */
    private TransferAdapter() {
        delegate = com.didichuxing.foundation.duhffreneiydntnerhiettmqmoxdu.duhffreneiydntnerhietkakybqtdx_2.duhffreneiydntnerhietkakybqtdx(TransferListener.class)
                .duhffreneiydntnerhietkakybqtdx();
    }

    /**
     * Laziness comes from the JVM's class-initialization rules: InstanceHolder loads on the first
     * call, and concurrent first callers all receive the same instance.
     */
    public static TransferAdapter getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void dispatchEvent(int event, Map<String, String> extras) {
        // Copied into a local so the null check and the forwarded call use the same reference.
        final TransferListener delegate = getDelegate();
        if (delegate == null) {
            return;
        }
        delegate.dispatchEvent(event, extras);
    }

    public void reportEvent(int event, Map<String, String> extras) {
        final TransferListener delegate = getDelegate();
        if (delegate == null) {
            return;
        }
        delegate.reportEvent(event, extras);
    }

    public void addResultListener(final ResultListener resultCallback) {
        final TransferListener delegate = getDelegate();
        if (delegate == null) {
            return;
        }
        delegate.addResultListener(resultCallback);
    }

    public void removeResultListener(final ResultListener resultCallback) {
        final TransferListener delegate = getDelegate();
        if (delegate == null) {
            return;
        }
        delegate.removeResultListener(resultCallback);
    }

    public void addVoiceListener(final VoiceListener voiceListener) {
        final TransferListener delegate = getDelegate();
        if (delegate == null) {
            return;
        }
        delegate.addVoiceListener(voiceListener);
    }

    public void removeVoiceListener(final VoiceListener voiceListener) {
        final TransferListener delegate = getDelegate();
        if (delegate == null) {
            return;
        }
        delegate.removeVoiceListener(voiceListener);
    }

    public void stop() {
        final TransferListener delegate = getDelegate();
        if (delegate == null) {
            return;
        }

        delegate.stop();
    }

    public void start() {
        final TransferListener delegate = getDelegate();
        if (delegate == null) {
            return;
        }

        delegate.start();
    }

    public void setMode(final int mode) {
        final TransferListener delegate = getDelegate();
        if (delegate == null) {
            return;
        }
        delegate.setMode(mode);
    }

    public void addTextCallback(final TextCallback callback) {
        final TransferListener delegate = getDelegate();
        if (delegate == null) {
            return;
        }
        delegate.addTextCallback(callback);
    }

    private TransferListener getDelegate() {
        return delegate;
    }

    private static class InstanceHolder {
        static final TransferAdapter INSTANCE = new TransferAdapter();
    }
}
