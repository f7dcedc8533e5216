/*
 * Centred dialog that shows a banner image and a list of tips from the global config, and records
 * that it has been shown for a given config key. showDialog builds the dialog from the config.
 * onCreate inflates the views, sizes the window to 80% of the screen width and fills the list, and
 * the banner height then follows the loaded image's aspect ratio. Back and outside touches do
 * nothing; the close button calls dismiss, which also acts on the checkbox.
 */
package app.telbedex;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.databinding.AppDialogTelbeDexInfoBinding;
import com.brivivia.android.ui2.play_without_worry.adapter.TelbeDexTipsListAdapter;
import com.brivivia.android.ui2.play_without_worry.bean.TelbeDexGlobalConfigInfo;
import com.brivivia.android.ui2.play_without_worry.bean.TelbeDexTipsItemInfo;
import com.brivivia.android.ui2.play_without_worry.loader.TelbeDexMainDL;
import com.brivivia.framework.base.BaseApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.brivivia.android.R;

import java.util.List;

import app.config.SdkContext;
import app.ui.PresenterDialog;
import com.bumptech.glide.request.target.Target;

/**
 * 提示信息弹窗
 */
public class TelbeDexTipsDialog extends PresenterDialog {

    public AppDialogTelbeDexInfoBinding binding;
    public String imageUrl,configKey;

    public int dialogWidth;

    public TelbeDexTipsListAdapter adapter;
    public List<TelbeDexTipsItemInfo> tipsItems;

    public TelbeDexTipsDialog(Context context,String url,String key, List<TelbeDexTipsItemInfo> tipsItems) {
        super(context, com.brivivia.android.R.style.PpxAppTheme_Dialog);
        this.imageUrl = url;
        this.configKey = key;
        this.tipsItems = tipsItems;
    }


    public static void showDialog(Context context,String configKey) {
        // Nothing is shown while the global config is null.
        TelbeDexGlobalConfigInfo globalConfigInfo = AppConfig.wuyouConfig;
        if (globalConfigInfo != null) {
            TelbeDexTipsDialog dialog = new TelbeDexTipsDialog(context,
                    globalConfigInfo.getBannerImgUrl(),configKey, globalConfigInfo.getTipsList());
            dialog.show();
        }
    }


    /**
     * 调整图片大小，防止拉伸
     * @param newWidth
     * @param newHeight
     */
    public final void adjustImageHeight(int newWidth,int newHeight) {
        // Zero sizes are skipped, which also keeps the division below from dividing by zero.
        if (newWidth != 0 && newHeight != 0) {
            try {
                ViewGroup.LayoutParams params = binding.ivBanner.getLayoutParams();
                // Falls back to the same 80% width when called before onCreate has set
                // dialogWidth.
                if (dialogWidth == 0) {
                    dialogWidth = (int) (SdkContext.getAppContext().getResources().getDisplayMetrics().widthPixels * 0.8);
                }
                // The integer product and division run before the float multiply, so the height is
                // truncated: an 864 px dialog and a 1000 by 400 bitmap give 864 * 400 / 1000 =
                // 345.
                params.height = (int) (dialogWidth * newHeight / newWidth * 1.0f);
                // Width follows the dialog, so the banner keeps the image's aspect ratio without
                // stretching.
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.ivBanner.setLayoutParams(params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 加载顶部背景
     * @param url
     */
    public final void loadBackground(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Loaded through the application context, so the request is not tied to this dialog's
        // lifecycle. DATA caches the source image on disk, and one drawable serves as both
        // placeholder and error image.
        Glide.with(BaseApplication.getAppContext())
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_bg_without_play_top)
                .error(R.drawable.app_bg_without_play_top)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false lets Glide show the error drawable as usual.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (resource != null) {
                            // The view is resized to the bitmap's ratio, and returning false lets
                            // Glide still set the bitmap into the banner.
                            adjustImageHeight(resource.getWidth(), resource.getHeight());
                            return false;
                        }
                        return false;
                    }
                })
                .into(binding.ivBanner);
    }

    @Override
    public void dismiss() {
        // The window closes first, and the checkbox is read afterwards. If dismiss runs before
        // onCreate, binding is null and the catch swallows the exception, so no remind state is
        // updated.
        super.dismiss();
        try {
            if (binding.checkBox.isChecked()) {
                TelbeDexMainDL.updateRemindStateAsync();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createContentView assigns binding, so it must run before initViews, which uses it.
        setContentView(createContentView());
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 80% of the screen width, e.g. 1080 px gives 864.
        dialogWidth = (int) (SdkContext.getAppContext().getResources().getDisplayMetrics().widthPixels * 0.8);
        attributes.width = dialogWidth;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        initViews();
    }


    public View createContentView() {
        binding = AppDialogTelbeDexInfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    public final void initRecyclerView() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(llm);
        adapter = new TelbeDexTipsListAdapter(true);
        binding.recyclerView.setAdapter(adapter);
    }

    public final void initViews() {
        // Back key and outside touches do nothing, so the close button is the user's way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        //初始化列表
        initRecyclerView();
        //关闭弹窗
        binding.btnClose.setOnClickListener(this::onCloseClick);

        //加载背景
        if (!TextUtils.isEmpty(imageUrl)) {
            loadBackground(imageUrl);
        }

        // The list is refilled only when tips exist; otherwise the adapter stays empty.
        if (tipsItems != null && tipsItems.size() >0) {
            adapter.clearItems();
            adapter.appendItems(tipsItems);
            adapter.notifyDataSetChanged();
        }

        // Marked as shown for this key whenever the views are built, whether or not the checkbox
        // is ticked.
        BtgoPreferenceHelper.getInstance().setTelbeDexDialogShowed(this.configKey, true);

    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
