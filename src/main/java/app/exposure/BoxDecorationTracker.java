/*
 * Sends decoration-related analytics events through static calls. Two page events split a
 * normalized page source into name, source and path fields. Three use/cancel events send an item
 * id with an operation label chosen by a boolean, and the share click sends a bare event with no
 * params. Each params-based call builds a fresh ReportParams and prints and swallows any
 * exception, so reporting failures never reach the caller.
 */
package app.exposure;

import app.report.EventNames;
import report.ReportParams;
import analytics.Analytics;

/**
 * 盒子装修事件跟踪器
 */
public class BoxDecorationTracker {

    /**
     * pageName is the last segment of the normalized source. pageSourcePath is what parentSegments
     * returns, and pageSource is the last segment of that path, so all three fields come from one
     * input string.
     */
    public static void trackSyritiaEntranceClick(String pageSource) {
        pageSource = EventNames.nonEmptyOrDefault(pageSource);
        try {
            String pageName = EventNames.lastSegment(pageSource);
            String pageSourcePath = EventNames.parentSegments(pageSource);
            ReportParams params = new ReportParams();
            params.setPageName(pageName);
            params.setPageSource(EventNames.lastSegment(pageSourcePath));
            params.setPageSourcePath(pageSourcePath);
            Analytics.track("box_syritia_entrance_click", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackMedalPageShow(String pageSource) {
        pageSource = EventNames.nonEmptyOrDefault(pageSource);
        try {
            String pageName = EventNames.lastSegment(pageSource);
            String pageSourcePath = EventNames.parentSegments(pageSource);
            ReportParams params = new ReportParams();
            params.setPageName(pageName);
            params.setPageSource(EventNames.lastSegment(pageSourcePath));
            params.setPageSourcePath(pageSourcePath);
            Analytics.track("box_medal_page_show", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses reportEvent with only the event name, so no ReportParams is built and there is no try
     * block.
     */
    public static void trackMedalShareClick() {
        Analytics.reportEvent("box_medal_share_click");
    }

    /**
     * isUsed true selects the first label and false the second. The int id is sent as its decimal
     * string, so 42 becomes "42".
     */
    public static void trackMedalUse(int id, boolean isUsed) {
        String operation = isUsed ? "立即佩戴" : "取消佩戴";
        try {
            ReportParams params = new ReportParams();
            params.setOperation(operation);
            params.setDataId("" + id);
            Analytics.track("box_medal_use_op", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackAvatarUse(int id, boolean isUsed) {
        // The avatar and title events share one label pair, which differs from the medal pair;
        // apart from the event name they build identical params.
        String operation = isUsed ? "立即使用" : "取消使用";
        try {
            ReportParams params = new ReportParams();
            params.setOperation(operation);
            params.setDataId("" + id);
            Analytics.track("box_syritia_avatar_use_op", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackTitleUse(int id, boolean isUsed) {
        String operation = isUsed ? "立即使用" : "取消使用";
        try {
            ReportParams params = new ReportParams();
            params.setOperation(operation);
            params.setDataId("" + id);
            Analytics.track("box_syritia_title_use_op", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
