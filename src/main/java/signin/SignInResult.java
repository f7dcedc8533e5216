package signin;

import com.brivivia.android.common.entity.SignInInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the daily points sign-in: the user's points, the points a day brings, the rule (or the
 * text shown after signing), the tip, today's state and the days of the cycle.
 */
public class SignInResult {

    @SerializedName("score")
    private long points;

    @SerializedName("integral")
    private int days;

    @SerializedName("rule")
    private String rule;

    @SerializedName("signintip")
    private String tip;

    @SerializedName("todaystate")
    private int state;

    @SerializedName("signinlist")
    private List<SignInInfo> signList;

    public long getPoints() {
        return points;
    }

    public int getDays() {
        return days;
    }

    public String getRule() {
        return rule;
    }

    public String getTip() {
        return tip;
    }

    public int getState() {
        return state;
    }

    public List<SignInInfo> getSignList() {
        return signList;
    }
}
