/*
 * Exercises WakeScenePresenter through a small subclass and a voice panel that exposes the
 * listener the presenter installs. Entering a scene binds the scene, its id and an optional view,
 * and logs at debug level. Events fired through the panel's listener reach onViewEvent, and
 * destroying the panel unbinds it. The retain time comes from the host view only between
 * enterScene and finish, and is -1 outside that span.
 */
package com.didi.map.sdk.assistant.business;

import android.util.Log;

import com.didi.map.sdk.assistant.business.scene.SceneTypes;
import com.didi.map.sdk.assistant.net.action.ActionResult;
import com.didi.map.sdk.assistant.ui.DidiVoiceViewPresenter;
import com.didi.map.sdk.assistant.ui.VoiceItem;
import com.didi.map.sdk.assistant.ui.WakeScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class WakeScenePresenterTest {

    /**
     * Fresh for each test, because JUnit creates a new test instance per test method.
     */
    private final ScenePresenter presenter = new ScenePresenter();
    private final WakeScene scene = new WakeScene();

    @Test
    public void bindsSceneAndViewAndForwardsViewEvents() {
        VoicePanel view = new VoicePanel();
        presenter.enterScene(RuntimeEnvironment.getApplication(), "s1", scene, new SceneTypes.SceneEvent(), view);

        assertSame(scene, presenter.getActiveScene());
        assertEquals("s1", presenter.getSceneId());
        assertSame(view, presenter.getView());
        ShadowLog.LogItem log = ShadowLog.getLogsForTag("WakeScenePresenter").get(0);
        assertEquals(Log.DEBUG, log.type);
        assertEquals("enterScene " + scene, log.msg);

        VoiceItem item = new VoiceItem();
        // An item being shown must not reach onViewEvent; only the event with type 3 is recorded.
        view.listener.onItemShown(item);
        view.listener.onViewEvent(item, 3);
        assertEquals(Collections.singletonList(item + "/3"), presenter.events);

        view.destroy();
        assertNull(presenter.getView());
    }

    @Test
    public void retainTimeComesFromTheHostWhileTheSceneIsActive() {
        presenter.setHostView(() -> 4000L);
        // No scene is active yet, so the host's 4000 is ignored and -1 comes back.
        assertEquals(-1, presenter.getWakeSceneRetainTime());

        // A null event and a null view are accepted, and the scene still becomes active.
        presenter.enterScene(RuntimeEnvironment.getApplication(), "s2", scene, null, null);
        assertNull(presenter.getView());
        assertEquals(4000, presenter.getWakeSceneRetainTime());

        presenter.finish();
        assertNull(presenter.getActiveScene());
        assertEquals(-1, presenter.getWakeSceneRetainTime());
    }

    /** The caller's presenter for one scene. */
    private static class ScenePresenter extends WakeScenePresenter {
        /**
         * Each forwarded view event as item/type; for example, an item with type 3 gives the
         * item's string followed by /3.
         */
        final List<String> events = new ArrayList<>();

        @Override
        public void onActionResult(ActionResult result) {
        }

        @Override
        protected void onViewEvent(VoiceItem item, int viewEventType) {
            events.add(item + "/" + viewEventType);
        }
    }

    /** The voice panel, keeping the listener the presenter sets so the test can fire its events. */
    private static class VoicePanel extends DidiVoiceViewPresenter {
        /**
         * Set once the presenter binds this panel in enterScene; the test calls it directly to
         * imitate the panel.
         */
        ViewListener listener;

        @Override
        public void setViewListener(ViewListener listener) {
            this.listener = listener;
            // Passes the listener on so the panel's own behaviour is unchanged.
            super.setViewListener(listener);
        }
    }
}
