/*
 * Snaps a RecyclerView so that the target item's start edge lines up with the list's start
 * padding, moving at most one page per fling. For a LinearLayoutManager, findSnapView picks the
 * first visible item or the one after it depending on how much of the first shows. It returns no
 * view once the last item is fully visible. Other layout managers fall back to PagerSnapHelper.
 * findTargetSnapPosition keeps its own page index in position, which only flings and setPosition
 * change, steps it by one toward the fling target and reports it to the listener.
 */
package com.brivivia.android.ui2.gamedetail.helper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class StartPagerSnapHelper extends PagerSnapHelper {
  public SnapPositionListener listener;
  /**
   * Created lazily on first use and reused for later calls, as is verticalHelper.
   */
  public OrientationHelper horizontalHelper = null;
  public OrientationHelper verticalHelper = null;
  /**
   * Page index tracked independently of the layout manager; it should be updated with setPosition
   * when the list moves by other means.
   */
  public int position = 0;

  public interface SnapPositionListener {
    void onPositionChanged(int position);
  }

  public final View findCurrentSnapView(RecyclerView.LayoutManager layoutManager,
      OrientationHelper orientationHelper) {
    if (layoutManager instanceof LinearLayoutManager) {
      LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
      int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
      boolean isLastFullyVisible =
          linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
      // No snap view is returned when nothing is visible or when the last item is already fully
      // shown, which leaves the end of the list where it is.
      if (findFirstVisibleItemPosition == -1 || isLastFullyVisible) {
        return null;
      }
      View findViewByPosition = layoutManager.findViewByPosition(findFirstVisibleItemPosition);
      // Snap to the first visible item while at least half of it is shown, else to the next one
      if (orientationHelper.getDecoratedEnd(findViewByPosition) < orientationHelper.getDecoratedMeasurement(
          findViewByPosition) / 2 || orientationHelper.getDecoratedEnd(findViewByPosition) <= 0) {
        // Example: an item 300 pixels long whose end sits at 120 has less than 150 showing, so the
        // next item becomes the snap view.
        return ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1 ? null : layoutManager.findViewByPosition(findFirstVisibleItemPosition + 1);
      }
      return findViewByPosition;
    }
    return super.findSnapView(layoutManager);
  }

  public final OrientationHelper getHorizontalHelper(
      RecyclerView.LayoutManager layoutManager) {
    if (this.horizontalHelper == null) {
      this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
    }
    return this.horizontalHelper;
  }

  public final OrientationHelper getVerticalHelper(
      RecyclerView.LayoutManager layoutManager) {
    if (this.verticalHelper == null) {
      this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
    }
    return this.verticalHelper;
  }

  @Override
  public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
    super.attachToRecyclerView(recyclerView);
  }

  @Override
  public int[] calculateDistanceToFinalSnap(
      @NonNull RecyclerView.LayoutManager layoutManager,
      @NonNull View view) {
    int[] iArr = new int[2];
    if (layoutManager.canScrollHorizontally()) {
      // Measures from the view's start edge, so items align to the start instead of being
      // centered.
      iArr[0] = distanceToStart(view, getHorizontalHelper(layoutManager));
    } else {
      iArr[0] = 0;
    }
    if (layoutManager.canScrollVertically()) {
      iArr[1] = distanceToStart(view, getVerticalHelper(layoutManager));
    } else {
      iArr[1] = 0;
    }
    return iArr;
  }

  @Override
  public View findSnapView(RecyclerView.LayoutManager layoutManager) {
    if (!(layoutManager instanceof LinearLayoutManager)) {
      return super.findSnapView(layoutManager);
    }
    // Horizontal scrolling takes priority; any other linear layout is measured with the vertical
    // helper.
    return layoutManager.canScrollHorizontally() ? findCurrentSnapView(layoutManager, getHorizontalHelper(layoutManager)) : findCurrentSnapView(layoutManager, getVerticalHelper(layoutManager));
  }

  @Override
  public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
    int baseTarget = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
    int currentPosition = this.position;
    // Move at most one page per fling
    if (baseTarget > currentPosition) {
      this.position = currentPosition + 1;
    } else if (currentPosition > 0) {
      this.position = currentPosition - 1;
    }
    SnapPositionListener snapPositionListener = this.listener;
    if (snapPositionListener != null) {
      snapPositionListener.onPositionChanged(this.position);
    }
    return this.position;
  }

  public void setListener(SnapPositionListener snapPositionListener) {
    this.listener = snapPositionListener;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public final int distanceToStart(View view, OrientationHelper orientationHelper) {
    // Example: a view starting at 40 with 16 pixels of start padding needs a 24-pixel scroll.
    return orientationHelper.getDecoratedStart(view) - orientationHelper.getStartAfterPadding();
  }
}
