/*
 * Builds a generic side-panel message dialog with an optional title, custom content and up to two
 * buttons. The setters only store values. onCreate then runs initViews once, which binds the
 * dialog_message views and applies the stored settings, so changes made after creation are not
 * shown. Subclasses may supply content by overriding createCustomView, which takes priority over a
 * view passed to setCustomView.
 */
package app.dialog4;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.BaseBusPresenter;
import app.ui.SidePanelDialog;

import com.brivivia.android.R;

/**
 * 对话框工具
 */
public class MessageDialog2<P extends BaseBusPresenter> extends SidePanelDialog<P> {

    public int titleGravity = Gravity.CENTER;
    public RelativeLayout titleLayout;
    public TextView titleView;

    public LinearLayout contentLayout;

    public View customView;

    public View divider;
    public Button positiveButton;
    public Button negativeButton;

    public Bundle arguments;

    public LinearLayout buttonBar;

    public Context context;

    /**
     * 标题
     */
    public String title;

    /**
     * 正向按钮文本
     */
    public String positiveText;

    /**
     * 负向按钮文本
     */
    public String negativeText;

    /**
     * 按钮点击监听
     */
    public View.OnClickListener positiveListener;

    /**
     * 按钮点击监听
     */
    public View.OnClickListener negativeListener;

    /**
     * 点击正向按钮是否关闭对话框
     */
    public boolean positiveDismiss = true;
    /**
     * 点击负向按钮是否关闭对话框
     */
    public boolean negativeDismiss = true;
    /**
     * Applied only after setNegativeTextColor clears useDefaultNegativeColor; the zero default is
     * never used on its own.
     */
    public int negativeTextColor = 0;
    public boolean useDefaultNegativeColor = true;
    
    /**
     * Size in dp; values of 1 or less, including the default 0, leave the layout's text size
     * unchanged.
     */
    public float buttonTextSize;

    public MessageDialog2(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public MessageDialog2(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void setPanelBackground(boolean isNight) {
        getPanel().setBackgroundResource(R.drawable.bg_dialog);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_message;
    }

    /**
     * Returns null here, so any view from setCustomView is used instead; subclasses return an
     * inflated view to place in the custom container.
     */
    public View createCustomView() {

        return null;
    }

    public View getContentLayout() {
        return contentLayout;
    }

    /**
     * False before onCreate binds the views, and false whenever no title was set, because
     * initViews hides the title bar for an empty title.
     */
    public boolean isTitleVisible() {
        return titleLayout != null && titleView != null && titleLayout.getVisibility() == View.VISIBLE;
    }

    public Bundle getArguments() {
        return arguments;
    }

    //设置按钮字体大小
    public void setButtonTextSize(float size){
        this.buttonTextSize = size;
    }

    private void initViews() {
        contentLayout = (LinearLayout) findViewById(R.id.layout_content);
        titleLayout = (RelativeLayout) findViewById(R.id.layout_title);
        titleView = (TextView) findViewById(R.id.tv_title);
        positiveButton = (Button) findViewById(R.id.btn_positive);
        negativeButton = (Button) findViewById(R.id.btn_negative);
        buttonBar = (LinearLayout) findViewById(R.id.layout_buttons);
        divider = findViewById(R.id.view_button_divider);
        ViewGroup customViewContainer = (LinearLayout) findViewById(R.id.layout_custom_container);

        // A null or empty title hides the whole title bar, not just the text.
        if (!TextUtils.isEmpty(title)) {
            titleLayout.setVisibility(View.VISIBLE);
            titleView.setText(title);
            titleView.setGravity(titleGravity);
        } else {
            titleLayout.setVisibility(View.GONE);
        }
        
        if(buttonTextSize > 1){
            positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP,buttonTextSize);
            negativeButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP,buttonTextSize);
        }

        // The overridden view wins: a view given to setCustomView is added only when
        // createCustomView returns null, and nothing is added when both are null.
        View customView = createCustomView();
        if (customView != null) {
            customViewContainer.addView(customView);
        } else {
            if (this.customView != null) {
                customViewContainer.addView(this.customView);
            }
        }

        // A button whose text is empty is never made visible here or given a click handler; it
        // keeps whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(negativeText)) {
            buttonBar.setVisibility(View.VISIBLE);
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setText(negativeText);
            if(!useDefaultNegativeColor){
                negativeButton.setTextColor(negativeTextColor);
            }

            // With no positive button the negative one gets the single-button color and
            // background, replacing any color set through setNegativeTextColor just above; the
            // divider is hidden because it has nothing to separate.
            if (TextUtils.isEmpty(positiveText)) {
                divider.setVisibility(View.GONE);
                negativeButton.setTextColor(context.getResources().getColor(R.color.single_button_text));
                negativeButton.setBackgroundResource(R.drawable.bg_single_button);
            }
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissal, when enabled, happens before the listener is called; with
                    // negativeDismiss false the dialog stays open and only the listener runs.
                    if (negativeDismiss) {
                        dismiss();

                    }
                    if (negativeListener != null) {
                        negativeListener.onClick(v);
                    }
                }
            });

        }

        if (!TextUtils.isEmpty(positiveText)) {
            buttonBar.setVisibility(View.VISIBLE);
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setText(positiveText);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same order as the negative button: dismiss first when positiveDismiss is
                    // set, then call positiveListener if present.
                    if (positiveDismiss) {
                        dismiss();
                    }
                    if (positiveListener != null) {
                        positiveListener.onClick(v);
                    }
                }
            });
        }

    }

    public void setCustomView(View customView) {
        this.customView = customView;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleGravity(int gravity) {
        titleGravity = gravity;
    }

    public void setArguments(Bundle bundle) {
        this.arguments = bundle;
    }

    public void setPositiveText(String text) {
        this.positiveText = text;
    }

    public void setNegativeText(String text) {
        this.negativeText = text;
    }

    /**
     * Like every setter here, this only takes effect if called before onCreate reads the fields.
     */
    public void setPositiveButton(String text, View.OnClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
    }

    public void setNegativeButton(String text, View.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
    }

    public void setPositiveDismiss(boolean positiveDismiss) {
        this.positiveDismiss = positiveDismiss;
    }

    public void setNegativeDismiss(boolean negativeDismiss) {
        this.negativeDismiss = negativeDismiss;
    }

    /**
     * Any call, even with 0, switches off the default color, though the color is still replaced
     * when no positive text is set.
     */
    public void setNegativeTextColor(int textColor){
        negativeTextColor = textColor;
        useDefaultNegativeColor = false;
    }

    /**
     * initViews runs after the parent's onCreate and reads the setter values as they stand at this
     * moment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }
}
