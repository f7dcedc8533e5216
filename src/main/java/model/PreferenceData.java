package model;

import com.brivivia.android.common.entity.ClassInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of cmd 10230: the game classes and the trait tags a user can pick as preferences.
 */
public class PreferenceData {

    @SerializedName("game_types")
    private List<ClassInfo> gameTypes;
    @SerializedName("tag_types")
    private List<ClassInfo> tagTypes;

    public List<ClassInfo> getGameTypes() {
        return gameTypes;
    }

    public List<ClassInfo> getTagTypes() {
        return tagTypes;
    }
}
