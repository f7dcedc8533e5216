/*
 * Positions the adapter's cards as a stack and turns RecyclerView scrolling into dragging of the
 * top card. The scroll methods add the drag to the shared CardStackState and call update, which
 * lays out every visible card again from that state. CardStackSmoothScroller drives the same state
 * through its status. When update sees a finished swipe, it recycles the top card, advances
 * topPosition and posts the swiped and appeared callbacks to the main thread. Settings live in a
 * StackViewConfig whose setters check ranges; changes show on the next layout pass.
 */
package com.brivivia.android.ui2.home.widget.stackview;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.ui2.home.widget.stackview.internal.CardStackState;

import java.util.List;

import app.cardstack.CardStackListener;
import app.cardstack.SwipeAnimationSettings;
import priledex.StackViewConfig;

/**
 * Lays the adapter's items out as a stack: the top card on the front, up to visibleCount-1 cards
 * behind it, smaller and offset. The top card follows the user's drag; the cards behind move up as
 * it is dragged away.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    private final Context context;
    private final CardStackListener listener;
    /**
     * Read on every layout pass, and handed out by getStackViewConfig so the smooth scroller can
     * read the animation settings.
     */
    private final StackViewConfig config = new StackViewConfig();
    /**
     * Shared with CardStackSmoothScroller through getCardStackState; it holds the drag offsets,
     * status and top position.
     */
    private final CardStackState state = new CardStackState();
    /**
     * Main-thread handler that defers listener calls until the layout pass that finished a swipe
     * has returned.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        // A null listener becomes NO_OP, so later calls need no null checks.
        this.listener = listener == null ? CardStackListener.NO_OP : listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Each card fills the whole RecyclerView; the stacked look comes only from translation and
        // scale.
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State s) {
        update(recycler);
        // onCardAppeared fires only when the adapter data changed, not on each relayout caused by
        // a drag.
        if (s.didStructureChange()) {
            View topView = getTopView();
            if (topView != null) {
                listener.onCardAppeared(topView, state.topPosition);
            }
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScrollHorizontal && config.swipeMethod.canSwipeManually();
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollVertical && config.swipeMethod.canSwipeManually();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State s) {
        if (!canMove()) {
            return 0;
        }
        // Subtracted because RecyclerView reports scroll opposite to the finger, so this moves the
        // card with the finger. Returning all of dx tells RecyclerView everything was consumed, so
        // no edge is ever reached.
        state.dx -= dx;
        update(recycler);
        return dx;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State s) {
        if (!canMove()) {
            return 0;
        }
        state.dy -= dy;
        update(recycler);
        return dy;
    }

    private boolean canMove() {
        // Past the last card there is nothing to drag. In SwipeAnimated, set just after a swipe
        // completes, input is ignored until the scroll state goes idle.
        if (state.topPosition >= getItemCount()) {
            return false;
        }
        return state.status != CardStackState.Status.SwipeAnimated;
    }

    @Override
    public void onScrollStateChanged(int s) {
        // Dragging is set only when a user drag starts. Idle overwrites any animation status,
        // which also lifts the SwipeAnimated block in canMove.
        if (s == RecyclerView.SCROLL_STATE_DRAGGING) {
            if (config.swipeMethod.canSwipeManually()) {
                state.next(CardStackState.Status.Dragging);
            }
        } else if (s == RecyclerView.SCROLL_STATE_IDLE) {
            state.next(CardStackState.Status.Idle);
        }
    }

    @Nullable
    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // No direction vector is given; CardStackSmoothScroller sets its own movement from the
        // card's translation once the target view is found.
        return null;
    }

    private void update(RecyclerView.Recycler recycler) {
        // Size is copied into the state on every pass, because getRatio and isSwipeCompleted
        // measure against it.
        state.width = getWidth();
        state.height = getHeight();

        // Completes only while SwipeAnimating, with nextPosition ahead of topPosition, once the
        // card has moved past the full width or height. For example, width 1080 with dx -1100
        // completes it.
        if (state.isSwipeCompleted()) {
            View swiped = getTopView();
            if (swiped != null) {
                removeAndRecycleView(swiped, recycler);
            }
            // Read before dx and dy are zeroed, since getDirection is derived from them.
            final Direction direction = state.getDirection();
            // SwipeAnimated blocks scroll input through canMove; the offsets are reset so the next
            // card starts centred.
            state.next(CardStackState.Status.SwipeAnimated);
            state.topPosition++;
            state.dx = 0;
            state.dy = 0;
            // Clearing to NO_POSITION (-1) makes topPosition < nextPosition false, so the new top
            // card is not counted as swiped.
            if (state.topPosition == state.nextPosition) {
                state.nextPosition = RecyclerView.NO_POSITION;
            }
            // Told after this layout pass, when the new top card is in place.
            handler.post(() -> {
                // Runs after topPosition was advanced, so onCardAppeared reports the new top card.
                listener.onCardSwiped(direction);
                View topView = getTopView();
                if (topView != null) {
                    listener.onCardAppeared(topView, state.topPosition);
                }
            });
        }

        // Every attached view is scrapped and added again on each pass; the recycler hands back
        // the scrapped views for positions still shown.
        detachAndScrapAttachedViews(recycler);

        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();
        // Up to visibleCount cards from topPosition, fewer near the end. With 10 items, top 8 and
        // visibleCount 3, only positions 8 and 9 are laid out.
        int last = Math.min(getItemCount(), state.topPosition + config.visibleCount);
        for (int i = state.topPosition; i < last; i++) {
            View child = recycler.getViewForPosition(i);
            // Cards further back go under those in front.
            addView(child, 0);
            measureChildWithMargins(child, 0, 0);
            // Every card gets the same padded bounds; the differences between cards come only from
            // the translation and scale set below.
            layoutDecoratedWithMargins(child, left, top, right, bottom);

            if (i == state.topPosition) {
                child.setTranslationX(state.dx);
                child.setTranslationY(state.dy);
                child.setScaleX(1.0f);
                child.setScaleY(1.0f);
                // Tilt grows linearly with horizontal drag: maxRotation 20 and width 1000 give 20
                // * 300 / 1000 = 6 degrees at dx 300. The zero-width check avoids dividing by zero
                // before the first measure.
                child.setRotation(state.width == 0 ? 0f : state.dx * config.maxRotation / state.width);
            } else {
                // index counts the cards behind the top one from 1. As the drag ratio goes from 0
                // to 1, each card moves toward the slot of the card in front of it.
                int index = i - state.topPosition;
                float ratio = state.getRatio();
                child.setRotation(0f);
                child.setTranslationY(0f);
                float translation = 0f;
                if (config.stackFrom == StackFrom.Right) {
                    float offset = dpToPx(config.stackOffset);
                    float current = index * offset;
                    float target = (index - 1) * offset;
                    // Goes from index*offset to (index-1)*offset. With an offset of 12 px, index 2
                    // and ratio 0.5, that is 24 - 12 * 0.5 = 18 px. With StackFrom.None it stays
                    // 0.
                    translation = current - (current - target) * ratio;
                }
                child.setTranslationX(translation);
                // Scale works the same way: stackScale 0.9 gives 0.8 at index 2 and 0.9 at index
                // 1, so at ratio 0.5 the card shows at 0.85.
                float currentScale = 1.0f - index * (1.0f - config.stackScale);
                float targetScale = 1.0f - (index - 1) * (1.0f - config.stackScale);
                float scale = currentScale + (targetScale - currentScale) * ratio;
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
        }

        if (state.status == CardStackState.Status.Dragging) {
            // Reported on each pass during a drag, with the same direction and ratio the layout
            // just used.
            listener.onCardDragging(state.getDirection(), state.getRatio());
        }
    }

    private float dpToPx(float dp) {
        // stackOffset is kept in dp and converted with the current display density each time.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Nullable
    public View getTopView() {
        // Null when the top position has no attached view, for example before the first layout or
        // past the last item.
        return findViewByPosition(state.topPosition);
    }

    public int getTopPosition() {
        return state.topPosition;
    }

    public int getCurrentPosition() {
        return state.topPosition;
    }

    @NonNull
    public StackViewConfig getStackViewConfig() {
        return config;
    }

    @NonNull
    public CardStackState getCardStackState() {
        return state;
    }

    @NonNull
    public CardStackListener getCardStackListener() {
        return listener;
    }

    /** Sets how the next swipe animates (its direction, duration and interpolator). */
    public void swipe(SwipeAnimationSettings settings) {
        // Only stored here; CardStackSmoothScroller reads it from the config when a swipe
        // animation starts.
        config.swipeAnimationSetting = settings;
    }

    public void setStackFrom(StackFrom stackFrom) {
        config.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        // At least 1, so the loop in update always lays out the top card when there is one.
        if (visibleCount < 1) {
            throw new IllegalArgumentException("VisibleCount must be greater than 0.");
        }
        config.visibleCount = visibleCount;
    }

    public void setTranslationInterval(float translationInterval) {
        if (translationInterval < 0.0f) {
            throw new IllegalArgumentException("TranslationInterval must be greater than or equal 0.0f");
        }
        // Kept in dp; update converts it with dpToPx.
        config.stackOffset = translationInterval;
    }

    public void setScaleInterval(float scaleInterval) {
        if (scaleInterval < 0.0f) {
            throw new IllegalArgumentException("ScaleInterval must be greater than or equal 0.0f.");
        }
        // Used as a per-card factor: 1.0 leaves the cards behind unscaled, while 0.9 shrinks each
        // further card by another tenth.
        config.stackScale = scaleInterval;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        if (swipeThreshold < 0.0f || 1.0f < swipeThreshold) {
            throw new IllegalArgumentException("SwipeThreshold must be 0.0f to 1.0f.");
        }
        config.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        if (maxDegree < -360.0f || 360.0f < maxDegree) {
            throw new IllegalArgumentException("MaxDegree must be -360.0f to 360.0f");
        }
        // The tilt reached when the top card is dragged a full width sideways; negative values
        // tilt the other way.
        config.maxRotation = maxDegree;
    }

    public void setDirections(@NonNull List<Direction> directions) {
        config.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(@NonNull SwipeableMethod swipeableMethod) {
        config.swipeMethod = swipeableMethod;
    }

    public void setOverlayInterpolator(@NonNull Interpolator overlayInterpolator) {
        config.interpolator = overlayInterpolator;
    }
}
