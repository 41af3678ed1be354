package com.didi.common.map.model.animation;

/**
 * An animation run by a map controller.
 */
public class Animation {
}
