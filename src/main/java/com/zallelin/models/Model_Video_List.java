/*
 * Gson target for a video-list response whose "data" object parses into Model_VideoRefactor,
 * alongside a "status" flag. videoRefactor stays null if "data" is missing.
 */
package com.zallelin.models;

import com.google.gson.annotations.SerializedName;

public final class Model_Video_List {
    @SerializedName("data")
    private Model_VideoRefactor videoRefactor;
    @SerializedName("status")
    private boolean isStatus;

    public final Model_VideoRefactor getVideoRefactor() {
        return this.videoRefactor;
    }

    public final boolean isStatus() {
        return this.isStatus;
    }

    public final void setStatus(boolean isStatus) {
        this.isStatus = isStatus;
    }
}
