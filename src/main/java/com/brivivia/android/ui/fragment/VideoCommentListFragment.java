/*
 * Shows the comment list for a target id that is set after creation. The adapter and presenter
 * start with an empty target, and setKeyword later pushes the keyword to both and refreshes the
 * list. The nested factory, holding the fragment through a SoftReference, builds the retry and
 * error views. The error view doubles as a prompt to write a comment, which uses the stored
 * keyword as the target.
 */
package com.brivivia.android.ui.fragment;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.list.ListStateViews;
import app.overlay.StateViewHelper;
import comment.CommentListPresenter;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.CommentInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.CommentListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.user.UserSession;

import java.lang.ref.SoftReference;

public class VideoCommentListFragment extends BaseListFragment<CommentListPresenter, CommentInfo> implements CommentListPresenter.CommentView {

    /**
     * The current target id; the error view's click passes it to the comment editor.
     */
    public String keyword;


    @Override
    public int getLayoutResId() {
        return R.layout.ppx_fragment_common_list_no_refresh;
    }


    @Nullable
    @Override
    public BaseRecyclerAdapter<CommentInfo, ?> createAdapter() {
        // Starts with an empty target id; setKeyword sets the real one.
        return new CommentListAdapter(CommentListAdapter.MODE_LIST, "");
    }

    /**
     * Opens the detail page for the tapped comment; a null item is ignored.
     */
    @Override
    public void onItemClick(int position, CommentInfo item) {
        if (item != null) {
            ActivityNavigator.openCommentDetail(item.getCommentId());
        }
    }

    @Override
    public CommentListPresenter createPresenter() {
        return new CommentListPresenter(this, "");
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new VideoCommentListFragment.VideoCommentStateFactory(this);
    }


    /**
     * 设置关键字
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        ((CommentListAdapter) this.adapter).setTargetId(keyword);
        presenter.setTargetId(keyword);
        presenter.refresh();
    }

    /**
     * The comment count reported by the presenter is not shown here.
     */
    @Override
    public void updateCommentCount(int commentCount) {

    }


    /**
     * Holds the fragment through a SoftReference; when it has been cleared, each method returns
     * the base-class view instead.
     */
    public static class VideoCommentStateFactory extends ListStateViews<CommentInfo> {
        public SoftReference<VideoCommentListFragment> fragmentRef;

        public VideoCommentStateFactory(VideoCommentListFragment frag) {
            super(VideoCommentListFragment.getRecyclerView(frag), VideoCommentListFragment.getLoadHelper(frag));
            // Turns off auto-load for this list's state views.
            this.setAutoLoad(false);
            fragmentRef = new SoftReference<>(frag);
        }

        /**
         * Builds a type-2 view with the empty text; a tap asks the list controller to load again
         * when the list is empty, if the fragment still exists.
         */
        @Override
        public View createRetryView() {
            if (fragmentRef.get() == null) {
                return super.createRetryView();
            }
            return StateViewHelper.StateViewBuilder
                    .ofType(2)
                    .withMessage(getEmptyText())
                    .withTopPadding(AppUtils.dpToPx(30.0F))
                    .withClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VideoCommentListFragment frag = fragmentRef.get();
                            if (null == frag) {
                                return;
                            }
                            VideoCommentListFragment.getListController(frag).loadIfEmpty();
                        }
                    })
                    .build();
        }

        /**
         * Builds a type-1 view attached to the RecyclerView. A tap sends a logged-out user to
         * login with a toast; a logged-in user goes to the comment editor for the current keyword.
         */
        @Override
        public View createErrorView() {
            VideoCommentListFragment frag = fragmentRef.get();
            if (null == frag) {
                return super.createErrorView();
            }
            return StateViewHelper.StateViewBuilder
                    .ofType(1)
                    .withParent(VideoCommentListFragment.getListView(frag))
                    .withTopPadding(AppUtils.dpToPx(30.0F))
                    .withClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VideoCommentListFragment frag = fragmentRef.get();
                            if (null == frag) {
                                return;
                            }
                            if (!UserSession.isLoggedIn()) {
                                ActivityNavigator.openLogin();
                                frag.showToast4("请先登录");
                            } else {
                                ActivityNavigator.openSubmitComment(1, VideoCommentListFragment.getKeyword(frag), null, null);
                            }
                        }
                    })
                    .withMessage("写写你对游戏的评价")
                    .build();
        }
    }

    /**
     * Static accessors for the nested factory; getRecyclerView and getListView return the same
     * recyclerView field.
     */
    public static RecyclerView getRecyclerView(VideoCommentListFragment frag) {
        return frag.recyclerView;
    }

    public static ListController.DataListener getLoadHelper(VideoCommentListFragment frag) {
        return frag.listCallback;
    }

    public static String getKeyword(VideoCommentListFragment frag) {
        return frag.keyword;
    }

    public static RecyclerView getListView(VideoCommentListFragment frag) {
        return frag.recyclerView;
    }

    public static ListController getListController(VideoCommentListFragment frag) {
        return frag.listController;
    }
}
