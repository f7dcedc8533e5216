/*
 * Manages one draggable floating window that shows a gift list, and keeps the window's position in
 * the SDK settings cache. getInstance creates the instance on first use and reloads the saved
 * position on every call. initViews places the window from that position, using defaults for
 * negative coordinates. showGifts shows the given list at once, then requests a page of gifts
 * through ConfigRequest on a TaskHelper task. If that page has entries, the list is replaced on
 * the main thread. Drag callbacks save the window coordinates, and destroy removes the window and
 * drops the instance.
 */
package app.overlay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.entity.PositionInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.ui.widget.CommonFloatWindowView;
import com.brivivia.sdk.ui.widget.SdkGiftCopyFloatView;

import app.request2.ResultStore;
import net.ConfigRequest;

import java.util.List;

public class GiftCopyFloatManager implements CommonFloatWindowView.DragCallback {

    public static GiftCopyFloatManager instance;
    public CommonFloatWindowView floatView;
    public SdkGiftCopyFloatView giftCopyView;
    /**
     * Initialized before the constructor body runs, so initViews reads the cached position.
     * refreshPosition later swaps a null for a new PositionInfo.
     */
    public PositionInfo position = SdkSettingCache.getInstance().getFloatWindowGiftCopyConfig();

    /**
     * Synchronized so that concurrent first calls build one instance. The Activity is used only on
     * that first call; later calls just reload the saved position.
     */
    public static synchronized GiftCopyFloatManager getInstance(Activity act) {
        if (instance == null) {
            instance = new GiftCopyFloatManager(act);
        }
        instance.refreshPosition();
        return instance;
    }

    public GiftCopyFloatManager(Activity act) {
        initViews(act);
    }

    /**
     * Removes the window before clearing the singleton, so the next getInstance builds fresh
     * views.
     */
    public static void destroy() {
        if (instance != null) {
            instance.hideFloat();
            instance = null;
        }
    }

    @Override
    public void onPositionChanged(int wx, int wy, int rx, int ry) {
        if (position == null) {
            position = new PositionInfo();
        }
        position.setPosX(wx);
        position.setPosY(wy);
        SdkSettingCache.getInstance().setFloatWindowGiftCopyConfig(position);
    }

    /**
     * The given list is shown right away. The fetched page replaces it only if the request
     * succeeds and returns a non-empty list, so a failed or empty fetch leaves the first list on
     * screen.
     */
    public void showGifts(List<GiftInfo> gifts) {
        refreshGifts(gifts);
        TaskHelper.execute(new Runnable() {
            @Override
            public void run () {
                ConfigRequest request = new ConfigRequest(605);
                request.setResultClass(GiftInfo.class).setPagination(605, 1, 200, "");
                ResultStore rs = request.execute();
                if (rs.hasSuccess()) {
                    final PageResult giftCopies = (PageResult) rs.getResult();

                    if (giftCopies != null
                            && giftCopies.getList() != null
                            && giftCopies.getList().size() > 0) {
                        // Posted to the main looper because refreshGifts updates views, which must
                        // happen on the UI thread.
                        new Handler(Looper.getMainLooper()).post(new Runnable () {
                            @Override
                            public void run() {
                                refreshGifts(giftCopies.getList());
                            }
                        });
                    }
                }
            }
        });
    }

    public void hideFloat() {
        if (floatView != null) {
            floatView.remove();
        }
    }

    public final void initViews(Activity activity) {
        giftCopyView = new SdkGiftCopyFloatView(activity);
        floatView = new CommonFloatWindowView(activity);
        int giftCopyX = position.getPosX();
        int giftCopyY = position.getPosY();
        // A negative x falls back to a default 240 dp in from the right edge. For example, a
        // 1080-px-wide screen at density 3 gives 1080 - 720 = 360.
        if (giftCopyX < 0) {
            giftCopyX = DeviceInfoUtils.getRealScreenSize()[0] - DeviceInfoUtils.dpToPx(240.0f);
        }
        if (giftCopyY < 0) {
            giftCopyY = DeviceInfoUtils.dpToPx(20.0f);
        }
        // Only the view returned by getDragView acts as the drag handle.
        floatView.attachDragHandle(giftCopyView, giftCopyView.getDragView(), giftCopyX, giftCopyY);
        floatView.setOnDragListener(this);
    }

    public final void refreshPosition() {
        position = SdkSettingCache.getInstance().getFloatWindowGiftCopyConfig();
        if (position == null) {
            position = new PositionInfo();
        }
    }

    public void showFloat() {
        if (floatView != null) {
            floatView.showWindow();
        }
    }

    /**
     * The window is shown even for a null or empty list, and the previous list stays in that case.
     */
    public void refreshGifts(List<GiftInfo> gifts) {
        if (floatView != null) {
            floatView.showWindow();
            if (gifts != null && gifts.size() > 0) {
                giftCopyView.setGiftList(gifts);
            }
        }
    }
}
