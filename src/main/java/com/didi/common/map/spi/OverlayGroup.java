/*
 * Contract for a group of overlays addressed either by string tag or by Overlay reference: most
 * lookups, removals, updates and per-item visibility changes come in both forms.
 */
package com.didi.common.map.spi;

import com.didi.common.map.model.Overlay;
import com.didi.common.map.model.OverlayOptions;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import java.util.List;

public interface OverlayGroup extends MapOverlay{

    List<String> getTags() throws MapNotExistApiException;

    boolean contains(String tag) throws MapNotExistApiException;
    /**
     * Visibility for the whole group is set here or through setGroupVisible; neither returns a
     * result, unlike the per-tag and per-overlay variants, which return a boolean.
     */
    void setVisible(
            boolean visible) throws MapNotExistApiException;
    boolean remove(String tag) throws MapNotExistApiException;
    boolean remove(
            Overlay overlay) throws MapNotExistApiException;
    void setGroupVisible(boolean visible) throws MapNotExistApiException;
    void addTag(String tag) throws MapNotExistApiException;
    void addAll(List<Overlay> overlays) throws MapNotExistApiException;
    boolean update(String tag,OverlayOptions options) throws MapNotExistApiException;
    boolean setVisible(String tag, boolean visible) throws MapNotExistApiException;
    boolean contains(
            Overlay overlay) throws MapNotExistApiException;

    void add(Overlay overlay) throws MapNotExistApiException;
    boolean setVisible(Overlay overlay, boolean visible) throws MapNotExistApiException;
    boolean update(Overlay overlay, OverlayOptions options) throws MapNotExistApiException;
}
