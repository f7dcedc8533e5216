/*
 * Shows a horizontal list of category chips. Each row displays a HomeGameClassBean's class name
 * and is styled from optional fields, where -1 means "unset". Tapping a row marks only that item
 * selected, rebinds the whole list and then reports the tapped item to a ClassListener. The
 * chained setters return the adapter and should be called before the list binds. With singleSelect
 * on, the listener gets onSingleClassSelected; otherwise the bean's type picks one of the three
 * slots of onClassSelected.
 */
package com.brivivia.android.ui2.home.adapter;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.config.SdkContext;

import com.brivivia.android.databinding.AppItemHomeHorClassListBinding;
import com.brivivia.android.ui2.home.bean.HomeGameClassBean;
import com.brivivia.framework.base.BaseRecyclerAdapter;

import java.util.List;

public class HomeHorClassAdapter extends BaseRecyclerAdapter<HomeGameClassBean, HomeHorClassAdapter.AppViewHolder> {

    /**
     * May be null; a tap still moves the selection, but nothing is reported.
     */
    public final ClassListener listener;

    public boolean singleSelect = true;

    /**
     * Both colors are resolved once, from the app context, when the adapter is built;
     * setSelectedColor and setNormalColor replace them.
     */
    public int selectedColor = SdkContext.getAppContext().getResources().getColor(com.brivivia.android.R.color.app_new_theme);

    public int normalColor = SdkContext.getAppContext().getResources().getColor(com.brivivia.android.R.color.ppx_text_title);

    /**
     * Each -1 field is skipped in onBindViewHolder, so the row keeps the value from its layout
     * file.
     */
    public int itemBackgroundRes = -1;

    public int textSize = -1;
    public int paddingLeft = -1;

    public int paddingVertical = -1;

    /**
     * Used as top and bottom row padding only when paddingLeft is set.
     */
    public int itemPadding = AppUtils.dpToPx(8.0F);

    public int textPaddingHorizontal = -1;

    public int textPaddingVertical = -1;

    public boolean fillParent = true;

    public HomeHorClassAdapter(ClassListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        HomeGameClassBean itemData = getItem(position);
        if (itemData == null) {
            return;
        }

        AppViewHolder.getBinding(holder).tvClassName.setText(itemData.getClassName());
        if (itemBackgroundRes != -1) {
            AppViewHolder.getBinding(holder).tvClassName.setBackgroundResource(itemBackgroundRes);
        }

        if (textSize != -1) {
            AppViewHolder.getBinding(holder).tvClassName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        }

        // Order matters: when paddingVertical is also set, the second setPadding replaces this
        // one. For example, paddingLeft=10 with paddingVertical=4 gives padding 10,4,10,4.
        if (paddingLeft != -1) {
            AppViewHolder.getBinding(holder).listLayout.setPadding(paddingLeft, itemPadding, 0, itemPadding);
        }
        if (paddingVertical != -1) {
            AppViewHolder.getBinding(holder).listLayout.setPadding(paddingLeft, paddingVertical, paddingLeft, paddingVertical);
        }

        // Text padding is applied only when both text padding values are set; one value alone is
        // ignored.
        if (textPaddingHorizontal != -1 && textPaddingVertical != -1) {
            AppViewHolder.getBinding(holder).tvClassName.setPadding(textPaddingHorizontal, textPaddingVertical, textPaddingHorizontal, textPaddingVertical);
        }

        // With fillParent off, the row stretches to the parent width and the label fills the row
        // with centered text.
        if (!fillParent) {
            ViewGroup.LayoutParams layoutParams = AppViewHolder.getBinding(holder).listLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            AppViewHolder.getBinding(holder).listLayout.setGravity(Gravity.CENTER);
            AppViewHolder.getBinding(holder).listLayout.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams labelParams = AppViewHolder.getBinding(holder).tvClassName.getLayoutParams();
            labelParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            labelParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            AppViewHolder.getBinding(holder).tvClassName.setGravity(Gravity.CENTER);
            AppViewHolder.getBinding(holder).tvClassName.setLayoutParams(labelParams);
        }

        // The selected flag drives both the view's selector state and the text color, so a
        // selector background and the colors stay in step.
        AppViewHolder.getBinding(holder).tvClassName.setSelected(itemData.isSelected());
        if (itemData.isSelected()) {
            AppViewHolder.getBinding(holder).tvClassName.setTextColor(selectedColor);
        } else {
            AppViewHolder.getBinding(holder).tvClassName.setTextColor(normalColor);
        }
        // The lambda keeps the position from bind time. Each tap calls notifyDataSetChanged, which
        // rebinds every row and refreshes these captured positions.
        AppViewHolder.getBinding(holder).listLayout.setOnClickListener(v -> {
            onItemClick(position, itemData, v);
        });
    }

    private void onItemClick(int position, HomeGameClassBean itemData, View v) {

        List<HomeGameClassBean> list = getItems();
        if (list == null || list.size() < 0) {
            return;
        }

        // 单选
        for (int i = 0; i < list.size(); i++) {
            HomeGameClassBean item = list.get(i);
            item.setSelected(position == i);
        }
        // A full refresh repaints the text colors of both the old and the new selection.
        notifyDataSetChanged();
        if (listener == null) {
            return;
        }
        if(itemData == null) {
            return;
        }

        if (singleSelect) {
            listener.onSingleClassSelected(itemData);
        } else {
            // Type 2 goes to the feature slot, type 1 to the type slot and any other type to the
            // style slot. The other two arguments are passed as null.
            if (itemData.getType() == 2) {
                listener.onClassSelected(null, itemData, null);
            } else if (itemData.getType() == 1) {
                listener.onClassSelected(itemData, null, null);
            } else {
                listener.onClassSelected(null, null, itemData);
            }
        }


    }

    @NonNull
    @Override
    public HomeHorClassAdapter.AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        AppItemHomeHorClassListBinding binding = AppItemHomeHorClassListBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new AppViewHolder(binding);
    }

    public interface ClassListener {
        /**
         * Called on a tap only when singleSelect is true.
         */
        void onSingleClassSelected(HomeGameClassBean itemData);

        /**
         * Called on a tap only when singleSelect is false. This adapter fills exactly one argument
         * per call and passes null for the other two.
         */
        void onClassSelected(HomeGameClassBean type, HomeGameClassBean feature, HomeGameClassBean style);
    }


    public HomeHorClassAdapter setItemBackgroundRes(int itemBackgroundRes) {
        this.itemBackgroundRes = itemBackgroundRes;
        return this;
    }

    /**
     * 水平方向的 偏移量
     */
    public HomeHorClassAdapter setPaddingLeft(int paddingLeft) {
        // A pixel value passed straight to setPadding. When paddingVertical is also set, it
        // becomes the right padding as well.
        this.paddingLeft = paddingLeft;
        return this;
    }

    public HomeHorClassAdapter setTextPaddingHorizontal(int textPaddingHorizontal) {
        this.textPaddingHorizontal = textPaddingHorizontal;
        return this;
    }

    /**
     * 让不让充满
     */
    public HomeHorClassAdapter setFillParent(boolean fillParent) {
        this.fillParent = fillParent;
        return this;
    }

    public HomeHorClassAdapter setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
        return this;
    }

    public HomeHorClassAdapter setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        return this;
    }

    /**
     * Read as dp units in onBindViewHolder, not as pixels.
     */
    public HomeHorClassAdapter setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public HomeHorClassAdapter setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        return this;
    }

    /**
     * 垂直方向的 偏移量
     */
    public HomeHorClassAdapter setPaddingVertical(int paddingVertical) {
        // A pixel value for top and bottom row padding. It overrides itemPadding and reuses
        // paddingLeft for both sides.
        this.paddingVertical = paddingVertical;
        return this;
    }

    public HomeHorClassAdapter setTextPaddingVertical(int textPaddingVertical) {
        this.textPaddingVertical = textPaddingVertical;
        return this;
    }

    @Override
    public String getItemKey(HomeGameClassBean item) {
        if (item == null) {
            return "";
        }
        // The class id serves as the item's identity key; a null item gets an empty key.
        return item.getClassId();
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {

        public AppItemHomeHorClassListBinding binding;

        public AppViewHolder(AppItemHomeHorClassListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Lets onBindViewHolder reach the row's view binding from the holder.
         */
        public static AppItemHomeHorClassListBinding getBinding(AppViewHolder holder) {
            return holder.binding;
        }
    }
}
