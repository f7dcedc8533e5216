package card;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.ViewGroup;

import app.exposure.FragmentExposureBinder;

/**
 * Re-checks which cards are on screen when the card list changes or jumps without a scroll event:
 * the exposure listener of every bound page whose root is on screen scans its cards again.
 */
public class CardVisibilityHelper {

    public static void checkVisible() {
        SparseArray<FragmentExposureBinder.FragmentExposureCallback> records = FragmentExposureBinder.fragmentRecords;
        Rect rect = new Rect();
        for (int i = 0; i < records.size(); i++) {
            FragmentExposureBinder.ExposureListener listener = records.valueAt(i).listener;
            ViewGroup target = listener.target;
            if (target != null && target.isShown() && target.getGlobalVisibleRect(rect)) {
                listener.reportVisible();
            }
        }
    }
}
