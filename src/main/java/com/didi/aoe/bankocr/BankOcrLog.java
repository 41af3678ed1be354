/*
 * Holds bit flag and mode constants for bank OCR code, plus a private logger tagged "BankOcr".
 */
package com.didi.aoe.bankocr;

import com.didi.sdk.logging.Logger;
import com.didi.sdk.logging.LoggerFactory;

public class BankOcrLog {
    /**
     * Each flag is one distinct bit, so flags combine with OR: FLAG_4 | FLAG_16 gives 20.
     */
    public static final int FLAG_4 = 1 << 2;
    public static final int FLAG_8 = 1 << 3;
    public static final int FLAG_16 = 1 << 4;

    /**
     * Modes are plain sequential values rather than bits, so only one applies at a time.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;

    private static final Logger LOG = LoggerFactory.getLogger("BankOcr");
}
