/*
 * Percent-encodes a string with URLEncoder, then turns the form-encoding "+" for spaces into
 * "%20".
 */
package app.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlEncoder
{
    /**
     * URL参数URL编码
     */
    public static String encode(String url)
    {
        if(TextUtils.isEmpty(url))
            return "";
        //URLEncoder.encode会把空格编码成+，这里再替换成%20
        return URLEncoder.encode(url).replace("+", "%20");
    }

    /**
     * 定义字符集的编码
     */
    public static String encodeWithCharset(String url,String charsetStr){
        if(TextUtils.isEmpty(url))
            return "";
        try
        {
            // A literal "+" in the input is already encoded as "%2B", so only spaces are affected,
            // as in "a b" to "a%20b". An unsupported charset name falls back to encode.
            return URLEncoder.encode(url,charsetStr).replace("+", "%20");
        }catch (UnsupportedEncodingException e)
        {
            return encode(url);
        }
    }
}
