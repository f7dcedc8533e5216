/*
 * A message dialog whose body text can be plain or HTML, and whose size, style, gravity and layout
 * can be set through setters. onCreate and createCustomView read these values once, so the setters
 * must be called before the dialog is created. When the dialog has no title, the text is restyled
 * as a centered size-18 message with 40dp top and bottom margins, which overrides any custom size
 * and gravity.
 */
package app.dialog4;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;

public class TextDialog extends MessageDialog {

    public String message;
    public boolean html;
    public TextView textView;

    /**
     * Any value that is not positive, including the default -1, selects the built-in layout.
     */
    public int layoutRes2 = -1;
    /**
     * 0 keeps the layout's text size; the size is measured in textSizeUnit, which defaults to sp.
     */
    public int textSize2 = 0;
    public int gravity3 = Gravity.LEFT;
    /**
     * Typeface style flags such as Typeface.BOLD; 0 keeps the layout's typeface.
     */
    public int textStyle = 0;
    public int textSizeUnit = TypedValue.COMPLEX_UNIT_SP;

    public TextDialog(Context context, String message) {
        super(context);
        this.message = message;
        setNegativeText("知道了");
    }

    public void setHtml(boolean html) {
        this.html = html;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        textView = findViewById(R.id.i7);

        // A custom layout from setLayoutRes2 may lack this view; in that case no text or styling
        // is applied.
        if (textView != null) {

            if (!TextUtils.isEmpty(message)) {
                if (html) {
                    textView.setText(Html.fromHtml(message));
                } else {
                    textView.setText(message);
                }
            }

            // 设置文本大小
            if (textSize2 > 0) {
                textView.setTextSize(textSizeUnit, textSize2);
            }

            // 设置文本样式
            if (textStyle > 0) {
                textView.setTypeface(Typeface.defaultFromStyle(textStyle));
            }

            // 设置对齐方式
            textView.setGravity(gravity3);

            // 没有标题时，调整文字颜色、大小、对齐方式和上下边距
            if (TextUtils.isEmpty(title)) {
                textView.setTextColor(getContext().getResources().getColor(R.color.U));
                // Uses textSizeUnit, so with the default unit this is 18sp whatever textSize2
                // holds.
                textView.setTextSize(textSizeUnit, 18f);
                // The stored gravity is overwritten as well, so any later read of gravity3 sees
                // CENTER.
                gravity3 = Gravity.CENTER;
                textView.setGravity(Gravity.CENTER);
                // The cast requires the parent's layout params to support margins.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
                layoutParams.topMargin = DeviceInfoUtils.
                        dpToPx(40);
                layoutParams.bottomMargin = DeviceInfoUtils
                        .dpToPx(40);
            }
        }
    }

    public void setLayoutRes2(int layoutRes) {
        this.layoutRes2 = layoutRes;
    }

    @Override
    public View createCustomView() {

        if (layoutRes2 > 0) {
            return View.inflate(context, layoutRes2, null);
        }

        return View.inflate(context, R.layout.V0, null);
    }

    public void setTextSize(int size) {
        this.textSize2 = size;
    }

    public void setTextStyle(int style) {
        this.textStyle = style;
    }


    public void setGravity(int gravity) {
        this.gravity3 = gravity;
    }

    public void setTextSizeUnit(int unit) {
        this.textSizeUnit = unit;
    }
}
