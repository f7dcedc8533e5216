/*
 * Abstract presenter dialog that places a subclass layout inside a shared overlay layout, sized to
 * AppContext.safeArea and anchored by handedness. The constructor builds the views at once, so
 * getContentLayoutId and isSdkInitRequired are called during construction, before a subclass's own
 * field initializers run. Clicks on the close view and on the content container share one listener
 * that dismisses only for the close view, so taps on the content never close the dialog.
 * setCanceledOnTouchOutside attaches that listener to the close view or removes it.
 */
package app.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.base.BaseBusPresenter;
import app.support.AppContext;
import app.support.DialogManager;

import com.brivivia.android.R;

public abstract class OverlayDialog<P extends BaseBusPresenter> extends PresenterDialog<P> {
    public View closeView;
    public FrameLayout contentFrame;
    public FrameLayout contentFrame2;

    /**
     * Compares by identity, so only closeView dismisses; clicks that reach contentFrame2 are
     * consumed without closing.
     */
    public final View.OnClickListener outsideClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == closeView) {
                dismiss();
            }
        }
    };

    public OverlayDialog(@NonNull Context context) {
        this(context, R.style.dialogTheme);
    }

    public OverlayDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Subclasses return true from isSdkInitRequired to have DialogManager.showDialog called
        // with this context before the views are built.
        if (isSdkInitRequired()) {
            DialogManager.getInstance().showDialog(context);
        }
        initViews(context);
    }

    /**
     * Return a layout resource id to inflate into contentFrame2; zero or a negative value leaves
     * the container as the overlay layout defines it.
     */
    public abstract int getContentLayoutId();

    public boolean isSdkInitRequired() {
        return false;
    }

    public void setContentBackground(int resId) {
        contentFrame.setBackgroundResource(resId);
    }

    public boolean isFloating() {
        return AppContext.isLeftHand;
    }

    public boolean isSupported() {
        return AppContext.isSupportedDevice();
    }

    public final void applyContentLayout() {
        if (contentFrame == null) {
            return;
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentFrame.getLayoutParams();
        // safeArea holds left, top, right and bottom, in that order, as read below.
        int[] safeArea = AppContext.safeArea;
        int safeLeft = safeArea[0];
        int safeTop = safeArea[1];
        int safeRight = safeArea[2];
        int safeBottom = safeArea[3];

        // Only a rectangle with positive width and height is used. For example, {0, 80, 1080,
        // 2280} gives a 1080 x 2200 frame pinned to the bottom corner on the handed side. A
        // degenerate area such as {0, 0, 0, 0} centres the frame at its content size.
        if (safeLeft < safeRight && safeTop < safeBottom) {
            if (AppContext.isLeftHand) {
                lp.gravity = Gravity.BOTTOM | Gravity.START;
            } else {
                lp.gravity = Gravity.BOTTOM | Gravity.END;
            }
            lp.height = safeBottom - safeTop;
            lp.width = safeRight - safeLeft;
        } else {
            lp.gravity = Gravity.CENTER;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        contentFrame.setLayoutParams(lp);
    }

    public void setContentGravity(int gravity) {
        View content = contentFrame2;
        if (content == null) {
            return;
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getLayoutParams();
        lp.gravity = gravity;
        content.setLayoutParams(lp);
    }

    public void setContentMargins(int left, int top, int right, int bottom) {
        View content = contentFrame2;
        if (content == null) {
            return;
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getLayoutParams();
        lp.setMargins(left, top, right, bottom);
        content.setLayoutParams(lp);
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        if (cancel) {
            closeView.setOnClickListener(outsideClickListener);
        } else {
            closeView.setOnClickListener(null);
        }
        super.setCanceledOnTouchOutside(cancel);
    }

    public FrameLayout getContentFrame() {
        return contentFrame;
    }

    public View getCloseView() {
        return closeView;
    }

    public final void initViews(Context context) {
        setContentView(R.layout.overlayLayout);
        closeView = findViewById(R.id.closeViewId);
        contentFrame = findViewById(R.id.contentFrameId);
        contentFrame2 = findViewById(R.id.containerFrameId);
        applyContentLayout();

        // getContentLayoutId is called twice. Any existing children of the container are removed
        // before the subclass view is added.
        if (getContentLayoutId() > 0) {
            View view = View.inflate(context, getContentLayoutId(), null);
            contentFrame2.removeAllViews();
            contentFrame2.addView(view);
        }
        contentFrame2.setOnClickListener(outsideClickListener);
        // closeView dismisses by default, until setCanceledOnTouchOutside(false) removes its
        // listener.
        closeView.setOnClickListener(outsideClickListener);
    }
}
