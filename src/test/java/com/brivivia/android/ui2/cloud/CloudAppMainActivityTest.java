package com.brivivia.android.ui2.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.cloud.dialog.CloudDeviceSelectDialog;

import com.brivivia.android.ui2.cloud.adapter.CloudDevicePreviewAdapter;
import com.brivivia.sdk.common.entity.AppInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import testing.Backend;

/** Cloud hang-up: the free trial device (21103) listed on the main page (21101), a game put on it (21105) and started under a spinner, which closes, and the cloud SDK answers as unavailable; a tap on 设备列表 > opens the device sheet. */
@RunWith(RobolectricTestRunner.class)
public class CloudAppMainActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    /** A new user's main page, 购买云机 tapped: the free trial device shown in the preview. */
    static CloudAppMainActivity withTrialDevice() throws Exception {
        Backend.signIn();
        CloudAppMainActivity activity = Robolectric.buildActivity(CloudAppMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CloudAppMainActivity.class)).setup().get();
        Backend.await(() -> activity.mainFragment != null && activity.mainFragment.binding != null);
        activity.mainFragment.binding.btnBuy.performClick();
        Backend.await(() -> activity.devicesPreviewFragment != null && activity.devicesPreviewFragment.binding != null
                && activity.devicesPreviewFragment.binding.recyclerView.getAdapter().getItemCount() == 1);
        return activity;
    }

    @Test
    public void theTrialDeviceIsListedAndStartingItReportsTheServiceUnavailable() throws Exception {
        CloudAppMainActivity activity = withTrialDevice();
        CloudDevicePreviewAdapter adapter = (CloudDevicePreviewAdapter) activity.devicesPreviewFragment.binding.recyclerView.getAdapter();
        assertEquals("云机1", adapter.getItem(0).getDeviceName());

        AppInfo game = new AppInfo();
        game.setAppId("1001");
        game.setAppName("星海远征");
        adapter.getPresenter().bindGameDevice(0, adapter.getItem(0).getDeviceId(), null, game);
        // put on the device, the game is started under the spinner; the SDK's answer (onFailureConnect) comes after it closed
        Backend.await(() -> CloudDevicePreviewAdapter.lastStartTime > 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("星海远征", adapter.getItem(0).getAppInfo().getAppName());
    }

    @Test
    public void tappingTheDeviceListWordsOpensTheDeviceSheet() throws Exception {
        CloudAppMainActivity activity = withTrialDevice();
        // the tap lands on the words and goes to the first clickable view that holds them
        ArrayList<View> words = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(words, "设备列表 >", View.FIND_VIEWS_WITH_TEXT);
        View view = words.get(0);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CloudDeviceSelectDialog && ShadowDialog.getLatestDialog().isShowing());
        CloudDeviceSelectDialog sheet = (CloudDeviceSelectDialog) ShadowDialog.getLatestDialog();
        assertEquals("云机1", sheet.adapter.getItem(0).getDeviceName());
    }
}
