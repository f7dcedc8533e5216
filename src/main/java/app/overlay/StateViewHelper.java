/*
 * Builds loading, empty and error placeholder views and hands them to a StateController to show in
 * place of content. Each show method makes a StateViewBuilder with the helper's backgroundColor,
 * adds an optional message and click listener, and passes the built view to the controller;
 * clearState asks the controller to clear it. StateViewBuilder inflates one of three layouts by
 * type, then applies the background, height, top padding, icon, message and listener. For loading
 * and error it also adds a random tip.
 */
package app.overlay;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.SdkContext;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.LoadingView;
import state.StateController;
import state.ViewStateController;

public class StateViewHelper {

    /**
     * Receives every built view. When it is null, the show methods still build the view but then
     * drop it.
     */
    public StateController stateController;

    /**
     * The type codes that StateViewBuilder.build understands; for any other value build returns
     * null.
     */
    public static final int STATE_LOADING = 0;
    public static final int STATE_EMPTY = 1;
    public static final int STATE_ERROR = 2;


    /**
     * -1 means no color override. Since -1 is opaque white as an ARGB int, asking for white is
     * treated the same as asking for no color.
     */
    public int backgroundColor;

    /**
     * Wraps the given content view in a ViewStateController.
     */
    public StateViewHelper(View oldView) {
        this(new ViewStateController(oldView));
    }

    public StateViewHelper(StateController stateController) {
        // Starts with no color override.
        this.backgroundColor = -1;
        this.stateController = stateController;
    }

    public StateViewHelper(final View oldView, int backgroundColor) {
        this(new ViewStateController(oldView));
        this.backgroundColor = backgroundColor;
    }

    public StateViewHelper(StateController stateController, int backgroundColor) {
        this.stateController = stateController;
        this.backgroundColor = backgroundColor;
    }

    public void setBackgroundColor(int bgColor) {
        this.backgroundColor = bgColor;
    }


    /**
     * attachView, setCustomView and showCustomView all pass a non-null view to the controller and
     * ignore a null view or a null controller.
     */
    public void attachView(View view) {
        if (stateController != null && null != view)
            stateController.show(view);
    }

    public void clearState() {
        if (stateController != null) {
            stateController.clear();
        }
    }

    /**
     * 设置自定义的view
     */
    public void setCustomView(View view) {
        if (stateController != null && null != view)
            stateController.show(view);
    }

    /**
     * 展示自定义view
     */
    public void showCustomView(View view) {
        if (null != stateController && null != view) {
            stateController.show(view);
        }
    }

    public void showEmpty() {
        // The empty view uses the layout's default message and icon.
        View emptyView = StateViewBuilder.ofTypeWithBackground(STATE_EMPTY, backgroundColor).build();
        showCustomView(emptyView);
    }

    public void showEmptyMessage(String message) {
        View emptyView = StateViewBuilder.ofTypeWithBackground(STATE_EMPTY, backgroundColor)
                .withMessage(message)
                .build();
        showCustomView(emptyView);
    }

    public void showLoading() {
        View loadingView = StateViewBuilder.ofTypeWithBackground(STATE_LOADING, backgroundColor).build();
        attachView(loadingView);
    }

    public void showLoadingMessage(String message) {
        View loadingView = StateViewBuilder.ofTypeWithBackground(STATE_LOADING, backgroundColor)
                .withMessage(message).build();
        attachView(loadingView);
    }

    /**
     * The listener goes on the whole error layout, so a tap anywhere on it triggers the listener.
     */
    public void showError(View.OnClickListener listener) {
        View errorView = StateViewHelper
                .StateViewBuilder.ofTypeWithBackground(STATE_ERROR, backgroundColor)
                .withClickListener(listener)
                .build();
        setCustomView(errorView);
    }

    public void showErrorMessage(String message, View.OnClickListener listener) {
        View errorView = StateViewHelper
                .StateViewBuilder.ofTypeWithBackground(STATE_ERROR, backgroundColor)
                .withMessage(message)
                .withClickListener(listener)
                .build();
        setCustomView(errorView);
    }

    /**
     * Plain builder whose fields stay at zero or null unless set. build reads them once and does
     * not keep the view it returns.
     */
    public static class StateViewBuilder {
        public int type;
        public String message;
        public int iconRes;

        /**
         * topPadding is given in dp and converted with dpToPx; height is written straight into the
         * layout params, so it is in pixels.
         */
        public int topPadding;
        public int height;
        public View.OnClickListener clickListener;
        /**
         * Used as the parent when inflating. For the empty state the layout is inflated without
         * being attached, so parent only supplies layout params.
         */
        public ViewGroup parent;
        public int backgroundColor = -1;

        public StateViewBuilder(int type) {
            this.type = type;
        }

        public StateViewBuilder(int type, int backgroundColor) {
            this.type = type;
            this.backgroundColor = backgroundColor;
        }

        public static StateViewBuilder ofType(int type) {
            return new StateViewBuilder(type);
        }

        public static StateViewBuilder ofTypeWithBackground(int type, int bgColor) {
            return new StateViewBuilder(type, bgColor);
        }

        public StateViewBuilder withBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public StateViewBuilder withIcon(int resId) {
            iconRes = resId;
            return this;
        }

        public StateViewBuilder withTopPadding(int topPadding) {
            this.topPadding = topPadding;
            return this;
        }

        public StateViewBuilder withHeight(int height) {
            this.height = height;
            return this;
        }

        public StateViewBuilder withClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public StateViewBuilder withParent(ViewGroup parent) {
            this.parent = parent;
            return this;
        }

        public StateViewBuilder withMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Picks one of three layouts by type. The loading and empty layouts take the height
         * override, and the error layout ignores it.
         */
        public View build() {
            if (type == STATE_LOADING) {
                RelativeLayout layout = (RelativeLayout) View.inflate(SdkContext.getAppContext()
                        , R.layout.loading_status_view, parent);
                LinearLayout innerLayout = layout.findViewById(R.id.root_layout);
                LoadingView loadingView = (LoadingView) layout.findViewById(R.id.loading);
                TextView messageTxt = layout.findViewById(R.id.message);
                TextView tipsTxt = layout.findViewById(R.id.tips);
                // Outside app mode the loading layout loses its drawable background first, and any
                // backgroundColor set next is drawn on top.
                if (!SdkUtils.isFromAppFlag()) {
                    innerLayout.setBackground(null);
                }
                if (backgroundColor != -1) {
                    innerLayout.setBackgroundColor(backgroundColor);
                }
                // The params stay null when there is no parent, and then the height override is
                // skipped.
                ViewGroup.LayoutParams params = layout.getLayoutParams();
                if (null != params && height > 0) {
                    params.height = height;
                }
                // A positive topPadding pins the content to the top with that many dp of padding;
                // zero or a negative value centers it.
                if (topPadding > 0) {
                    layout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                    layout.setPadding(0, DeviceInfoUtils.dpToPx(topPadding), 0, 0);
                } else {
                    layout.setGravity(Gravity.CENTER);
                }
                // An iconRes of 0 keeps the icon that the layout defines.
                if (iconRes != 0) {
                    loadingView.setImageResource(iconRes);
                }
                if (!TextUtils.isEmpty(message)) {
                    messageTxt.setText(message);
                }
                if (null != clickListener) {
                    layout.setOnClickListener(clickListener);
                }
                // For loading and error views, bindTips fills the tips line, but only in app mode.
                bindTips(tipsTxt);

                return layout;
            } else if (type == STATE_EMPTY) {
                // With attachToRoot false the inflated layout itself is returned, and it gets
                // layout params only when parent is non-null.
                LinearLayout layout = (LinearLayout) LayoutInflater.from(SdkContext.getAppContext())
                        .inflate(R.layout.empty_status_view, parent, false);
                LinearLayout innerLayout = layout.findViewById(R.id.empty_root_layout);
                ImageView imageView = (ImageView) layout.findViewById(R.id.icon_img);
                TextView messageTxt = layout.findViewById(R.id.message);
                if (backgroundColor != -1) {
                    innerLayout.setBackgroundColor(backgroundColor);
                }
                ViewGroup.LayoutParams params = layout.getLayoutParams();
                if (null != params && height > 0) {
                    params.height = height;
                }
                if (topPadding > 0) {
                    layout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                    layout.setPadding(0, DeviceInfoUtils.dpToPx(topPadding), 0, 0);
                } else {
                    layout.setGravity(Gravity.CENTER);
                }

                // Outside app mode the icon becomes a fixed 80 by 60 dp default. An iconRes set
                // below still replaces the image but keeps that size.
                if (!SdkUtils.isFromAppFlag()) {
                    imageView.setImageResource(R.drawable.default_ic_empty_icon);
                    ViewGroup.LayoutParams iconParams = imageView.getLayoutParams();
                    iconParams.height = DeviceInfoUtils.dpToPx(60);
                    iconParams.width = DeviceInfoUtils.dpToPx(80);
                    imageView.setLayoutParams(iconParams);
                }

                if (iconRes != 0) {
                    imageView.setImageResource(iconRes);
                }
                if (!TextUtils.isEmpty(message)) {
                    messageTxt.setText(message);
                }
                if (null != clickListener) {
                    layout.setOnClickListener(clickListener);
                }
                return layout;
            } else if (type == STATE_ERROR) {
                RelativeLayout layout = (RelativeLayout) View.inflate(SdkContext.getAppContext()
                        , R.layout.error_status_view, parent);
                LinearLayout innerLayout = layout.findViewById(R.id.root_layout);
                ImageView imageView = (ImageView) layout.findViewById(R.id.error_icon_img);
                TextView messageTxt = layout.findViewById(R.id.message);
                TextView tipsTxt = layout.findViewById(R.id.tips);
                if (backgroundColor != -1) {
                    innerLayout.setBackgroundColor(backgroundColor);
                }
                // The error layout gets the same top-padding or centering rule, but no height
                // override.
                if (topPadding > 0) {
                    layout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                    layout.setPadding(0, DeviceInfoUtils.dpToPx(topPadding), 0, 0);
                } else {
                    layout.setGravity(Gravity.CENTER);
                }

                // This runs after the background color is set, so outside app mode the layout's
                // background is removed only when no backgroundColor was given.
                if (!SdkUtils.isFromAppFlag() && backgroundColor == -1) {
                    innerLayout.setBackground(null);
                }

                if (iconRes != 0) {
                    imageView.setImageResource(iconRes);
                }
                if (!TextUtils.isEmpty(message)) {
                    messageTxt.setText(message);
                }
                if (null != clickListener) {
                    layout.setOnClickListener(clickListener);
                }

                bindTips(tipsTxt);
                return layout;
            }
            return null;
        }

        /**
         * Works only in app mode and only when the layout has a tips view. It sets the text to a
         * random tip with the Tips： prefix. An empty tip or any exception leaves the text view as
         * it was.
         */
        public final void bindTips(TextView tipsTxt) {
            if (!SdkUtils.isFromAppFlag()) {
                return;
            }
            if (null == tipsTxt) {
                return;
            }
            try {
                String tips = SdkSettingCache.getInstance().getRandomAppTip();
                if (TextUtils.isEmpty(tips)) {
                    return;
                }
                tipsTxt.setText("Tips：" + tips);
            } catch (Exception e) {
            }
        }
    }
}
