/*
 * Checks where PoiLogger sends each level. debug goes to the Android log under the caller's tag,
 * and only while debug is enabled. info goes both there and to the "PoiBaseSDK" logger. error goes
 * only to "PoiBaseSDK". Once setLogDir is set, entries are written to FileLogger.FILE_NAME in that
 * folder instead. tearDown turns debug off and uses reflection to put a fresh "PoiBaseSDK" logger
 * into the static field, so the file setting does not carry into other tests.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.logging.LoggerFactory;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PoiLoggerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Formats each entry as its Android priority number and message. For example, a debug entry
     * becomes "3 Search page 2 ", while info and error use 4 and 6.
     */
    private static List<String> logs(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.type + " " + item.msg);
        }
        return lines;
    }

    @After
    public void tearDown() throws Exception {
        PoiLogger.setDebugEnabled(false);
        Field logger = PoiLogger.class.getDeclaredField("logger");
        logger.setAccessible(true);
        logger.set(null, LoggerFactory.getLogger("PoiBaseSDK"));
    }

    @Test
    public void debugGoesToTheAndroidLogAndInfoUpToTheRemoteLogger() throws Exception {
        PoiLogger.setDebugEnabled(true);
        PoiLogger.debug("Search", "page %d", 2);
        PoiLogger.info("Search", "found %s", "home");
        PoiLogger.setDebugEnabled(false);
        PoiLogger.error("Search", "failed %s", "net");
        // Lines under the caller's tag end with a space; the "PoiBaseSDK" lines do not.
        assertEquals(Arrays.asList("3 Search page 2 ", "4 Search found home "), logs("Search"));
        assertEquals(Arrays.asList("4 Search found home", "6 Search failed net"), logs("PoiBaseSDK"));

        File dir = folder.newFolder("poi");
        PoiLogger.setLogDir(dir);
        // With debug off, this line does not reach the file.
        PoiLogger.debug("Timing", "skipped");
        PoiLogger.info("Timing", "cost %d ms", 35);
        PoiLogger.warn("Timing", new IllegalStateException("slow"));
        PoiLogger.error("Timing", new IllegalStateException("lost"));
        List<String> lines = Files.readAllLines(new File(dir, FileLogger.FILE_NAME).toPath());
        assertTrue(lines.get(0).endsWith(" INFO Timing cost 35 ms"));
        // A warning with a throwable writes a header line ending in the tag, and the exception
        // text follows on the next line.
        assertTrue(lines.get(1).endsWith(" WARN Timing "));
        assertTrue(lines.get(2).contains("IllegalStateException: slow"));
        assertTrue(lines.stream().anyMatch(line -> line.endsWith(" ERROR Timing ")));
        // Still two "PoiBaseSDK" entries: after setLogDir, info, warn and error add nothing under
        // that tag.
        assertEquals(2, logs("PoiBaseSDK").size());
    }
}
