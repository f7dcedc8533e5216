/*
 * Shows a title and a body text taken from Intent extras, with optional HTML parsing of the body.
 * A second text can turn one substring into a tappable link that performs a jump and can record a
 * click event. getIntentData copies the extras into fields. onCreate reads those fields after
 * super.onCreate returns, so they must be filled by then.
 */
package com.brivivia.android.ui2.common;

import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppActivityCommonMessageBinding;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.utils.SubstringUtil;
import com.brivivia.android.R;

import app.report.CommEvents;

import app.base.BaseBusPresenter;

/**
 * 描述：直接显示一个内容文字Activity
 */
public class AppMessageActivity extends BaseTitleActivity {
    public static final String TAG = "AppMessageActivity";
    /**
     * Intent extra keys; a caller sets these on the launching Intent to choose what the page
     * shows.
     */
    public static final String INTENT_TITLE = "INTENT_TITLE";
    public static final String INTENT_CONTENT = "INTENT_CONTENT";
    public static final String INTENT_IS_HTML_TEXT = "INTENT_IS_HTML_TEXT";
    public static final String INTENT_EXT_TEXT = "INTENT_EXT_TEXT";
    public static final String INTENT_JUMP_TEXT = "INTENT_JUMP_TEXT";
    public static final String INTENT_JUMP_INFO = "INTENT_JUMP_INFO";
    public static final String INTENT_JUMP_TEXT_HAS_UNDERLINE = "INTENT_JUMP_TEXT_HAS_UNDERLINE";
    public static final String INTENT_CLICK_EVENT_VIEW_NAME = "INTENT_CLICK_EVENT_VIEW_NAME";


    public AppActivityCommonMessageBinding binding;
    public String title;
    public String content;
    public boolean isHtmlText;
    public String extText;
    public String jumpText;
    public JumpInfo jumpInfo;
    public boolean isJumpTextUnderlined;
    public String clickEventViewName;

    @Override
    public View createContentView() {
        // The binding is inflated here and used later by onCreate and setupJumpText to reach the
        // text views.
        binding = AppActivityCommonMessageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        // A missing string extra yields null and a missing flag yields false. An exception is
        // printed, and any fields not yet read keep their defaults.
        try {
            title = getIntent().getStringExtra(INTENT_TITLE);
            content = getIntent().getStringExtra(INTENT_CONTENT);
            isHtmlText = getIntent().getBooleanExtra(INTENT_IS_HTML_TEXT, false);
            extText = getIntent().getStringExtra(INTENT_EXT_TEXT);
            jumpText = getIntent().getStringExtra(INTENT_JUMP_TEXT);
            jumpInfo = getIntent().getParcelableExtra(INTENT_JUMP_INFO);
            isJumpTextUnderlined = getIntent().getBooleanExtra(INTENT_JUMP_TEXT_HAS_UNDERLINE, false);
            clickEventViewName = getIntent().getStringExtra(INTENT_CLICK_EVENT_VIEW_NAME);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage(title);
        // An empty body skips both the body and the link text, even when jumpText and extText are
        // set.
        if (!TextUtils.isEmpty(content)) {
            if (isHtmlText) {
                binding.tvContent.setText(Html.fromHtml(content));
            } else {
                binding.tvContent.setText(content);
            }
            // The link text is only built when jumpText is non-empty, so without it tvExtText is
            // not set here.
            if (!TextUtils.isEmpty(jumpText)) {
                setupJumpText();
            }
        }
    }

    /**
     * Makes the jump text inside the extra text clickable and highlighted.
     */
    public final void setupJumpText() {
        try {
            // range[0] and range[1] serve as the start and end offsets of the span inside extText.
            // A null or empty result leaves tvExtText untouched.
            int[] range = SubstringUtil.indexRangeOf(extText, jumpText);
            if (range != null && range.length > 0) {
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        // A tap does nothing without jumpInfo. The click event is recorded only
                        // after the jump, and only when a view name was supplied.
                        if (jumpInfo == null) {
                            return;
                        }
                        ActivityNavigator.handleJump(jumpInfo);
                        if (!TextUtils.isEmpty(clickEventViewName)) {
                            CommEvents.trackClick(getPageSource(), getPageName(), clickEventViewName);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // The parent implementation is not called, so only the underline choice is
                        // applied here and the colour comes from the ForegroundColorSpan below.
                        ds.setUnderlineText(isJumpTextUnderlined);
                    }
                };
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(extText);
                spannableStringBuilder.setSpan(clickableSpan, range[0], range[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.link_highlight)), range[0], range[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvExtText.setText(spannableStringBuilder);
                // Without LinkMovementMethod the TextView would not pass taps to the
                // ClickableSpan.
                binding.tvExtText.setMovementMethod(new LinkMovementMethod());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public BaseBusPresenter createPresenter() {
        // Returns null, so the page runs without a presenter.
        return null;
    }
}
