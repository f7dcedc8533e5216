package app.widget;

/**
 * 具有聚焦支持的图片ItemView接口
 */
public interface FocusableImageItem {
    /**
     * 设置网络图片资源
     *
     * @param imgUrl 图片URL
     */
    void setImgUrl(String imgUrl);

    /**
     * 设置聚焦状态
     */
    void setFocus(boolean isFocus);
}
