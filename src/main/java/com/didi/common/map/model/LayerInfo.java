package com.didi.common.map.model;

/**
 * One layer of a MapLayerList.
 */
public class LayerInfo {
}
