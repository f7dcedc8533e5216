/*
 * Holds the media details for a video as five strings: source, height, width and two thumbnail
 * values, with the annotations giving their JSON keys for Gson. Height and width are kept as
 * strings, so callers convert them before any arithmetic. Parcelling writes the five strings in
 * declaration order, and both the Parcel constructor and readFromParcel read them back in that
 * order.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RealPlayVideoInfo implements Parcelable {

	@SerializedName("media_source") private String mediaSource;
	@SerializedName("media_height") private String mediaHeight;
	@SerializedName("media_width") private String mediaWidth;
	@SerializedName("media_thumb_h") private String mediaThumbH;
	@SerializedName("media_thumb_l") private String mediaThumbL;


	public static final Creator<RealPlayVideoInfo> CREATOR  = new Creator<RealPlayVideoInfo>() {

		@Override
		public RealPlayVideoInfo createFromParcel(Parcel source) {
			return new RealPlayVideoInfo(source);
		}

		@Override
		public RealPlayVideoInfo[] newArray(int size) {
			return new RealPlayVideoInfo[size];
		}
	};

	public RealPlayVideoInfo() {
		super();
	}

	/**
	 * Position matters here. mediaThumbH is read fourth and mediaThumbL fifth, matching
	 * writeToParcel. Because both are strings, swapping the two writes would silently exchange the
	 * values with no error.
	 */
	public RealPlayVideoInfo(Parcel in) {
		mediaSource = in.readString();
		mediaHeight = in.readString();
		mediaWidth = in.readString();
		mediaThumbH = in.readString();
		mediaThumbL = in.readString();
	}

	public String getMediaHeight(){
		return this.mediaHeight;
	}
	public String getMediaSource(){
		return this.mediaSource;
	}
	public String getMediaThumbH(){
		return this.mediaThumbH;
	}
	@Override
	public int describeContents() {
		return 0;
	}
	public String getMediaThumbL(){
		return this.mediaThumbL;
	}
	public String getMediaWidth(){
		return this.mediaWidth;
	}
	/**
	 * Refills an existing object with the same read order as the Parcel constructor.
	 */
	public void readFromParcel(Parcel source) {
		this.mediaSource = source.readString();
		this.mediaHeight = source.readString();
		this.mediaWidth = source.readString();
		this.mediaThumbH = source.readString();
		this.mediaThumbL = source.readString();
	}
	public void setMediaHeight(String mediaHeight){
		this.mediaHeight = mediaHeight;
	}
	public void setMediaSource(String mediaSource){
		this.mediaSource = mediaSource;
	}
	public void setMediaThumbH(String mediaThumbH){
		this.mediaThumbH = mediaThumbH;
	}
	public void setMediaThumbL(String mediaThumbL){
		this.mediaThumbL = mediaThumbL;
	}
	public void setMediaWidth(String mediaWidth){
		this.mediaWidth = mediaWidth;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mediaSource);
		dest.writeString(mediaHeight);
		dest.writeString(mediaWidth);
		dest.writeString(mediaThumbH);
		dest.writeString(mediaThumbL);
	}
}
