/*
 * Renders a dynamic issue-report form from a list of IssueConfigInfo entries, one row per field,
 * and records each field's value-holding view under its form name so the values can be read back
 * later. Binding fills fieldKeys, keyToInfo and keyToView, and getFieldValue and setFieldValue
 * then read and write through keyToView. Shared click listeners send question icons to tip
 * dialogs, select rows to a game list activity or a bottom list dialog, and code buttons to an SMS
 * countdown. selectedKey remembers which field a pending selection belongs to, so a selection
 * result must arrive after onSelectClick has set it.
 */
package com.brivivia.android.ui.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.IssueConfigInfo;
import com.brivivia.android.common.entity.IssueSelectInfo;
import com.brivivia.android.ui.activity.IssueSelectGameListActivity;
import com.brivivia.android.ui.activity.SubmitIssueActivity;
import com.brivivia.android.ui.dialog.IssueSelectListDialog;
import com.brivivia.android.ui.dialog.IssueTipsDialog;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;
import com.brivivia.sdk.ui.widget.recyclerview.divider.GridDivider;

import app.common.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.ToastUtils;

import app.presenter.SmsCountdownPresenter;

import org.json.JSONArray;

import app.support.AppContext;

import app.dialog5.ConfirmDialog;

public class IssueConfigListAdapter extends BaseRecyclerAdapter<IssueConfigInfo, IssueConfigListAdapter.AppViewHolder> {
   /**
    * Used as the context for dialogs and intents, to start the game picker for a result, and as
    * the source of the shared image adapter.
    */
   public SubmitIssueActivity activity;
   /**
    * Form names in the order rows were bound; it is appended on every bind, so a row bound again
    * adds its name a second time.
    */
   public List<String> fieldKeys;
   /**
    * Serialized as a JSON array when an image field's value is read; while empty, that field reads
    * as "".
    */
   public List<String> imageList = new ArrayList<>();
   /**
    * Maps a form name to the view holding its value: the EditText for input, text and select
    * fields, the RecyclerView for image fields.
    */
   public HashMap<String, View> keyToView;
   public HashMap<String, IssueConfigInfo> keyToInfo;
   public String selectedKey;
   /**
    * Replaced by a new presenter on every get-code tap.
    */
   public SmsCountdownPresenter smsCodeSender;

   public IssueConfigListAdapter(SubmitIssueActivity activity) {
      this.activity = activity;
      this.fieldKeys = new ArrayList();
      this.keyToView = new HashMap();
      this.keyToInfo = new HashMap();
   }

   /**
    * The tag holds the code field's config, and getVerifyCodeFormName names another field that
    * holds the phone number. If that field is empty, its own placeholder is shown as a prompt, and
    * nothing is sent.
    */
   private void onGetCodeClick(final View v) {
      final IssueConfigInfo t = (IssueConfigInfo)v.getTag();
      final AlphaButton btn = (AlphaButton)v;
      if(t != null) {
         String codeKey = t.getVerifyCodeFormName();
         String phoneNum = this.getFieldValue(codeKey);
         if(TextUtils.isEmpty(phoneNum)) {
            IssueConfigInfo phoneNumInfo = this.getKeyToInfo().get(codeKey);
            if(phoneNumInfo != null) {
               ToastUtils.showShortToast(phoneNumInfo.getPlaceholder());
            }
         } else {
            // While the countdown runs, the button is disabled and shows the remaining seconds,
            // such as "42s"; when it ends, the button is enabled again with a retry label.
            SmsCountdownPresenter.SmsCountdownView countDownView = new SmsCountdownPresenter.SmsCountdownView() {
               @Override
               public void onTick(int seconds) {
                  btn.setEnabled(false);
                  btn.setText(seconds + "s");
               }
               @Override
               public void onCountdownEnd() {
                  btn.setEnabled(true);
                  btn.setText("重新获取");
               }
               @Override
               public void onSmsSent() {
                  ToastUtils.showShortToast("验证码发送成功，请注意查收");
               }
               @Override
               public void onSmsError(String message) {
                  ToastUtils.showShortToast(message);
               }
            };
            this.smsCodeSender = new SmsCountdownPresenter(countDownView);
            smsCodeSender.sendSms("", "", phoneNum, t.getVerifyCodeOptType());
         }
      }

   }



   /**
    * A tips type of 1 opens IssueTipsDialog, and any other value shows the same tip text in a
    * centered ConfirmDialog.
    */
   private void onQuestionClick(View v) {
      IssueConfigInfo t = (IssueConfigInfo)v.getTag();
      if(t != null) {
         if(t.getTipsType() == 1) {
            (new IssueTipsDialog(this.activity, t.getTips())).show();
         } else {
            ConfirmDialog alert = new ConfirmDialog(this.activity, t.getTips());
            alert.setGravity(Gravity.CENTER);
            alert.show();
         }
      }

   }

   /**
    * selectedKey is set before either picker opens, so the later result is written to the field
    * that was tapped. The "app" type starts the game list with the options and the current value,
    * using request code 3. The "bottom" type shows a list dialog. Any other type does nothing.
    */
   private void onSelectClick(View v) {
      IssueConfigInfo info = (IssueConfigInfo)v.getTag();
      if(info != null) {
         Intent intent;
         if(TextUtils.equals(info.getSelectType(), "app")) {
            this.selectedKey = info.getFormName();
            intent = new Intent(this.activity, IssueSelectGameListActivity.class);
            intent.putParcelableArrayListExtra("KEY_VAL_LIST", new ArrayList(info.getSelectList()));
            intent.putExtra("KEY_SELECT_VAL", this.getFieldValue(info.getFormName()));
            this.activity.startActivityForResult(intent, 3);
         } else if(TextUtils.equals(info.getSelectType(), "bottom")) {
            this.selectedKey = info.getFormName();
            IssueSelectListDialog dialog = new IssueSelectListDialog(this.activity, info.getPlaceholder(), info.getSelectList());
            dialog.setOnSelectListener(data -> this.onSelectResult(data));
            dialog.show();
         }
      }

   }

   /**
    * A null selection is ignored; otherwise the title becomes the visible text and the value goes
    * into the view tag.
    */
   private void onSelectResult(IssueSelectInfo data) {
      if(data != null) {
         this.setFieldValue(this.getSelectedKey(), data.getTitle(), data.getVal());
      }

   }

   /**
    * Returns "" for an empty or unknown key, for an image field with no images, and for any other
    * view type.
    */
   public String getFieldValue(String key) {
      if(!TextUtils.isEmpty(key)) {
         View view = this.keyToView.get(key);
         if(view instanceof EditText) {
            // A value picked from a list is kept in the view tag; otherwise the typed text is used
            String tag = (String)view.getTag(R.id.common_item_id);
            key = tag;
            if(TextUtils.isEmpty(tag)) {
               key = ((EditText)view).getText().toString();
            }

            return key;
         }

         // With two image entries, the result is a JSON array string of those two strings.
         if(view instanceof RecyclerView && this.imageList.size() > 0) {
            return (new JSONArray(this.imageList)).toString();
         }
      }

      return "";
   }

   public HashMap<String, IssueConfigInfo> getKeyToInfo() {
      return this.keyToInfo;
   }

   public List<String> getFieldKeys() {
      return this.fieldKeys;
   }

   public HashMap<String, View> getKeyToView() {
      return this.keyToView;
   }

   public String getSelectedKey() {
      return this.selectedKey;
   }

   @Override
   public void onBindViewHolder(AppViewHolder holder, int position) {
      super.onBindViewHolder(holder, position);
      IssueConfigInfo info = this.getItem(position);
      // A row without a form name is left as inflated: nothing is registered and no text is set.
      if(!TextUtils.isEmpty(info.getFormName())) {
         this.fieldKeys.add(info.getFormName());
         this.keyToInfo.put(info.getFormName(), info);
         // The description block appears only when the description is non-empty, and its title
         // appears only when the title is also non-empty.
         if(!TextUtils.isEmpty(info.getDesc())) {
            holder.mLayoutDesc.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(info.getDescTitle())) {
               holder.mTvDescTitle.setVisibility(View.VISIBLE);
               holder.mTvDescTitle.setText(info.getDescTitle());
            }

            holder.mTvDesc.setText(info.getDesc());
         }

         holder.mTvRequired.setVisibility(info.isRequired()?View.VISIBLE:View.GONE);
         holder.mTvTitle.setText(info.getTitle());
         if(!TextUtils.isEmpty(info.getTips())) {
            holder.mIvQuestion.setVisibility(View.VISIBLE);
            holder.mIvQuestion.setTag(info);
            holder.mIvQuestion.setOnClickListener(this.questionClickListener);
         }

         // The placeholder is always set as the hint; a non-empty default value prefills the box,
         // and isModify decides whether it can be edited.
         holder.mEtContent.setHint(info.getPlaceholder());
         if(!TextUtils.isEmpty(info.getDefaultValue())) {
            holder.mEtContent.setText(info.getDefaultValue());
         }

         holder.mEtContent.setEnabled(info.isModify());
         // The button is shown only for verify-code fields, so the inner check always yields
         // VISIBLE here.
         if(info.isVerifyCode()) {
            holder.mBtnGetCode.setVisibility(info.isVerifyCode()?View.VISIBLE:View.GONE);
            holder.mBtnGetCode.setTag(info);
            holder.mBtnGetCode.setOnClickListener(this.getCodeClickListener);
         }

         // A form type other than these four registers no view, so getFieldValue returns "" for
         // it.
         String formType = info.getFormType();
         switch(formType) {
         case "image":
            this.keyToView.put(info.getFormName(), holder.mRecyclerView);
            holder.mRecyclerView.setVisibility(View.VISIBLE);
            // Image fields take their value from the picture grid, not the text box: a
            // three-column grid with 5dp gaps, backed by the activity's image adapter.
            holder.mEtContent.setEnabled(false);
            GridLayoutManager layoutManager = new GridLayoutManager(AppContext.getContext(), 3);
            holder.mRecyclerView.setLayoutManager(layoutManager);
            holder.mRecyclerView.addItemDecoration(new GridDivider(AppUtils.dpToPx(5.0F), AppUtils.dpToPx(5.0F)));
            holder.mRecyclerView.setAdapter(this.activity.imageAdapter);
            break;
         case "input":
            this.keyToView.put(info.getFormName(), holder.mEtContent);
            holder.mEtContent.setSingleLine();
            break;
         case "text":
            this.keyToView.put(info.getFormName(), holder.mEtContent);
            // The minimum height is five times the text size, giving room for multi-line text.
            holder.mEtContent.setMinHeight((int)(holder.mEtContent.getTextSize() * 5.0F));
            break;
         case "select":
            // The field is filled by picking from a list, so typing is disabled
            this.keyToView.put(info.getFormName(), holder.mEtContent);
            // Removing the key listener stops typing, and tapping the row opens a picker whose
            // result fills the box through setFieldValue.
            holder.mEtContent.setMovementMethod(null);
            holder.mEtContent.setKeyListener(null);
            holder.mLayoutEdit.setTag(info);
            holder.mLayoutEdit.setOnClickListener(this.selectClickListener);
            holder.mIvArrowRight.setVisibility(View.VISIBLE);
            break;
         }
      }

   }

   @Override
   public IssueConfigListAdapter.AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new IssueConfigListAdapter.AppViewHolder(LayoutInflater.from(AppContext.getContext()).inflate(R.layout.app_item_issue_config, parent, false));
   }

   /**
    * An unknown key does nothing. For an EditText, the display text is set; for any registered
    * view, the value is stored in the tag that getFieldValue reads first.
    */
   public void setFieldValue(String key, String text, String value) {
      View view = this.keyToView.get(key);
      if(view != null) {
         if(view instanceof EditText) {
            ((EditText)view).setText(text);
         }

         view.setTag(R.id.common_item_id, value);
      }

   }

   /**
    * Each listener is a single instance shared by all rows and reads the row's config from the
    * tapped view's tag.
    */
   public View.OnClickListener questionClickListener = (view) -> {
      this.onQuestionClick(view);
   };
   public View.OnClickListener getCodeClickListener = (view) -> {
      this.onGetCodeClick(view);
   };
   public View.OnClickListener selectClickListener = (view) -> {
      this.onSelectClick(view);
   };


   /**
    * Returns the live list, so entries added to it are included the next time an image field is
    * read.
    */
   public List<String> getImageList() {
      return this.imageList;
   }




   /**
    * Binding only ever switches views to visible and never hides them again. Holders are marked
    * non-recyclable, so a holder made for one row is not reused for another and these visibility
    * changes stay with their own row.
    */
   public static class AppViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.btn_get_code)
      public AlphaButton mBtnGetCode;
      @BindView(R.id.et_content)
      public EditText mEtContent;
      @BindView(R.id.iv_arrow_right)
      public ImageView mIvArrowRight;
      @BindView(R.id.iv_question)
      public ImageView mIvQuestion;
      @BindView(R.id.layout_desc)
      public LinearLayout mLayoutDesc;
      @BindView(R.id.layout_edit)
      public AlphaLinearLaoyut mLayoutEdit;
      @BindView(R.id.recycler_view)
      public RecyclerView mRecyclerView;
      @BindView(R.id.tv_desc)
      public TextView mTvDesc;
      @BindView(R.id.tv_desc_title)
      public TextView mTvDescTitle;
      @BindView(R.id.tv_required)
      public TextView mTvRequired;
      @BindView(R.id.tv_title)
      public TextView mTvTitle;
      @BindView(R.id.view_bottom_line)
      public View mViewBottomLine;

      public AppViewHolder(View view) {
         super(view);
         ButterKnife.bind(this, view);
         this.setIsRecyclable(false);
      }
   }
}
