package ui.syritia;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.brivivia.android.ui2.syritia.adapter.SyritiaUserTitleAdapter;
import com.brivivia.android.ui2.syritia.bean.SyritiaItemInfo;
import com.brivivia.sdk.common.utils.SdkUtils;

import activity.ActivityStack;

/**
 * Detail of one user title (称号): the head-frame detail, with the title list's button action.
 */
public class UserTitleDetailDialog extends HeadFrameDetailDialog {

    public UserTitleDetailDialog(@NonNull Activity activity, SyritiaItemInfo itemInfo) {
        super(activity, itemInfo);
    }

    /** Shown over the activity on top; nothing happens without an item or a live activity. */
    public static void show(SyritiaItemInfo itemInfo) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (itemInfo == null || !SdkUtils.isActivityAlive(activity)) {
            return;
        }
        new UserTitleDetailDialog(activity, itemInfo).show();
    }

    @Override
    public void onUseClick(SyritiaItemInfo itemInfo) {
        SyritiaUserTitleAdapter.handleClick(itemInfo);
    }
}
