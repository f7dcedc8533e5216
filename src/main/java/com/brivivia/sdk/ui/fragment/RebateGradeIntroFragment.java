/*
 * Shows a grade introduction text fetched through ConfigPresenter. onViewCreated binds the views
 * and starts the fetch, and the presenter answers through onConfigLoaded, which renders the string
 * as HTML.
 */
package com.brivivia.sdk.ui.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brivivia.framework.base.BaseMvpFragment;
import com.brivivia.android.R;

import app.presenter.ConfigPresenter;

public class RebateGradeIntroFragment extends BaseMvpFragment<ConfigPresenter> implements ConfigPresenter.ConfigView {
    public TextView contentView;
    public ScrollView scrollView;

    public static Fragment newInstance() {
        return new RebateGradeIntroFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_rebate_grade_intro;
    }

    @Override
    public ConfigPresenter createPresenter() {
        return new ConfigPresenter(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scrollView = view.findViewById(R.id.scroll_view);
        // contentView is bound before fetchConfig is called, so the callback finds it set.
        contentView = view.findViewById(R.id.tv_intro);
        presenter.fetchConfig();
    }

    @Override
    public void onConfigLoaded(String string) {
        // A null or empty result keeps whatever text the layout already shows; otherwise HTML tags
        // in the string become styled text.
        if(!TextUtils.isEmpty(string)){
            contentView.setText(Html.fromHtml(string));
        }
    }
}
