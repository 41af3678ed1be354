/*
 * Singleton over ApolloToggleProvider that adds change listeners for each toggle. getToggle with a
 * listener records it under the toggle name. One provider-wide listener, registered when the
 * singleton is created, forwards each state change to the listeners stored for that name.
 */
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.ApolloToggle;
import com.didichuxing.apollo.sdk.ApolloToggleProvider;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Apollo开关访问，可带默认值，并可监听开关变化。
 */
public final class ApolloToggleManager {

    /**
     * 开关变化监听。
     */
    public interface OnToggleChangedListener {
        void onToggleChanged(ApolloToggle toggle);
    }

    private static final ApolloToggleManager INSTANCE = new ApolloToggleManager();

    private final Map<String, List<OnToggleChangedListener>> listeners = new ConcurrentHashMap<>();

    private ApolloToggleManager() {
        ApolloToggleProvider.addToggleStateChangeListener(new ApolloToggleProvider.OnToggleStateChangeListener() {
            @Override
            public void onStateChanged(String toggleName, ApolloToggle toggle) {
                // ConcurrentHashMap throws on a null key in get, so a null toggle name is treated
                // as having no listeners.
                List<OnToggleChangedListener> list = toggleName != null ? listeners.get(toggleName) : null;
                if (list != null) {
                    for (OnToggleChangedListener listener : list) {
                        listener.onToggleChanged(toggle);
                    }
                }
            }
        });
    }

    public static ApolloToggleManager getInstance() {
        return INSTANCE;
    }

    public ApolloToggle getToggle(String name, boolean defaultAllow) {
        return ApolloToggleProvider.getToggle(name, defaultAllow);
    }

    /**
     * @param listener 此开关之后每次变化时回调
     */
    public ApolloToggle getToggle(String name, boolean defaultAllow, OnToggleChangedListener listener) {
        if (listener != null) {
            List<OnToggleChangedListener> list = listeners.get(name);
            if (list == null) {
                // putIfAbsent followed by a re-read means two threads creating the list at once
                // both end up with the stored one; CopyOnWriteArrayList lets the fan-out iterate
                // while adds happen.
                listeners.putIfAbsent(name, new CopyOnWriteArrayList<OnToggleChangedListener>());
                list = listeners.get(name);
            }
            list.add(listener);
        }
        return getToggle(name, defaultAllow);
    }
}
