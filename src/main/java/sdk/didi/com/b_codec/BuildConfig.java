package sdk.didi.com.b_codec;

public final class BuildConfig {
    public static final String flavor = "";
    public static final String commitId = "";
    public static final int versionCode = -1;
    public static final boolean debug = false;
    public static final String libraryPackageName = "sdk.didi.com.b_codec";
    public static final String buildType = "release";
}
