/*
 * Shows the dialog fragment in a Robolectric activity and checks how DialogInfo fields turn into
 * views, callbacks, tracking log lines and dismissal. Helpers build an info whose button callback
 * records "type/schemeType/key", show the fragment and drain the main looper, and click a view
 * then move the clock on 600 ms. The 600 ms is there because ClickGuard drops clicks that come too
 * soon after the last one. The tests cover brace-highlighted text, button order, the default
 * button, the timer, the close button, the back key, the icon fallbacks and a null info.
 */
package com.didi.sdk.business.view.dialog.kf.dialogfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.speech.tts.TextToSpeech;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.BusinessApi;
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo;
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo;
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.EventInfo;
import com.didi.sdk.business.api.TTService;
import com.didi.sdk.business.view.R;
import com.didi.sdk.tools.imageloader.ImageLoader;
import com.didi.sdk.tools.utils.ClickGuard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AbsDialogFragmentTest {

    /**
     * One "type/schemeType/key" entry per accepted button click, so each test can compare the
     * whole sequence.
     */
    private final List<String> clicks = new ArrayList<>();
    private FragmentActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BusinessApi.getInstance().init(activity);
        // ClickGuard keeps its last click time while the clock starts again in each test
        while (ClickGuard.isFastClick()) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }

    private DialogInfo info(String title, String content, DialogButtonInfo... buttons) {
        DialogInfo info = new DialogInfo();
        info.title = title;
        info.content = content;
        info.cancelable = true;
        // No buttons leaves the list null, which is the case where the dialog shows its default
        // button. List.of is unmodifiable, so the dialog gets a mutable copy.
        info.button = buttons.length == 0 ? null : new ArrayList<>(List.of(buttons));
        info.btnClickCallback = (type, schemeType, key) -> clicks.add(type + "/" + schemeType + "/" + key);
        return info;
    }

    private static DialogButtonInfo button(String text, int type, String key) {
        DialogButtonInfo button = new DialogButtonInfo.Builder().setText(text).setType(type).build();
        // The builder does not set the key here, so it is assigned directly; it becomes the third
        // part of each clicks entry.
        button.key = key;
        return button;
    }

    private KFDialogFragment show(DialogInfo info) {
        KFDialogFragment dialog = new KFDialogFragment(info);
        // Draining the looper commits the fragment transaction so requireView and its children
        // exist when the test reads them.
        assertSame(dialog, dialog.showInActivity(activity));
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    private static TextView text(KFDialogFragment dialog, int id) {
        return dialog.requireView().findViewById(id);
    }

    private static void click(View view) {
        view.performClick();
        // The 600 ms advance puts the next click past ClickGuard so it is not dropped.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }

    /**
     * Tracking events are read back as the log messages under the OmegaSDK tag, each in the form
     * "eventId {params as JSON}".
     */
    private static List<String> omegaEvents() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OmegaSDK")) {
            events.add(item.msg);
        }
        return events;
    }

    @Test
    public void showsHighlightedTextsSortedButtonsAndClickDismissesWithCallback() throws Exception {
        DialogButtonInfo confirm = button("确定", 2, "ok");
        confirm.clickEvent = new EventInfo("kf_btn_ck", new HashMap<>(Map.of("k", "v")));
        // Braces mark the part to highlight: "请在{5分钟}内到达" shows without braces and carries a
        // colored span over "5分钟". The buttons are passed with type 1 first and type 2 second.
        DialogInfo info = info("请在{5分钟}内到达", "乘客{已上车}", button("取消", 1, "no"), confirm);
        info.pageShowEvent = new EventInfo("kf_page_sw", null);
        info.pageShowTts = "请确认乘客";
        KFDialogFragment dialog = show(info);

        TextView title = text(dialog, R.id.kf_dialog_title);
        assertEquals("请在5分钟内到达", title.getText().toString());
        Spanned spanned = (Spanned) title.getText();
        // Only the first span is checked, for color #FF7F41.
        ForegroundColorSpan span = spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class)[0];
        assertEquals(Color.parseColor("#FF7F41"), span.getForegroundColor());
        assertEquals("5分钟", spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString());
        assertEquals("乘客已上车", text(dialog, R.id.kf_dialog_msg).getText().toString());
        // showHeader is left unset here. The timer test sets it to 1, and then this close view is
        // visible.
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.kf_dialog_close).getVisibility());
        // The page-show event has null params and is logged as "{}".
        assertEquals(List.of("kf_page_sw {}"), omegaEvents());

        // TTService keeps its TextToSpeech in a private field named tts. It is read by reflection
        // so the shadow can report the last spoken text, which must be pageShowTts.
        Field ttsField = TTService.class.getDeclaredField("tts");
        ttsField.setAccessible(true);
        TextToSpeech tts = (TextToSpeech) ttsField.get(TTService.getInstance());
        assertEquals("请确认乘客", Shadows.shadowOf(tts).getLastSpokenText());

        TextView first = text(dialog, R.id.kf_dialog_btn_first);
        TextView second = text(dialog, R.id.kf_dialog_btn_second);
        // The type-2 button comes first even though it was passed second.
        assertEquals("确定", first.getText().toString());
        assertEquals("取消", second.getText().toString());
        assertEquals(View.VISIBLE, second.getVisibility());

        click(first);
        // One click reports type 2, scheme type 0 and key ok, then dismisses. The button's click
        // event is logged with its params as JSON after the page-show event.
        assertEquals(List.of("2/0/ok"), clicks);
        assertFalse(dialog.isAdded());
        assertEquals(List.of("kf_page_sw {}", "kf_btn_ck {\"k\":\"v\"}"), omegaEvents());
    }

    @Test
    public void defaultButtonTypeThreeStaysOpenAndFastClicksAreDropped() {
        // No title hides the title view. No buttons gives a single default button and hides the
        // second slot.
        KFDialogFragment plain = show(info(null, "内容"));
        assertEquals(View.GONE, text(plain, R.id.kf_dialog_title).getVisibility());
        TextView known = text(plain, R.id.kf_dialog_btn_first);
        assertEquals("我知道了", known.getText().toString());
        assertEquals(View.GONE, text(plain, R.id.kf_dialog_btn_second).getVisibility());
        click(known);
        // The default button reports type 2 with a null key and closes the dialog.
        assertEquals(List.of("2/0/null"), clicks);
        assertFalse(plain.isAdded());

        clicks.clear();
        KFDialogFragment stay = show(info("标题", null, button("刷新", 3, "again")));
        TextView again = text(stay, R.id.kf_dialog_btn_first);
        // Two clicks with no time between them reach the callback once. After 600 ms a third click
        // counts again, and type 3 leaves the dialog showing.
        again.performClick();
        again.performClick();
        assertEquals(List.of("3/0/again"), clicks);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        again.performClick();
        assertEquals(List.of("3/0/again", "3/0/again"), clicks);
        assertTrue(stay.isAdded());
        assertTrue(stay.requireDialog().isShowing());
    }

    @Test
    public void timerDismissesWithTypeTwoAndCloseButtonCancelsIt() {
        DialogInfo timed = info("标题", null);
        // With showTime 3000 the dialog is still shown at 2 s and gone by 4 s. The timer reports
        // the same "2/0/null" as the default button.
        timed.showTime = 3000;
        KFDialogFragment first = show(timed);
        assertTrue(first.isDismissTimerRunning());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(first.isAdded());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(first.isAdded());
        assertEquals(List.of("2/0/null"), clicks);

        clicks.clear();
        List<String> closed = new ArrayList<>();
        DialogInfo withClose = info("标题", null);
        withClose.showTime = 3000;
        withClose.showHeader = 1;
        withClose.closeClickCallBack = () -> closed.add("close");
        withClose.pageCloseEvent = new EventInfo("kf_page_close", null);
        KFDialogFragment second = show(withClose);
        View close = second.requireView().findViewById(R.id.kf_dialog_close);
        assertEquals(View.VISIBLE, close.getVisibility());
        // The close button calls closeClickCallBack, logs pageCloseEvent and dismisses. It also
        // cancels the timer: 4 more seconds bring no button report.
        click(close);
        assertFalse(second.isAdded());
        assertEquals(List.of("close"), closed);
        assertTrue(omegaEvents().contains("kf_page_close {}"));
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(List.of(), clicks);

        // the back key reports the same as the timer
        KFDialogFragment third = show(info("标题", null));
        // info() sets cancelable, so the back key closes the dialog and reports like the timer.
        third.requireDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        assertFalse(third.isAdded());
        assertEquals(List.of("2/0/null"), clicks);
    }

    @Test
    public void iconLoadsOrFallsBackOrHides() {
        String pkg = activity.getPackageName();
        DialogInfo good = info("标题", null);
        // A resource URI for a bundled drawable loads into a visible icon. With the icon shown,
        // the title's layout gravity is center-horizontal.
        good.icon = ImageLoader.getResourceUri(pkg, R.drawable.kf_dialog_bg);
        KFDialogFragment shown = show(good);
        ImageView icon = shown.requireView().findViewById(R.id.kf_dialog_icon);
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertNotNull(icon.getDrawable());
        assertEquals(Gravity.CENTER_HORIZONTAL,
                ((LinearLayout.LayoutParams) text(shown, R.id.kf_dialog_title).getLayoutParams()).gravity);

        DialogInfo fallback = info("标题", null);
        // A missing file with holderIcon set shows the placeholder drawable. Without holderIcon,
        // the same missing file hides the icon and leaves it empty.
        fallback.icon = "file:///no/such/icon.png";
        fallback.holderIcon = R.drawable.kf_dialog_bg;
        ImageView fallbackIcon = show(fallback).requireView().findViewById(R.id.kf_dialog_icon);
        assertEquals(View.VISIBLE, fallbackIcon.getVisibility());
        assertNotNull(fallbackIcon.getDrawable());

        DialogInfo broken = info("标题", null);
        broken.icon = "file:///no/such/icon.png";
        ImageView brokenIcon = show(broken).requireView().findViewById(R.id.kf_dialog_icon);
        assertEquals(View.GONE, brokenIcon.getVisibility());
        assertNull(brokenIcon.getDrawable());
    }

    @Test
    public void missingDialogInfoDismissesAtOnce() {
        // With null info the fragment removes itself once shown, leaving the activity with no
        // fragments.
        KFDialogFragment dialog = new KFDialogFragment(null);
        dialog.showInActivity(activity);
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }
}
