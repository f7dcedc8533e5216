/*
 * Hosts the cloud page and picks which of two fragments to show. On create it initialises the
 * cloud SDK helper with the application, sets up the title bar and a loading state, then asks the
 * presenter to reload main data. The presenter's onMainInfo callback stores the info, copies the
 * SDK domain into CloudConfig and shows the device preview fragment or the main fragment,
 * depending on whether any devices came back. The onInitInfo callback fills the CloudConfig token
 * and key. onDestroy shuts the SDK down and drops both fragment references.
 */
package com.brivivia.android.ui2.cloud;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import app.telribex.CloudConfig;
import app.telribex.CloudSdkHelper;
import app.exposure.CloudHookReporter;
import app.overlay.StateViewHelper;
import cloud.renrofen.CloudMainPresenter;

import com.brivivia.android.R;
import com.brivivia.android.ThisApplication;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppActivityCloudMainBinding;
import com.brivivia.android.ui2.cloud.bean.CloudAppInitInfo;
import com.brivivia.android.ui2.cloud.bean.CloudMainInfo;
import com.brivivia.sdk.common.base.BaseTitleActivity;

public class CloudAppMainActivity extends BaseTitleActivity<CloudMainPresenter> implements CloudMainPresenter.MainView, View.OnClickListener {
    /**
     * Intent extra read in getIntentData; when the extra is absent, showType stays TYPE_MAIN.
     */
    public static final String SHOW_TYPE_INTENT_KEY = "INTENT_SHOW_TYPE";
    public static final int TYPE_MAIN = 0;
    public static final int TYPE_DEVICES_PREVIEW = 1;
    public int showType = TYPE_MAIN;
    public AppActivityCloudMainBinding binding;
    public final String mainFragmentTag = "FRAGMENT_TAG_MAIN";
    public final String devicesFragmentTag = "FRAGMENT_TAG_DEVICES_PREVIEW";
    public CloudAppMainFragment mainFragment;
    public CloudAppDevicesPreviewFragment devicesPreviewFragment;
    public String appName;
    /**
     * Latest data from onMainInfo; it is handed to each newly created fragment and refreshes the
     * device list of an existing preview.
     */
    public CloudMainInfo mainInfo;
    public StateViewHelper loadingHelper;

    public static String sharedString;

    @Override
    public View createContentView() {
        binding = AppActivityCloudMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onInitInfo(CloudAppInitInfo initInfo) {

        // A null response leaves the CloudConfig token and key as they were.
        if (initInfo == null) return;

        //设置sdk信息
        CloudConfig.accessToken = initInfo.getToken();
        CloudConfig.secretKey = initInfo.getKey();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            showType = intent.getIntExtra(SHOW_TYPE_INTENT_KEY, TYPE_MAIN);
        }
    }

    public final void initView() {
        String title = "云挂机";
        showMessage(title);
        setTitle(title);

        binding.layoutTitle.tvRight.setText("使用教程");
        binding.layoutTitle.tvRight.setTextColor(getResources().getColor(R.color.ppx_text_title));
        binding.layoutTitle.tvRight.setVisibility(View.VISIBLE);
        binding.layoutTitle.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // appName is filled from the FAQ URL in onMainInfo, so until main data arrives a
                // tap on the tutorial does nothing.
                if (!TextUtils.isEmpty(appName)) {
                    CloudHookReporter.reportTutorialClick(getPageSource(), getPageName());
                    ActivityNavigator.openGameWeb(appName, "", null, true,
                            100);
                }
            }
        });

        // The loading state stays over the content until onMainInfo calls clearState.
        loadingHelper = new StateViewHelper(binding.layoutContent);
        loadingHelper.showLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initSdk();
        // initView runs before reloadMain so that loadingHelper exists when onMainInfo calls
        // clearState; the reverse order would risk a null helper if the presenter answered at
        // once.
        initView();

        if (presenter != null) {
            presenter.reloadMain();
        }

        //钩子事件上报
        CloudHookReporter.reportPageShow();
    }

    public final void initSdk() {
        CloudSdkHelper.onAppCreate(ThisApplication.getInstance());
    }

    @Override
    public void onDestroy() {

        try {
            // Any exception during SDK or fragment teardown is printed and swallowed, so
            // super.onDestroy still runs.
            CloudSdkHelper.finiSdk();

            if (mainFragment != null) {
                mainFragment.onDestroy();
                mainFragment = null;
            }

            if (devicesPreviewFragment != null) {
                devicesPreviewFragment.onDestroy();
                devicesPreviewFragment = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    /**
     * After this call at most one fragment reference is non-null. Switching removes the other
     * fragment from the manager and forgets it. Repeating TYPE_MAIN does nothing;
     * repeating the preview only passes in the new devices and returns without committing.
     */
    public void showFragment(int type) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        if (type == TYPE_MAIN) {

            // The main fragment is already shown, so nothing is added.
            if (mainFragment != null) return;

            mainFragment = CloudAppMainFragment.newInstance(getPageName(),"云挂机未购买设备页面", mainInfo);

            ft.add(R.id.id_frame, mainFragment, mainFragmentTag);

            if (devicesPreviewFragment != null) {
                ft.remove(devicesPreviewFragment);
                devicesPreviewFragment = null;
            }
        } else {

            if (devicesPreviewFragment != null) {
                devicesPreviewFragment.setDevices(mainInfo.getDevices());
                return;
            }

            if (presenter != null) {
                // Init info is requested only when the preview is first created; the result comes
                // back through onInitInfo and sets the SDK token and key.
                presenter.loadInitInfo();
            }

            devicesPreviewFragment = CloudAppDevicesPreviewFragment.newInstance(getPageName(),"云挂机购买设备页面", mainInfo);
            ft.add(R.id.id_frame, devicesPreviewFragment, devicesFragmentTag);

            if (mainFragment != null) {
                ft.remove(mainFragment);
                mainFragment = null;
            }
        }
        // commitAllowingStateLoss lets the swap go through even after the activity state is saved,
        // for example when a presenter callback arrives late, at the cost of the change possibly
        // not being restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onMainInfo(CloudMainInfo mainInfo) {
        // The loading state is cleared even for a null response, which then leaves the fragments
        // unchanged.
        loadingHelper.clearState();
        if (mainInfo != null) {
            appName = mainInfo.getFaqUrl();

            this.mainInfo = mainInfo;

            CloudConfig.domainName = mainInfo.getSdkDomainName();

            // A device list with two entries shows the preview; a null or empty list shows the
            // main fragment.
            if (mainInfo.getDevices() != null && !mainInfo.getDevices().isEmpty()) {
                showFragment(TYPE_DEVICES_PREVIEW);
            } else {
                showFragment(TYPE_MAIN);
            }
        }
    }

    @Override
    public CloudMainPresenter createPresenter() {
        return new CloudMainPresenter(this);
    }
}
