// Stand-in for Tencent TUIKit (com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment), which no registry
// serves: a chat screen of a title bar, a bar container (the app's id "layout_shortcut_bar") and the
// chat view. Subclasses call initView once their chat info is known.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

public abstract class TUIBaseChatFragment extends Fragment {
    protected View baseView;
    protected TitleBarLayout titleBar;
    protected ChatView chatView;

    public abstract ChatInfo getChatInfo();

    public abstract ChatPresenter getPresenter();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TitleBarLayout(inflater.getContext());
        root.addView(titleBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        FrameLayout bar = new FrameLayout(inflater.getContext());
        int barId = getResources().getIdentifier("layout_shortcut_bar", "id", inflater.getContext().getPackageName());
        bar.setId(barId != 0 ? barId : View.generateViewId());
        root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        chatView = new ChatView(inflater.getContext());
        root.addView(chatView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        baseView = root;
        return baseView;
    }

    public void initView() {
        ChatInfo chatInfo = getChatInfo();
        if (chatInfo != null) {
            titleBar.setTitle(chatInfo.getChatName());
        }
    }
}
