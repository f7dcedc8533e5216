// Stand-in for the cloud-play SDK's float-ball/menu config (the SDK is not in the tree). The app
// fills these fields; with no cloud device the SDK shows no float ball, so nothing reads them.
package com.sq.sdk.cloudgame;

import android.view.View;
import android.widget.PopupWindow;

public class FloatUIConfig {
    public int[] floatBtnNetRTTImgResId;
    public int[] floatIconLocation;
    public String[] menuNetRTTColors;
    public int floatMenuLayoutResId;
    public int qualityListLayoutResId;
    public boolean customizeSecPopupWinLocation;
    public FloatUIEventListener floatUIEventListener;

    public interface FloatUIEventListener {
        void showPopupWindow(PopupWindow popupWindow, View view);

        void clickedView(View view);

        void notifyMenuValueInDefault(String netRTT);
    }
}
