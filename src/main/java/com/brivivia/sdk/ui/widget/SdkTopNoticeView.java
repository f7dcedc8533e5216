/*
 * Shows a notice bar made of a scrolling marquee text, an action button and a close icon, all
 * inflated from one layout. bindInfo passes the content to the marquee, which restarts with its
 * repeat count set to zero, and stores the jump target that the button uses when clicked. The
 * marquee's close and end-of-pass callbacks, and clicks on the close icon, are passed on to
 * whatever listener the field holds when they fire, so setListener can replace it at any time.
 * Button and close clicks also record a promotion click event.
 */
package com.brivivia.sdk.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.SdkTopNoticeMarqueeInfo;
import com.brivivia.android.R;

import app.log.Logger2;
import app.overlay.JumpNavigator;
import app.report.SdkEvents;

/**
 * 描述：sdk跑马灯
 */
public class SdkTopNoticeView extends LinearLayout {

    public static final String TAG = "SdkTopNoticeView";

    public JumpInfo jumpInfo;
    public SdkNewMarqueeView marqueeView;
    public SdkNewMarqueeView.MarqueeListener listener;
    public TextView noticeText;
    public ImageView closeView;

    public SdkTopNoticeView(Context context, SdkNewMarqueeView.MarqueeListener listener ) {
        this(context, null, listener);
    }

    public SdkTopNoticeView(Context context, @Nullable AttributeSet attrs, SdkNewMarqueeView.MarqueeListener listener ) {
        this(context, attrs, 0, listener);
    }

    /**
     * The listener is assigned before initViews, although the callbacks set up there read the
     * field only when they fire.
     */
    public SdkTopNoticeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, SdkNewMarqueeView.MarqueeListener listener ) {
        super(context, attrs, defStyleAttr);
        this.listener = listener;

        initViews();
    }

    public void setListener(SdkNewMarqueeView.MarqueeListener listener) {
        this.listener = listener;
    }

    /**
     * A null argument leaves the view unchanged, including the last jumpInfo. Otherwise the
     * marquee restarts from repeat count zero with the new text, and a null text becomes an empty
     * string. An empty or null button label falls back to the built-in default.
     */
    public void bindInfo(SdkTopNoticeMarqueeInfo noticeMarqueeInfo){
        if (noticeMarqueeInfo == null){
            return;
        }
        jumpInfo = noticeMarqueeInfo.getJumpInfo();
        //设置文案
        String content = noticeMarqueeInfo.getContent();
        content = content == null ? "" : content;
        setContentAndStart(content);
        //领取福利按钮文案
        String btnStr = noticeMarqueeInfo.getButtonTxt();
        btnStr = TextUtils.isEmpty(btnStr) ? "领取福利" : btnStr;
        noticeText.setText(btnStr);
    }

    public final void initViews() {
        inflate(getContext(), R.layout.sdk_view_top_notice, this);
        marqueeView = (SdkNewMarqueeView) findViewById(R.id.marquee_view);
        closeView = (ImageView) findViewById(R.id.iv_close);
        noticeText = (TextView) findViewById(R.id.tv_notice_btn);
        // Both callbacks read the outer listener field each time they fire, so a listener set
        // after construction is still reached.
        marqueeView.setListener(new SdkNewMarqueeView.MarqueeListener() {
            @Override
            public void onClose() {
                if (listener != null){
                    listener.onClose();
                }
            }

            @Override
            public void onOnceEnd(int repetCount) {
                Logger2.log(TAG, "onOnceEnd repetCount = " + repetCount);
                if (listener != null){
                    listener.onOnceEnd(repetCount);
                }
            }
        });

        noticeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without bound jump info, a button click does nothing and records no click event.
                JumpInfo jumpInfo = SdkTopNoticeView.this.jumpInfo;
                if(jumpInfo == null){
                    return;
                }
                JumpNavigator.handleJump(jumpInfo);
                SdkEvents.trackPromotionClick("sdk跑马灯转跳");
            }
        });
        // A close-icon click calls the same onClose as the marquee's own close callback, so the
        // owner handles both sources in one place.
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                SdkNewMarqueeView.MarqueeListener cb = SdkTopNoticeView.this.listener;
                if (cb != null){
                    cb.onClose();
                }
                SdkEvents.trackPromotionClick("sdk跑马灯关闭");
            }
        });
    }

    /**
     * Unlike stopMarquee, this also resets the repeat count, so the next start counts passes from
     * zero again.
     */
    public void stopAndReset(){
        SdkNewMarqueeView marqueeView = SdkTopNoticeView.this.marqueeView;
        if(marqueeView != null){
            marqueeView.setRepetCount(0);
            marqueeView.stop();
        }
    }

    public void setContentAndStart(String marquee){
        SdkNewMarqueeView marqueeView = SdkTopNoticeView.this.marqueeView;
        if(marqueeView != null){
            marqueeView.setRepetCount(0);
            marqueeView.setContent(marquee);
            marqueeView.start();
        }
    }

    /**
     * Resumes the marquee with its current content and repeat count. Use setContentAndStart to
     * change the text.
     */
    public void startMarquee() {
        SdkNewMarqueeView marqueeView = SdkTopNoticeView.this.marqueeView;
        if(marqueeView != null){
            marqueeView.start();
        }
    }

    public void stopMarquee() {
        SdkNewMarqueeView marqueeView = SdkTopNoticeView.this.marqueeView;
        if(marqueeView != null){
            marqueeView.stop();
        }
    }
}
