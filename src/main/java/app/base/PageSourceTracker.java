package app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * 页面来源追踪工具类
 * <p>
 * 用于在页面间传递来源信息
 * <p>
 * 两种使用方式：
 * 1. 不持有实例 - 直接调用静态方法，自行管理 pageName/pageSource 变量
 * 2. 持有实例 - 通过 new PageSourceTracker(delegate) 创建
 */
public class PageSourceTracker implements PageSourceInfo {

    // ===================== Bundle/Intent 传参 Key 常量 =====================

    public static final String PAGE_NAME_KEY = PageSourceTracker.class.getSimpleName() + "_PageName";
    /**
     * Both keys are built from the class name: "PageSourceTracker_PageName" and
     * "PageSourceTracker_Source". Renaming the class changes both, so the writer and the reader of
     * a Bundle or Intent must use this same class.
     */
    public static final String SOURCE_KEY = PageSourceTracker.class.getSimpleName() + "_Source";

    // ===================== 静态工具方法 =====================

    /**
     * 拼接页面层级路径，如 "A》B》C"
     * null 值会替换为 "-"
     *
     * @param args 不定长字符串数组
     * @return 拼接后的页面来源路径
     */
    public static String join(String... args) {
        // Null or empty input gives "", never a lone separator.
        if (args == null || args.length == 0) {
            return "";
        }
        // A null entry is replaced with "-" in the caller's own array. For example, join("A",
        // null) returns "A》-" and leaves "-" in the array.
        if (args[0] == null) {
            args[0] = "-";
        }
        StringBuilder sb = new StringBuilder(args[0]);
        for (int i = 1; i < args.length; i++) {
            if (args[i] == null) {
                args[i] = "-";
            }
            sb.append(SEPARATOR).append(args[i]);
        }
        return sb.toString();
    }

    /**
     * 从页面来源路径中获取最后一级页面名称
     * 例如 lastSegment("A》B》D") -> "D"
     *
     * @param fullSource 完整来源路径
     * @return 最后一级页面名称，如果不包含分隔符则返回整个字符串
     */
    public static String lastSegment(String fullSource) {
        if (TextUtils.isEmpty(fullSource)) {
            return "";
        }
        int lastIndex = fullSource.lastIndexOf(SEPARATOR);
        if (lastIndex < 0) {
            return fullSource;
        }
        // The cut skips the whole separator, not just one character.
        return fullSource.substring(lastIndex + SEPARATOR.length());
    }

    /**
     * 从页面来源路径中获取父级页面来源（移除最后一级）
     * 例如 parentSegments("A》B》D") -> "A》B"
     * 例如 parentSegments("A》B")    -> "A"
     * 例如 parentSegments("A")       -> ""
     *
     * @param fullSource 完整来源路径
     * @return 父级来源路径，不含最后一级
     */
    public static String parentSegments(String fullSource) {
        if (TextUtils.isEmpty(fullSource)) {
            return "";
        }
        int lastIndex = fullSource.lastIndexOf(SEPARATOR);
        if (lastIndex < 0) {
            // A single segment has no parent, so the result is "" rather than the input.
            return "";
        }
        return fullSource.substring(0, lastIndex);
    }

    /**
     * 从 Bundle 恢复页面名称和来源
     * 不会覆盖 bundle 中不存在的字段
     *
     * @param bundle 包含页面信息的 Bundle
     * @param holder 要恢复信息的 PageSourceInfo 实例
     */
    public static void restoreFromBundle(Bundle bundle, PageSourceInfo holder) {
        if (bundle == null) {
            return;
        }
        String bundleName = bundle.getString(PAGE_NAME_KEY);
        // Empty strings count as missing, so they never clear a value already in the holder. The
        // holder must be non-null whenever the bundle carries a value.
        if (!TextUtils.isEmpty(bundleName)) {
            holder.setPageName(bundleName);
        }
        String bundleSource = bundle.getString(SOURCE_KEY);
        if (!TextUtils.isEmpty(bundleSource)) {
            holder.setPageSource(bundleSource);
        }
    }

    /**
     * 从 Intent 恢复页面名称和来源
     * 不会覆盖 intent 中不存在的字段
     *
     * @param intent 包含页面信息的 Intent
     * @param holder 要恢复信息的 PageSourceInfo 实例
     */
    public static void restoreFromIntent(Intent intent, PageSourceInfo holder) {
        if (intent == null) {
            return;
        }
        String intentName = intent.getStringExtra(PAGE_NAME_KEY);
        if (!TextUtils.isEmpty(intentName)) {
            holder.setPageName(intentName);
        }
        String intentSource = intent.getStringExtra(SOURCE_KEY);
        if (!TextUtils.isEmpty(intentSource)) {
            holder.setPageSource(intentSource);
        }
    }

    // ===================== 传参构建方法 =====================

    /**
     * 构建包含页面来源信息的 Bundle
     *
     * @param pageName 页面名称
     * @param source   页面来源
     * @return 构建好的 Bundle
     */
    public static Bundle toBundle(String pageName, String source) {
        Bundle bundle = new Bundle();
        putToBundle(bundle, pageName, source);
        return bundle;
    }

    /**
     * 构建包含页面来源信息的 Intent
     *
     * @param context   上下文
     * @param targetCls 目标 Activity
     * @param pageName  页面名称
     * @param source    页面来源
     * @return 构建好的 Intent
     */
    public static Intent toIntent(Context context, Class<?> targetCls, String pageName, String source) {
        Intent intent = new Intent(context, targetCls);
        putToIntent(intent, pageName, source);
        return intent;
    }

    // ===================== 传参写入方法 =====================

    /**
     * 将页面来源信息写入 Bundle
     * 只写入非空字段
     *
     * @param bundle   要写入的 Bundle（null 时忽略）
     * @param pageName 页面名称
     * @param source   页面来源
     */
    public static void putToBundle(Bundle bundle, String pageName, String source) {
        if (bundle == null) {
            return;
        }
        // Empty values are not written, so restoring from this bundle keeps the receiver's
        // existing values.
        if (!TextUtils.isEmpty(pageName)) {
            bundle.putString(PAGE_NAME_KEY, pageName);
        }
        if (!TextUtils.isEmpty(source)) {
            bundle.putString(SOURCE_KEY, source);
        }
    }

    /**
     * 将页面来源信息写入 Intent
     * 只写入非空字段
     *
     * @param intent   要写入的 Intent（null 时忽略）
     * @param pageName 页面名称
     * @param source   页面来源
     */
    public static void putToIntent(Intent intent, String pageName, String source) {
        if (intent == null) {
            return;
        }
        if (!TextUtils.isEmpty(pageName)) {
            intent.putExtra(PAGE_NAME_KEY, pageName);
        }
        if (!TextUtils.isEmpty(source)) {
            intent.putExtra(SOURCE_KEY, source);
        }
    }

    // ===================== 实例方法 =====================

    /**
     * 委托对象，拼接完整来源时优先从它获取页面名称和来源
     */
    public final PageSourceInfo delegate;

    /**
     * 页面名称
     */
    public String pageName = "";

    /**
     * 页面来源
     */
    public String pageSource = "";

    /**
     * 创建页面来源追踪工具
     *
     * @param delegate 委托对象，可为 null
     */
    public PageSourceTracker(PageSourceInfo delegate) {
        this.delegate = delegate;
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    public String getPageType() {
        // Always "" for this class, like getPageExtra.
        return "";
    }

    @Override
    public String getPageExtra() {
        return "";
    }

    /**
     * Does nothing; pageName and pageSource are not cleared.
     */
    public void reset() {
        // no-op
    }

    @Override
    public String getPageSource() {
        return pageSource;
    }

    @Override
    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }

    @Override
    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    @Override
    public String getFullPageSource() {
        // When a delegate is set, both name and source come from it, and this instance's pageName
        // and pageSource are ignored.
        String name = delegate != null ? delegate.getPageName() : getPageName();
        String source = delegate != null ? delegate.getPageSource() : getPageSource();

        // 来源中已含重复的当前页面时直接返回来源
        if (source != null && name != null && source.contains(name + SEPARATOR + name)) {
            // This check runs before the default name is applied. Name "B" with source "A》B》B"
            // returns "A》B》B" unchanged. An empty name makes the check look for a bare "》", so any
            // multi-level source comes back as is.
            return source;
        }

        if (TextUtils.isEmpty(name)) {
            name = PageSourceInfo.DEFAULT_PAGE_NAME;
        }

        if (TextUtils.isEmpty(source)) {
            return name;
        }

        // Source "A》B" with name "C" gives "A》B》C". An empty source gives just "C".
        return source + SEPARATOR + name;
    }
}
