package com.sdk.address.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Reports each registered view once, the first time it is on screen inside the scroll view: when it
 * is added, and on each scroll or layout of the scroll view. A removed view is reported again after
 * it is added back.
 */
public class NestScrollViewExposeHelper {

    /**
     * Told of each view the first time it is seen.
     */
    public interface OnExposeListener {
        void onExpose(View view);
    }

    private final List<View> exposeViews = new ArrayList<>();
    private final Set<View> exposedViews = new HashSet<>();
    private final OnExposeListener listener;
    private final Rect visibleRect = new Rect();

    public NestScrollViewExposeHelper(View scrollView, OnExposeListener listener) {
        this.listener = listener;
        ViewTreeObserver observer = scrollView.getViewTreeObserver();
        observer.addOnScrollChangedListener(this::checkExpose);
        observer.addOnGlobalLayoutListener(this::checkExpose);
    }

    public void addExposeView(View view) {
        if (!exposeViews.contains(view)) {
            exposeViews.add(view);
        }
        checkExpose();
    }

    public void removeExposeView(View view) {
        exposeViews.remove(view);
        exposedViews.remove(view);
    }

    private void checkExpose() {
        for (View view : new ArrayList<>(exposeViews)) {
            if (!exposedViews.contains(view) && view.isShown()
                    && view.getGlobalVisibleRect(visibleRect)) {
                exposedViews.add(view);
                listener.onExpose(view);
            }
        }
    }
}
