/*
 * Checks TrafficLightResManager, a singleton that downloads a zip of traffic-light images on
 * TaskExecutor, unpacks it and copies the files into its resource folder under the app's files
 * directory. A local ZipFolderServer serves the zip and counts requests. Each test calls init with
 * a ResInfo, then download queues the fetch, and awaitTasks waits for the queue before the checks
 * run.
 */
package com.didi.hawiinav.light.res;

import android.content.Context;

import com.didi.hawaii.log.TaskExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import testsupport.ZipFolderServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TrafficLightResManagerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Map<String, String> files = new LinkedHashMap<>();
    private Context context;
    private ZipFolderServer server;
    private TrafficLightResManager manager;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        files.put("light_red.png", "red");
        files.put("night/light_green.png", "green");
        File www = tmp.newFolder("www");
        ZipFolderServer.zip(new File(www, "lights.zip"), files);
        server = new ZipFolderServer(www);
        manager = TrafficLightResManager.getInstance();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void downloadCopiesFilesIntoResPathAndCaches() throws Exception {
        manager.init(context, resInfo(7));
        // init alone caches nothing.
        assertFalse(manager.isCached(7));

        // download returns before the fetch runs, so the checks wait on the executor.
        manager.download(7, server.url("lights.zip"));
        awaitTasks();

        assertTrue(manager.isCached(7));
        File res = new File(manager.getResPath());
        assertEquals(new File(context.getFilesDir(), "hwcf/trafficlight_res").getCanonicalPath(), res.getCanonicalPath());
        for (Map.Entry<String, String> e : files.entrySet()) {
            assertEquals(e.getValue(), new String(Files.readAllBytes(new File(res, e.getKey()).toPath()), StandardCharsets.UTF_8));
        }
        // The zip folder and the per-id unpack folder are gone once the files are in place.
        assertFalse(new File(context.getFilesDir(), "hwcf/trafficlight_zip").exists());
        assertFalse(new File(context.getFilesDir(), "hwcf/trafficlight_unzip/7_res").exists());
    }

    @Test
    public void notFoundLeavesItUncached() throws Exception {
        manager.init(context, resInfo(8));

        manager.download(8, server.url("missing.zip"));
        awaitTasks();

        // A not-found answer is requested once with no retry, and it leaves an empty resource
        // path.
        assertEquals(1, server.requests.get());
        assertFalse(manager.isCached(8));
        assertEquals("", manager.getResPath());
    }

    @Test
    public void downloadsQueuedTogetherEachFetchTheirOwnUrl() throws Exception {
        manager.init(context, resInfo(9));
        CountDownLatch busy = new CountDownLatch(1);
        // A blocked task holds the executor, so both downloads are queued before either starts.
        // This checks that each queued task keeps its own id and URL.
        TaskExecutor.execute(() -> {
            try {
                busy.await();
            } catch (InterruptedException ignored) {
            }
        });
        manager.download(9, server.url("lights.zip"));
        manager.download(10, server.url("missing.zip"));
        busy.countDown();
        awaitTasks();

        assertTrue(manager.isCached(9));
        assertFalse(manager.isCached(10));
        // Id 9 gets the served zip and id 10 the missing one, two requests in all.
        assertEquals(2, server.requests.get());
    }

    private static ResInfo resInfo(long id) {
        ResInfo info = new ResInfo();
        info.resId = id;
        return info;
    }

    /** TaskExecutor runs tasks in order: once this one runs, the download before it is done. */
    private static void awaitTasks() throws InterruptedException {
        // The 20 s limit makes a stuck queue fail the test instead of hanging it.
        CountDownLatch done = new CountDownLatch(1);
        TaskExecutor.execute(done::countDown);
        assertTrue(done.await(20, TimeUnit.SECONDS));
    }
}
