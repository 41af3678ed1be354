/*
 * GuideElement that also implements Codec, adding a priority that defaults to 0, a description and
 * type codes 1 to 4; it overrides the Codec stream methods readFrom and writeTo.
 */
package com.didi.hawiinav.guide.model;

import com.didi.hawiinav.common.codec.Codec;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class GuideItem extends GuideElement implements Codec {
    public static final int TYPE_FOURTH = 4;
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    public static final int TYPE_THIRD = 3;
    public int priority = 0;
    public String description;

    @Override
    public void readFrom(DataInputStream dataInputStream) throws Exception {
    }

    @Override
    public void writeTo(DataOutputStream dataOutputStream) throws Exception {
    }
}
