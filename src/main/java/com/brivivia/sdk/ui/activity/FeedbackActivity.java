/*
 * A feedback form that submits contact and content text through FeedbackPresenter and reacts to
 * its three callbacks. A StateViewHelper over the scroll view shows loading while a submission is
 * in progress and clears it when the submission ends. Success also shows a toast and closes the
 * page, while failure leaves the entered text in place for another try. A separate button opens
 * the service center.
 */
package com.brivivia.sdk.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import app.overlay.JumpNavigator;
import app.overlay.StateViewHelper;
import app.presenter.FeedbackPresenter;

import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.android.R;

/**
 * 意见反馈界面
 */
public class FeedbackActivity extends BaseTitleActivity<FeedbackPresenter> implements FeedbackPresenter.FeedbackView, View.OnClickListener {
    public EditText contentInput, contactInput;
    public Button submitButton;
    public ScrollView scrollView;

    public StateViewHelper loadingStateHelper;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_feedback;
    }

    @Override
    public FeedbackPresenter createPresenter() {
        return new FeedbackPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showMessage(getString(R.string.feedback_title));

        setViewClick(R.id.btn_service_center, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpNavigator.openServiceCenter();
            }
        });
        initView();
    }


    public final void initView() {
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        contentInput = (EditText) findViewById(R.id.et_content);
        contactInput = (EditText) findViewById(R.id.et_contact);
        submitButton = (Button) findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);
        // Wraps the scroll view holding the form, so the loading state covers the inputs while a
        // submission runs.
        loadingStateHelper = new StateViewHelper(scrollView);
    }

    @Override
    public void onClick(View v) {
        if(v == submitButton){
            // The presenter takes contact first and content second, the reverse of the layout
            // order.
            presenter.submitFeedback(contactInput.getText().toString(), contentInput.getText().toString());
        }
    }

    @Override
    public void onFeedbackSubmitting() {
        loadingStateHelper.showLoading();
    }

    @Override
    public void onFeedbackSubmitted() {
        // Loading is cleared before the toast and finish so the overlay does not stay up.
        loadingStateHelper.clearState();
        showToast2("提交成功");
        finish();
    }

    @Override
    public void onFeedbackFailed() {
        // Failure only removes the loading state; both inputs keep their text.
        loadingStateHelper.clearState();
    }
}
