/*
 * Describes one media file by name, path and type, plus size, dimensions, duration, id, tags,
 * modification time and a selection flag. Implementing Serializable lets an instance be written
 * out with standard Java serialization. Which fields hold values depends on the constructor used,
 * and the rest are filled in later through the setters.
 */
package com.zallelin.models;

import java.io.Serializable;

public final class ModelSD implements Serializable {
    private int duration;
    /**
     * filePath, name, height and width have no setters, so whichever constructor ran fixes them.
     * Fields a constructor skips keep Java defaults: null for strings, 0 for numbers and false for
     * the flag.
     */
    private String filePath;
    private int fileid;
    private int height;
    private boolean isSelected;
    private long lastModified;
    private String name;
    private float size;
    private String tags;
    private String type;
    private int width;

    public ModelSD(String name, String filePath) {
        this.name = name;
        this.filePath = filePath;
    }

    public ModelSD(String name, String filePath, String type) {
        this.name = name;
        this.filePath = filePath;
        this.type = type;
    }

    /**
     * Here type comes first, unlike the three-argument constructor where it comes last, so
     * argument order must be watched when switching between them.
     */
    public ModelSD(String type, String name, String filePath, int height, int width) {
        this.type = type;
        this.name = name;
        this.filePath = filePath;
        this.height = height;
        this.width = width;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final int getFileid() {
        return this.fileid;
    }

    public final int getHeight() {
        return this.height;
    }

    public final long getLastModified() {
        return this.lastModified;
    }

    public final String getName() {
        return this.name;
    }

    public final float getSize() {
        return this.size;
    }

    public final String getTags() {
        return this.tags;
    }

    public final String getType() {
        return this.type;
    }

    public final int getWidth() {
        return this.width;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final void setFileid(int fileid) {
        this.fileid = fileid;
    }

    public final void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setSize(float size) {
        this.size = size;
    }

    public final void setTags(String tags) {
        this.tags = tags;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
