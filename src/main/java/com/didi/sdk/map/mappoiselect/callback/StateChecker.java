/*
 * Two yes/no queries that an implementer answers: enabled and allowed.
 */
package com.didi.sdk.map.mappoiselect.callback;

public interface StateChecker {
    boolean isEnabled();
    boolean isAllowed();
}
