package module;

/**
 * 礼包列表分区模式下适配器向页面询问的信息：最近在玩的游戏数，以及礼包被选中（领取）时的回调
 */
public interface ModuleInfo {

    /**
     * How many rows at the top are recently played games; 0 when there are none.
     */
    int getRecentCount();

    void onGiftSelected(String giftId);
}
