package app.model;

import com.brivivia.android.common.entity.TransferHistoryDetailInfo;

/**
 * What TransferLoader posts for one transfer application (cmd 18103): the detail, or null.
 */
public class TransferHistoryDetailResult {

    private TransferHistoryDetailInfo info;

    public TransferHistoryDetailInfo getInfo() {
        return info;
    }

    public void setInfo(TransferHistoryDetailInfo info) {
        this.info = info;
    }
}
