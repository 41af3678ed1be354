/*
 * Checks PermissionDialogFragment, a DialogFragment built from DialogParams that shows the given
 * texts and passes button clicks to the listeners in those params. The events list records which
 * listeners ran and in what order. The tests cover confirm, cancel with dismissal, touch-outside
 * behaviour, and what happens to a shown dialog when its activity is recreated.
 */
package com.didi.map.lib.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.didi.map.lib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionDialogFragmentTest {

    private final List<String> events = new ArrayList<>();

    /**
     * executePendingTransactions commits the show at once and idling runs posted work, so the
     * dialog's view exists when this returns.
     */
    private PermissionDialogFragment show(FragmentActivity activity, PermissionDialogFragment.DialogParams params) {
        PermissionDialogFragment dialog = PermissionDialogFragment.newInstance(params);
        dialog.show(activity.getSupportFragmentManager(), "permission");
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    private PermissionDialogFragment.DialogParams params() {
        PermissionDialogFragment.DialogParams params = new PermissionDialogFragment.DialogParams();
        params.title = "定位权限";
        params.content = "需要定位才能接单";
        params.desc = "可在设置中关闭";
        params.cancelText = "暂不";
        params.confirmText = "去开启";
        // Confirm only records the click. Cancel also dismisses, and that dismissal runs
        // onDismissListener.
        params.confirmListener = (dialog, view) -> events.add("confirm");
        params.cancelListener = (dialog, view) -> {
            events.add("cancel");
            dialog.dismiss();
        };
        params.onDismissListener = d -> events.add("dismiss");
        return params;
    }

    @Test
    public void showsTextsAndConfirmReachesListener() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PermissionDialogFragment dialog = show(activity, params());

        // Each text from the params appears in the view with the matching id.
        assertEquals("定位权限", ((TextView) dialog.requireView().findViewById(R.id.title)).getText().toString());
        assertEquals("需要定位才能接单", ((TextView) dialog.requireView().findViewById(R.id.content)).getText().toString());
        assertEquals("暂不", ((TextView) dialog.requireView().findViewById(R.id.cancel)).getText().toString());
        TextView confirm = dialog.requireView().findViewById(R.id.confirm);
        assertEquals("去开启", confirm.getText().toString());

        confirm.performClick();
        assertEquals(List.of("confirm"), events);
        // The confirm listener does not dismiss, so the dialog is still showing after the click.
        assertTrue(dialog.requireDialog().isShowing());
    }

    @Test
    public void cancelDismissesAndTouchOutsideFollowsCancelable() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PermissionDialogFragment.DialogParams params = params();
        params.cancelable = false;
        PermissionDialogFragment dialog = show(activity, params);
        android.app.Dialog shown = dialog.requireDialog();
        // cancelable false also turns off cancelling by a touch outside the dialog.
        assertFalse(org.robolectric.Shadows.shadowOf(shown).isCancelableOnTouchOutside());

        dialog.requireView().findViewById(R.id.cancel).performClick();
        ShadowLooper.idleMainLooper();
        // Cancel runs first, its dismiss then calls onDismissListener, and the fragment leaves the
        // manager.
        assertEquals(List.of("cancel", "dismiss"), events);
        assertFalse(shown.isShowing());
        assertSame(null, activity.getSupportFragmentManager().findFragmentByTag("permission"));
    }

    @Test
    public void recreatedActivityClosesTheDialogThatLostItsParams() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        show(controller.get(), params());

        // The params were set in code and do not come back with the recreated fragment. The check
        // shows that the restored fragment removes itself rather than stay without them.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        assertSame(null, controller.get().getSupportFragmentManager().findFragmentByTag("permission"));
    }
}
