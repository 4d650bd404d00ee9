/*
 * Gson target for the "data" payload of a video-list response, holding category and template lists
 * plus a page size.
 */
package com.zallelin.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class Model_VideoRefactor {
    @SerializedName("categories")
    private ArrayList<ModelVideoCat> catArrayList;
    /**
     * The page size is kept as a string and stays "20" when the key is absent. The two lists have
     * no default and stay null if their keys are missing.
     */
    @SerializedName("page_size")
    private String listSize = "20";
    @SerializedName("templates")
    private ArrayList<ModelVideoList> videoList;

    public final ArrayList<ModelVideoCat> getCatArrayList() {
        return this.catArrayList;
    }

    public final String getListSize() {
        return this.listSize;
    }

    public final ArrayList<ModelVideoList> getVideoList() {
        return this.videoList;
    }

    public final void setCatArrayList(ArrayList<ModelVideoCat> catArrayList) {
        this.catArrayList = catArrayList;
    }

    public final void setListSize(String listSize) {
        this.listSize = listSize;
    }
}
