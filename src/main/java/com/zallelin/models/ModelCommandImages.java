package com.zallelin.models;

import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;

/**
 * One replaceable image of a template, as an entry of python.json's "images" array: the slot size,
 * the file and the ffmpeg options around it. Gson writes and reads it under the same keys, so the
 * list passed between screens as "ImageList" keeps the template's shape plus the user's pick.
 */
public final class ModelCommandImages {
    @SerializedName("w")
    private final int imgWidth;
    @SerializedName("h")
    private final int imgHeight;
    @SerializedName("name")
    private final String imgPath;
    @SerializedName("prefix")
    @JsonAdapter(JsonArrayAdapter.class)
    private final JSONArray prefix;
    @SerializedName("postfix")
    @JsonAdapter(JsonArrayAdapter.class)
    private final JSONArray postfix;
    /**
     * The picked (cropped) image that replaces imgPath in the command; null while none is picked.
     */
    @SerializedName("img_path_extra")
    private String imgPathExtra;
    @SerializedName("is_changes_occurs")
    private boolean isChangesOccurs;

    public ModelCommandImages(int imgWidth, int imgHeight, String imgPath, JSONArray prefix, JSONArray postfix) {
        this.imgWidth = imgWidth;
        this.imgHeight = imgHeight;
        this.imgPath = imgPath;
        this.prefix = prefix;
        this.postfix = postfix;
    }

    public final int getImgWidth() {
        return this.imgWidth;
    }

    public final int getImgHeight() {
        return this.imgHeight;
    }

    public final String getImgPath() {
        return this.imgPath;
    }

    public final JSONArray getPrefix() {
        return this.prefix;
    }

    public final JSONArray getPostfix() {
        return this.postfix;
    }

    public final String getImgPathExtra() {
        return this.imgPathExtra;
    }

    public final void setImgPathExtra(String imgPathExtra) {
        this.imgPathExtra = imgPathExtra;
    }

    public final boolean isChangesOccurs() {
        return this.isChangesOccurs;
    }

    public final void setChangesOccurs(boolean changesOccurs) {
        this.isChangesOccurs = changesOccurs;
    }

    /**
     * Writes a JSONArray as the plain JSON array it holds, as in python.json.
     */
    public static final class JsonArrayAdapter extends TypeAdapter<JSONArray> {
        @Override
        public void write(JsonWriter out, JSONArray value) throws IOException {
            if (value == null) out.nullValue();
            else out.jsonValue(value.toString());
        }

        @Override
        public JSONArray read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            try {
                return new JSONArray(JsonParser.parseReader(in).toString());
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }
    }
}
