/*
 * Wraps a single integer flag read from the isagents key of a server response and parcels it as
 * one int.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** 
 * 查询是否代充用户
 */ 

public class QueryUserStateResp implements Parcelable {

	/**
	 * A missing key leaves 0.
	 */
	@SerializedName("isagents") private int isAgents;


	public static final Creator<QueryUserStateResp> CREATOR  = new Creator<QueryUserStateResp>() {

		@Override
		public QueryUserStateResp createFromParcel(Parcel source) {
			return new QueryUserStateResp(source);
		}

		@Override
		public QueryUserStateResp[] newArray(int size) {
			return new QueryUserStateResp[size];
		}
	};

	public QueryUserStateResp() {
		super();
	}

	public QueryUserStateResp(Parcel in) {
		isAgents = in.readInt();
	}

	public int getIsAgents(){
		return this.isAgents;
	}
	/**
	 * Reuses an existing instance. It reads the one int that writeToParcel writes, so both must
	 * change together.
	 */
	public void readFromParcel(Parcel source) {
		this.isAgents = source.readInt();
	}
	public void setIsAgents(int isAgents){
		this.isAgents = isAgents;
	}
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(isAgents);
	}
}
