/*
 * Shows a paged list of gifts for one class id and handles claiming them, copying codes and
 * showing the related dialogs. Clicks on a row's action view are sent to receiveViaVip,
 * handleGiftClick or receiveGift depending on the gift's type15 value. Those end either in a
 * presenter claim request or in a dialog. The presenter reports back through the GiftView
 * callbacks, which update the adapter, the unclaimed-count bar and a CopyableTextDialog that is
 * static and so shared by every instance. Page results also pass their ext JSON to saveLastTime,
 * which stores a timestamp on SdkGiftListActivity.
 */
package com.brivivia.sdk.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.config.SdkContext;
import app.dialog4.CopyableTextDialog;
import app.dialog4.SimpleTextDialog;
import activity.ActivityStack;
import app.list.ListStateViews;
import app.log.Logger2;
import app.net.GiftRequest;
import app.overlay.GiftCopyFloatManager;
import app.overlay.JumpNavigator;
import app.presenter.GiftPresenter2;
import app.report.EventNames;
import app.report.SdkEvents;
import app.support.AppContext;
import app.util.BroadcastHelper;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.BtgoAppInfo;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.entity.VipServiceConfigInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkToast;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.activity.SdkGiftListActivity;
import com.brivivia.sdk.ui.adapter.GiftListAdapter;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import java.util.List;

import org.json.JSONObject;

public class GiftListFragment extends BaseListFragment<GiftPresenter2, GiftInfo> implements GiftPresenter2.GiftView {

    public int classId;
    public RelativeLayout emptyLayout;
    public TextView tipText;
    public AlphaButton actionButton;
    /**
     * Static, so only one copyable-code dialog exists across all instances; onGiftReceived
     * replaces it and onDestroy dismisses and clears it.
     */
    public static CopyableTextDialog dialog;


    /**
     * The base class builds the common arguments, and classId is added on top so that onCreate can
     * read it back.
     */
    public static Fragment newInstance(int classId, String fullPageName, String extraParamJson) {
        GiftListFragment fragment = new GiftListFragment();
        Bundle args = fragment.newArguments(fullPageName, extraParamJson);
        args.putInt("classId", classId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Gives up silently when there is no BtgoAppInfo or no activity to attach to; the stack's top
     * activity is preferred, with AppContext's last activity as fallback.
     */
    public static void showDownloadDialog(final String source, final GiftInfo giftInfo) {
        final BtgoAppInfo info = SdkGlobalConfig.getInstance().getBtgoAppInfo();
        if (info == null) {
            return;
        }
        Activity curAct = ActivityStack.getInstance().getTopActivity();
        if (curAct == null) {
            curAct = AppContext.getLastActivity();
            if (curAct == null) {
                return;
            }
        }
        String msg = "领取该礼包需要先下载安装游戏盒子APP，是否下载并安装APP" + "\n\n" + "游戏盒子APP内有更多豪华福利等您领取哦~";
        SimpleTextDialog dialog = new SimpleTextDialog(curAct, msg);
        dialog.setNegativeText("取消");
        dialog.setPositiveButton("下载领取", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info != null) {
                    SdkUtils.openWechatUrl(info.getShortUrl());
                    // The event label joins the caller's source, or a default when it is empty,
                    // with a fixed suffix for this dialog.
                    SdkEvents.trackDownloadBoxApp(EventNames.join(EventNames.nonEmptyOrDefault(source), "下载弹窗"));
                }
            }
        });
        dialog.show();
    }


    /**
     * When the box app is not installed, the user is sent to the download prompt instead of
     * claiming.
     */
    public void handleGiftClick(GiftInfo item) {
        if (SdkUtils.isBoxInstalled()) {
            receiveGift(item);
            return;
        }
        showDownloadDialog(getFullPageSource(), item);
    }

    /**
     * 领取礼包或复制礼包码
     */
    public final void receiveGift(GiftInfo item) {
        if (item == null) {
            return;
        }
        // State 2 copies the stored code. State 1 asks the presenter to claim only for a logged-in
        // user. Any other state, or state 1 while logged out, does nothing.
        if (item.getState() == 2) {
            //复制礼包码
            SdkUtils.copyToClipboard(item.getGiftCode());
            SdkToast.showToast("已复制");
        } else if (item.getState() == 1 && UserSession.isLoggedIn()) {
            if (presenter != null) {
                //领取礼包码
                presenter.receiveGift(item.getId());
            }
        }
    }

    @NonNull
    public final SimpleTextDialog showReceiveSuccessDialog(List<GiftInfo> dataList, String msg) {
        SimpleTextDialog dialog = new SimpleTextDialog(getActivity(), msg);
        dialog.setTitle("成功领取" + dataList.size() + "个礼包");
        dialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the floating gift-copy panel with a null gift list.
                GiftCopyFloatManager.getInstance(AppContext.getLastActivity()).showGifts(null);
            }
        });
        dialog.setNegativeText("取消");
        return dialog;
    }

    public void saveLastTime(String json) {
        try {
            JSONObject jsObject = new JSONObject(json);
            // optLong yields 0 when the key is absent; JSON that fails to parse is caught and only
            // printed, so nothing is saved.
            long lastTime = jsObject.optLong("lasttime");
            SdkGiftListActivity.saveGiftTime(lastTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs both the scattered config and its VIP service config; either missing returns without
     * claiming or prompting.
     */
    public final void receiveViaVip(final GiftInfo info) {
        if (SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo() == null) {
            return;
        }

        VipServiceConfigInfo vipServiceConfigInfo = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getVipServiceConfigInfo();
        if (vipServiceConfigInfo == null) {
            Logger2.logMessage("vip service 配置为空");
            return;
        }
        Logger2.logMessage("vip service ,relation=" + vipServiceConfigInfo.getRelationStatus());
        //专属客服关系,1:存在
        if (vipServiceConfigInfo.getRelationStatus() == 1) {
            //存在，直接领取
            receiveGift(info);
        } else { //不存在，要求添加客服
            showVipServiceDialog(vipServiceConfigInfo);
        }
    }


    public final void showVipServiceDialog(VipServiceConfigInfo vipServiceConfigInfo) {
        if (vipServiceConfigInfo == null) {
            return;
        }
        final String url = vipServiceConfigInfo.getServiceWxLink();
        String title = SdkContext.getAppContext().getResources().getString(R.string.vipServiceDialogMessage);
        SimpleTextDialog dialog = new SimpleTextDialog(getContext(), title);
        dialog.setTitle("温馨提示");
        dialog.setNegativeText("关闭");
        dialog.setPositiveButton("添加专属客服", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty link leaves the dialog's positive button without effect.
                if(!TextUtils.isEmpty(url)) {
                    SdkUtils.openWechatUrl(url);
                }
            }
        });
        dialog.show();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // createPresenter passes classId to the presenter, so it is read before super.onCreate
        // runs; GiftRequest.classId is the fallback when the key is absent.
        classId = getArguments().getInt("classId", GiftRequest.classId);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Shown dialogs are dismissed before the static reference is cleared, so none is left
        // attached to this fragment's activity.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
        super.onDestroy();
    }

    @Override
    public GiftPresenter2 createPresenter() {
        return new GiftPresenter2(this, classId);
    }

    @Override
    public void onItemClick(int position, GiftInfo item) {
        JumpNavigator.openBagDetail(item);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.giftListFragment;
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<GiftInfo, ?> createAdapter() {
        // Each action view carries its GiftInfo as the view tag; a view without a tag is ignored.
        return new GiftListAdapter(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GiftInfo item = (GiftInfo) v.getTag();
                if (item != null) {
                    // Type 14 goes through the VIP check. Type 16 goes through the box-install
                    // check, but only when SdkUtils.isFromAppFlag() is false. Every other case
                    // claims directly.
                    if(item.getType15() == 14) {
                        receiveViaVip(item);
                    } else if (!SdkUtils.isFromAppFlag() && item.getType15() == 16) {
                        handleGiftClick(item);
                    } else {
                        receiveGift(item);
                    }
                }
            }
        });
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new GiftEmptyAdapter(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // onReceiveAll and onReceiveState use these views, so initViews must have run before those
        // callbacks arrive.
        actionButton = view.findViewById(R.id.receiveAllButton);
        tipText = view.findViewById(R.id.unreceivedCountText);
        emptyLayout = view.findViewById(R.id.receiveAllLayout);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (presenter != null) {
                    presenter.reset();
                }
            }
        });
    }

    @Override
    public void onReceiveAll(List<GiftInfo> dataList) {
        // A null or empty result does nothing: no refresh, no hiding of the bar, no dialog.
        if (dataList != null && dataList.size() > 0) {
            if (presenter != null) {
                presenter.refresh();
            }
            emptyLayout.setVisibility(View.GONE);

            String msg = "是否开启便捷输入浮窗\n也可在礼包记录右上角开启";
            SimpleTextDialog dialog = showReceiveSuccessDialog(dataList, msg);
            dialog.show();
        }
    }

    @Override
    public void onGiftReceived(GiftInfo item) {
        if (item != null) {
            // A gift whose id is not in the adapter stops here, so no dialog, broadcast or event
            // follows for it.
            int index = adapter.indexOfKey(item.getId());
            if (index < 0) return;
            adapter.setItem(index, item);
            // The item is replaced in place, yet the whole list is redrawn.
            adapter.notifyDataSetChanged();
            // Any earlier code dialog is closed first, so only the newest code stays on screen.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = new CopyableTextDialog(getActivity(), item.getGiftCode(), item.getMethod());
            dialog.show();
            // A local broadcast asks other listeners to reload the user's info after a claim.
            BroadcastHelper.sendLocal(new Intent(SDKActions.GET_MINE_INFO));
            SdkEvents.trackGiftGet();
        }
    }

    @Override
    public void onReceiveState(boolean show, int token) {
        if (show) {
            emptyLayout.setVisibility(View.VISIBLE);
            // The count is placed inside the fixed text, so a token of 3 reads as 3 gifts
            // unclaimed.
            tipText.setText("共" + token + "个礼包" + "未领取");
        } else {
            emptyLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onLoadSuccess(PageResult<GiftInfo> result, boolean refresh) {
        super.onLoadSuccess(result, refresh);
        // Only the first page's ext carries the timestamp to save; later pages skip it.
        if (adapter.getPage() == 1) {
            saveLastTime(result.getExt());
        }
    }

    @Override
    public void onRefreshSuccess(PageResult<GiftInfo> data, boolean empty) {
        super.onRefreshSuccess(data, empty);
        // Every refresh saves the timestamp, whatever the page.
        saveLastTime(data.getExt());
    }

    public static class GiftEmptyAdapter extends ListStateViews<GiftInfo> {
        public GiftEmptyAdapter(GiftListFragment fragment) {
            // Reads the fragment's recyclerView and listCallback when constructed, so both must
            // already be assigned.
            super(fragment.recyclerView, fragment.listCallback);
            // Text shown when the list has no gifts.
            setEmptyText("暂无礼包");
        }
    }

}
