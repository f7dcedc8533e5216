/*
 * Turns server responses into an ordered list of HomeCard objects for the home page, by two
 * routes. In the first, each add* method checks that a command in the ResultStore succeeded, reads
 * its result and appends one or more cards to a list the caller owns. Each card gets a title, a
 * numeric type and copied items, so the order of calls sets the order of cards; buildHomeCards
 * runs two of these. In the second, parseCardList reads a JSON "list" array of card objects, and
 * fillCardData picks a parse helper by card type to fill each card from its card_data field. Cards
 * that end up with no data are dropped. The parse helpers share the static key, and the date-based
 * sections share the static date format.
 */
package app.home.card;

import android.text.TextUtils;
import android.util.ArrayMap;

import annotation.KeepForCards;
import annotation.ServerRouteMarker;

import com.brivivia.android.common.entity.BannerInfo;
import com.brivivia.android.common.entity.TopEntranceInfo;
import com.brivivia.android.data.bean.HomeHotPartOneResp;
import com.brivivia.android.ui2.home.bean.HomeCalendarGameBean;
import com.brivivia.android.ui2.home.bean.HomeCard;
import com.brivivia.android.ui2.home.bean.HomeGameClassBean;
import com.brivivia.android.ui2.home.bean.HomeGameRankBean;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;

import app.common.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.request2.ResultStore;

// 首页卡片数据的解析与组装
public class CardBuilder {

    /**
     * Every parse helper looks for this key on a card object and parses its string value.
     */
    public static final String cardDataKey = "card_data";

    /**
     * The date-based sections use this to turn both the server time and each app's online time
     * into month-day text, in the default time zone and locale. The pattern has no year, so two
     * dates a year apart give the same text.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");

    /**
     * Appends exactly one type 1 card whenever the command succeeded, even when the raw JSON fails
     * to parse. In that case the card carries an empty list, plus whichever of the size and show
     * values were read before the failure.
     */
    public static void addTopBanner(ResultStore resultStore, ArrayList<HomeCard> cardList, int apiKey) {
        if (!resultStore.isSuccessByCmd(apiKey)) {
            return;
        }
        ArrayList<BannerInfo> bannerArray = new ArrayList<>();
        // These defaults survive only if parsing fails before the matching read. optString
        // replaces the size with an empty string when card_size_type is missing, while a missing
        // show_game throws and leaves bigBanner at 1.
        String bannerSize = "343/421";
        int bigBanner = 1;
        try {
            String t = resultStore.getApiResultByCmd(apiKey).getRawData();
            JSONObject jsonObject = new JSONObject(t);
            bannerSize = jsonObject.optString("card_size_type");
            bannerArray.addAll(BannerInfo.parseList(jsonObject.getString("list")));
            bigBanner = jsonObject.getInt("show_game");
        } catch (Exception e) {
            e.printStackTrace();
        }
        HomeCard<List<BannerInfo>> card = new HomeCard<>();
        card.setCardData(bannerArray);
        card.setCardSizeType(bannerSize);
        card.setShowGame(bigBanner);
        card.setTitle("顶部banner");
        card.setNeedHide(true);
        card.setType(1);
        cardList.add(card);
    }

    /**
     * Splits the command's app list into two cards that share one title: the first three entries
     * go into a type 6 card, and entries from index 3 on go into a type 3 card. With five apps,
     * the first card holds items 0 to 2 and the second holds items 3 and 4; with three or fewer
     * apps, only the first card is added.
     */
    public static void addRecommendedSection(ResultStore resultStore, ArrayList<HomeCard> cardList, int apiKey) {
        if (!resultStore.isSuccessByCmd(apiKey)) {
            return;
        }
        HomeHotPartOneResp.HomeCommonModInfo modInfo = resultStore.getResultByCmd(apiKey);

        if (modInfo != null) {
            List<AppInfo> list = modInfo.getHotAppInfos();
            if (list != null && list.size() > 0) {
                HomeCard<List<AppInfo>> card = new HomeCard<>();
                String title = modInfo.getHotAppTitle();
                // An empty or missing server title falls back to a fixed default, and the second
                // card reuses the same title.
                if (TextUtils.isEmpty(title)) {
                    title = "精品推荐";
                }
                card.setTitle(title);
                ArrayList<AppInfo> arrayList = new ArrayList<>();
                // The bound counts indexes, not kept items, so a null among the first three leaves
                // the first card shorter rather than pulling item 3 into it.
                for (int i = 0; i < 3; i++) {
                    if (i >= list.size()) {
                        break;
                    }
                    AppInfo appInfo = list.get(i);
                    if (appInfo != null) {
                        arrayList.add(appInfo);
                    }
                }
                card.setCardData(arrayList);
                card.setType(6);
                cardList.add(card);

                if (list.size() <= 3) {
                    return;
                }

                HomeCard<List<AppInfo>> restCard = new HomeCard<>();
                ArrayList<AppInfo> restApps = new ArrayList<>();
                for (int i = 3; i < list.size(); i++) {
                    AppInfo appInfo = list.get(i);
                    if (appInfo != null) {
                        restApps.add(appInfo);
                    }
                }
                restCard.setCardData(restApps);
                restCard.setTitle(title);
                restCard.setNeedHide(true);
                restCard.setType(3);
                cardList.add(restCard);
            }
        }

    }


    /**
     * Copies every non-null app of the paged result into a single type 3 card with a fixed title.
     * Nothing is added when the command failed, the result is null, or its list is null or empty.
     */
    public static void addDiscountSection(ResultStore resultStore, ArrayList<HomeCard> cardList, int apiKey) {

        if (!resultStore.isSuccessByCmd(apiKey)) {
            return;
        }

        PageResult<AppInfo> pageResult = resultStore.getResultByCmd(apiKey);
        if (pageResult == null) {
            return;
        }

        List<AppInfo> list = pageResult.getList();
        if (list != null && list.size() > 0) {
            HomeCard<List<AppInfo>> card = new HomeCard<>();
            ArrayList<AppInfo> arrayList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                AppInfo appInfo = list.get(i);
                if (appInfo != null) {
                    arrayList.add(appInfo);
                }
            }
            card.setCardData(arrayList);
            card.setTitle("低折扣专区");
            card.setType(3);
            cardList.add(card);
        }

    }

    /**
     * Works like addRecommendedSection but splits at one. The first list element alone forms a
     * type 6 card, and elements from index 1 on form a type 3 card; a one-item list yields only
     * the first card.
     */
    public static void addHotNewGamesSection(ResultStore resultStore, ArrayList<HomeCard> cardList, int apiKey) {
        if (!resultStore.isSuccessByCmd(apiKey)) {
            return;
        }
        HomeHotPartOneResp.HomeCommonModInfo modInfo = resultStore.getResultByCmd(apiKey);

        if (modInfo != null) {
            List<AppInfo> list = modInfo.getHotAppInfos();
            if (list != null && list.size() > 0) {
                HomeCard<List<AppInfo>> card = new HomeCard<>();
                String title = modInfo.getHotAppTitle();
                if (TextUtils.isEmpty(title)) {
                    title = "火热新游";
                }
                card.setTitle(title);
                ArrayList<AppInfo> arrayList = new ArrayList<>();
                arrayList.add(list.get(0));
                card.setCardData(arrayList);
                card.setType(6);
                cardList.add(card);

                if (list.size() <= 1) {
                    return;
                }

                HomeCard<List<AppInfo>> restCard = new HomeCard<>();
                ArrayList<AppInfo> restApps = new ArrayList<>();
                for (int i = 1; i < list.size(); i++) {
                    AppInfo appInfo = list.get(i);
                    if (appInfo != null) {
                        restApps.add(appInfo);
                    }
                }
                restCard.setCardData(restApps);
                restCard.setTitle(title);
                restCard.setNeedHide(true);
                restCard.setType(3);
                cardList.add(restCard);
            }
        }
    }

    /**
     * Sorts apps by the calendar day of their online time, measured against the server time.
     * Today's apps go into one card, yesterday's into another, and every other day gets its own
     * card titled with that day. When the list is non-empty, the today and yesterday cards are
     * appended even if they are empty, and the per-day cards follow in the order their day was
     * first seen.
     */
    public static void addDateGroupedSection(ResultStore resultStore, ArrayList<HomeCard> cardList, int apiKey) {

        if (!resultStore.isSuccessByCmd(apiKey)) {
            return;
        }

        PageResult<AppInfo> pageResult = resultStore.getResultByCmd(apiKey);
        if (pageResult == null) {
            return;
        }

        // The server's time in milliseconds, rather than the device clock, decides what counts as
        // today.
        long currentTime = pageResult.getServerTimeMillis();
        List<AppInfo> list = pageResult.getList();
        if (list != null && list.size() > 0) {
            HomeCard<List<AppInfo>> cardToady = new HomeCard<>();
            HomeCard<List<AppInfo>> cardYesterday = new HomeCard<>();

            ArrayList<AppInfo> todayList = new ArrayList<>(); //今日首发
            ArrayList<AppInfo> yesterdayList = new ArrayList<>(); //昨日上线

            ArrayMap<String, List<AppInfo>> cardMap = new ArrayMap<>();

            List<String> cardKeys = new ArrayList<>();

            String todayString = "";
            String yesterdayString = "";

            // With no positive server time both strings stay empty. Text formatted with this
            // pattern is never empty, so no app matches them and every app lands in a per-day
            // group.
            if (currentTime > 0) {
                todayString = dateFormat.format(currentTime);
                // A day is 86,400,000 milliseconds, which fits in an int, so the int product does
                // not overflow before it is subtracted from the long.
                long yesterdayTime = currentTime - 1000 * 3600 * 24;
                yesterdayString = dateFormat.format(yesterdayTime);
            }

            for (int i = 0; i < list.size(); i++) {
                AppInfo appInfo = list.get(i);
                if (appInfo == null) {
                    continue;
                }
                try {
                    // Online time arrives in seconds and is scaled to milliseconds; for example,
                    // 1,700,000,000 becomes 1,700,000,000,000. A missing or non-numeric value
                    // throws, is caught below, and that app is skipped.
                    long onLineTime = Long.parseLong(appInfo.getOnlineTime()) * 1000;
                    String onlineTimeString = dateFormat.format(new Date(onLineTime));
                    //今日首发
                    if (TextUtils.equals(onlineTimeString, todayString)) {
                        todayList.add(appInfo);
                        continue;
                    }
                    //昨日上线
                    if (TextUtils.equals(onlineTimeString, yesterdayString)) {
                        yesterdayList.add(appInfo);
                        continue;
                    }
                    //其他日期按日期分组
                    List<AppInfo> updatedList = cardMap.get(onlineTimeString);
                    if (updatedList == null) {
                        updatedList = new ArrayList<>();
                        updatedList.add(appInfo);
                        cardMap.put(onlineTimeString, updatedList);
                    } else {
                        updatedList.add(appInfo);
                        cardMap.put(onlineTimeString, updatedList);
                    }
                    //添加日期
                    if (!cardKeys.contains(onlineTimeString)) {
                        cardKeys.add(onlineTimeString);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            cardToady.setCardData(todayList);
            cardToady.setTitle("今日首发");
            cardToady.setType(3);
            cardToady.setExtType(1);
            cardList.add(cardToady);

            cardYesterday.setCardData(yesterdayList);
            cardYesterday.setTitle("昨日上线");
            cardYesterday.setType(3);
            cardYesterday.setExtType(1);
            cardList.add(cardYesterday);

            // Only the per-day groups remain here. There are none when every app fell on today or
            // yesterday or was skipped.
            if (cardKeys.size() <= 0 || cardMap.size() <= 0) {
                return;
            }

            for (int i = 0; i < cardKeys.size(); i++) {
                String key = cardKeys.get(i);
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                List<AppInfo> itemList = cardMap.get(key);
                if (itemList == null || itemList.size() == 0) {
                    continue;
                }
                HomeCard<List<AppInfo>> itemCard = new HomeCard<>();
                itemCard.setCardData(itemList);
                itemCard.setTitle(key + "上线");
                itemCard.setType(3);
                itemCard.setExtType(1);
                cardList.add(itemCard);
            }

        }

    }

    /**
     * Adds one type 9 card holding the command's result list without checking it, so a null result
     * still yields a card. When AppUtils reports the hide-function mode, the section is left out
     * entirely.
     */
    public static void addVideoListSection(ResultStore resultStore, ArrayList<HomeCard> cardList, int apiKey) {
        if (AppUtils.isHideFunctionEnabled()) {
            return;
        }
        if (!resultStore.isSuccessByCmd(apiKey)) {
            return;
        }

        ArrayList list = resultStore.getResultByCmd(apiKey);
        HomeCard card = new HomeCard<>();
        card.setCardData(list);
        card.setType(9);
        cardList.add(card);
    }

    /**
     * A today-only form of addDateGroupedSection: apps whose online day equals the server day go
     * into one type 3 card. The card is added even when no app matches, including when the server
     * time is not positive.
     */
    public static void addTodayReleaseSection(ResultStore resultStore, ArrayList<HomeCard> cardList, int apiKey) {
        if (!resultStore.isSuccessByCmd(apiKey)) {
            return;
        }
        PageResult<AppInfo> pageResult = resultStore.getResultByCmd(apiKey);
        if (pageResult == null) {
            return;
        }
        long currentTime = pageResult.getServerTimeMillis();
        List<AppInfo> list = pageResult.getList();
        if (list != null && list.size() > 0) {
            HomeCard<List<AppInfo>> card = new HomeCard<>();
            ArrayList<AppInfo> todayList = new ArrayList<>();
            String todayStr = "";
            if (currentTime > 0) {
                todayStr = dateFormat.format(currentTime);
            }
            for (int i = 0; i < list.size(); i++) {
                AppInfo appInfo = list.get(i);
                if (appInfo == null) {
                    continue;
                }
                String dateStr;
                // An online time that cannot be parsed skips that app rather than stopping the
                // section.
                try {
                    long releaseTime = Long.parseLong(appInfo.getOnlineTime()) * 1000;
                    dateStr = dateFormat.format(new Date(releaseTime));
                } catch (Exception e) {
                    e.printStackTrace();
                    continue;
                }
                if (TextUtils.equals(dateStr, todayStr)) {
                    todayList.add(appInfo);
                }
            }
            card.setCardData(todayList);
            card.setTitle("今日首发");
            card.setType(3);
            card.setExtType(1);
            cardList.add(card);
        }
    }

    /**
     * Returns the parsed apps from card_data, or null when the key is missing, the list is empty,
     * parsing throws or parseList itself returns null. fillCardData relies on this null to drop
     * the card.
     */
    public static List<AppInfo> parseAppInfoList(JSONObject jsonObject) {
        try {
            if (jsonObject.has(cardDataKey)) {
                List<AppInfo> list = AppInfo.parseList(jsonObject.optString(cardDataKey));
                if (list != null && list.size() == 0) {
                    return null;
                }
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Follows the same null-for-no-data rule as parseAppInfoList, for banner items.
     */
    public static List<BannerInfo> parseBannerList(JSONObject jsonObject) {
        try {
            if (jsonObject.has(cardDataKey)) {
                List<BannerInfo> list = BannerInfo.parseList(jsonObject.optString(cardDataKey));
                if (list != null && list.size() == 0) {
                    return null;
                }
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Follows the same null-for-no-data rule, for calendar game items.
     */
    public static List<HomeCalendarGameBean> parseCalendarGameList(JSONObject jsonObject) {
        try {
            if (jsonObject.has(cardDataKey)) {
                List<HomeCalendarGameBean> list = HomeCalendarGameBean.parseList(jsonObject.optString(cardDataKey));
                if (list != null && list.size() == 0) {
                    return null;
                }
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Follows the same null-for-no-data rule, for game class items.
     */
    public static List<HomeGameClassBean> parseGameClassList(JSONObject jsonObject) {
        try {
            if (jsonObject.has(cardDataKey)) {
                List<HomeGameClassBean> list = HomeGameClassBean.parseList(jsonObject.optString(cardDataKey));
                if (list != null && list.size() == 0) {
                    return null;
                }
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Follows the same rule, but always returns null while the hide-function mode is on, so type 9
     * cards from the JSON route are dropped in that mode.
     */
    public static List<TopEntranceInfo> parseTopEntranceList(JSONObject jsonObject) {
        if (AppUtils.isHideFunctionEnabled()) {
            return null;
        }
        try {
            if (jsonObject.has(cardDataKey)) {
                List<TopEntranceInfo> list = TopEntranceInfo.parseList(jsonObject.optString(cardDataKey));
                if (list != null && list.size() == 0) {
                    return null;
                }
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Follows the same null-for-no-data rule, for rank items.
     */
    public static List<HomeGameRankBean> parseGameRankList(JSONObject jsonObject) {
        try {
            if (jsonObject.has(cardDataKey)) {
                List<HomeGameRankBean> list = HomeGameRankBean.parseList(jsonObject.optString(cardDataKey));
                if (list != null && list.size() == 0) {
                    return null;
                }
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds cards from the result store for two fixed commands, the top banner and then the
     * recommended section, and the call order is the card order. A null store yields an empty
     * list, and a command that did not succeed contributes no card.
     */
    public static List<HomeCard> buildHomeCards(ResultStore resultStore) {
        ArrayList<HomeCard> cardList = new ArrayList<>();
        if (resultStore == null) {
            return cardList;
        }

        addTopBanner(resultStore, cardList, 10109);          // 顶部banner
        addRecommendedSection(resultStore, cardList, 10231); // 精品推荐

        return cardList;
    }

    /**
     * Parses a JSON string whose list array holds card objects, keeping only the cards that
     * HomeCard.parse accepts and fillCardData fills. Any exception, such as malformed JSON or an
     * array element that is not an object, ends the loop and returns the cards built so far. A
     * missing list gives an empty result.
     */
    @ServerRouteMarker
    public static List<HomeCard> parseCardList(String jsonStr) {
        ArrayList<HomeCard> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray elements = jsonObject.optJSONArray("list");
            if (elements != null) {
                int len = elements.length();
                for (int i = 0; i < len; i++) {
                    JSONObject item = elements.getJSONObject(i);
                    if (item != null) {
                        // Each item is read twice: once as a string into the card's own fields,
                        // and once as the JSONObject that fillCardData reads card_data from.
                        HomeCard card = HomeCard.parse(item.toString());
                        if (card != null) {
                            card = fillCardData(card.getType(), item, card);
                            if (card != null) {
                                list.add(card);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Sets the card's data by type using the parse helpers, then returns null when the result is
     * null so the caller skips the card. A type with no branch keeps whatever data the card
     * already held, and is dropped only if that data is null.
     */
    @KeepForCards
    public static HomeCard fillCardData(int cardType, JSONObject jsonObject, HomeCard card) {
        if (card == null) {
            return null;
        }
        if (cardType == 1111) {
            //大图banner
            List list = parseBannerList(jsonObject);
            card.setCardData(list);

        } else if (cardType == 1) {
            //普通banner
            List list = parseBannerList(jsonObject);
            card.setCardData(list);

        } else if (cardType == 9) {
            //快速入口
            List list = parseTopEntranceList(jsonObject);
            card.setCardData(list);
        } else if (cardType == 2) {
            //单个游戏
            List<AppInfo> list = parseAppInfoList(jsonObject);
            // Type 2 stores a single AppInfo, the first parsed app, rather than a list. For that
            // reason CardTypeHelper checks the class of the data itself for such cards.
            if (list != null && list.size() > 0) {
                card.setCardData(list.get(0));
            } else {
                card.setCardData(null);
            }

        } else if (cardType == 3) {
            //常规游戏列表
            List<AppInfo> list = parseAppInfoList(jsonObject);
            card.setCardData(list);

        } else if (cardType == 5) {
            //新游预约列表
            List list = parseAppInfoList(jsonObject);
            card.setCardData(list);

        } else if (cardType == 10) {
            //新游预约列表（无按钮）
            List list = parseAppInfoList(jsonObject);
            card.setCardData(list);

        } else if (cardType == 4) {
            //游戏榜单
            List<HomeGameRankBean> list = parseGameRankList(jsonObject);
            card.setCardData(list);

        } else if (cardType == 6) {
            //视频列表
            List<AppInfo> list = parseAppInfoList(jsonObject);
            card.setCardData(list);

        } else if (cardType == 7) {
            //底部横向banner
            List list = parseBannerList(jsonObject);
            card.setCardData(list);

        } else if (cardType == 8) {
            //竖向图片
            List list = parseAppInfoList(jsonObject);
            card.setCardData(list);

        } else if (cardType == 13) { //视频游戏列表
            List<AppInfo> list = parseAppInfoList(jsonObject);
            card.setCardData(list);
        } else if (cardType == 11) { //发现游戏 找找更多类型的游戏
            List<HomeGameClassBean> list = parseGameClassList(jsonObject);
            card.setCardData(list);
        } else if (cardType == 12) { //游戏日历列表
            List<HomeCalendarGameBean> list = parseCalendarGameList(jsonObject);
            card.setCardData(list);
        }

        //没有数据，不展示该卡片
        if (card.getCardData() == null) {
            return null;
        }
        return card;
    }
}
