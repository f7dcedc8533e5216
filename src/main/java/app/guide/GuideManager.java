/*
 * Drives a first-launch guide made of two highlight overlays: a top guide on a given view, then a
 * welfare guide over one slot of the home bottom bar. The top guide waits for the view's first
 * global layout, highlights the view and starts a timing event. Its next button hides it and
 * computes the welfare slot rectangle from the cached bottom bars and the screen size.
 * isGuideEnabled always runs dismissGuide and returns false, so showTopGuide and
 * showWelfareGuideAt return before creating any view. Each such call instead marks the guide as
 * shown, tracks the event and notifies the listener.
 */
package app.guide;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.brivivia.android.common.guide.GuideController;
import com.brivivia.android.common.guide.GuideLayout;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.databinding.AppViewGuideNewVerBinding;
import com.brivivia.android.ui2.home.bean.HomeBottomBarInfo;
import com.brivivia.android.ui2.home.bean.HomeCache;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.android.R;

import activity.ActivityStack;
import app.config.SdkContext;
import app.exposure.BoxEventTracker;
import app.report.SdkEvents;

import java.util.ArrayList;

public class GuideManager {

    @SuppressLint("StaticFieldLeak")
    public static TopGuideView currentGuide;

    /**
     * Holds a single listener, so a later setOnCompleteListener replaces the earlier one. It is
     * called on every dismissGuide, which can happen many times.
     */
    public static OnCompleteListener listener;

    public static void setOnCompleteListener(OnCompleteListener listener) {
        GuideManager.listener = listener;
    }

    public static void showTopGuide(View view) {
        if (!isGuideEnabled()) {
            return;
        }
        if (currentGuide != null) {
            return;
        }
        currentGuide = new TopGuideView();
        // The listener removes itself after its first run so the highlight is shown once.
        // getCurrentGuide is checked again because dismissGuide may clear it before layout
        // happens.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (getCurrentGuide() != null) {
                    getCurrentGuide().highlightViewRectAt(0, view).show();

                    // 统计显示事件
                    SdkEvents.startTiming("box_app_first_guide_show");
                }
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * 在视图布局完成后显示福利中心引导
     *
     * @param view 视图
     */
    public static void showWelfareGuideWhenLaidOut(View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                showWelfareGuide(view);
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public static void showWelfareGuide(View view) {
        // Targets the first bottom bar entry whose type is 3. It returns without a guide if the
        // cache is null or empty or no entry matches.
        ArrayList<HomeBottomBarInfo> bar = HomeCache.bottomBars;
        if (bar == null || bar.size() == 0) {
            return;
        }
        int find = -1;
        final int size = bar.size();
        for (int i = 0; i < size; i++) {
            if (bar.get(i).getType() == 3) {
                find = i;
                break;
            }
        }
        if (find < 0) {
            return;
        }
        // When the real screen size is not positive, the view's own size is used instead, with
        // 20dp added to its height.
        int[] screenSize = DeviceInfoUtils.getRealScreenSize();
        if (screenSize[0] <= 0 || screenSize[1] <= 0) {
            screenSize[0] = view.getWidth();
            screenSize[1] = view.getHeight() + GuideLayout.dpToPx(view.getContext(), 20);
        }
        int bottomBarHeight = DeviceInfoUtils.dpToPx(48);
        int statusBarHeight = 0;
        // If reading the status bar height fails, it stays 0 and the top edge is computed as if
        // there were no status bar.
        try {
            statusBarHeight = SdkUtils.getStatusBarHeight(ActivityStack.getInstance().getCurrentActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The bars share the width equally, and each side of the highlight is trimmed by half the
        // icon padding. Example at 3 px per dp with 5 bars, find 2, a 1080x2400 screen and a 72 px
        // status bar: itemWidth 216, icon 84, paddingLeft 66, bar 144, paddingBottom 30. That
        // gives left 432+33=465, top 2400-72-144+15=2199, right 648-33=615, bottom 2400.
        int itemWidth = screenSize[0] / size;
        int iconSize = GuideLayout.dpToPx(view.getContext(), 28);
        int paddingLeft = (itemWidth - iconSize) / 2;
        int paddingBottom = (bottomBarHeight - iconSize) / 2;
        int[] rectArray = new int[4];
        rectArray[0] = find * itemWidth + paddingLeft / 2;
        rectArray[1] = screenSize[1] - statusBarHeight - bottomBarHeight + paddingBottom / 2;
        rectArray[2] = (find + 1) * itemWidth - paddingLeft / 2;
        rectArray[3] = screenSize[1];
        showWelfareGuideAt(rectArray);
    }

    public static void showWelfareGuideAt(int[] rectArray) {
        if (!isGuideEnabled()) {
            return;
        }
        new WelfareGuideView().highlightFirstRectArray(rectArray).show();
    }

    public static TopGuideView getCurrentGuide() {
        return currentGuide;
    }

    public static void dismissCurrentGuide() {
        dismissGuide();
    }

    public static void dismissGuide() {
        // Clearing currentGuide lets a later showTopGuide create a new one. The tracked event name
        // is the same one whose timing showTopGuide starts.
        currentGuide = null;
        // 无论引导浮层是否显示，都标记为用户已经引导
        BtgoPreferenceHelper.getInstance().setMainPagerGuideShowed(true);
        // 统计引导事件
        SdkEvents.trackSdkEventSimple("box_app_first_guide_show");
        if (listener != null) {
            listener.onComplete();
        }
    }

    /**
     * Every caller runs dismissGuide as a side effect, so checking this twice writes the
     * preference, tracks the event and calls the listener twice.
     */
    public static boolean isGuideEnabled() {
        // 引导已关闭：标记为已引导，不再显示
        dismissGuide();
        return false;
    }

    public interface OnCompleteListener {
        void onComplete();
    }

    public static class TopGuideView extends GuideController {

        /**
         * Inflated lazily in createView with the application context and reused afterwards.
         * refresh and onNextClicked read it, so createView must run before them.
         */
        public AppViewGuideNewVerBinding binding;

        public TopGuideView() {
        }

        @Override
        public View createView() {
            if (binding == null) {
                // 创建视图
                binding = AppViewGuideNewVerBinding.inflate(LayoutInflater.from(SdkContext.getAppContext()));
                binding.ivGuideDesc.setImageResource(R.drawable.app_img_guide_desc_1);
                binding.ivGuideArrow.setRotation(0);
                // Skip tracks the click, then dismisses before hiding.
                binding.btnSkip.setOnClickListener(this::onSkipClicked);
            }
            return binding.getRoot();
        }

        private void onSkipClicked(View v) {
            BoxEventTracker.trackAppFirstGuideOp("点击跳过");
            dismissCurrentGuide();
            hide();
        }

        @Override
        public void onNextClicked(int index) {
            hide();
            BoxEventTracker.trackAppFirstGuideOp("点击顶部指引");
            // The guide's own root view is passed, so its size becomes the fallback when the real
            // screen size is unavailable.
            GuideManager.showWelfareGuide(binding.getRoot());
        }

        @Override
        public void refresh() {
            // rectP comes from the root's getNextBtnRect and is used as left, top, right, bottom.
            // Example at 3 px per dp with rectP 40,100,300,180: the description gets left 40, top
            // 180+15=195 and size 816x384. The arrow gets left 300-180=120 and top 180-84=96,
            // overlapping the rect's lower edge.
            int[] rectP = binding.getRoot().getNextBtnRect();
            FrameLayout.LayoutParams lpf = (FrameLayout.LayoutParams) binding.ivGuideDesc.getLayoutParams();
            int offSet= binding.getRoot().toPx(5);
            lpf.width = binding.getRoot().toPx(272);
            lpf.height = binding.getRoot().toPx(128);
            lpf.gravity = Gravity.TOP;
            lpf.leftMargin = rectP[0];
            lpf.topMargin = rectP[3] + offSet;
            lpf.rightMargin = 0;
            lpf.bottomMargin = 0;
            binding.ivGuideDesc.setLayoutParams(lpf);

            FrameLayout.LayoutParams arrowParams = (FrameLayout.LayoutParams) binding.ivGuideArrow.getLayoutParams();
            int maskW = binding.getRoot().toPx(28);
            int deltaX = binding.getRoot().toPx(60);
            arrowParams.gravity = Gravity.TOP;
            arrowParams.leftMargin = rectP[2] - deltaX;
            arrowParams.topMargin = rectP[3] - maskW;
            arrowParams.rightMargin = 0;
            arrowParams.bottomMargin = 0;
            binding.ivGuideArrow.setLayoutParams(arrowParams);

            FrameLayout.LayoutParams skipParams = (FrameLayout.LayoutParams) binding.btnSkip.getLayoutParams();
            // The skip button sits at the bottom end with a 60dp bottom margin, whatever the
            // rectangle is.
            skipParams.gravity = Gravity.END | Gravity.BOTTOM;
            skipParams.bottomMargin = binding.getRoot().toPx(60);
            binding.btnSkip.setLayoutParams(skipParams);
        }
    }

    public static class WelfareGuideView extends GuideController {

        /**
         * Inflated lazily like TopGuideView's binding, with the second description image and no
         * arrow rotation set.
         */
        public AppViewGuideNewVerBinding binding;

        public WelfareGuideView() {
        }

        @Override
        public View createView() {
            if (binding == null) {
                // 创建视图
                binding = AppViewGuideNewVerBinding.inflate(LayoutInflater.from(SdkContext.getAppContext()));
                binding.ivGuideDesc.setImageResource(R.drawable.app_img_guide_desc_2);
                binding.btnSkip.setOnClickListener(this::onSkipClicked);
            }
            return binding.getRoot();
        }

        @Override
        public void onNextClicked(int index) {
            // Unlike the top guide, next ends the sequence: it dismisses and then hides.
            dismissCurrentGuide();
            BoxEventTracker.trackAppFirstGuideOp("点击福利中心指引");
            hide();
        }

        private void onSkipClicked(View v) {
            BoxEventTracker.trackAppFirstGuideOp("点击跳过");
            dismissCurrentGuide();
            hide();
        }

        @Override
        public void refresh() {
            int[] rectP = binding.getRoot().getNextBtnRect();
            FrameLayout.LayoutParams lpf = (FrameLayout.LayoutParams) binding.ivGuideDesc.getLayoutParams();
            // 偏移量，介绍与控件之间的间距
            int offSet = binding.getRoot().toPx(5);
            int deltaX = binding.getRoot().toPx(122);
            int imageW = binding.getRoot().toPx(212);
            lpf.width = imageW;
            lpf.gravity = Gravity.TOP;
            // The description keeps its existing layout height and sits above the rect by that
            // height plus 5dp. Its left edge is 122dp left of the rect's horizontal centre.
            // Example at 3 px per dp with rect 465,2199,615,2400: centre 540, left 540-366=174.
            lpf.leftMargin = rectP[0] + (rectP[2] - rectP[0]) / 2 - deltaX;
            lpf.topMargin = rectP[1] - lpf.height - offSet;
            lpf.rightMargin = 0;
            lpf.bottomMargin = 0;
            binding.ivGuideDesc.setLayoutParams(lpf);

            FrameLayout.LayoutParams arrowParams = (FrameLayout.LayoutParams) binding.ivGuideArrow.getLayoutParams();
            int deltaW = binding.getRoot().toPx(20);
            arrowParams.gravity = Gravity.TOP;
            // The arrow's left edge is 20dp left of the rect's right edge, and its bottom lies
            // 20dp below the rect's top; for the rect above, left is 615-60=555.
            arrowParams.leftMargin = rectP[2] - deltaW;
            arrowParams.topMargin = rectP[1] + deltaW - arrowParams.height;
            arrowParams.rightMargin = 0;
            arrowParams.bottomMargin = 0;
            binding.ivGuideArrow.setLayoutParams(arrowParams);
        }
    }
}
