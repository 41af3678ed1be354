// Stand-in for the cross-platform tracker's engine description (type, version, module, resource).
package com.didi.crossplatform.track.model;

public class EngineConfig {
    public String engineType;
    public String engineVersion;
    public String moduleName;
    public String moduleVersion;
    public String resource;
}
