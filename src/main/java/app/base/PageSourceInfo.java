package app.base;

/**
 * 功能：页面来源信息
 */
public interface PageSourceInfo {

    /**
     * 默认页面名称
     */
    String DEFAULT_PAGE_NAME = "未定义界面";

    /**
     * 页面来源路径分隔符
     */
    String SEPARATOR = "》";

    /**
     * 获取页面名称
     *
     * @return 页面名称
     */
    String getPageName();

    /**
     * 获取页面类型
     *
     * @return 页面类型
     */
    String getPageType();

    /**
     * 获取页面附加信息
     *
     * @return 页面附加信息
     */
    String getPageExtra();

    /**
     * 获取完整页面来源，当前页面在最后面
     *
     * @return 完整页面来源
     */
    String getFullPageSource();

    /**
     * 获取页面来源
     *
     * @return 页面来源
     */
    String getPageSource();

    /**
     * 设置页面来源
     *
     * @param pageSource 页面来源
     */
    void setPageSource(String pageSource);

    /**
     * 设置页面名称
     *
     * @param pageName 页面名称
     */
    void setPageName(String pageName);
}
