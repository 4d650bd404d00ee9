/*
 * Gson target for a search response: a "status" boolean and a "data" list of ModelVideoList
 * entries.
 */
package com.zallelin.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class Model_Search {
    /**
     * There is no initializer, so getArrayList returns null when the response has no "data" key.
     */
    @SerializedName("data")
    private ArrayList<ModelVideoList> arrayList;
    @SerializedName("status")
    private boolean isStatus;

    public final ArrayList<ModelVideoList> getArrayList() {
        return this.arrayList;
    }

    public final boolean isStatus() {
        return this.isStatus;
    }

    public final void setStatus(boolean isStatus) {
        this.isStatus = isStatus;
    }
}
