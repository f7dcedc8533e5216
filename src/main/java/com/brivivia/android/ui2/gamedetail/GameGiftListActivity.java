/*
 * Shows a game's gifts in a ViewPager, with a free page and a recharge page, and two text tabs
 * above it that follow the selected page. onCreate sets the page name before calling super, reads
 * an IntentData parcel from the launching intent, then calls initView. initView builds one
 * GameGiftListFragment for each non-empty gift list, hides the tab and divider of any list it
 * skips, and wires tab clicks and page swipes to setTabSelected. The shared fragments list becomes
 * the adapter's pages, so page indexes follow the order in which fragments were added.
 */
package com.brivivia.android.ui2.gamedetail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppActivityGameGiftListBinding;
import com.brivivia.android.ui.activity.MockActivity;
import com.brivivia.framework.base.BaseActivity;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GameGiftListActivity extends BaseActivity {
    /**
     * Intent extra key under which callers put the IntentData parcel that onCreate reads.
     */
    public static final String EXTRA_TARGET_APP_INFO = "DATA_TARGET_APP_INFO";

    public AppActivityGameGiftListBinding binding;
    public IntentData intentData;
    /**
     * Pages in display order, free page first when present, then the recharge page; initView hands
     * the list to the pager adapter.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public View createContentView() {
        binding = AppActivityGameGiftListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    public final void initView() {
        binding.tvFreeTab.setText("免费礼包");
        binding.tvRechargeTab.setText("充值礼包");
        // A null or empty list counts as zero here, so the free page is skipped and its tab and
        // the divider are hidden.
        if(intentData.getFreeGiftCount() > 0){
            GameGiftListFragment f = GameGiftListFragment.newInstance("免费礼包", getFullPageSource());
            // The fragment gets true only when hasActivityInfo equals exactly 1; any other value,
            // such as 2, gives false.
            f.setData(intentData.appInfo, intentData.freeGifts, intentData.hasActivityInfo==1);
            fragments.add(f);
        }else{
            binding.viewTabDivider.setVisibility(View.GONE);
            binding.tvFreeTab.setVisibility(View.GONE);
        }
        if(intentData.getRechargeGiftCount() > 0){
            // While MockActivity.isAlive is true, the tip, the recharge tab and its divider are
            // hidden and no recharge page is added, even though recharge gifts exist.
            if(MockActivity.isAlive){
                binding.viewRechargeTip.setVisibility(View.GONE);
                binding.viewTabDivider.setVisibility(View.GONE);
                binding.tvRechargeTab.setVisibility(View.GONE);
            }else{
                binding.viewRechargeTip.setVisibility(View.VISIBLE);
                GameGiftListFragment f = GameGiftListFragment.newInstance("充值礼包", getFullPageSource());
                f.setData(intentData.appInfo, intentData.rechargeGifts, intentData.hasActivityInfo==1);
                fragments.add(f);
            }
        }else{
            binding.viewTabDivider.setVisibility(View.GONE);
            binding.tvRechargeTab .setVisibility(View.GONE);
        }
        // The adapter is built only after both branches have run, so it gets zero, one or two
        // pages.
        MainFragmentPagerAdapter adapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments);

        binding.viewPager.setAdapter(adapter);
        // Only page selection is handled: a swipe calls setTabSelected so the tab styling follows
        // the pager. The two scroll callbacks do nothing.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTabSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.ivBack.setOnClickListener(this::onBackClicked);
        binding.btnMyGift.setOnClickListener(GameGiftListActivity::onRechargeHelpClicked);
        binding.tvFreeTab.setOnClickListener(this::onFreeTabClicked);
        binding.tvRechargeTab.setOnClickListener(this::onRechargeTabClicked);
        // Opens on index 0 and styles the free tab as the active one.
        setTabSelected(0);
    }

    /**
     * Moves the pager to index and restyles both tabs. Index 0 makes the free tab bold at 16dp and
     * the recharge tab normal at 14dp; any other index does the reverse. When the page changes,
     * setCurrentItem fires onPageSelected, which calls back here with the same index; that second
     * call leaves the page as it is.
     */
    public final void setTabSelected(int index){
        binding.viewPager.setCurrentItem(index);
        if(index == 0){
            binding.tvFreeTab.setTypeface(null, Typeface.BOLD);
            binding.tvFreeTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            binding.tvRechargeTab.setTypeface(null, Typeface.NORMAL);
            binding.tvRechargeTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        }else{
            binding.tvFreeTab.setTypeface(null, Typeface.NORMAL);
            binding.tvFreeTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            binding.tvRechargeTab.setTypeface(null, Typeface.BOLD);
            binding.tvRechargeTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The page name is set before BaseActivity.onCreate runs.
        setPageName("礼包列表");
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Without an intent, a default IntentData is used; its lists are null, so both counts are
        // zero.
        if(intent != null) {
            intentData = intent.getParcelableExtra(EXTRA_TARGET_APP_INFO);
        }else{
            intentData = new IntentData();
        }
        initView();
    }

    private void onBackClicked(View v){
        finish();
    }
    /**
     * Static, so it is wired up as a method reference without using the activity; it calls
     * ActivityNavigator.openMyGiftList.
     */
    public static void onRechargeHelpClicked(View v){
        ActivityNavigator.openMyGiftList();
    }
    private void onFreeTabClicked(View v){
        setTabSelected(0);
    }
    private void onRechargeTabClicked(View v){
        setTabSelected(1);
    }



    /**
     * Parcel that carries the app, the free and recharge gift lists and the activity flag into
     * this activity.
     */
    public static class IntentData implements Parcelable{

        public AppInfo appInfo;
        public List<GiftInfo> freeGifts;
        public List<GiftInfo> rechargeGifts;
        public int hasActivityInfo;

        public IntentData() {
        }

        /**
         * Reads fields in the order writeToParcel writes them: app, free list, recharge list,
         * flag. Changing one order without the other misreads the parcel.
         */
        public IntentData(Parcel in) {
            appInfo = in.readParcelable(AppInfo.class.getClassLoader());
            freeGifts = in.createTypedArrayList(GiftInfo.CREATOR);
            rechargeGifts = in.createTypedArrayList(GiftInfo.CREATOR);
            hasActivityInfo = in.readInt();
        }

        public static final Creator<IntentData> CREATOR = new Creator<IntentData>() {
            @Override
            public IntentData createFromParcel(Parcel in) {
                return new IntentData(in);
            }

            @Override
            public IntentData[] newArray(int size) {
                return new IntentData[size];
            }
        };

        /**
         * Null lists count as 0, so initView treats missing and empty lists the same way.
         */
        public int getFreeGiftCount(){
            return freeGifts == null ? 0 : freeGifts.size();
        }
        public int getRechargeGiftCount(){
            return rechargeGifts == null ? 0 : rechargeGifts.size();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeParcelable(appInfo, flags);
            // writeTypedList writes each GiftInfo through its own writeToParcel, matching
            // createTypedArrayList with GiftInfo.CREATOR on the read side.
            parcel.writeTypedList(freeGifts);
            parcel.writeTypedList(rechargeGifts);
            parcel.writeInt(hasActivityInfo);
        }


    }
}
