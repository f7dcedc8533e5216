package presenter;

import com.brivivia.android.common.entity.ClassInfo;
import com.brivivia.android.data.loader.RankClassLoader;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.entity.AppInfo;

import java.util.List;

/**
 * Pages one ranking (rankType) through RankClassLoader, filtered by classId ("0" for all). The
 * first answer also carries the class list; the first page's top three go to the header.
 */
public class GameRankPresenter extends BaseListPresenter<GameRankPresenter.RankView, AppInfo> {

    public final int rankType;
    public String classId = "0";
    /** Asks for the class list along with the pages until one has arrived. */
    public boolean needClassList = true;

    public GameRankPresenter(RankView view, int rankType) {
        super(view);
        this.rankType = rankType;
    }

    @Override
    public void doRequest(String eventName, int pageIndex, String lastPageToken) {
        RankClassLoader.loadClassRank(eventName, pageIndex, lastPageToken, rankType, classId, needClassList);
    }

    @Override
    public void onBusCall(String action, Object... args) {
        RankView rankView = view;
        if (rankView != null && args != null && (loadEventName.equals(action) || refreshEventName.equals(action))) {
            // The header is bound before the page, so the view knows the top count when the page arrives.
            if (args.length > 2 && args[2] instanceof List) {
                rankView.showRankList((List<AppInfo>) args[2]);
            }
            if (needClassList && args.length > 1 && args[1] instanceof List && !((List<?>) args[1]).isEmpty()) {
                needClassList = false;
                rankView.showClassList((List<ClassInfo>) args[1]);
            }
        }
        super.onBusCall(action, args);
    }

    /**
     * Shows the ranking of one class from its first page.
     */
    public void filterByClassId(String classId) {
        this.classId = classId;
        refresh();
    }

    public interface RankView extends ListView<AppInfo> {

        void showRankList(List<AppInfo> list);

        void showClassList(List<ClassInfo> classList);
    }
}
