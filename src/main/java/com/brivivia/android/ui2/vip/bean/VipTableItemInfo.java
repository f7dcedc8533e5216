/*
 * Holds one row of the VIP privilege table as twelve strings that Gson fills from the JSON keys
 * named in the @SerializedName annotations, and carries that row between Android components as a
 * Parcelable. Values are kept exactly as received, so numbers, rates and flags all stay text and
 * any parsing is left to the caller. getFieldByName picks a value by the same JSON key, and
 * writeToParcel and readFromParcel must walk the fields in one shared order because a Parcel
 * stores them by position only.
 */
package com.brivivia.android.ui2.vip.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
* VIP特权表格的表格项的脚本数据结构体
**/
public class VipTableItemInfo implements Parcelable {

  /**
   * VIP等级
   **/
  @SerializedName("title")
  private String title;


  /**
   * VIP时长
   **/
  @SerializedName("days")
  private String days;


  /**
   * 赠送币数量
   **/
  @SerializedName("give_coin")
  private String giveCoin;


  /**
   * 每日领取币数量
   **/
  @SerializedName("day_coin")
  private String dayCoin;


  /**
   * 签到收益倍数
   **/
  @SerializedName("sign_rate")
  private String signRate;


  /**
   * 交易折扣
   **/
  @SerializedName("trade_rate")
  private String tradeRate;


  /**
   * 赠送云端挂机时长
   **/
  @SerializedName("cloudhook_day")
  private String cloudHookDay;


  /**
   * 赠送活动次数
   **/
  @SerializedName("act_times")
  private String actTime;


  /**
   * 支持攻略数量
   **/
  @SerializedName("support_gameguide")
  private String supportGameGuide;


  /**
   * 团购服务拿回扣
   **/
  @SerializedName("ratio")
  private String ratio;


  /**
   * 赠送VIP专属logo
   **/
  @SerializedName("viplogo_award")
  private String vipLogoAward;


  /**
   * 累计充值金额
   **/
  @SerializedName("coin_total")
  private String coinTotal;


  /**
   * Gson can call this no-argument constructor and then set the fields reflectively, so every
   * field stays null until the JSON or a setter supplies it.
   */
  public VipTableItemInfo() {}


//=============================================================================
// get 方法
//=============================================================================


  public String getTitle() {
    return title;
  }

  public String getDays() {
    return days;
  }

  public String getGiveCoin() {
    return giveCoin;
  }

  public String getDayCoin() {
    return dayCoin;
  }

  public String getSignRate() {
    return signRate;
  }

  public String getTradeRate() {
    return tradeRate;
  }

  public String getCloudHookDay() {
    return cloudHookDay;
  }

  public String getActTime() {
    return actTime;
  }

  public String getSupportGameGuide() {
    return supportGameGuide;
  }

  public String getRatio() {
    return ratio;
  }

  public String getVipLogoAward() {
    return vipLogoAward;
  }

  public String getCoinTotal() {
    return coinTotal;
  }


//=============================================================================
// set 方法
//=============================================================================


  public void setTitle(String title) {
    this.title = title;
  }

  public void setDays(String days) {
    this.days = days;
  }

  public void setGiveCoin(String giveCoin) {
    this.giveCoin = giveCoin;
  }

  public void setDayCoin(String dayCoin) {
    this.dayCoin = dayCoin;
  }

  public void setSignRate(String signRate) {
    this.signRate = signRate;
  }

  public void setTradeRate(String tradeRate) {
    this.tradeRate = tradeRate;
  }

  public void setCloudHookDay(String cloudHookDay) {
    this.cloudHookDay = cloudHookDay;
  }

  public void setActTime(String actTime) {
    this.actTime = actTime;
  }

  public void setSupportGameGuide(String supportGameGuide) {
    this.supportGameGuide = supportGameGuide;
  }

  public void setRatio(String ratio) {
    this.ratio = ratio;
  }

  public void setVipLogoAward(String vipLogoAward) {
    this.vipLogoAward = vipLogoAward;
  }

  public void setCoinTotal(String coinTotal) {
    this.coinTotal = coinTotal;
  }

//=============================================================================
// 自定义方法
//=============================================================================


  public String getFieldByName(String fieldName) {
    // TextUtils.isEmpty is true for both null and "", so this check also keeps a null key away
    // from the String switch below, which would throw a NullPointerException on null.
    if(TextUtils.isEmpty(fieldName)) {
      return "Invalid field";
    }

    // Cases use the JSON keys, not the Java field names, so "act_times" reaches actTime and
    // "cloudhook_day" reaches cloudHookDay; a known key whose value was never set returns null,
    // which differs from the "Invalid field" text.
    switch (fieldName) {
      case "title" : return getTitle();
      case "days" : return getDays();
      case "give_coin" : return getGiveCoin();
      case "day_coin" : return getDayCoin();
      case "sign_rate" : return getSignRate();
      case "trade_rate" : return getTradeRate();
      case "cloudhook_day" : return getCloudHookDay();
      case "act_times" : return getActTime();
      case "support_gameguide" : return getSupportGameGuide();
      case "ratio" : return getRatio();
      case "viplogo_award" : return getVipLogoAward();
      case "coin_total" : return getCoinTotal();
    }

    // Reached for any key outside the twelve cases, including a different letter case such as
    // "Title", because String switch matching is exact.
    return "Invalid field";
  }


//=============================================================================
// 添加parcelable相关
//=============================================================================

  public VipTableItemInfo(Parcel in) {
      // Used by CREATOR.createFromParcel to rebuild an instance on the receiving side.
      readFromParcel(in);
  }

  /**
   * Reads the strings back in exactly the order writeToParcel wrote them; swapping or adding one
   * line on only one side shifts every later value into the wrong field. Being public, it can also
   * overwrite all twelve fields of an existing instance.
   */
  public void readFromParcel(Parcel in) {
      title = in.readString();
      days = in.readString();
      giveCoin = in.readString();
      dayCoin = in.readString();
      signRate = in.readString();
      tradeRate = in.readString();
      cloudHookDay = in.readString();
      actTime = in.readString();
      supportGameGuide = in.readString();
      ratio = in.readString();
      vipLogoAward = in.readString();
      coinTotal = in.readString();
  }

  @Override
  public int describeContents() {
    // Returns 0 because the object holds only strings and no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
      // The order of these twelve writes is the layout that readFromParcel mirrors; writeString
      // accepts null, so unset fields come back as null.
      dest.writeString(title);
      dest.writeString(days);
      dest.writeString(giveCoin);
      dest.writeString(dayCoin);
      dest.writeString(signRate);
      dest.writeString(tradeRate);
      dest.writeString(cloudHookDay);
      dest.writeString(actTime);
      dest.writeString(supportGameGuide);
      dest.writeString(ratio);
      dest.writeString(vipLogoAward);
      dest.writeString(coinTotal);
  }

  public static final Parcelable.Creator<VipTableItemInfo> CREATOR = new Parcelable.Creator<VipTableItemInfo>() {
      @Override
      public VipTableItemInfo createFromParcel(Parcel in) {
          return new VipTableItemInfo(in);
      }

      @Override
      public VipTableItemInfo[] newArray(int size) {
          // Only allocates the array; every slot starts as null.
          return new VipTableItemInfo[size];
      }
  };
}
