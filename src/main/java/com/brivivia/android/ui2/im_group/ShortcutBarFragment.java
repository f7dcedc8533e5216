/*
 * Renders a shortcut bar with a customer service entry and a group notice entry. The owner
 * supplies the unread notice ids and the current notice id. Each time the fragment becomes visible
 * again after the first time, the red dot is recomputed from GroupNoticeCache. While any listed
 * notice is unread, the dot is shown and the notice entry shakes 1 second later and then every 3
 * seconds. The loop stops once the dot is hidden, the context or fragment is no longer alive, or
 * the fragment is hidden.
 */
package com.brivivia.android.ui2.im_group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.framework.base.BaseLifeCycleFragment;
import com.brivivia.framework.base.BaseMvpFragment;
import com.brivivia.sdk.common.utils.SdkUtils;

import app.base.BaseBusPresenter;

import java.util.List;

import app.groupchat.GroupNoticeCache;

import app.log.Logger2;

/**
 * 快捷栏
 */
public class ShortcutBarFragment extends BaseMvpFragment implements View.OnClickListener {

    /**
     * Arguments key for the group id.
     */
    public static final String EXTRA_GROUP_ID = "INTENT_GROUP_ID";

    public String groupId;

    public View customerServiceView;
    public View noticeView;
    public View redPointView;

    /**
     * Supplied by the owner. Null or empty means nothing is unread.
     */
    public List<String> unreadNoticeIds;
    /**
     * Passed along when the notice list is opened, and 0 until set.
     */
    public long noticeId;

    /**
     * 获取快捷栏碎片
     */
    public static ShortcutBarFragment newInstance(String gorupId) {
        ShortcutBarFragment fragment = new ShortcutBarFragment();
        Bundle bundle = new Bundle();
        // The group id is stored in arguments and read back in initArguments.
        bundle.putString(EXTRA_GROUP_ID, gorupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseBusPresenter createPresenter() {
        return null;
    }

    @Override
    public void initArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Defaults to an empty string, which allForNoticesRead treats as having nothing
            // unread.
            groupId = bundle.getString(EXTRA_GROUP_ID, "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_fragment_short_bar, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        customerServiceView = view.findViewById(R.id.layout_customer_service);
        noticeView = view.findViewById(R.id.layout_notice);
        redPointView = view.findViewById(R.id.view_red_point);
        // The layout must contain all three views; they are used without null checks.
        customerServiceView.setOnClickListener(this);
        noticeView.setOnClickListener(this);

        addVisibilityListener(new BaseLifeCycleFragment.VisibilityListener() {
            @Override
            public void onVisible(boolean isFirstTime, boolean isViewCreated) {
                // The first visibility is skipped, so the dot only updates on later shows or when
                // refreshRedPoint is called directly.
                if (!isFirstTime) {
                    refreshRedPoint();
                }
            }

            @Override
            public void onHidden() {
                // Cancels any pending shake when the bar is hidden.
                noticeView.removeCallbacks(shakeRunnable);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_customer_service) {
            ActivityNavigator.openServiceCenter(ShortcutBarFragment.class.getSimpleName());
        } else if (v.getId() == R.id.layout_notice) {
            ActivityNavigator.openGroupNoticeList(groupId, noticeId);
        }
    }

    public final void scheduleShake() {
        // Removing first keeps at most one pending shake from this path.
        noticeView.removeCallbacks(shakeRunnable);
        noticeView.postDelayed(shakeRunnable, 3000);
    }

    public final Runnable shakeRunnable = new Runnable() {
        @Override
        public void run() {
            // A hidden dot ends the shake loop.
            if (redPointView.getVisibility() != View.VISIBLE) {
                return;
            }

            if (!SdkUtils.isAlive(getContext())) {
                return;
            }

            if (!SdkUtils.isAlive(this)) {
                return;
            }

            try {
                if (getContext() != null) {
                    Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.app_shake);
                    noticeView.startAnimation(shake);
                    // Each shake queues the next one 3000 ms later, which keeps the loop going.
                    scheduleShake();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public void refreshRedPoint() {
        if (redPointView == null || noticeView == null) {
            return;
        }
        // Red dot off and pending shakes cancelled when nothing is unread; otherwise the dot is on
        // and the first shake comes after 1000 ms.
        if (allNoticesRead()) {
            redPointView.setVisibility(View.GONE);
            noticeView.removeCallbacks(shakeRunnable);
        } else {
            redPointView.setVisibility(View.VISIBLE);
            noticeView.postDelayed(shakeRunnable, 1000);
        }
    }

    public final boolean allNoticesRead() {
        // Without a group id, nothing can be looked up, so everything counts as read.
        if (TextUtils.isEmpty(groupId)) {
            return true;
        }
        if (unreadNoticeIds == null || unreadNoticeIds.size() == 0) {
            return true;
        }
        // Stops at the first unread id. For example, with ids a and b where only b is unread, the
        // loop returns false at b.
        for (String noticeId : unreadNoticeIds) {
            if (!GroupNoticeCache.getDefault().isGroupRead(groupId, noticeId)) {
                Logger2.logDebug("IMLOG", "有任意公告，未读，返回");
                return false;
            }
        }
        return true;
    }

    /**
     * These static accessors expose the shake runnable, both views and the scheduling step to
     * outside callers.
     */
    public static Runnable getShakeRunnable(ShortcutBarFragment fragment) {
        return fragment.shakeRunnable;
    }

    public static View getNoticeView(ShortcutBarFragment fragment) {
        return fragment.noticeView;
    }

    public static View getRedPointView(ShortcutBarFragment fragment) {
        return fragment.redPointView;
    }

    public static void triggerScheduleShake(ShortcutBarFragment fragment) {
        fragment.scheduleShake();
    }

    /**
     * The list is stored as given and takes effect only on the next refreshRedPoint.
     */
    public void setUnreadNoticeIds(List<String> unreadNoticeIds) {
        this.unreadNoticeIds = unreadNoticeIds;
    }

    /**
     * Only read when the notice entry is clicked.
     */
    public void setNoticeId(long id) {
        this.noticeId = id;
    }
}
