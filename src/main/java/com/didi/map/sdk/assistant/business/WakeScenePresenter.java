/*
 * Base class for wake scene presenters. enterScene stores the scene and its id, then binds the
 * voice view presenter so that its view events reach the abstract onViewEvent. The view presenter
 * is held weakly and handed out only while it is alive and not destroyed. finish sets ended and
 * clears the scene. Subclasses handle action results and view events.
 */
package com.didi.map.sdk.assistant.business;

import android.content.Context;

import com.didi.map.sdk.assistant.AssistantSdk;
import com.didi.map.sdk.assistant.business.scene.SceneTypes.SceneEvent;
import com.didi.map.sdk.assistant.net.action.ActionResult;
import com.didi.map.sdk.assistant.ui.DidiVoiceViewPresenter;
import com.didi.map.sdk.assistant.ui.HostSceneView;
import com.didi.map.sdk.assistant.ui.VoiceItem;
import com.didi.map.sdk.assistant.ui.WakeScene;

import java.lang.ref.WeakReference;

public abstract class WakeScenePresenter {
    private static final String TAG = "WakeScenePresenter";

    protected HostSceneView hostView;

    protected WakeScene scene;
    private String sceneId;
    /**
     * Stays null until bindView gets a non-null view. The weak reference keeps this presenter from
     * holding the view presenter alive.
     */
    private WeakReference<DidiVoiceViewPresenter> viewRef;

    /**
     * Only finish sets this, and nothing here resets it. After finish, even a new enterScene
     * leaves getActiveScene returning null.
     */
    protected boolean ended;

    public void enterScene(Context context, String sceneId, WakeScene scene, SceneEvent type, DidiVoiceViewPresenter view) {
        log("enterScene " + scene);
        this.scene = scene;
        this.sceneId = sceneId;
        // If view is null, bindView only logs, and any earlier viewRef stays in place.
        bindView(view);
    }

    /**
     * Returns null when nothing is bound, when the referent was collected, or when it reports
     * isDestroyed.
     */
    protected DidiVoiceViewPresenter getView() {
        if (viewRef != null) {
            DidiVoiceViewPresenter voiceViewPresenter = viewRef.get();
            if (voiceViewPresenter == null) {
                return null;
            }
            if (voiceViewPresenter.isDestroyed()) {
                return null;
            }
            return voiceViewPresenter;
        } else {
            return null;
        }
    }

    /**
     * Until this is called, getWakeSceneRetainTime returns -1.
     */
    void setHostView(HostSceneView hostView) {
        this.hostView = hostView;
    }

    /**
     * Returns -1 when either the scene or the host view is missing, and otherwise the host's
     * retain time as is.
     */
    protected long getWakeSceneRetainTime() {
        if (scene == null || hostView == null) {
            return -1;
        }

        long hostRemainTime = hostView.getRetainTime();
        log("getWakeSceneRetainTime hostRemainTime=" + hostRemainTime);

        return hostRemainTime;
    }

    protected WakeScene getScene() {
        return scene;
    }

    protected String getSceneId() {
        return sceneId;
    }

    void bindView(DidiVoiceViewPresenter view) {
        if (view == null) {
            log("bindDidiVoiceViewPresenter failed for presenter is null");
            return;
        }

        viewRef = new WeakReference<>(view);

        // This replaces whatever listener the view had. Of its four callbacks, only onViewEvent is
        // passed on, and shown, hidden and removed items are ignored.
        view.setViewListener(new DidiVoiceViewPresenter.ViewListener() {
            @Override
            public void onItemShown(VoiceItem item) {

            }

            @Override
            public void onItemHidden(VoiceItem item) {

            }

            @Override
            public void onItemRemoved(VoiceItem item) {

            }

            @Override
            public void onViewEvent(VoiceItem item, int viewEventType) {
                WakeScenePresenter.this.onViewEvent(item, viewEventType);
            }
        });
    }

    protected void log(String message) {
        AssistantSdk.Holder.getInstance().log(TAG, message);
    }

    public WakeScene getActiveScene() {
        return ended ? null : scene;
    }

    public abstract void onActionResult(ActionResult result);

    public void finish() {
        ended = true;
        scene = null;
    }

    /**
     * The defaults are priority 0 and a null tag, which subclasses may override.
     */
    public int getPriority() {
        return 0;
    }

    public String getSceneTag() {
        return null;
    }

    protected abstract void onViewEvent(VoiceItem item, int viewEventType);
}
