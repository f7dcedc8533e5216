/*
 * Loads a group's notices page by page into a list view and advances the stored read-all time for
 * a group's notices. doRequest adds groupId to each page request sent through GroupNoticeDL.
 */
package app.imgroup;

import app.groupchat.GroupNoticeCache;

import com.brivivia.android.ui2.im_group.bean.GroupNoticeInfo;
import com.brivivia.android.ui2.im_group.loader.GroupNoticeDL;

public class GroupNoticePresenter extends BaseGroupListPresenter<BaseGroupListPresenter.GroupListView<GroupNoticeInfo>, GroupNoticeInfo> {

    public String groupId;

    public GroupNoticePresenter(GroupNoticeView view, String groupId) {
        super(view);
        this.groupId = groupId;
    }

    public void updateNoticeTime(String groupId, long date) {
        long readTime = GroupNoticeCache.getDefault().getReadAllLastTime(groupId);
        // The stored time only moves forward: with 100 stored, a date of 90 is ignored and 120 is
        // written. An equal date is written again.
        if (readTime > date) {
            return;
        }
        GroupNoticeCache.getDefault().setReadAllLastTime(groupId, date);
    }

    @Override
    public void doRequest(String url, int pn, String callBackTag) {
        GroupNoticeDL.requestGroupNotices(url, pn, callBackTag, groupId);
    }

    public interface GroupNoticeView extends GroupListView<GroupNoticeInfo> {

    }
}
