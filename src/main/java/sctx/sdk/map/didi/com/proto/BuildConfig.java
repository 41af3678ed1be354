package sctx.sdk.map.didi.com.proto;

public final class BuildConfig {
    public static final boolean debug = false;
    public static final String libraryPackageName = "sctx.sdk.map.didi.com.proto";
    public static final String buildType = "release";
}
