/*
 * Runs the form for listing a game role for sale: the user picks a game and role, enters server,
 * price and title, and may add a description and a secondary password. The user also attaches 3 to
 * 9 screenshots, then confirms with an SMS code before the presenter submits everything. A
 * non-empty goods id from the intent puts the screen in edit mode, where the presenter loads the
 * existing listing and onEditSaleInfo fills the form. Otherwise the seller notice from AppConfig
 * is shown. The presenter reports back through the SaleInfoView callbacks below, and imagePaths is
 * the one list shared by the picker, the grid adapter and the submit call.
 */
package com.brivivia.android.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.entity.GoodsInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.PhotoPicker;
import com.brivivia.android.common.helper.ProgressDialogManager;
import com.brivivia.android.ui.adapter.GridImageAdapter;
import com.brivivia.android.ui.dialog.InputDialog;
import com.brivivia.android.ui.dialog.SaleRoleSmsVerifyDialog;
import com.brivivia.android.ui.dialog.TradeTipsViewDialog;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.entity.AccountRoleInfo;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.ui.widget.recyclerview.divider.GridDivider;

import app.common.AppUtils;
import app.overlay.StateViewHelper;
import app.presenter2.SaleInfoPresenter;
import app.support.AppContext;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请卖号
 */
public class ApplySaleRoleActivity extends BaseTitleActivity<SaleInfoPresenter> implements SaleInfoPresenter.SaleInfoView {
  public Activity activity;

  @BindView(R.id.layout_select_game)
  public LinearLayout mLayoutSelectGame;
  @BindView(R.id.layout_select_role)
  public LinearLayout mLayoutSelectRole;
  @BindView(R.id.et_server_name)
  public EditText mEtServerName;
  @BindView(R.id.et_price)
  public EditText mEtPrice;
  @BindView(R.id.tv_point)
  public TextView mTvPoint;
  @BindView(R.id.layout_title)
  public LinearLayout mLayoutTitle;
  @BindView(R.id.tv_role_info)
  public TextView mTvRoleInfo;
  @BindView(R.id.layout_role_info)
  public LinearLayout mLayoutRoleInfo;
  @BindView(R.id.tv_pwd)
  public TextView mTvPwd;
  @BindView(R.id.layout_pwd)
  public LinearLayout mLayoutPwd;
  @BindView(R.id.recycler_view)
  public RecyclerView mRecyclerView;
  @BindView(R.id.btn_submit)
  public TextView mBtnSubmit;
  @BindView(R.id.layout_content)
  public LinearLayout mLayoutContent;
  @BindView(R.id.tv_game_name)
  public TextView mTvGameName;
  @BindView(R.id.tv_role_name)
  public TextView mTvRoleName;
  @BindView(R.id.tv_title)
  public TextView mTvTitle;

  /**
   * Wraps mLayoutContent to show loading and error states while an existing listing is fetched.
   */
  public StateViewHelper stateLayout;

  /**
   * Intent extra read by getIntentData; a missing or empty value means a new application rather
   * than an edit.
   */
  public static String GOODS_ID_KEY = "KEY_GOODS_ID";
  /**
   * 商品ID
   */
  public String goodsId;

  // 当前选择的游戏
  public AppInfo appInfo;
  // 当前选择的小号
  public AccountRoleInfo accountRoleInfo;

  public PhotoPicker imagePicker;
  public GridImageAdapter imageAdapter;
  /**
   * Shared with the adapter by reference, so appending here and calling notifyDataSetChanged is
   * enough to refresh the grid.
   */
  public List<String> imagePaths = new ArrayList<>();
  /**
   * Holds the most recently shown input dialog so each confirm listener can dismiss it; every
   * showInputDialog call replaces it.
   */
  public InputDialog inputDialog;

  @Override
  public void getIntentData() {
    // A null intent leaves goodsId null, which initView treats the same as an empty id: new
    // application mode.
    Intent intent = getIntent();
    if (intent != null) {
      goodsId = intent.getStringExtra(GOODS_ID_KEY);
    }
  }

  public final void initView() {
    {
      // Must be created before any presenter callback that calls showLoading, clearState or
      // showError.
      stateLayout = new StateViewHelper(mLayoutContent);
      // 截图列表
      {
        // Screenshots are laid out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(AppContext.getContext(), 3);
        mRecyclerView.setLayoutManager(layoutManager);
        GridDivider divider = new GridDivider(AppUtils.dpToPx(5.0F), AppUtils.dpToPx(5.0F));
        mRecyclerView.addItemDecoration(divider);
        // The lambda routes the adapter's request for another image to selectImages, which opens
        // the picker dialog.
        imageAdapter = new GridImageAdapter(this, () -> selectImages());
        imageAdapter.setImages(imagePaths);
        // The cap of 9 matches the upper bound that submitRole enforces.
        imageAdapter.setMaxCount(9);
        mRecyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener2() {
          @Override
          public void onItemClick(int position, View view) {
            if (position == imagePaths.size()) {
            }
          }
        });
      }
      // 价格监听
      mEtPrice.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
          // Each edit reports the price with false right away and posts a report with true 3
          // seconds later; the delayed run reads the field when it fires, so typing "1" then "2"
          // quickly posts two runs that both send "12".
          presenter.setSaleState(mEtPrice.getText().toString(), false);
          mEtPrice.postDelayed(new Runnable() {
            @Override
            public void run() {
              presenter.setSaleState(mEtPrice.getText().toString(), true);
            }
          }, 3000);
        }
      });
    }
    // Each picked path is appended to the shared list and the whole grid is refreshed.
    imagePicker = new PhotoPicker(false, new PhotoPicker.PhotoCallback() {
      @Override
      public void onPhotoSelected(String imagePath) {
        imagePaths.add(imagePath);
        imageAdapter.notifyDataSetChanged();
      }
    });
    // Edit mode loads the listing; new mode shows the notice only when one is configured, and with
    // neither nothing extra appears.
    if (!TextUtils.isEmpty(goodsId)) {
      presenter.requestSaleInfo(goodsId);
    } else if (!TextUtils.isEmpty(AppConfig.sellIntroduce)) {
      // 新发起的申请交易
      TradeTipsViewDialog dialog = new TradeTipsViewDialog(this, AppConfig.sellIntroduce);
      dialog.setTitleText("卖家须知");
      dialog.show();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every result is forwarded to the picker without checking the request code; the picker
    // decides whether the result is its own.
    imagePicker.onPickResult(requestCode, resultCode, data);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activity = this;
    showMessage("申请卖号");
    initView();
  }

  @Override
  public int getLayoutResId() {
    return R.layout.app_activity_sale_role;
  }

  /**
   * Builds a fresh multi-line dialog each time and returns it. Positive taps do not close it, so
   * each listener below dismisses it only after its input passes.
   */
  public final InputDialog showInputDialog(String title, String hint, String text, InputDialog.OnInputConfirmListener listener) {
    inputDialog = new InputDialog(this);
    inputDialog.setTitleText(title);
    inputDialog.setHint(hint);
    inputDialog.setInitialText(text);
    inputDialog.setMinLines(4);
    inputDialog.setGravity(Gravity.TOP | Gravity.LEFT);
    inputDialog.setOnInputConfirmListener(listener);
    // 确认时不自动关闭，由校验通过后手动关闭
    inputDialog.setDismissOnPositive(false);
    inputDialog.show();
    return inputDialog;
  }

  @OnClick({
      R.id.layout_select_game,
      R.id.layout_select_role,
      R.id.layout_title,
      R.id.layout_role_info,
      R.id.layout_pwd,
      R.id.btn_submit,
  })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.layout_select_game:
        ActivityNavigator.openSelectGameList(0);
        break;
      case R.id.layout_select_role:
        // A role can only be chosen within a game, so without a game the user is sent to the game
        // list first.
        if (appInfo == null) {
          ActivityNavigator.openSelectGameList(0);
          return;
        }
        ActivityNavigator.openSelectRoleList(appInfo, 0);
        break;
      case R.id.layout_title:
        showInputDialog("填写标题", "请填写标题（6-20字）", mTvTitle.getText().toString(), new InputDialog.OnInputConfirmListener() {
          @Override
          public void onConfirm(String inputText) {
            // Checks run in order and the first failure wins; for example "abc de" has 6
            // characters and passes the length checks but is rejected for its space.
            if (TextUtils.isEmpty(inputText)) {
              showToast2("请填写标题");
            } else if (inputText.length() < 6) {
              showToast2("标题不少于6字");
            } else if (inputText.length() > 20) {
              showToast2("标题不可大于20字");
            } else if (inputText.contains(" ") || inputText.contains("\n")) {
              showToast2("标题不能含空字符和换行");
            } else {
              mTvTitle.setText(inputText);
              // Only valid input closes the dialog; focus then moves to the content layout and the
              // keyboard is hidden.
              inputDialog.dismiss();
              mLayoutContent.requestFocus();
              hideSoftInputWithFocus(BaseApplication.getAppContext());
            }
          }
        });
        break;
      case R.id.layout_role_info:
        showInputDialog("添加角色描述", "添加角色描述可以描述角色等级、装备、道具等，提高交易成功率。（10-100字）", mTvRoleInfo.getText().toString(), new InputDialog.OnInputConfirmListener() {
          @Override
          public void onConfirm(String inputText) {
            // The description is optional: empty input is accepted and clears the field, while
            // non-empty input must be 10 to 100 characters, so 9 is rejected and 100 is accepted.
            if (!TextUtils.isEmpty(inputText)) {
              if (inputText.length() < 10) {
                showToast2("角色描述不少于10字");
                return;
              } else if (inputText.length() > 100) {
                showToast2("角色描述不可大于100字");
                return;
              }
            }
            mTvRoleInfo.setText(inputText);
            inputDialog.dismiss();
            mLayoutContent.requestFocus();
            hideSoftInputWithFocus(BaseApplication.getAppContext());
          }
        });
        break;
      case R.id.layout_pwd:
        showInputDialog("添加二级密码", "若有二级密码则必须填写，该密码仅审核人员及最终买家可见。（例：仓库密码 123456）", mTvPwd.getText().toString(), new InputDialog.OnInputConfirmListener() {
          @Override
          public void onConfirm(String inputText) {
            // The secondary password is stored exactly as typed, including empty, with no checks.
            mTvPwd.setText(inputText);
            inputDialog.dismiss();
            mLayoutContent.requestFocus();
            hideSoftInputWithFocus(BaseApplication.getAppContext());
          }
        });
        break;
      case R.id.btn_submit:
        submitRole();
        break;
              default:break;
    }
  }

  /**
   * Validates required fields in display order, shows a toast for the first failure and returns.
   * If all pass, it opens the SMS dialog whose confirm hands the code and form to the presenter.
   */
  public final void submitRole() {
    if (appInfo == null || TextUtils.isEmpty(appInfo.getAppId())) {
      showToast2("请选择游戏");
      return;
    }
    if (accountRoleInfo == null || TextUtils.isEmpty(accountRoleInfo.getRoleId())) {
      showToast2("请选择小号");
      return;
    }
    String serverName = mEtServerName.getText().toString();
    if (TextUtils.isEmpty(serverName)) {
      showToast2("请输入区服");
      return;
    }
    String price = mEtPrice.getText().toString();
    if (TextUtils.isEmpty(price)) {
      showToast2("请输入价格");
      return;
    }
    // The price must parse as a whole number of at least 6: "5" is rejected, "6" passes.
    if (Integer.parseInt(price) < 6) {
      showToast2("价格不能不少于6元");
      return;
    }
    String title = mTvTitle.getText().toString();
    if (TextUtils.isEmpty(title)) {
      showToast2("请输入标题");
      return;
    }
    // The count must lie in 3..9 inclusive; the adapter's max of 9 keeps the upper bound from
    // being reached through the picker.
    if (imagePaths.size() < 3 || imagePaths.size() > 9) {
      showToast2("请选择3-9张截图");
      return;
    }
    String desc = mTvRoleInfo.getText().toString();
    String pwd = mTvPwd.getText().toString();

    // The point text set by onPointResult is shown in the verification dialog.
    SaleRoleSmsVerifyDialog dialog = new SaleRoleSmsVerifyDialog(this, "", mTvPoint.getText().toString());
    dialog.setOnEditConfirmListener(new SaleRoleSmsVerifyDialog.OnEditConfirmListener() {
      @Override
      public void onConfirm(String vCode) {
        // The strings were read when submit was tapped. goodsId stays null or empty for a new
        // application and carries the loaded id when editing.
        presenter.submitEditInfo(vCode, goodsId, appInfo.getAppId(), accountRoleInfo.getRoleId(),
            serverName, price, title, desc, pwd, imagePaths);
        dialog.dismiss();
      }
    });
    dialog.show();
  }

  @Override
  public void onRoleSelected(AppInfo info, AccountRoleInfo roleInfo) {
    appInfo = info;
    accountRoleInfo = roleInfo;

    if (appInfo != null) {
      mTvGameName.setText(appInfo.getAppName());
    }

    if (accountRoleInfo != null) {
      mTvRoleName.setText(accountRoleInfo.getRoleName());
    }
  }

  @Override
  public SaleInfoPresenter createPresenter() {
    return new SaleInfoPresenter(this);
  }

  // ================= 申请卖号 =================
  @Override
  public void showSubmitLoading() {
    ProgressDialogManager.getInstance().showMessage("正在提交中...");
  }

  @Override
  public void onSubmitEditSuccess(String message) {
    // Hides the progress shown by showSubmitLoading, then reports success, opens trade history and
    // closes this screen.
    ProgressDialogManager.getInstance().dismissLarge();
    if (!TextUtils.isEmpty(message)) {
      showToast2(message);
    } else {
      showToast2("提交成功");
    }
    ActivityNavigator.openTradeHistory();
    finish();
  }

  @Override
  public void onSubmitEditFailed() {
    // Only the progress is hidden; the form stays filled so the user can retry.
    ProgressDialogManager.getInstance().dismissLarge();
  }

  // ================= 查询信息 =================
  @Override
  public void showLoading() {
    stateLayout.showLoadingMessage("加载中...");
  }

  @Override
  public void onEditSaleInfo(GoodsInfo info, String message) {
    // A null info means the listing could not be used: the message is toasted and the screen
    // closes.
    stateLayout.clearState();
    if (info != null) {
      try {
        appInfo =  info.getAppInfo();
        // The role is rebuilt from the listing's alt id and nickname, so submitRole sees a
        // selected role without the role picker.
        accountRoleInfo = new AccountRoleInfo(info.getAltId(), info.getAltNickName());
        if (appInfo != null) {
          mTvGameName.setText(appInfo.getAppName());
        }

        if (accountRoleInfo != null) {
          mTvRoleName.setText(accountRoleInfo.getRoleName());
        }
        mEtServerName.setText(info.getServerName());
        // The amount is cast to int, dropping any fraction: 12.5 shows as "12". Setting this text
        // also fires the price watcher, which reports to the presenter.
        mEtPrice.setText(String.valueOf((int) info.getGoodsMoney()));
        mTvTitle.setText(info.getGoodsTitle());
        mTvRoleInfo.setText(info.getGoodsDesc());
        mTvPwd.setText(info.getSecretInfo());
        // Images are appended to the current list rather than replacing it.
        imagePaths.addAll(info.getImages());
        imageAdapter.notifyDataSetChanged();
      } catch (Exception e) {
        // Any exception stops filling at that point, leaving fields set before it in place.
        e.printStackTrace();
      }
    } else {
      showToast2(message);
      finish();
    }
  }

  @Override
  public void onEditSaleInfoFailed() {
    // Shows the error state with a retry that reloads the same goods id.
    stateLayout.showError(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        presenter.requestSaleInfo(goodsId);
      }
    });
  }

  private void selectImages() {
    imagePicker.showPickDialog();
  }

  @Override
  public void onPointResult(int point) {
    // For example, 50 shows as "50积分", and submitRole passes this text to the SMS dialog.
    mTvPoint.setText(point + "积分");
  }
}
