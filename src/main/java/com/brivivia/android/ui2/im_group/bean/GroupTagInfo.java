/*
 * Describes selectable tags parsed by Gson from a JSON array, each with an int id and a
 * description. A selected flag records UI selection state. The class is not Parcelable.
 */
package com.brivivia.android.ui2.im_group.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GroupTagInfo {
    @SerializedName("id")
    private int id;

    @SerializedName("desc")
    private String desc;

    /**
     * Public and unannotated, so Gson maps it by its field name "selected". When that key is
     * absent it keeps the initializer's false, because Gson builds instances through the implicit
     * no-arg constructor.
     */
    public boolean selected = false;

    public static List<GroupTagInfo> parseList(String json) {
        // The TypeToken subclass preserves ArrayList<GroupTagInfo> so that Gson creates typed
        // elements.
        Type listType = new TypeToken<ArrayList<GroupTagInfo>>() {
        }.getType();
        // Malformed JSON makes Gson throw JsonSyntaxException.
        return new Gson().fromJson(json, listType);
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
