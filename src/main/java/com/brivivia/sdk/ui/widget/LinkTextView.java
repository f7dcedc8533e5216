/*
 * TextView that draws URL links without an underline, in the link color, and resolves link taps
 * with its own movement method instead of the spans' default click handling. The movement method
 * is installed only in onFinishInflate, so only instances inflated from XML get it. A tapped URL
 * is logged, passed to the optional OnLinkClickListener, and then handed to the SDK's URL handling
 * when it is not empty.
 */
package com.brivivia.sdk.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.config.SdkContext;
import app.log.Logger2;
import com.brivivia.android.R;
import app.overlay.JumpNavigator;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.utils.SdkUtils;

import java.net.URLDecoder;

public class LinkTextView extends TextView {
    public LinkTextView(Context context) {
        super(context);
    }

    public LinkTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OnLinkClickListener linkClickListener;

    public interface OnLinkClickListener {
        void onClick(String url);
    }

    public void setLinkOnClickCallBack(OnLinkClickListener onUserDescriptionLinkClick) {
        linkClickListener = onUserDescriptionLinkClick;
    }

    /**
     * 将所有URLSpan替换为无下划线的span
     */
    public void replaceLinkSpans() {
        if (getText() instanceof Spannable) {
            Spannable spannable = (Spannable) getText();
            int end = spannable.length();
            // All spans are collected before any change, so removing and re-adding spans over the
            // same range does not disturb the loop.
            Object[] spans = spannable.getSpans(0, end, URLSpan.class);
            for (Object span : spans) {
                int spanStart = spannable.getSpanStart(span);
                int spanEnd = spannable.getSpanEnd(span);
                spannable.removeSpan(span);
                spannable.setSpan(new URLSpanNoUnderline(((URLSpan) span).getURL()),
                        spanStart,
                        spanEnd,
                        0);
            }
            // Clearing the auto-link mask stops setText from running Linkify again, which would
            // restore plain, underlined URLSpans.
            setAutoLinkMask(0);
            setText(spannable);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        //设置可点击
        setLinksClickable(true);
        setMovementMethod(new LinkClickMovementMethod() {
            @Override
            public void onLinkClick(String url) {
                Logger2.logMessage("" + url);
                if (linkClickListener != null) {
                    linkClickListener.onClick(url);
                }
                // An empty URL reaches only the listener; a non-empty one goes on to the SDK
                // handlers.
                if (!TextUtils.isEmpty(url)) {
                    if (url.toLowerCase().startsWith("")) {
                        SdkUtils.openWechatUrl(url);
                    } else {
                        try {
                            Logger2.logMessage("" + URLDecoder.decode(url));
                            JumpNavigator.handleJump(JumpInfo.parse(URLDecoder.decode(url)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    public static class URLSpanNoUnderline extends URLSpan {

        public URLSpanNoUnderline(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            //去除超链接的下划线
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            // The color is read from the application context's resources each time the draw state
            // is updated.
            ds.setColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_link));
        }
    }

    public abstract static class LinkClickMovementMethod extends LinkMovementMethod {
        public abstract void onLinkClick(String url);

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            // Only ACTION_UP is handled here; DOWN, MOVE and CANCEL keep the base class behaviour.
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return super.onTouchEvent(widget, buffer, event);
            }
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Converts view coordinates into text-layout coordinates by removing padding and
            // adding scroll. For example, x 50 with 10 px of total left padding and no scroll
            // gives 40.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            // A zero-length range returns the spans that cover that offset; when several overlap,
            // the first one returned is used.
            URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);
            if (link.length == 0) {
                // UP is consumed even when it misses a link. Because UP never reaches super, a
                // span's own onClick never runs from a tap.
                return true;
            }
            String url = link[0].getURL();
            onLinkClick(url);
            return true;
        }
    }
}
