/*
 * Holds a name, a video path and two JSON arrays called prefix and postfix, each set once in the
 * constructor and never reassigned.
 */
package com.zallelin.models;

import org.json.JSONArray;

public final class ModelStaticInputs {
    private final String name;
    private final JSONArray postfix;
    private final JSONArray prefix;
    private final String videoPath;

    public ModelStaticInputs(String name, String videoPath, JSONArray prefix, JSONArray postfix) {
        this.name = name;
        this.videoPath = videoPath;
        this.prefix = prefix;
        this.postfix = postfix;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Returns the stored JSONArray itself, so any change a caller makes to it also shows up in
     * this object; getPrefix behaves the same way.
     */
    public final JSONArray getPostfix() {
        return this.postfix;
    }

    public final JSONArray getPrefix() {
        return this.prefix;
    }

    public final String getVideoPath() {
        return this.videoPath;
    }
}
