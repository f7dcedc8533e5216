/*
 * Builds its content and window size in the constructor, then fills a non-looping picker with the
 * option titles in onCreate. On confirm, the title the picker shows is turned back into an option
 * through findByTitle and passed to the listener, if one is set. The dialog closes either way.
 */
package com.brivivia.android.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.IssueSelectInfo;
import com.brivivia.android.databinding.AppDialogIssueSelectListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog with one picker over the options of an issue form field. On confirm it reports the
 * picked option through OnSelectListener.
 */
public class IssueSelectListDialog extends Dialog {

    public AppDialogIssueSelectListBinding binding;
    public String title;
    public List<IssueSelectInfo> selectList;
    public OnSelectListener listener;

    public IssueSelectListDialog(Activity activity, String title, List<IssueSelectInfo> selectList) {
        super(activity, R.style.PpxAppTheme_Dialog);
        this.title = title;
        // A null list becomes an empty one, so onCreate and findByTitle can loop over it without
        // checks.
        this.selectList = selectList == null ? new ArrayList<>() : selectList;
        setCanceledOnTouchOutside(true);
        binding = AppDialogIssueSelectListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The width is the activity's display width in pixels, e.g. 1080 on a screen 1080 pixels
        // wide; the height wraps the content.
        lp.width = displayMetrics.widthPixels;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBarName.setText(title);

        List<String> titles = new ArrayList<>();
        for (IssueSelectInfo info : selectList) {
            titles.add(info.getTitle());
        }
        binding.pickerList.setIsLoop(false);
        binding.pickerList.setData(titles);
        // Index 0 is preselected, so confirming without scrolling reports the first option.
        binding.pickerList.setSelected(0);

        binding.cancelButton.setOnClickListener(v -> dismiss());
        binding.confirmButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelect(findByTitle(binding.pickerList.getCurrentSelected()));
            }
            dismiss();
        });
    }

    /** The option whose title the picker shows, or null when there is none. */
    private IssueSelectInfo findByTitle(String title) {
        for (IssueSelectInfo info : selectList) {
            // Titles are compared as strings, so if two options share a title the first one in the
            // list wins.
            if (TextUtils.equals(info.getTitle(), title)) {
                return info;
            }
        }
        return null;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        // With null set, confirm only closes the dialog.
        this.listener = listener;
    }

    public interface OnSelectListener {
        void onSelect(IssueSelectInfo data);
    }
}
