package com.didi.hawiinav.guide.model;

import com.didi.hawiinav.common.codec.Codec;

/**
 * Base of the guide records: a mode and a tag, read and written through Codec.
 */
public abstract class GuideRecord implements Codec {
    public int mode;
    public String tag = "";
}
