package com.didichuxing.upgrade.model;

/**
 * An upgrade task as the upgrade server describes it.
 */
public class UpgradeInfo {
    public String taskId;
    public int updateType;
    public String versionId;
}
