package app.model;

import com.brivivia.android.common.entity.MakeMoneyOptionInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of cmd 11101 (recommended ways to earn integral): the user's score and the option cards.
 */
public class RecommendTaskList {

    @SerializedName("score")
    private long integral;
    @SerializedName("optionlist")
    private List<MakeMoneyOptionInfo> optionList;

    public long getIntegral() {
        return integral;
    }

    public List<MakeMoneyOptionInfo> getOptionList() {
        return optionList;
    }
}
