/*
 * Bottom-anchored two-wheel picker for a province and one of its cities, fed from
 * AppConfig.provinceList and AppConfig.cityMap. The constructor inflates the layout and sizes the
 * window, and onCreate binds the wheels, wires their selection listeners and applies the initial
 * choice. Picks update the province and city fields, and confirm hands those fields to the
 * optional OnAreaSelectListener.
 */
package com.brivivia.android.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.ui.widget.PickerView;

import java.util.List;

import app.util.ToastUtils;

public class AreaSelectDialog extends Dialog {
	@BindView(R.id.app_pv_province)
	public PickerView mPvProvince;
	@BindView(R.id.app_pv_city)
	public PickerView mPvCity;
	@BindView(R.id.app_tv_confirm)
	public TextView mTvConfirm;
	@BindView(R.id.app_tv_cancel)
	public TextView mTvCancel;

	/**
	 * These fields hold the preselection passed in and then track the wheels; city is cleared
	 * whenever the province changes.
	 */
	public String province, city;

	public OnAreaSelectListener listener;

	public AreaSelectDialog(Activity activity, String province, String city) {
		this(activity, R.style.PpxAppTheme_Dialog, province, city);
	}

	public AreaSelectDialog(Activity activity, int style, String province, String city) {
		super(activity, style);
		setCanceledOnTouchOutside(true);
		setContentView(R.layout.app_dialog_select_area);

		this.province = province;
		this.city = city;

		// The window spans the activity's full display width and sits at the bottom, with its
		// height wrapping the content.
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		DisplayMetrics displayMetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		lp.width = displayMetrics.widthPixels;
		lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		lp.gravity = Gravity.BOTTOM;
		getWindow().setAttributes(lp);
	}

	@OnClick({R.id.app_tv_confirm, R.id.app_tv_cancel})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.app_tv_confirm:
				// A field is filled from its wheel only when nothing was recorded for it, for
				// example after a province change cleared the city.
				if (TextUtils.isEmpty(province)) {
					province = mPvProvince.getCurrentSelected();
				}
				if (TextUtils.isEmpty(city)) {
					city = mPvCity.getCurrentSelected();
				}

				if (listener != null) {
					listener.onAreaSelected(province, city);
				}
				// Dismissal follows the callback and happens even when no listener is set.
				dismiss();
				break;
			case R.id.app_tv_cancel:
				dismiss();
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout was already set in the constructor, so the views exist here for binding.
		ButterKnife.bind(this);

		mPvProvince.setIsLoop(false);
		mPvCity.setIsLoop(false);

		mPvProvince.setOnSelectListener(new PickerView.SelectListener() {
			@Override
			public void onSelect(String text) {
				province = text;
				// Clearing the city keeps the old province's city from pairing with the new
				// province until a city is picked or read at confirm.
				city = "";
				List<String> cities = AppConfig.cityMap.get(province);
				if (cities != null && cities.size() > 0) {
					mPvCity.setData(cities);
					// Moving the wheel does not set the city field by itself; confirm falls back
					// to the wheel's current value.
					mPvCity.setSelected(0);
				} else {
					// With no city list, the city wheel keeps its previous data.
					ToastUtils.showShortToast("加载城市列表失败");
				}
			}
		});
		mPvCity.setOnSelectListener(new PickerView.SelectListener() {
			@Override
			public void onSelect(String text) {
				city = text;
			}
		});

		mPvProvince.setData(AppConfig.provinceList);
		// A missing or unlisted province falls back to the fixed default and drops the city, so
		// the old city is not carried into the new province.
		if (TextUtils.isEmpty(province) || !AppConfig.provinceList.contains(province)) {
			province = "广东省";
			city = "";
		}
		mPvProvince.setSelected(province);

		mPvCity.setData(AppConfig.cityMap.get(province));
		// A given city is selected by name; otherwise the wheel starts at the first city.
		if (!TextUtils.isEmpty(city)) {
			mPvCity.setSelected(city);
		} else {
			mPvCity.setSelected(0);
		}
	}

	public void setOnAreaSelectListener(OnAreaSelectListener listener) {
		this.listener = listener;
	}

	public interface OnAreaSelectListener {

		void onAreaSelected(String province, String city);
	}
}
