/*
 * Shows one medal's details and lets the medal's owner wear it or take it off. The medal and user
 * id come from the intent, and onCreate asks the presenter for the detail list. onDetailLoaded
 * either shows a single large icon or fills the horizontal MedalDetailHView and picks a medal to
 * display. updateMedalView renders the chosen medal and rebinds the wear button, which, throttled
 * by checkClickInterval, asks the presenter to wear the medal. The view callbacks
 * onWearPositionChanged (which stores selectedPos) and onWearResult (which redraws and replaces
 * the adapter item at that position) complete the cycle.
 */
package com.brivivia.android.ui2.medal;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppActivityMedalDetailBinding;
import com.brivivia.android.ui2.medal.bean.MedalListInfo;
import com.brivivia.android.ui2.medal.widget.MedalDetailHView;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.entity.MedalInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;

import app.common.StatusBarHelper;
import app.log.Logger2;
import app.medal2.MedalDetailPresenter;
import app.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 勋章-勋章详情 - 勋章使用及详情
 */
public class MedalDetailActivity extends BaseTitleActivity<MedalDetailPresenter> implements MedalDetailPresenter.MedalDetailView {

    public static final String TAG = MedalDetailActivity.class.getSimpleName();

    /**
     * Intent extra keys: getIntentData reads the user id as a string and the medal as a Parcelable
     * MedalInfo.
     */
    public static final String EXTRA_USER_ID = "KEY_USER_ID";
    public static final String EXTRA_MEDAL_INFO = "KEY_MEDAL_INFO";
    public AppActivityMedalDetailBinding binding;
    public String userId;
    /**
     * Stays 0 when no medal extra is supplied, and is then sent to requestDetail as is.
     */
    public int medalId;
    /**
     * Epoch milliseconds of the last accepted wear tap, used by checkClickInterval.
     */
    public long lastClickTime;
    /**
     * Index of the medal whose wear state is changing. It is set only through
     * onWearPositionChanged and read by onWearResult to redraw and replace that adapter item.
     */
    public int selectedPos;
    public MedalInfo medalInfo;

    /**
     * Formats receive times as year-month-day for the status line in updateMedalView.
     */
    @SuppressLint("SimpleDateFormat")
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public View createContentView() {
        binding = AppActivityMedalDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getIntentData() {
        userId = getIntent().getStringExtra(EXTRA_USER_ID);
        medalInfo = getIntent().getParcelableExtra(EXTRA_MEDAL_INFO);

        if (medalInfo != null) {
            medalId = medalInfo.getId();
        }
    }

    public final void initView() {
        // The status bar is made immersive, so the placeholder viewStatusBar is given the status
        // bar height to keep content below it, and the title bar turns transparent with a white
        // back icon and title.
        StatusBarHelper.setImmersiveStatusBar(this, false);

        int statusBarHeight = SdkUtils.getStatusBarHeight(this);
        binding.viewStatusBar.getLayoutParams().height = statusBarHeight;

        titleBar.setBackgroundResource(android.R.color.transparent);
        backButton.setImageResource(R.drawable.app_ic_title_white);
        showMessage("勋章详情");
        titleText.setTextColor(getResources().getColor(R.color.ppx_text_white));

        // Tapping an item in the horizontal list only redraws the detail area; it does not change
        // selectedPos.
        binding.medalDetailHView.setMedalItemClickListener((position, info) -> {
            onMedalItemClick(position, info);
        });
    } /**
     * 勋章点击
     */
    private void onMedalItemClick(int position, MedalInfo datas) {
        updateMedalView(position, datas);
    }    @Override
    public void onWearResult(boolean isSuccess, MedalInfo info, String message) {
        // On success with a medal, this redraws and swaps the adapter item at selectedPos, then
        // toasts by the new status: 2 reads as worn, 1 as taken off. Success without a medal asks
        // the user to retry later; on failure the message is shown only if it is non-empty.
        if (isSuccess) {
            if (info != null) {
                Logger2.logDebug(TAG, "onWearSuccess，mSelectPos=" + selectedPos + ",info=" + info.toString());
                updateMedalView(selectedPos, info);
                BaseRecyclerAdapter<MedalInfo, MedalDetailHView.ViewHolder> adapter = binding.medalDetailHView.getMedalAdapter();
                if (adapter != null) {
                    adapter.setItem(selectedPos, info);
                    adapter.notifyItemChanged(selectedPos);
                    if (info.getStatus() == 2) {
                        ToastUtils.showShortToast("佩戴成功");
                    } else if (info.getStatus() == 1) {
                        ToastUtils.showShortToast("取消佩戴");
                    }
                }
            } else {
                Logger2.logDebug(TAG, "onWearSuccess失败，info为空");
                ToastUtils.showShortToast("稍后重试..");
            }
        } else {
            Logger2.logDebug(TAG, "onWearSuccess失败，msg=" + message);
            if (!TextUtils.isEmpty(message)) {
                ToastUtils.showShortToast(message);
            }
        }
    } @Override
    public void onCreate(Bundle savedInstanceState) {
        // initView touches binding and the title views, and presenter is used right after, so both
        // must be ready once super.onCreate returns.
        super.onCreate(savedInstanceState);

        initView();

        presenter.requestDetail(userId, medalId);
    }

    /**
     * Lets a tap through only if more than 1000 ms have passed since the last accepted one. With
     * lastClickTime 4500, a tap at 5200 is refused, while one at 5600 is accepted and becomes the
     * new mark.
     */
    public final boolean checkClickInterval() {
        boolean allowed = false;
        long now = System.currentTimeMillis();
        if (now - lastClickTime > 1000) {
            lastClickTime = System.currentTimeMillis();
            allowed = true;
        }
        return allowed;
    }

    /**
     * Renders one medal into the detail area and rebinds the wear button to it; a null medal
     * leaves everything unchanged. The wear button and status line stay visible only when userId
     * is the signed-in user.
     */
    @SuppressLint("SetTextI18n")
    public final void updateMedalView(int position, MedalInfo medalInfo) {

        if (medalInfo == null) {
            return;
        }

        if (!UserSession.isCurrentUserId(userId)) {
            binding.layoutWear.setVisibility(View.GONE);
        } else {
            binding.layoutWear.setVisibility(View.VISIBLE);
        }


        Glide.with(BaseApplication.getContext())
                .load(medalInfo.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_img_default_icon)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(binding.ivMedalIcon);

        binding.tvMedalDesc.setText(medalInfo.getDesc());

        // Type 2 medals show no level in the name and, until received, no progress line.
        if (medalInfo.getType() == 2) {
            binding.tvMedalName.setText(medalInfo.getName());
        } else {
            binding.tvMedalName.setText(medalInfo.getName() + " Lv." + medalInfo.getLevel());
        }
        // A medal with positive status and receive time shows its date. The time is multiplied by
        // 1000 because format treats a number as epoch milliseconds, so it is held in seconds.
        if (medalInfo.getStatus() > 0 && medalInfo.getReceiveTime() > 0) {
            binding.tvMedalStatus.setVisibility(View.VISIBLE);
            binding.tvMedalStatus.setText(dateFormat.format(medalInfo.getReceiveTime() * 1000) + " 获得");
        } else if (medalInfo.getType() == 2) {
            binding.tvMedalStatus.setVisibility(View.GONE);
        } else {
            binding.tvMedalStatus.setVisibility(View.VISIBLE);
            binding.tvMedalStatus.setText("当前进度：" + medalInfo.getProgress());
        } if (!UserSession.isCurrentUserId(userId)) {
            // Applied after the branches above, so it overrides them whenever another user's medal
            // is shown.
            binding.tvMedalStatus.setVisibility(View.GONE);
        }

        // Status 1 offers to wear, 2 offers to take off, and any other value shows the medal as
        // not yet obtained.
        if (medalInfo.getStatus() == 1) {
            binding.tvWear.setText("立即佩戴");
            binding.tvWear.setTextColor(getResources().getColor(R.color.ppx_text_white));
            binding.layoutWear.setBackground(getResources().getDrawable(R.drawable.app_bg_medal_wear_button_unwear));
        } else if (medalInfo.getStatus() == 2) {
            binding.tvWear.setText("取消佩戴");
            binding.tvWear.setTextColor(getResources().getColor(R.color.ppx_text_hint));
            binding.layoutWear.setBackground(getResources().getDrawable(R.drawable.app_bg_medal_wear_button_hadwear));
        } else {
            binding.tvWear.setText("暂未获得");
            binding.tvWear.setTextColor(getResources().getColor(R.color.ppx_text_white_36));
            binding.layoutWear.setBackground(getResources().getDrawable(R.drawable.app_bg_medal_wear_button_unget));
        }

        // A new listener is set on each call, capturing this position and medal, so the button
        // always acts on the most recently displayed medal.
        binding.layoutWear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkClickInterval()) {
                    return;
                }
                if (presenter != null) {
                    Logger2.logDebug(TAG, "item 点击 更新佩戴");
                    presenter.wearMedal(position, medalInfo);
                }
            }
        });
    }    @Override
    public void onDetailLoaded(boolean isSuccess, MedalListInfo info) {
        // Does nothing on failure or an empty list. A single medal hides the horizontal list and
        // shows a large icon. With several medals, the list is filled and the last medal with
        // status 1 is displayed, or the first medal if none has status 1.
        if (isSuccess && info != null && info.getMedals() != null && info.getMedals().size() > 0) {
            if (info.getMedals().size() == 1) {
                MedalInfo medalInfo = info.getMedals().get(0);
                binding.medalDetailHView.setVisibility(View.GONE);
                binding.ivSingleMedal.setVisibility(View.VISIBLE);

                Glide.with(BaseApplication.getContext())
                        .load(medalInfo.getIcon())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.app_img_default_icon)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .into(binding.ivSingleMedal);

                updateMedalView(0, info.getMedals().get(0));

            } else {
                binding.medalDetailHView.setVisibility(View.VISIBLE);
                binding.medalDetailHView.setDatas(info.getMedals());

                // The copy is reversed to scan from the end, and index i maps back to size-1-i.
                // For statuses [1,1,0,0] the reversed list is [0,0,1,1], the first match is i=2,
                // and original index 4-1-2 = 1 is shown.
                List<MedalInfo> metalList = new ArrayList<>(info.getMedals());
                Collections.reverse(metalList);
                boolean findOne = false;
                for (int i = 0; i < metalList.size(); i++) {
                    MedalInfo medalInfo = metalList.get(i);
                    if (medalInfo.getStatus() == 1) {
                        updateMedalView(metalList.size() - 1 - i, medalInfo);
                        findOne = true;
                        break;
                    }
                }
                if (!findOne) {
                    updateMedalView(0, info.getMedals().get(0));
                }
            } }
    }

    @Override
    public void onWearPositionChanged(int position) {
        // Kept for onWearResult, which uses it as the adapter index to replace.
        this.selectedPos = position;
    }

    @Override
    public MedalDetailPresenter createPresenter() {
        return new MedalDetailPresenter(this);
    }

}
