/*
 * Gson-mapped bean for one recommendation section: four strings plus a list of AppInfo.
 * SerializedName sets the JSON keys, so img fills image and recommend_list fills recommendList.
 * Keys missing from the JSON leave their fields null.
 */
package app.recommend;

import com.brivivia.sdk.common.entity.AppInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendSection {

    @SerializedName("title")
    private String title;

    @SerializedName("color")
    private String color;

    @SerializedName("img")
    private String image;

    @SerializedName("type")
    private String type;

    @SerializedName("recommend_list")
    private List<AppInfo> recommendList;

    public String getColor() {
        return color;
    }

    public String getImage() {
        return image;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show here.
     */
    public List<AppInfo> getRecommendList() {
        return recommendList;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setRecommendList(List<AppInfo> recommendList) {
        this.recommendList = recommendList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
