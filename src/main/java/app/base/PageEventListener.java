/*
 * Callback contract for page lifecycle events (start, stop, resume, pause and change), each
 * reporting a page name and its source. The nested EmptyPageEventListener implements all five as
 * no-ops, a default that subclasses can extend while overriding only the events they need.
 */
package app.base;

/**
 * 功能：页面事件监听接口
 */
public interface PageEventListener {

    void onPageStart(String pageName, String pageSource);

    void onPageStop(String pageName, String pageSource);

    void onPageResume(String pageName, String pageSource);

    void onPagePause(String pageName, String pageSource);

    void onPageChanged(String pageName, String pageSource);

    /**
     * 功能：页面事件空实现
     */
    class EmptyPageEventListener implements PageEventListener {

        @Override
        public void onPageStart(String pageName, String pageSource) {
            // no-op
        }

        @Override
        public void onPageStop(String pageName, String pageSource) {
            // no-op
        }

        @Override
        public void onPageResume(String pageName, String pageSource) {
            // no-op
        }

        @Override
        public void onPagePause(String pageName, String pageSource) {
            // no-op
        }

        @Override
        public void onPageChanged(String pageName, String pageSource) {
            // no-op
        }
    }
}
