/*
 * A Runnable that reports a successful checkout of the given amount to each ad platform statistics
 * class and to the SDK event report, once statistics have started.
 */
package app.statis;

public class CheckOutTask implements Runnable {
    //支付是否成功
    public final boolean success;

    public final int amount;

    public CheckOutTask(boolean success, int amount) {
        this.success = success;
        this.amount = amount;
    }

    @Override
    public void run() {
        //等待统计初始化完毕
        StatisManager.awaitStart();
        // run() first blocks in StatisManager.awaitStart(), which polls every 5 seconds, so this
        // task belongs on a background thread. A failed checkout reports nothing at all.
        if (success) {
            // 头条
            ToutiaoStatis.reportCheckout(success, amount);
            // 广点通
            GdtStatistics.reportOrderComplete();
            // 百度
            BaiduStatistics.reportOrderComplete(amount);
            // 快手
            KuaishouStatistics.reportOrderSubmit(amount);
            // sdk
            StatisManager.reportEventDefault("event_check_out");
        }
    }
}
