/*
 * Static helpers that write values into an Android Parcel and read them back in the same layout,
 * so the reading side must call the matching read methods in the same order as the writes.
 * Nullable strings, dates and single parcelables get a presence byte first, 1 for a value and 0
 * for null. Lists and maps start with an int count where -1 marks null, and enums travel by name.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParcelUtils
{
	/**
	 * 读取一个boolean类型的数据
	 */
	public static boolean readBoolean(Parcel parcel)
	{
		// Any byte other than 1 reads as false; writeBoolean only ever writes 1 or 0.
		return parcel.readByte()==1;
	}
	/**
	 * 读取一个int类型的数据
	 */
	public static int readInt(Parcel parcel)
	{
		return parcel.readInt();
	}
	/**
	 * 读取一个long类型的数据
	 */
	public static long readLong(Parcel parcel)
	{
		return parcel.readLong();
	}


	/**
	 * 写入一个boolean类型的数据
	 */
	public static void writeBoolean(Parcel parcel, boolean value)
	{
		parcel.writeByte((byte) (value?1:0));
	}
	/**
	 * 写入一个int类型的数据
	 */
	public static void writeInt(Parcel parcel, int value)
	{
		parcel.writeInt(value);
	}

	/**
	 * 写入一个long类型的数据
	 */
	public static void writeLong(Parcel parcel, long value)
	{
		parcel.writeLong(value);
	}

	public static <T extends Parcelable> T readParcelable(Parcel parcel){
		T t = null;
		// The flag byte must come from writeParcelable; on 0 nothing more is consumed and null is
		// returned.
		if(parcel.readByte()==1)
			t = parcel.readParcelable(ParcelUtils.class.getClassLoader());
		return t;
	}
	public static void writeParcelable(Parcel parcel, Parcelable t, int parcelableFlag){
		parcel.writeByte((byte) (t==null?0:1));
		if(t!=null)
		parcel.writeParcelable(t,parcelableFlag);
	}
	public static <T extends Enum<T>> T readEnum(Parcel parcel, Class<T> clss){
		String value = parcel.readString();
		// An empty string is the null marker written by writeEnum; any other name must match a
		// constant of clss or Enum.valueOf throws IllegalArgumentException.
		return "".equals(value)?null:Enum.valueOf(clss,value);
	}
	public static <T extends Enum<T>> void writeEnum(Parcel parcel, Enum<T> t){
		if(t==null)
			parcel.writeString("");
		else
			parcel.writeString(t.name());
	}
	public static String readString(Parcel parcel){
		String t = null;
		if(parcel.readByte()==1)
			t = parcel.readString();
		return t;
	}
	public static void writeString(Parcel parcel, String t){
		parcel.writeByte((byte) (t==null?0:1));
		if(t!=null)
			parcel.writeString(t);
	}
	public static Date readDate(Parcel parcel){
		if(parcel.readByte()==1)
			return new Date(parcel.readLong());
		else
			return null;
	}
	public static void writeDate(Parcel parcel, Date t){
		parcel.writeByte((byte) (t==null?0:1));
		if(t!=null)
			parcel.writeLong(t.getTime());
	}
	public static <T extends Parcelable> List<T> readParcelableList(Parcel parcel){
		int length= parcel.readInt();
		List<T> result = null;
		// A length prefix of -1 stands for a null list and 0 for an empty one. Elements are read
		// with this class's class loader, as in readParcelable.
		if(length!=-1) {
			result = new ArrayList<T>();
			for (int i = 0; i < length; i++) {
				result.add((T)parcel.readParcelable(ParcelUtils.class.getClassLoader()));
			}
		}
		return result;
	}

	/**
	 * Layout is the int count followed by each element written with Parcel.writeParcelable,
	 * without the presence byte that this class's writeParcelable adds; readParcelableList reads
	 * this layout back.
	 */
	public static   <T extends Parcelable> void writeParcelableList(Parcel parcel,List<T> list,int parcelableFlag){
		if(list==null){
			parcel.writeInt(-1);
		}else{
			parcel.writeInt(list.size());
			for(T t:list){
				parcel.writeParcelable(t,parcelableFlag);
			}
		}
	}
	public static  void writeStringMap(Parcel parcel, Map<String,String> stringMap){
		if(stringMap==null) {
			parcel.writeInt(-1);
			return;
		}
		// Layout is the entry count followed by alternating key and value strings in the map's
		// iteration order; for example {a=1} writes 1, "a", "1".
		parcel.writeInt(stringMap.keySet().size());
		for(String key:stringMap.keySet()){
			parcel.writeString(key);
			parcel.writeString(stringMap.get(key));
		}
	}
	public static  Map<String,String> readStringMap(Parcel parcel){
		int length = parcel.readInt();
		if(length==-1)
			return null;
		else
		{
			// The result is always a HashMap whatever map type was written, so entry order is not
			// kept.
			Map<String,String> result = new HashMap<String,String>();
			for(int i=0;i<length;i++){
				String key = parcel.readString();
				String value = parcel.readString();
				result.put(key,value);
			}
			return result;
		}
	}
	public static  <T extends Parcelable> void writeParcelableMap(Parcel parcel, Map<String,T> msgMap,int parcelableFlag){
		if(msgMap==null)
			parcel.writeInt(-1);
		else {
			parcel.writeInt(msgMap.keySet().size());
			for (String key : msgMap.keySet()) {
				parcel.writeString(key);
				parcel.writeParcelable(msgMap.get(key), parcelableFlag);
			}
		}
	}
	public static <T extends Parcelable> Map<String,T> readParcelableMap(Parcel parcel) {
		int length = parcel.readInt();
		if (length == -1)
			return null;
		else {
			Map<String,T> result = new HashMap<String,T>();
			for(int i=0;i<length;i++){
				String key = parcel.readString();
				// Values are read directly with Parcel.readParcelable, matching
				// writeParcelableMap, which writes them with no presence byte.
				T value = parcel.readParcelable(ParcelUtils.class.getClassLoader());
				result.put(key,value);
			}
			return result;
		}
	}


	public static URL readUrl(Parcel parcel)
	{
		try
		{
			// A string that URL cannot parse is logged and turns into null instead of throwing.
			return new URL(parcel.readString());
		}catch (MalformedURLException e){
			e.printStackTrace();
		}
		return null;
	}
	public static void writeUrl(Parcel parcel, URL value)
	{
		// Stored as a plain string with no presence flag, so value must not be null; readUrl
		// parses it back.
		parcel.writeString(value.toExternalForm());
	}
}
