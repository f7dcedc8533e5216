/*
 * Big variant of the user name title view: it only supplies its layout id through getLayoutRes for
 * the base class to use. All three constructors pass straight to the base class.
 */
package com.brivivia.android.ui2.syritia.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.brivivia.android.R;

/**
 * 个性化昵称组件 in its big form.
 */
public class BigSyritiaUserNameTitleView extends BaseSyritiaUserNameTitleView {

    public BigSyritiaUserNameTitleView(Context context) {
        super(context);
    }

    public BigSyritiaUserNameTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BigSyritiaUserNameTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutRes() {
        // The layout id is the only thing that sets this apart from the small variant.
        return R.layout.app_layout_big_syritia_user_name_title;
    }
}
