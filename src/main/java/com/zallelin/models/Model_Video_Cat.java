/*
 * Gson target for a category response: a "status" flag and a "data" list of ModelVideoCat.
 */
package com.zallelin.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class Model_Video_Cat {
    @SerializedName("status")
    private boolean isStatus;
    /**
     * Starts as an empty list, so getArrayList returns it rather than null when "data" is missing.
     */
    @SerializedName("data")
    private final ArrayList<ModelVideoCat> arrayList = new ArrayList<>();

    public final ArrayList<ModelVideoCat> getArrayList() {
        return this.arrayList;
    }

    public final boolean isStatus() {
        return this.isStatus;
    }

    public final void setStatus(boolean isStatus) {
        this.isStatus = isStatus;
    }
}
