package app.model;

import com.brivivia.android.common.entity.HighScoreMustPlayInfo;

/**
 * What HighScoreMustPlayLoader posts for one must-play page (cmd 10229): the page, or null.
 */
public class MustPlayList {

    private HighScoreMustPlayInfo data;

    public HighScoreMustPlayInfo getData() {
        return data;
    }

    public void setData(HighScoreMustPlayInfo data) {
        this.data = data;
    }
}
