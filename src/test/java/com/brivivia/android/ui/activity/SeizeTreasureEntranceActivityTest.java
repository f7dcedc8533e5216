package com.brivivia.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.SeizeTreasureBaseInfo;
import com.brivivia.android.ui.dialog.BuyTreasureCodeDialog;
import com.brivivia.sdk.common.entity.ImageInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import testing.Backend;

/** 积分夺宝's 开奖规则: the first prize's rule picture (open_rule) opens in the image preview. */
@RunWith(RobolectricTestRunner.class)
public class SeizeTreasureEntranceActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void ruleOpensTheFirstPrizesPictureInThePreview() throws Exception {
        Backend.signIn();
        SeizeTreasureEntranceActivity activity = Robolectric.buildActivity(SeizeTreasureEntranceActivity.class).setup().get();
        Backend.await(() -> activity.adapter.getItemCount() > 0);
        activity.headerBinding.layoutRule.performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        List<ImageInfo> images = preview.getParcelableArrayListExtra(ImagePreviewActivity.IMAGE_INFOS_KEY);
        assertTrue(images.get(0).getBigImageUrl(), images.get(0).getBigImageUrl().endsWith("/img/treasure_rule_1.png"));
    }

    @Test
    public void typingACountTooLongForAnIntClampsItToTheCap() throws Exception {
        Backend.signIn();
        SeizeTreasureEntranceActivity activity = Robolectric.buildActivity(SeizeTreasureEntranceActivity.class).setup().get();
        Backend.await(() -> activity.adapter.getItemCount() > 0);
        // The prize's 立即夺宝 opens the buy dialog with its info, as the detail screen does.
        SeizeTreasureBaseInfo info = activity.adapter.getItems().get(0);
        BuyTreasureCodeDialog dialog = new BuyTreasureCodeDialog(activity, info);
        dialog.show();
        EditText count = dialog.findViewById(R.id.et_num_by_select);
        count.setText("99999999999");
        int cap = Math.min(info.getTotal() - info.getSoldNum(), info.getPurchaseLimit());
        assertEquals(String.valueOf(cap), count.getText().toString());
    }
}
