/*
 * Reports toolbox clicks for accelerator, cloud hang-up and connector actions. Each method passes
 * a fixed, non-empty view name to CommEvents.trackToolboxClick along with the caller's page path
 * and name. Because the view name is never empty, trackCommEvent's empty-view check never drops
 * these clicks.
 */
package app.report;

public class ToolEvents {
    /**
     * The view name carries both the tool and the action, joined by a hyphen, and every method
     * here labels its click that way.
     */
    public static void trackAcceleratorEntry(String pageSourcePath, String pageName) {
        CommEvents.trackToolboxClick(pageSourcePath, pageName, "加速器-加速器入口");
    }

    public static void trackAcceleratorOpen(String pageSourcePath, String pageName) {
        CommEvents.trackToolboxClick(pageSourcePath, pageName, "加速器-加速器开启");
    }

    public static void trackAcceleratorClose(String pageSourcePath, String pageName) {
        CommEvents.trackToolboxClick(pageSourcePath, pageName, "加速器-加速器关闭");
    }

    public static void trackCloudHangupEntry(String pageSourcePath, String pageName) {
        CommEvents.trackToolboxClick(pageSourcePath, pageName, "云挂机-云挂机入口");
    }

    public static void trackConnectorEntry(String pageSourcePath, String pageName) {
        CommEvents.trackToolboxClick(pageSourcePath, pageName, "连点器-连点器入口");
    }

    public static void trackConnectorCreatePlan(String pageSourcePath, String pageName) {
        CommEvents.trackToolboxClick(pageSourcePath, pageName, "连点器-创建连点方案");
    }

    public static void trackConnectorExecutePlan(String pageSourcePath, String pageName) {
        CommEvents.trackToolboxClick(pageSourcePath, pageName, "连点器-执行连点方案");
    }

    /**
     * Record-plan actions use the same toolbox event as the other plan actions and differ only in
     * view name.
     */
    public static void trackConnectorCreateRecordPlan(String pageSourcePath, String pageName) {
        CommEvents.trackToolboxClick(pageSourcePath, pageName, "连点器-创建录制方案");
    }

    public static void trackConnectorExecuteRecordPlan(String pageSourcePath, String pageName) {
        CommEvents.trackToolboxClick(pageSourcePath, pageName, "连点器-执行录制方案");
    }
}
