package chat;

import java.util.HashMap;

/**
 * Single callback carrying an extra event's type, key and a map of string data.
 */
public interface ExtraDataListener {
    void onExtraEvent(String type, String key, HashMap<String, String> data);
}
