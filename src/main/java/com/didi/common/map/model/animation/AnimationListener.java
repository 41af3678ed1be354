package com.didi.common.map.model.animation;

/**
 * Listener of a map controller's animation.
 */
public interface AnimationListener {
}
