/*
 * Checks closeQuietly from CloseableUtilsKt. It calls close, swallows both a checked IOException
 * and an unchecked IllegalStateException, and returns the receiver it was given, or null for null.
 */
package com.didi.sdk.tools.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class CloseableUtilsKtTest {

    @Test
    public void failingCloseIsSwallowedAndTheReceiverReturned() {
        AtomicInteger closes = new AtomicInteger();
        Closeable failing = () -> {
            closes.incrementAndGet();
            throw new IOException("disk gone");
        };
        Closeable broken = () -> {
            closes.incrementAndGet();
            throw new IllegalStateException("already closed");
        };
        assertSame(failing, CloseableUtilsKtKt.closeQuietly(failing));
        assertSame(broken, CloseableUtilsKtKt.closeQuietly(broken));
        // Each close ran exactly once, two in all, even though both threw.
        assertEquals(2, closes.get());
        assertNull(CloseableUtilsKtKt.closeQuietly(null));
    }
}
