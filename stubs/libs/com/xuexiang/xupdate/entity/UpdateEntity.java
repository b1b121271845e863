// Stand-in for XUpdate's UpdateEntity (com.xuexiang.xupdate.entity): what an update check found.
// Java, because the chained setters clash with Kotlin property setters.
package com.xuexiang.xupdate.entity;

public class UpdateEntity {
    private boolean hasUpdate;
    private boolean force;
    private int versionCode;
    private String versionName;
    private String updateContent;
    private String downloadUrl;
    private long size;
    private String md5;

    public boolean isHasUpdate() { return hasUpdate; }
    public boolean isForce() { return force; }
    public String getVersionName() { return versionName; }
    public String getUpdateContent() { return updateContent; }

    public UpdateEntity setHasUpdate(boolean hasUpdate) { this.hasUpdate = hasUpdate; return this; }
    public UpdateEntity setForce(boolean force) { this.force = force; return this; }
    public UpdateEntity setVersionCode(int versionCode) { this.versionCode = versionCode; return this; }
    public UpdateEntity setVersionName(String versionName) { this.versionName = versionName; return this; }
    public UpdateEntity setUpdateContent(String updateContent) { this.updateContent = updateContent; return this; }
    public UpdateEntity setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; return this; }
    public UpdateEntity setSize(long size) { this.size = size; return this; }
    public UpdateEntity setMd5(String md5) { this.md5 = md5; return this; }
}
