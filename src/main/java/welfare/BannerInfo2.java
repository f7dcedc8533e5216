/*
 * Gson model of a banner, where the JSON key img gives the image URL and actobj a JumpInfo; either
 * is null when its key is missing.
 */
package welfare;

import com.brivivia.sdk.common.entity.JumpInfo;
import com.google.gson.annotations.SerializedName;

public class BannerInfo2 {
    @SerializedName("actobj")
    private JumpInfo jumpInfo;

    public JumpInfo getJumpInfo() {
        return jumpInfo;
    }

    @SerializedName("img")
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJumpInfo(JumpInfo jumpInfo) {
        this.jumpInfo = jumpInfo;
    }
}
