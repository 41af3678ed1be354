/*
 * Checks BundleDownloadManager, which fetches a zipped bundle, checks its md5 and unpacks it into
 * a directory under getDRNBundlesPath, or does the same from a zip in the app's assets. A local
 * ZipFolderServer serves a zip built from the files map and counts requests, so a real fetch can
 * be told apart from a skipped one. download and handleAssetBundle return coroutine Deferred
 * values, which await blocks on from plain Java. The last test checks that the coroutine exception
 * handler logs failures at error level.
 */
package com.didi.drn.download.pkg;

import android.content.Context;
import android.util.Log;

import com.didi.drn.download.pkg.model.AssetBundleModel;
import com.didi.drn.download.pkg.model.BundleDownloadResult;
import com.didi.drn.download.pkg.model.DownloadModel;
import com.didi.drn.download.pkg.utils.DownloadExceptionHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Deferred;
import testsupport.ZipFolderServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BundleDownloadManagerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Maps entry names to their text. Insertion order keeps the zip entries and the later checks
     * in one order.
     */
    private final Map<String, String> files = new LinkedHashMap<>();
    private Context context;
    private ZipFolderServer server;
    private byte[] zip;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        files.put("index.android.bundle", "__d(function(){}, 'demo')");
        files.put("assets/logo.txt", "logo");
        File www = tmp.newFolder("www");
        // The zip is written into the served folder. Its bytes are kept for the md5 values and for
        // the asset test.
        zip = ZipFolderServer.zip(new File(www, "demo.zip"), files);
        server = new ZipFolderServer(www);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void downloadUnpacksBundleAndRepeatSkips() throws Exception {
        DownloadModel model = model(ZipFolderServer.md5(zip));
        BundleDownloadResult result = await(BundleDownloadManager.INSTANCE.download(context, model));

        // The directory is named demo after the downloaded file, since the model holds only a URL
        // and an md5.
        File dir = new File(BundleDownloadManager.INSTANCE.getDRNBundlesPath(context), "demo");
        assertTrue(result.getError(), result.getSuccess());
        assertEquals(dir.getAbsolutePath(), result.getBundlePath());
        assertBundleFiles(dir);

        BundleDownloadResult again = await(BundleDownloadManager.INSTANCE.download(context, model));
        assertTrue(again.getSuccess());
        assertEquals(dir.getAbsolutePath(), again.getBundlePath());
        // One request for two downloads: the second call finds the unpacked bundle and returns its
        // path without fetching again.
        assertEquals(1, server.requests.get());
    }

    @Test
    public void wrongMd5FailsAndKeepsNothing() throws Exception {
        // An md5 that differs from the zip's own makes the check fail after the download.
        BundleDownloadResult result = await(BundleDownloadManager.INSTANCE.download(context,
                model("00000000000000000000000000000000")));

        assertFalse(result.getSuccess());
        assertNull(result.getBundlePath());
        assertTrue(result.getError(), result.getError().contains("md5"));
        assertFalse(new File(BundleDownloadManager.INSTANCE.getDRNBundlesPath(context), "demo").exists());
        // list returns null when the cache folder is missing, which counts as no leftover file
        // with the drn_ prefix.
        String[] cached = context.getCacheDir().list((d, name) -> name.startsWith("drn_"));
        assertEquals(0, cached == null ? 0 : cached.length);
    }

    @SuppressWarnings("deprecation")
    @Test
    public void assetBundleIsUnpackedFromAssets() throws Exception {
        // an asset path holding assets/drn/demo.zip, added to the app's AssetManager
        File apkFile = tmp.newFile("assets.apk");
        // The apk is itself a zip that holds the bundle zip under assets/drn. addAssetPath adds it
        // to the app's assets; that method is deprecated, hence the suppression.
        ZipFolderServer.zip(apkFile, java.util.Collections.singletonMap("assets/drn/demo.zip", zip));
        context.getAssets().addAssetPath(apkFile.getAbsolutePath());

        BundleDownloadResult result = await(BundleDownloadManager.INSTANCE.handleAssetBundle(context,
                new AssetBundleModel("local", "drn/demo.zip", ZipFolderServer.md5(zip))));

        // Here the directory name comes from the model's first argument, local, not from the zip's
        // name.
        File dir = new File(BundleDownloadManager.INSTANCE.getDRNBundlesPath(context), "local");
        assertTrue(result.getError(), result.getSuccess());
        assertEquals(dir.getAbsolutePath(), result.getBundlePath());
        assertBundleFiles(dir);
        // No request reached the server, so the bundle came from the assets alone.
        assertEquals(0, server.requests.get());
    }

    @Test
    public void uncaughtFailureIsLogged() {
        IllegalStateException failure = new IllegalStateException("boom");
        // The handler is called directly with an empty coroutine context; no coroutine actually
        // fails.
        DownloadExceptionHandler.INSTANCE.handler().handleException(EmptyCoroutineContext.INSTANCE, failure);

        ShadowLog.LogItem item = ShadowLog.getLogsForTag(BundleDownloadConfigKt.TAG).get(0);
        assertEquals(Log.ERROR, item.type);
        assertSame(failure, item.throwable);
    }

    private DownloadModel model(String md5) {
        DownloadModel model = new DownloadModel();
        model.setUrl(server.url("demo.zip"));
        model.setMd5(md5);
        return model;
    }

    private void assertBundleFiles(File dir) throws Exception {
        for (Map.Entry<String, String> e : files.entrySet()) {
            assertEquals(e.getValue(), new String(Files.readAllBytes(new File(dir, e.getKey()).toPath()), StandardCharsets.UTF_8));
        }
    }

    /**
     * runBlocking holds the calling thread until the Deferred completes. The lambda is the suspend
     * block, and its continuation goes straight to await.
     */
    private static BundleDownloadResult await(Deferred<BundleDownloadResult> deferred) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> deferred.await(continuation));
    }
}
