/*
 * Presents unfinished downloads as one unpaged list. doRequest reads them on a background task,
 * sorts them by descending progress and posts a single page result on the event bus under the
 * requested event name. If anything throws, it posts the bare event name instead.
 */
package app.presenter2;

import download.DownloadHelper;
import app.util.EventBus;

import com.brivivia.framework.download.core.DownloadFile;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.helper.TaskHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DownloadListPresenter extends app.download.ui.DownloadListPresenter<DownloadListPresenter.DownloadListView, DownloadFile> {

    /**
     * doRequest builds its own local list and does not use this field.
     */
    public ArrayList<DownloadFile> downloadFiles;

    // 按进度从大到小排序
    public void sortByProgress(List<DownloadFile> downloadFiles) {
        if (downloadFiles != null && downloadFiles.size() > 0) {
            // Returning 1 when lhs has less progress puts the larger progress first, so 30, 80, 50
            // becomes 80, 50, 30. Equal progress keeps the input order because the sort is stable,
            // and null or empty lists are left untouched.
            Collections.sort(downloadFiles, new Comparator<DownloadFile>() {
                @Override
                public int compare(DownloadFile lhs, DownloadFile rhs) {
                    if (lhs.getStatis().getProgress() < rhs.getStatis().getProgress()) {
                        return 1;
                    } else if (lhs.getStatis().getProgress() == rhs.getStatis().getProgress()) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });
        }
    }

    public DownloadListPresenter(DownloadListView view) {
        super(view);
    }


    @Override
    public void doRequest(final String eventName, final int pageIndex, final String lastPageToken) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    PageResult<DownloadFile> pageResult = new PageResult<>();
                    ArrayList<DownloadFile> downloadFiles = DownloadHelper.getUnfinishedFiles();
                    sortByProgress(downloadFiles);
                    pageResult.setList(downloadFiles);
                    // pageIndex and lastPageToken are ignored: the result is always page 1 with a
                    // page size equal to the list length, so every unfinished file arrives in one
                    // page.
                    pageResult.setPage(1);
                    pageResult.setPageSize(downloadFiles.size());
                    EventBus.post(eventName, pageResult);
                } catch (Exception e) {
                    e.printStackTrace();
                    EventBus.post(eventName);
                }
            }
        });
    }

    public interface DownloadListView extends app.download.ui.DownloadListPresenter.DownloadListView<DownloadFile> {
    }
}
