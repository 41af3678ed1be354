/*
 * Runs the README's example end to end. It installs a toggle settings file, then resolves a map
 * vendor and a toggle value, and shows the permission dialog. It then downloads and unpacks a
 * bundle from a local HTTP server and sends a sign request to a local payment server. Each step
 * prints a line prefixed "example: ", and only the sign answer is asserted. The settings file is
 * shared through the test class path, so restoreSettings puts the baseline back after the test.
 */
package example;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.didi.common.map.MapVendor;
import com.didi.common.maptype.MapVendorResolver;
import com.didi.drn.download.pkg.BundleDownloadManager;
import com.didi.drn.download.pkg.model.BundleDownloadResult;
import com.didi.drn.download.pkg.model.DownloadModel;
import com.didi.map.lib.R;
import com.didi.map.lib.permission.PermissionDialogFragment;
import com.didi.payment.base.utils.ServerConfig;
import com.didi.payment.sign.sdk.server.SignServerImpl;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.stub.PayServerStub;
import com.didi.sdk.business.api.appinfo.AppInfoFacade;
import com.didichuxing.foundation.rpc.RpcService;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Deferred;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import testsupport.ApolloSettings;
import testsupport.ZipFolderServer;

/** The README's example: a caller sets up its toggles and AppInfo, then uses four jobs of the library. */
@RunWith(RobolectricTestRunner.class)
public class ReadmeExampleTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void restoreSettings() throws Exception {
        ApolloSettings.restore();
    }

    @Test
    public void callerUsesTheLibrary() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The caller's settings file and its AppInfo (registered in src/test/resources/META-INF/services).
        ApolloSettings.use("{\"didimap_android_hwi_navi_feature_toggle\": {\"allow\": true, \"params\": {\"NAVI_FEATURE\": \"lane\"}}}");
        // The app name comes from the AppInfo registered for tests, not from the Android context.
        print("app " + AppInfoFacade.getInstance().getAppName());

        // 1. Map vendor for this process (no special process: the requested vendor stays) and a toggle's config value.
        print("vendor " + MapVendorResolver.resolveVendor(MapVendor.TENCENT, context) + ", navi feature " + MapVendorResolver.getNaviFeature());

        // 2. The permission dialog.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Only the title is set, and it is read back from the dialog's title view below.
        PermissionDialogFragment.DialogParams params = new PermissionDialogFragment.DialogParams();
        params.title = "定位权限";
        PermissionDialogFragment dialog = PermissionDialogFragment.newInstance(params);
        dialog.show(activity.getSupportFragmentManager(), "permission");
        // Runs the show transaction at once, so requireView finds the fragment's view already
        // created.
        activity.getSupportFragmentManager().executePendingTransactions();
        print("dialog " + ((TextView) dialog.requireView().findViewById(R.id.title)).getText());

        // 3. A DRN bundle from a local file server.
        byte[] zip = ZipFolderServer.zip(folder.newFile("home.zip"), Map.of("index.bundle", "bundle code"));
        // Serves the temporary folder, so home.zip is reachable at /home.zip.
        ZipFolderServer files = new ZipFolderServer(folder.getRoot());
        DownloadModel model = new DownloadModel();
        model.setUrl(files.url("home.zip"));
        // The hash is the lower-case hex MD5 of the exact bytes being served, so a download that
        // checks it will accept the file.
        model.setMd5(ZipFolderServer.md5(zip));
        Deferred<BundleDownloadResult> download = BundleDownloadManager.INSTANCE.download(context, model);
        // runBlocking holds the test thread until the Deferred completes. The lambda is the
        // suspend block, called with the scope and a continuation.
        BundleDownloadResult bundle = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> download.await(c));
        // The server is stopped only after the download finishes, since it must keep answering
        // until then.
        files.stop();
        print("bundle " + bundle.getSuccess() + ", " + new File(bundle.getBundlePath(), "index.bundle").isFile());

        // 4. A sign request against the payment server stand-in, which answers "not signed".
        PayServerStub payServer = new PayServerStub();
        payServer.start();
        // Points the sign client at the local server through these preferences. commit writes
        // synchronously, so the URL is in place before the request.
        context.getSharedPreferences(ServerConfig.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(ServerConfig.KEY_SERVER_URL, payServer.url()).commit();
        // A one-element array lets the anonymous callback hand its result back.
        SignResult[] answer = new SignResult[1];
        new SignServerImpl(context).requestSign(150, 1, null, null, null, new RpcService.Callback<SignResult>() {
            public void onSuccess(SignResult result) {
                answer[0] = result;
            }

            public void onFailure(IOException e) {
                throw new AssertionError(e);
            }
        });
        // Polls up to 1000 times, about 10 seconds in total. Each pass runs pending main-looper
        // work, so a result posted to the main thread can arrive.
        for (int i = 0; i < 1000 && answer[0] == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        payServer.stop();
        print("sign errno " + answer[0].errno + " " + answer[0].errmsg + ", channel " + answer[0].channel_id);
        // The payment server answers "not signed", so errno must equal its ERRNO_NOT_SIGNED.
        assertEquals(PayServerStub.ERRNO_NOT_SIGNED, answer[0].errno);
    }

    private static void print(String line) {
        System.out.println("example: " + line);
    }
}
