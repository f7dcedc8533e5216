/*
 * Returns the start and exclusive end index of the first match, or null when either string is null
 * or empty or there is no match; for example "abcabc" and "ca" give {2, 4}.
 */
package com.brivivia.sdk.common.utils;

import android.text.TextUtils;

/**
 * 字符串查找工具类
 */

public class SubstringUtil {

  /**
   * 返回子字符串起始位置的下标和结束位置的下标
   *
   * @param content   被查找的字符串
   * @param substring 子字符串
   * @return 字符串范围数组
   */
  public static int[] indexRangeOf(String content, String substring) {
    if(TextUtils.isEmpty(content) || TextUtils.isEmpty(substring)){
      return null;
    }
    if (content.contains(substring)) {
      int[] indexRange = new int[2];
      indexRange[0] = content.indexOf(substring);
      indexRange[1] = indexRange[0] + substring.length();
      return indexRange;
    }
    return null;
  }
}
