/*
 * Holds a resource id, used to build cache keys, and a name.
 */
package com.didi.hawiinav.light.res;

public class ResInfo {
    /**
     * 资源id
     */
    public long resId;

    public String name;
}
