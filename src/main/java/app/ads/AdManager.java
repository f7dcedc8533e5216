/*
 * Holds one lazily created shared instance that keeps an ad list and a source tag, and showDialog
 * hands both to a GameAdDialog. setSource records the tag. isDateChanged reads the time stored in
 * preferences for that tag and compares it with the current time after formatting both. buildAds
 * makes a fixed list of three entries, and loadAdImage preloads one entry's icon into Glide's disk
 * cache. buildAds returns its list without storing it, so a caller must assign ads before calling
 * showDialog.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;

import app.dialog.GameAdDialog;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.ui2.gamedetail.bean.GameAdInfo;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * 管理「广告弹窗（AdDialog）」展示逻辑的管理类（单例）。
 *
 * <p>主要职责：</p>
 * <ul>
 *   <li>保存需要展示的广告列表（{@link #ads}）与来源标识（{@link #adSource}）</li>
 *   <li>判断上次记录的时间与当前时间格式化后是否不同</li>
 *   <li>使用 Glide 加载广告图片</li>
 *   <li>展示 {@link GameAdDialog}</li>
 * </ul>
 */
public class AdManager {

    public static final String EMPTY_TEXT = "";

    // 单例实例
    public static AdManager instance;

    /**
     * 获取 AdManager 单例
     *
     * @return AdManager 单例实例
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    // 广告数据源（用于弹窗展示的数据列表）
    public ArrayList<GameAdInfo> ads;

    // 当前来源标识
    public String adSource;

    /**
     * 设置广告弹窗展示上下文（来源）
     *
     * <p>如果传入的 activity 为空且 source 也为空，则直接忽略。</p>
     *
     * @param activity 宿主 Activity
     * @param source   来源标识
     */
    public void setSource(Activity activity, String source) {
        // The tag is stored when either argument is present. A null activity with a source sets
        // it, and so does an activity with a null or empty source, which replaces adSource with
        // that value.
        if (activity != null || !TextUtils.isEmpty(source)) {
            adSource = source;
        }
    }

    /**
     * 构造广告数据列表（3 条）
     */
    public final ArrayList<GameAdInfo> buildAds() {
        ArrayList<GameAdInfo> ads = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            GameAdInfo gameAdInfo = new GameAdInfo();
            // Ids come from the loop index, so the three entries get "0", "1" and "2".
            gameAdInfo.setId("" + i);

            if (i == 0) {
                gameAdInfo.setIcon(EMPTY_TEXT);
            } else if (i == 1) {
                gameAdInfo.setIcon(EMPTY_TEXT);
            } else {
                gameAdInfo.setIcon(EMPTY_TEXT);
            }

            // 点击跳转信息
            JumpInfo jumpInfo = new JumpInfo();
            jumpInfo.setType(2);
            jumpInfo.setData(EMPTY_TEXT);
            gameAdInfo.setJumpData(jumpInfo);

            ads.add(gameAdInfo);
        }
        return ads;
    }

    /**
     * 使用 Glide 加载广告图片
     */
    public final void loadAdImage(GameAdInfo gameAdInfo) {
        ((RequestBuilder) Glide.with(BaseApplication.getContext())
                .load(gameAdInfo.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.DATA))
                .preload();
    }

    /**
     * 重置状态（当前实现为空）
     */
    public final void reset() {

    }

    /**
     * 判断上次记录的时间与当前时间按同一格式格式化后是否不同
     *
     * @return true：格式化结果不同；false：格式化结果相同
     */
    public final boolean isDateChanged() {
        // Both timestamps are formatted with this one Format, so the result depends only on which
        // time fields the pattern includes.
        Format f = new SimpleDateFormat("");
        // 获取当前时间
        long currentTime = System.currentTimeMillis();

        // 从本地存储读取上一次记录的时间戳
        long lastTime = BtgoPreferenceHelper.getInstance().getGameAdDialogTime(adSource);

        // 把两个时间格式化为相同 pattern 的字符串进行比较
        String lastDate = f.format(lastTime);
        String currentDate = f.format(currentTime);

        // Equal strings mean both times fall in the same formatted period, so false is returned.
        if (TextUtils.equals(lastDate, currentDate)) {
            return false;
        }
        return true;
    }

    /**
     * 展示广告弹窗
     *
     * <p>这里使用 {@link GameAdDialog} 作为弹窗实现。</p>
     *
     * @param activity 宿主 Activity（作为 Dialog 的 context）
     */
    public final void showDialog(final Activity activity) {
        // The dialog gets adSource and ads exactly as they are at this call, and a null list is
        // passed through unchanged.
        GameAdDialog dialog = new GameAdDialog(activity, adSource, ads);
        dialog.show();
    }

}
