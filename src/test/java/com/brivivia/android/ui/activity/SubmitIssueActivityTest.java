/*
 * Opens the feedback form for type "1" once its fields exist, and fills the question type and
 * content. It attaches an 8x8 PNG written to the cache directory and submits without a contact,
 * which must give the toast asking for one. After the contact field is filled, a second submit
 * must end in the success toast.
 */
package com.brivivia.android.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import testing.Backend;

/** A feedback ticket: the form (16102) with every field and a picked screenshot (uploaded, 10613), the contact field checked, then sent (16103). */
@RunWith(RobolectricTestRunner.class)
public class SubmitIssueActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void aFilledFormIsSentAndAMissingContactStopsIt() throws Exception {
        Backend.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitIssueActivity.class)
                .putExtra(SubmitIssueActivity.typeIdKey, "1");
        SubmitIssueActivity activity = Robolectric.buildActivity(SubmitIssueActivity.class, intent).setup().get();
        // The field lookups below read keyToView, so they wait until the "contact" key is there;
        // earlier they would return null.
        Backend.await(() -> activity.configAdapter.getKeyToView().containsKey("contact"));
        activity.configAdapter.setFieldValue("questiontype", "闪退卡顿", "1");
        ((EditText) activity.configAdapter.getKeyToView().get("content")).setText("打开游戏后闪退");
        File shot = new File(activity.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // PNG compression ignores the quality argument; the result is a real decodable image
            // file for the upload.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The path goes straight into the adapter's image list, with no picker involved.
        activity.configAdapter.getImageList().add(shot.getPath());

        activity.mBtnSubmit.performClick();
        // The refused submit is seen only through the toast text.
        Backend.await(() -> "请留下您的手机/QQ/微信".equals(Backend.toast()));

        ((EditText) activity.configAdapter.getKeyToView().get("contact")).setText("QQ 123456");
        activity.mBtnSubmit.performClick();
        Backend.await(() -> "提交成功".equals(Backend.toast()));
    }
}
