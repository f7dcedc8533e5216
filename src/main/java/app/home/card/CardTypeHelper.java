/*
 * Decides whether a home card can be shown and builds the view for it. createCardView first checks
 * that the card's type is one of a fixed set of fourteen, then uses matchesCardType to check that
 * the data's item class fits that type. Only then does it pick the view class for the type and
 * pass on the page tag and source. matchesCardType reads the class of the first list element, or
 * of the data itself when it is not a list, through two helpers that turn any failure into null. A
 * new card type has to be added to each of these type checks, and to CardBuilder.fillCardData,
 * before it can be shown.
 */
package app.home.card;

import android.content.Context;

import androidx.annotation.Nullable;

import app.config.SdkContext;

import com.brivivia.android.common.entity.BannerInfo;
import com.brivivia.android.common.entity.TopEntranceInfo;
import com.brivivia.android.ui2.home.bean.HomeCalendarGameBean;
import com.brivivia.android.ui2.home.bean.HomeCard;
import com.brivivia.android.ui2.home.bean.HomeGameClassBean;
import com.brivivia.android.ui2.home.bean.HomeGameRankBean;
import com.brivivia.android.ui2.home.widget.cardview.BigBannerCardView;
import com.brivivia.android.ui2.home.widget.cardview.BottomHorBannerCardView;
import com.brivivia.android.ui2.home.widget.cardview.CalendarGameListCardView;
import com.brivivia.android.ui2.home.widget.cardview.FindMoreClassGameCardView;
import com.brivivia.android.ui2.home.widget.cardview.FirstVideoGameListCardView;
import com.brivivia.android.ui2.home.widget.cardview.GameListCardView;
import com.brivivia.android.ui2.home.widget.cardview.NewGameOrderCardView;
import com.brivivia.android.ui2.home.widget.cardview.NewGameOrderNoBtnCardView;
import com.brivivia.android.ui2.home.widget.cardview.NormalBannerCardView;
import com.brivivia.android.ui2.home.widget.cardview.QuickLinkCardView;
import com.brivivia.android.ui2.home.widget.cardview.RankGameCardView;
import com.brivivia.android.ui2.home.widget.cardview.SingleGameCardView;
import com.brivivia.android.ui2.home.widget.cardview.VerticalPicCardView;
import com.brivivia.android.ui2.home.widget.cardview.VideoListCardView;
import com.brivivia.sdk.common.entity.AppInfo;

import java.util.List;

import app.home.cardview.BaseCardView2;

public class CardTypeHelper {

    // 校验卡片数据的元素类型是否与卡片类型匹配，type 为 -1 时取卡片自身类型
    public static boolean matchesCardType(HomeCard card, int type) {
        // A null card, null or empty data, a null first element, or a type with no branch all
        // yield false. The match uses exact class equality, so a subclass of the expected item
        // type is rejected.
        if (card == null) {
            return false;
        }

        try {
            if (type == -1) {
                type = card.getType();
            }
            Class dataClass;
            // Type 2 cards hold a single AppInfo rather than a list, so non-list data is checked
            // by its own class.
            if (card.getCardData() instanceof List) {
                dataClass = getFirstItemClass(card);
            } else {
                dataClass = getDataClass(card);
            }

            if (dataClass == null) {
                return false;
            }

            if (type == 1111) {
                if (BannerInfo.class.equals(dataClass)) {
                    return true;
                }

            } else if (type == 1) {
                if (BannerInfo.class.equals(dataClass)) {
                    return true;
                }

            } else if (type == 9) {
                if (TopEntranceInfo.class.equals(dataClass)) {
                    return true;
                }

            } else if (type == 2) {
                if (AppInfo.class.equals(dataClass)) {
                    return true;
                }

            } else if (type == 3) {
                if (AppInfo.class.equals(dataClass)) {
                    return true;
                }

            } else if (type == 5) {
                if (AppInfo.class.equals(dataClass)) {
                    return true;
                }

            } else if (type == 10) {
                if (AppInfo.class.equals(dataClass)) {
                    return true;
                }

            } else if (type == 4) {
                if (HomeGameRankBean.class.equals(dataClass)) {
                    return true;
                }

            } else if (type == 6) {
                if (AppInfo.class.equals(dataClass)) {
                    return true;
                }

            } else if (type == 7) {
                if (BannerInfo.class.equals(dataClass)) {
                    return true;
                }

            } else if (type == 8) {
                if (AppInfo.class.equals(dataClass)) {
                    return true;
                }
            } else if (type == 13) {
                if (AppInfo.class.equals(dataClass)) {
                    return true;
                }
            } else if (type == 11) {
                if (HomeGameClassBean.class.equals(dataClass)) {
                    return true;
                }
            } else if (type == 12) {
                if (HomeCalendarGameBean.class.equals(dataClass)) {
                    return true;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Returns null for a null card or for one that fails either check. A null context is replaced
     * by the application context from SdkContext.
     */
    public static BaseCardView2<?> createCardView(Context context, HomeCard<?> data, String pageTag, String pageSource) {
        if (context == null) {
            context = SdkContext.getAppContext();
        }
        if (data == null) {
            return null;
        }
        //验证数据格式
        if (!isKnownCardType(data)) {
            return null;
        }
        if (!isValidCard(data)) {
            return null;
        }
        // Every type accepted by isKnownCardType has a branch below, so once both checks pass a
        // view is always created.
        BaseCardView2<?> cardView = null;
        if (data.getType() == 1111) {
            cardView = new BigBannerCardView(context);
        } else if (data.getType() == 1) {
            cardView = new NormalBannerCardView(context);
        } else if (data.getType() == 9) {
            cardView = new QuickLinkCardView(context);
        } else if (data.getType() == 2) {
            cardView = new SingleGameCardView(context);
        } else if (data.getType() == 3) {
            cardView = new GameListCardView(context);
        } else if (data.getType() == 5) {
            cardView = new NewGameOrderCardView(context);
        } else if (data.getType() == 10) {
            cardView = new NewGameOrderNoBtnCardView(context);
        } else if (data.getType() == 4) {
            cardView = new RankGameCardView(context);
        } else if (data.getType() == 6) {
            cardView = new VideoListCardView(context);
        } else if (data.getType() == 7) {
            cardView = new BottomHorBannerCardView(context);
        } else if (data.getType() == 8) {
            cardView = new VerticalPicCardView(context);
        } else if (data.getType() == 13) {
            cardView = new FirstVideoGameListCardView(context);
        } else if (data.getType() == 11) {
            cardView = new FindMoreClassGameCardView(context);
        } else if (data.getType() == 12) {
            cardView = new CalendarGameListCardView(context);
        }
        if (cardView != null) {
            cardView.setPageTag(pageTag);
            cardView.setPageSource(pageSource);
        }
        return cardView;
    }

    /**
     * Gives the class of the card data itself. Null data raises an exception inside, which is
     * caught and turned into null.
     */
    @Nullable
    public static Class<?> getDataClass(HomeCard data) {
        try {
            return data.getCardData().getClass();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Gives the class of the first list element. It returns null when the cast fails because the
     * data is not a List, when the list is null or empty, or when it starts with a null element.
     */
    @Nullable
    public static Class getFirstItemClass(HomeCard data) {
        try {
            List list = (List) data.getCardData();
            if (list != null && list.size() > 0) {
                return list.get(0).getClass();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Accepts exactly the fourteen types that createCardView can build, and rejects any other
     * value, including -1.
     */
    public static boolean isKnownCardType(HomeCard card) {
        if (card == null) {
            return false;
        }

        try {
            int type = card.getType();
            return type == 1111 ||
                    type == 1 ||
                    type == 9 ||
                    type == 2 ||
                    type == 3 ||
                    type == 5 ||
                    type == 10 ||
                    type == 4 ||
                    type == 6 ||
                    type == 7 ||
                    type == 8 ||
                    type == 13 ||
                    type == 11 ||
                    type == 12;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Checks the card's data against the card's own type, by passing -1 to matchesCardType.
     */
    public static boolean isValidCard(HomeCard card) {
        return matchesCardType(card, -1);
    }

}
