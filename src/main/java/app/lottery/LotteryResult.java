package app.lottery;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of cmd 10302 (one draw): the index of the prize drawn, the user's score after the draw
 * and the message to show with the prize.
 */
public class LotteryResult {

    @SerializedName("code")
    private int code;
    @SerializedName("score")
    private int score;
    @SerializedName("message")
    private String message;

    public int getCode() {
        return code;
    }

    public int getScore() {
        return score;
    }

    public String getMessage() {
        return message;
    }
}
