package com.brivivia.android.ui2.gamedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.ui.activity.ImagePreviewActivity;
import com.brivivia.sdk.common.entity.ImageInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import testing.Backend;

/**
 * A game's detail page (10106): its name in the header, the counts of its coupons, gifts and activities, the activities
 * entry, and the top gallery (the video, then the screenshots, each opening the preview at itself).
 */
@RunWith(RobolectricTestRunner.class)
// The phone's screen of the start, where the screenshot pages are half the video page's width.
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GameDetailActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void showsTheGamesNameAndCountsAndOpensItsActivities() throws Exception {
        GameDetailActivity activity = open("1001");
        View header = activity.findViewById(R.id.layout_game_info);
        View row = activity.findViewById(R.id.layout_gift_welfare);

        assertEquals("星海远征", text(header, R.id.tv_game_name));
        assertEquals("20", text(row, R.id.tv_coupon_number));
        assertEquals("2", text(row, R.id.tv_gifts_number));
        assertEquals("2", text(row, R.id.tv_hd_number));

        row.findViewById(R.id.rl_hd).performClick();
        assertEquals(GameActivityListV2Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void galleryTabLeadsToTheScreenshotsAndEachOpensThePreviewAtItself() throws Exception {
        GameDetailActivity activity = open("1001");
        RecyclerView gallery = activity.findViewById(R.id.banner_recycler_view);
        ViewGroup tabs = activity.findViewById(R.id.indicator_banner);
        Backend.await(() -> gallery.getAdapter().getItemCount() == 4 && tabs.getChildCount() == 2);
        assertEquals("宣传片", ((TextView) tabs.getChildAt(0).findViewWithTag("title")).getText().toString());
        assertEquals("图集", ((TextView) tabs.getChildAt(1).findViewWithTag("title")).getText().toString());

        tabs.getChildAt(1).performClick();
        Backend.await(() -> gallery.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                && ((LinearLayoutManager) gallery.getLayoutManager()).findFirstVisibleItemPosition() == 1);
        gallery.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertPreviewAt(activity, 0, "/img/shot_1001_1.png");

        // Without a video the screenshots come first, and the second opens at itself.
        GameDetailActivity noVideo = open("1002");
        RecyclerView screenshots = noVideo.findViewById(R.id.banner_recycler_view);
        Backend.await(() -> screenshots.getAdapter().getItemCount() == 3 && screenshots.findViewHolderForAdapterPosition(1) != null);
        screenshots.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertPreviewAt(noVideo, 1, "/img/shot_1002_2.png");
    }

    static GameDetailActivity open(String appId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class)
                .putExtra(GameDetailActivity.APP_ID_KEY, appId);
        GameDetailActivity activity = Robolectric.buildActivity(GameDetailActivity.class, intent).setup().get();
        // The page's fragment comes with the detail's answer.
        Backend.await(() -> activity.findViewById(R.id.layout_game_info) != null
                && text(activity.findViewById(R.id.layout_game_info), R.id.tv_game_name).length() > 0);
        return activity;
    }

    static void assertPreviewAt(GameDetailActivity activity, int index, String picture) {
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(index, preview.getIntExtra(ImagePreviewActivity.CURRENT_ITEM_KEY, -1));
        List<ImageInfo> images = preview.getParcelableArrayListExtra(ImagePreviewActivity.IMAGE_INFOS_KEY);
        assertEquals(3, images.size());
        assertTrue(images.get(index).getBigImageUrl(), images.get(index).getBigImageUrl().endsWith(picture));
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
