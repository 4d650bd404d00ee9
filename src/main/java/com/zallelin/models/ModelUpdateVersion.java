/*
 * Gson target for a JSON object with a "result" string and a "topics" string array.
 */
package com.zallelin.models;

import com.google.gson.annotations.SerializedName;

public final class ModelUpdateVersion {
    @SerializedName("result")
    private final String result;
    @SerializedName("topics")
    private final String[] topics;

    /**
     * These empty defaults remain when the matching key is missing from the JSON.
     */
    public ModelUpdateVersion() {
        this.result = "";
        this.topics = new String[0];
    }

    public final String getResult() {
        return this.result;
    }

    public final String[] getTopics() {
        return this.topics;
    }
}
