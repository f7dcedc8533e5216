package result;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of cmd 128 (account cancellation): the message to show the user when it went through.
 */
public class CancellationResult {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
