/*
 * Base adapter that keeps a reference to its RecyclerView so it can reach live view holders by
 * adapter position and toggle marquee scrolling on their text views. Holders extend the nested
 * AppViewHolder, which must supply a name view and may supply badge, server and info views.
 * stopAllScroll and stopVisibleScroll call startMarquee on those views, while startAllScroll and
 * startVisibleScroll call stopMarquee. The All variants walk every data position; the Visible
 * variants cover only a window around a LinearLayoutManager's visible range. Each lookup and call
 * is wrapped, so a failure is printed and skipped instead of thrown.
 */
package com.brivivia.android.ui2.home.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.framework.base.BaseRecyclerAdapter;

public abstract class BaseScrollTextAdapter<M, VH extends RecyclerView.ViewHolder> extends BaseRecyclerAdapter<M, VH> {
    /**
     * May be null; every scroll method then returns at once.
     */
    public RecyclerView recyclerView;

    public BaseScrollTextAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Nullable
    public static AppViewHolder findAppViewHolder(RecyclerView recyclerView, int position) {
        if (recyclerView == null) {
            return null;
        }
        try {
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
            return viewHolder instanceof AppViewHolder ? (AppViewHolder)viewHolder : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Walks positions 0 to getDataCount()-1 and skips rows without a current holder. Each position
     * has its own try, so one failing view does not stop the rest.
     */
    public void stopAllScroll() {
        if (recyclerView == null) {
            return;
        }
        for (int i = 0; i < getDataCount(); i++) {
            try {
                AppViewHolder viewHolder = findAppViewHolder(recyclerView, i);
                if (viewHolder != null && viewHolder.getNameView() != null) {
                    viewHolder.getNameView().startMarquee();
                }
                if (viewHolder != null && viewHolder.getBadgeView() != null) {
                    viewHolder.getBadgeView().startMarquee();
                }
                if (viewHolder != null && viewHolder.getServerView() != null) {
                    viewHolder.getServerView().startMarquee();
                }
                if (viewHolder != null && viewHolder.getInfoView() != null) {
                    viewHolder.getInfoView().startMarquee();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void stopVisibleScroll() {
        if (recyclerView == null) {
            return;
        }
        try {
            // Only a LinearLayoutManager works here; any other manager throws ClassCastException,
            // which the outer catch prints, so nothing changes.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }

            // 可见范围前后各多处理两项
            int first = layoutManager.findFirstVisibleItemPosition(), last = layoutManager.findLastVisibleItemPosition();
            // The window runs from first-2, clamped at 0, up to but not including last+2, so
            // visible 5..9 gives 3..10. With nothing visible, both finds return NO_POSITION (-1),
            // so only position 0 is tried. Positions past the data end just find no holder.
            first -= 2;
            last += 2;
            if (first < 0) {
                first = 0;
            }
            for (int i = first; i < last; i++) {
                try {
                    AppViewHolder viewHolder = findAppViewHolder(recyclerView, i);
                    if (viewHolder != null && viewHolder.getNameView() != null) {
                        viewHolder.getNameView().startMarquee();
                    }
                    if (viewHolder != null && viewHolder.getBadgeView() != null) {
                        viewHolder.getBadgeView().startMarquee();
                    }
                    if (viewHolder != null && viewHolder.getServerView() != null) {
                        viewHolder.getServerView().startMarquee();
                    }
                    if (viewHolder != null && viewHolder.getInfoView() != null) {
                        viewHolder.getInfoView().startMarquee();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same walk as stopAllScroll, calling stopMarquee on the same four views at every data
     * position.
     */
    public void startAllScroll() {
        if (recyclerView == null) {
            return;
        }
        for (int i = 0; i < getDataCount(); i++) {
            try {
                AppViewHolder viewHolder = findAppViewHolder(recyclerView, i);
                if (viewHolder != null && viewHolder.getNameView() != null) {
                    viewHolder.getNameView().stopMarquee();
                }
                if (viewHolder != null && viewHolder.getBadgeView() != null) {
                    viewHolder.getBadgeView().stopMarquee();
                }
                if (viewHolder != null && viewHolder.getServerView() != null) {
                    viewHolder.getServerView().stopMarquee();
                }
                if (viewHolder != null && viewHolder.getInfoView() != null) {
                    viewHolder.getInfoView().stopMarquee();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same window and error handling as stopVisibleScroll, calling stopMarquee instead.
     */
    public void startVisibleScroll() {
        if (recyclerView == null) {
            return;
        }
        try {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }

            // 可见范围前后各多处理两项
            int first = layoutManager.findFirstVisibleItemPosition(), last = layoutManager.findLastVisibleItemPosition();
            first -= 2;
            last += 2;
            if (first < 0) {
                first = 0;
            }
            for (int i = first; i < last; i++) {
                try {
                    AppViewHolder viewHolder = findAppViewHolder(recyclerView, i);
                    if (viewHolder != null && viewHolder.getNameView() != null) {
                        viewHolder.getNameView().stopMarquee();
                    }
                    if (viewHolder != null && viewHolder.getBadgeView() != null) {
                        viewHolder.getBadgeView().stopMarquee();
                    }
                    if (viewHolder != null && viewHolder.getServerView() != null) {
                        viewHolder.getServerView().stopMarquee();
                    }
                    if (viewHolder != null && viewHolder.getInfoView() != null) {
                        viewHolder.getInfoView().stopMarquee();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any exception from getItems(), including the NullPointerException from a null list, yields
     * 0, so the All loops do nothing.
     */
    public int getDataCount() {
        try {
            return getItems().size();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * getNameView is required: both subclass adapters call it and then stopMarquee without a null
     * check. The other three views default to null, and every caller checks them first.
     */
    public static abstract class AppViewHolder extends RecyclerView.ViewHolder {

        public AppViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public abstract MarqueeTextView getNameView();

        public MarqueeTextView getBadgeView() {
            return null;
        }

        public MarqueeTextView getServerView() {
            return null;
        }

        public MarqueeTextView getInfoView() {
            return null;
        }
    }

}
