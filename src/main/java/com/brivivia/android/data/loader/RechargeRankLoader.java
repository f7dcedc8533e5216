/*
 * Loads recharge and invite rankings and sets the rank name option, posting results through
 * EventBus. loadRank picks the commands and row type from rankMode. It then passes through
 * requestRank and buildRankRequest to a single ListRequestBuilder call. That call fetches a page
 * and, when isRankName is set, adds an extra command carrying set=rankKind. Invite rankings are
 * re-sorted locally by score or count, and both modes read a state integer from the raw response.
 * setRankName sends cmd 10204 on its own and posts the state it returns.
 */
package com.brivivia.android.data.loader;

import com.brivivia.android.common.entity.InviteRankInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserInfo;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

import app.request2.ResultStore;
import app.util.EventBus;
import net.ConfigRequest;
import request.ListRequestBuilder;

public class RechargeRankLoader {

    /**
     * sortRankResult uses sortByScore for SORT_BY_SCORE and sortByCount for any other value.
     */
    public static final int SORT_BY_SCORE = 0;
    public static final int SORT_BY_COUNT = 1;
    public static final String EVENT_SET_RANK_NAME = "BUS_RECHARGE_RANKINGS_SET_RANK_NAME";
    public static final int RANK_KIND_0 = 0;
    public static final int RANK_KIND_1 = 1;
    public static final int RANK_KIND_2 = 2;
    public static final int RANK_MODE_0 = 0;
    public static final int RANK_MODE_1 = 1;

    /**
     * No result type is registered, so callers read the raw data of the response.
     */
    public static ResultStore buildSetRankNameRequest(int rankKind) {
        return new ConfigRequest(10204).
            addParam("set", rankKind).
            execute();
    }

    /**
     * Returns the state field of the raw JSON for cmd, or 0 when that field is absent. Returns -1
     * when any exception occurs while getting or parsing the raw data.
     */
    public static int parseRankState(int cmd, ResultStore res) {
        try {
            String raw = res.getApiResultByCmd(cmd).getRawData();
            JSONObject ja = new JSONObject(raw);
            return ja.optInt("state", 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return -1;
    }

    public static ResultStore buildRankRequest(
        int typeId,
        int rankNameCmd,
        boolean isRankName,
        int rankKind,
        Type type,
        int pageIndex,
        String lastId,
        int pageSize) {
        // typeId is both the command whose result is parsed as a PageResult of type and the
        // command the pagination is attached to.
        ListRequestBuilder builder = new ListRequestBuilder().
            addType(typeId, PageResult.pageType(type)).
            setPagination(typeId, pageIndex, pageSize, lastId);
        if (isRankName) {
            // The rank name command gets only the set param and no result type.
            builder.addCmd(rankNameCmd).addParam(rankNameCmd, "set", rankKind);
        }
        return builder.execute();
    }

    public static void sortRankResult(PageResult<InviteRankInfo> list, int rankMode) {
        try {
            // Null or empty lists are left as they are. Any exception from sorting is printed and
            // swallowed, and the list keeps whatever order it has.
            if (list.getList() != null && list.getList().size() > 0) {
                if (rankMode == SORT_BY_SCORE) {
                    sortByScore(list.getList());
                } else {
                    sortByCount(list.getList());
                }
            }
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    public static ResultStore requestSetRankName(int rankKind) {
        return buildSetRankNameRequest(rankKind);
    }

    /**
     * 请求榜单类型
     */
    public static void setRankName(int rankKind) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore resultStore = requestSetRankName(rankKind);
                // Subscribers receive one of three argument shapes: the int state on success, the
                // message string if the JSON parse throws, or no argument when the store is null
                // or the request failed.
                if (resultStore != null && resultStore.hasSuccess()) {
                    try {
                        String raw = resultStore.getApiResult().getRawData();
                        JSONObject ja = new JSONObject(raw);
                        int state = ja.optInt("state", 0);
                        EventBus.post(EVENT_SET_RANK_NAME, state);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        EventBus.post(EVENT_SET_RANK_NAME, resultStore.getMessage());
                    }
                } else {
                    EventBus.post(EVENT_SET_RANK_NAME);
                }
            }
        });
    }

    /**
     * Passes rankNameCmd on as buildRankRequest's typeId and rankStateCmd as its rankNameCmd. As a
     * result, the paged list is fetched under rankNameCmd and the set param goes to rankStateCmd.
     */
    public static ResultStore requestRank(
        int rankNameCmd,
        int rankStateCmd,
        boolean isRankName,
        int rankKind,
        Type type,
        int pageIndex,
        String lastId,
        int pageSize) {
        return buildRankRequest(
            rankNameCmd,
            rankStateCmd,
            isRankName,
            rankKind,
            type,
            pageIndex,
            lastId,
            pageSize);
    }

    public static int readRankState(int cmd, ResultStore res) {
        return parseRankState(cmd, res);
    }

    public static void applyRankSort(PageResult<InviteRankInfo> list, int rankMode) {
        sortRankResult(list, rankMode);
    }

    public static void loadRank(
        String eventName,
        boolean isRankName,
        int rankKind,
        int rankMode,
        int rankSortMode,
        int pageIndex,
        String lastId,
        int pageSize
    ) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                int rankNameCmd;
                int rankStateCmd;
                Type type;
                // Mode 1 reads the page from 10203 as InviteRankInfo; any other mode reads 10202
                // as UserInfo. Both read the state from 10204.
                if (rankMode == RANK_MODE_1) {
                    rankNameCmd = 10203;
                    rankStateCmd = 10204;
                    type = InviteRankInfo.class;
                } else {
                    rankNameCmd = 10202;
                    rankStateCmd = 10204;
                    type = UserInfo.class;
                }
                ResultStore resultStore = requestRank(
                    rankNameCmd,
                    rankStateCmd,
                    isRankName,
                    rankKind,
                    type,
                    pageIndex,
                    lastId,
                    pageSize);
                // Any failure posts eventName with no arguments, so a subscriber recognises
                // failure by the missing payload.
                if (resultStore != null && resultStore.hasSuccess()) {
                    // A rankMode other than 0 or 1 still sends the request, but after success
                    // neither branch matches and nothing is posted.
                    if (rankMode == RANK_MODE_1) {
                        // 返利排行
                        PageResult<InviteRankInfo> list = (PageResult<InviteRankInfo>) resultStore.getResultByCmd(rankNameCmd);
                        if (list != null) {
                            // hideState is -1 when the state cannot be parsed and 0 when the field
                            // is absent, as described in parseRankState.
                            int hideState = readRankState(rankStateCmd, resultStore);
                            // Only invite rankings are sorted here; recharge rankings keep the
                            // order the server sent.
                            applyRankSort(list, rankSortMode);
                            EventBus.post(eventName, list, hideState);
                        } else {
                            EventBus.post(eventName);
                        }
                    } else if (rankMode == RANK_MODE_0) {
                        // 充值排行
                        PageResult<UserInfo> list = (PageResult<UserInfo>) resultStore.getResultByCmd(rankNameCmd);
                        if (list != null) {
                            int hideState = readRankState(rankStateCmd, resultStore);
                            EventBus.post(eventName, list, hideState);
                        } else {
                            EventBus.post(eventName);
                        }
                    }
                } else {
                    EventBus.post(eventName);
                }
            }
        });
    }

    /**
     * Descending sort by score (coin)
     */
    public static void sortByScore(List<InviteRankInfo> data) {
        if (data != null && data.size() > 0) {
            Collections.sort(data, new Comparator<InviteRankInfo>() {
                @Override
                public int compare(InviteRankInfo o1, InviteRankInfo o2) {
                    // Returns 1 when o2 has more coins, so larger coin values come first; for
                    // example, coins 5, 9, 7 sort to 9, 7, 5. Collections.sort is stable, so
                    // entries with equal coins keep their relative order.
                    return o2.getCoin() - o1.getCoin() > 0 ? 1 : (o2.getCoin() - o1.getCoin() == 0 ? 0 : -1);
                }
            });
        }
    }

    /**
     * Descending sorted by total count
     */
    public static void sortByCount(List<InviteRankInfo> data) {
        if (data != null && data.size() > 0) {
            Collections.sort(data, new Comparator<InviteRankInfo>() {
                @Override
                public int compare(InviteRankInfo o1, InviteRankInfo o2) {
                    // Subtraction gives the same descending order by total; for example, totals 3
                    // and 8 give compare 5, which puts 8 first.
                    return o2.getTotal() - o1.getTotal();
                }
            });
        }
    }
}
