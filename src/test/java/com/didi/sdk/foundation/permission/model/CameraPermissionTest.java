/*
 * CameraPermission is asked for the camera under each of its scenes. A permission already granted
 * is reported at once, with no system request. A denied one shows an explanation view while the
 * system request is pending, then a dialog whose cancel button reports denial and whose confirm
 * button asks the system again. Results are recorded as "granted N" or "denied N" with the
 * permission's scene id. Tracking events are read back from the log, and each one must carry
 * "type":1.
 */
package com.didi.sdk.foundation.permission.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.didi.map.lib.R;
import com.didi.map.lib.permission.PermissionDialogFragment;
import com.didi.sdk.business.api.BusinessApi;
import com.didi.sdk.business.api.PermissionServiceProvider.Permission;
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CameraPermissionTest {

    private final List<String> results = new ArrayList<>();
    /**
     * Records each outcome together with the scene id of the permission it came from.
     */
    private final RequestCallback callback = new RequestCallback() {
        @Override
        public void onGranted(Permission permission) {
            results.add("granted " + permission.getScene());
        }

        @Override
        public void onDenied(Permission permission) {
            results.add("denied " + permission.getScene());
        }
    };
    private FragmentActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BusinessApi.getInstance().init(activity);
    }

    private List<String> omegaEvents() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OmegaSDK")) {
            // Keeps only the event name, the text before the first space. It also fails with the
            // whole message if any event lacks "type":1.
            events.add(item.msg.substring(0, item.msg.indexOf(' ')));
            assertTrue(item.msg, item.msg.contains("\"type\":1"));
        }
        return events;
    }

    // answers through the system's permission screen, so the activity may ask again
    private ShadowActivity.PermissionsRequest answerSystem(int result) {
        // The last system request must ask for exactly the camera permission.
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        // Robolectric records the permission request as an activity started for result. Sending
        // back an intent with the names and results extras answers that request as the system's
        // permission screen would.
        Intent started = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result});
        Shadows.shadowOf(activity).receiveResult(started, Activity.RESULT_OK, answer);
        ShadowLooper.idleMainLooper();
        return request;
    }

    private View requestDesc() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The explanation view is found by tag under the content root. It returns null once the
        // view has been removed.
        return content.findViewWithTag("permission_request_desc");
    }

    private PermissionDialogFragment dialog() {
        // Executing pending transactions and draining the looper makes a just-shown or
        // just-dismissed dialog visible to the lookup. It returns null when no fragment has the
        // tag.
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return (PermissionDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("permission_dialog");
    }

    @Test
    public void grantedPermissionIsTrackedAndReported() {
        // With the permission granted beforehand, the callback fires before requestPermission
        // returns, with scene 2. Only a granted event is logged, and no system request is made.
        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraPermission.get().requestPermission(activity, CameraPermission.get().getOnScanCode(), callback);

        assertEquals(List.of("granted 2"), results);
        assertEquals(List.of("permission_granted"), omegaEvents());
        assertNull(Shadows.shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void deniedShowsDialogWhoseButtonsDenyOrAskAgain() {
        CameraPermission camera = CameraPermission.get();
        camera.requestPermission(activity, camera.getOnH5TakePic(), callback);
        // While the system request is pending, the description view shows a header line followed
        // by the resource text. It is gone once the answer arrives.
        assertEquals("权限使用说明\n" + activity.getString(com.didi.sdk.foundation.permission.R.string.permission_request_desc),
                ((TextView) requestDesc()).getText().toString());
        answerSystem(PackageManager.PERMISSION_DENIED);
        assertNull(requestDesc());
        assertEquals(List.of("permission_denied"), omegaEvents());

        PermissionDialogFragment dialog = dialog();
        View view = dialog.requireView();
        assertEquals("权限未开启", ((TextView) view.findViewById(R.id.title)).getText().toString());
        assertEquals("相关功能需要该权限才能使用，请开启权限", ((TextView) view.findViewById(R.id.content)).getText().toString());
        assertEquals("暂不开启", ((TextView) view.findViewById(R.id.cancel)).getText().toString());
        assertEquals("去开启", ((TextView) view.findViewById(R.id.confirm)).getText().toString());
        view.findViewById(R.id.cancel).performClick();
        // Cancel reports denial for the H5 scene, id 0, and closes the dialog.
        assertEquals(List.of("denied 0"), results);
        assertNull(dialog());

        camera.requestPermission(activity, camera.getOnH5TakePic(), callback);
        ShadowActivity.PermissionsRequest first = answerSystem(PackageManager.PERMISSION_DENIED);
        // Confirm closes the dialog and sends a new system request. The permission is granted
        // before answering so that the second answer comes back granted.
        dialog().requireView().findViewById(R.id.confirm).performClick();
        assertNull(dialog());
        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // assertNotSame proves that the confirm click started a new system request.
        assertNotSame(first, answerSystem(PackageManager.PERMISSION_GRANTED));
        assertEquals(List.of("denied 0", "granted 0"), results);
        // Each system denial logs permission_denied, and the final grant logs permission_granted.
        assertEquals(List.of("permission_denied", "permission_denied", "permission_granted"), omegaEvents());
    }

    @Test
    public void threeScenesAskForTheCameraUnderTheirOwnScene() {
        CameraPermission camera = CameraPermission.get();
        Permission[] scenes = {camera.getOnH5TakePic(), camera.getOnScanCode(), camera.getOnFaceVerify()};
        int[] sceneIds = {CameraPermission.SCENE_H5_TAKE_PIC, CameraPermission.SCENE_SCAN_CODE, CameraPermission.SCENE_FACE_VERITY};
        // Scan-code and H5 are compulsive and face-verify is not. All three share request code 3,
        // the checker class and the description.
        boolean[] compulsive = {true, true, false};
        for (int i = 0; i < scenes.length; i++) {
            assertArrayEquals(new String[]{Manifest.permission.CAMERA}, scenes[i].getString());
            assertEquals(3, scenes[i].getRequestCode());
            assertEquals(sceneIds[i], scenes[i].getScene());
            assertEquals(compulsive[i], scenes[i].isCompulsive());
            assertEquals(CameraPermission.class, scenes[i].getCheckerClz());
            assertEquals("相机", scenes[i].getDesc());
        }
    }
}
