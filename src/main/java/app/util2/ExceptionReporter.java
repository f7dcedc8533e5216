/*
 * Reports an exception to a remote endpoint from a new background thread. reportException packs
 * the exception type, stack trace and optional extra text into a JSON string and wraps it with
 * device and order fields. Depending on SdkConfig2.channel, it encrypts that payload with a
 * freshly generated symmetric key and sends two request headers: the key, encrypted
 * asymmetrically, and a signature of the plaintext. The POST is retried, with a 500 ms pause after
 * most failures, until the decrypted response reports SUCCESS or SdkConfig2.logLevel attempts are
 * used up. Callers return at once and receive no result.
 */
package app.util2;

import android.os.Build;
import android.util.Base64;
import android.util.Log;

import com.torvovio.core.enums.ExceptionType;
import com.torvovio.utils.NativeUtils;
import com.torvovio.utils.log.LogUtils;

import java.nio.charset.Charset;
import java.security.PrivateKey;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.crypto.Cipher;

import org.json.JSONException;
import org.json.JSONObject;

import crypto.AltAsymmetricCipher;
import crypto.AltSymmetricCipher;
import crypto.RsaCipher;
import crypto.SymmetricCipher;
import http.HttpRequester;
import http.HttpResult;
import pay.SdkConfig2;

public class ExceptionReporter {
    /**
     * Sleeps the current thread; an interrupt only logs a warning and ends the wait early.
     */
    public static void pause(int delayMS){
        try {
            Thread.sleep(delayMS);
        } catch (InterruptedException e) {
            LogUtils.warn("延迟时间方法异常");
        }
    }
    /**
     * All work runs on a thread started here, so the caller is not blocked. exceptionType must be
     * non-null because its getExceptionType is called unconditionally; a null exception or an
     * empty otherInfo is simply left out of the JSON.
     */
    public static void reportException(final String orderNo,
                                       final ExceptionType exceptionType,
                                       final Exception exception,
                                       final String otherInfo){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Inner JSON whose string form becomes the single exceptionInfo field of the outer
                // content object built below.
                JSONObject exceptionInfoJson = new JSONObject();
                try {
                    exceptionInfoJson.put("exceptionType",exceptionType.getExceptionType());
                    if(exception != null){
                        exceptionInfoJson.put("exceptionInfo", Log.getStackTraceString(exception));
                    }
                    if(!StringUtils.isEmpty(otherInfo)){
                        exceptionInfoJson.put("otherInfo",otherInfo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LogUtils.info("exceptionInfo:%s",exceptionInfoJson.toString());
                String exceptionInfo = exceptionInfoJson.toString();
                String exceptionOrderNo = orderNo;
                LogUtils.debug("", exceptionOrderNo);
                String method = "trade.app.exception";
                String exceptionVersion = "1.0.0";
                // Outer payload. It is signed as plaintext and then encrypted as the request body,
                // and both steps call toString on this same unchanged object.
                JSONObject contentJson = new JSONObject();
                try {
                    contentJson.put("pluginVersion","1.0.4");
                    String timestamp = "";
                    Date date = new Date();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(timestamp);
                    contentJson.put("timestamp",simpleDateFormat.format(date));
                    contentJson.put("OSType","Android");
                    contentJson.put("method",method);
                    contentJson.put("deviceName",Build.MANUFACTURER+ "|" + Build.MODEL);
                    contentJson.put("deviceInfo",Build.VERSION.RELEASE);
                    contentJson.put("exceptionInfo",exceptionInfo);
                    contentJson.put("orderNo",exceptionOrderNo);
                    contentJson.put("version",exceptionVersion);
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.error("", e.getMessage());
                }
                LogUtils.debug("", contentJson.toString());

                // The cipher pair depends on the configured channel ("1" or "2")
                String key = "";
                // This is the per-request symmetric key: it encrypts the body, and in encrypted
                // form it travels in the nonceStr header. For any other channel value no key is
                // generated and neither headers nor body are filled in.
                if("1".equals(SdkConfig2.channel)){
                    key = SymmetricCipher.generateKey();
                }else if("2".equals(SdkConfig2.channel)){
                    key = AltSymmetricCipher.generateKey();
                }
                HashMap<String,String> header = new HashMap<String,String>();
                try {
                    byte[] nonceStr = null;
                    byte[] signature = null;
                    // Channel 1 gets raw bytes from RsaCipher, so both values are Base64-encoded
                    // without line breaks before going into the headers; channel 2's cipher class
                    // returns strings that are used as they are.
                    if("1".equals(SdkConfig2.channel)){
                        nonceStr = RsaCipher.encrypt(key.getBytes(),false);
                        signature = RsaCipher.sign(contentJson.toString().getBytes(Charset.defaultCharset()),false);
                        header.put("nonceStr", Base64.encodeToString(nonceStr,Base64.NO_WRAP));
                        header.put("signature",Base64.encodeToString(signature,Base64.NO_WRAP));
                    }else if("2".equals(SdkConfig2.channel)){
                        header.put("nonceStr", AltAsymmetricCipher.encrypt(key));
                        header.put("signature", AltAsymmetricCipher.sign(contentJson.toString()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.error("",e.getMessage());
                }

                // Holds the encrypted request body that is posted on each attempt. Note that the
                // two channels pass the key and the text in opposite argument orders.
                String responseSignature = "";
                try {
                    if("1".equals(SdkConfig2.channel)){
                        key.getBytes();
                        responseSignature = SymmetricCipher.encrypt(contentJson.toString(),key);
                    }else if("2".equals(SdkConfig2.channel)){
                        responseSignature = AltSymmetricCipher.encrypt(key,contentJson.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.error("",e.getMessage());
                }

                // Makes up to SdkConfig2.logLevel attempts, so zero or less sends nothing. Each
                // attempt looks up the URL again through NativeUtils.getContent, keyed by
                // environment; for example, environment PROD gives the key
                // PROD_SERVER_EXCEPTION_URL.
                for(int i=0;i<SdkConfig2.logLevel;i++){
                    int nativeInitState = NativeUtils.initState;
                    LogUtils.debug("",SdkConfig2.environment);
                    String url = NativeUtils.getContent(SdkConfig2.environment + "_SERVER_EXCEPTION_URL");
                    HttpResult result = HttpRequester.post(url,header,responseSignature);
                    LogUtils.debug("",result.body==null?"":new String(result.body));
                    LogUtils.debug("",result.body==null?"":new String(result.body));
                    // A transport error pauses and retries, reusing the same body and headers
                    // unchanged.
                    if(result.errorCode!=0){
                        pause(500);
                        continue;
                    }else{
                        String response;
                        if(result.body==null){
                            response = "";
                        }else{
                            response = new String(result.body);
                            // The response's nonceStr header carries an encrypted symmetric key
                            // for the body. When that header is blank, the body is parsed exactly
                            // as received.
                            String nonceStrResponse = result.headers.get("nonceStr");
                            if(!StringUtils.isBlank(nonceStrResponse)){
                                try {
                                    if("1".equals(SdkConfig2.channel)){
                                        byte[] nonceStrByte = nonceStrResponse.getBytes();
                                        PrivateKey privateKey = RsaCipher.privateKey;
                                        // Channel 1 decrypts by hand: Base64-decode the header,
                                        // RSA/ECB/PKCS1 decrypt it with RsaCipher.privateKey, then
                                        // use the resulting text as the key for
                                        // SymmetricCipher.decrypt of the body.
                                        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                                        cipher.init(Cipher.DECRYPT_MODE,RsaCipher.privateKey);
                                        byte[] decodeNonceStrByte = Base64.decode(nonceStrByte,Base64.NO_WRAP);
                                        byte[] originNonceStrByte = cipher.doFinal(decodeNonceStrByte);
                                        String originNonceStr = new String(originNonceStrByte);
                                        response = SymmetricCipher.decrypt(response,originNonceStr);
                                        LogUtils.log(""+response);
                                    }else if("2".equals(SdkConfig2.channel)){
                                        response = AltSymmetricCipher.decrypt(AltAsymmetricCipher.decrypt(nonceStrResponse),response);
                                        LogUtils.log(""+response);
                                    }else{
                                        response = "";
                                    }
                                } catch (Exception e) {
                                    LogUtils.log(""+response);
                                    LogUtils.log(""+e.getMessage());
                                }
                            }
                        }
                        boolean requestSuccess = false;
                        String responseCode = "";
                        String responseMsg = "";
                        // An empty or whitespace-only response counts as a failure and is retried
                        // after a pause.
                        if(StringUtils.isBlank(response)){
                            pause(500);
                            continue;
                        }else{
                            try {
                                // resp_msg is read before the code is checked, so a reply with
                                // resp_code SUCCESS but no resp_msg throws JSONException. That
                                // error is logged, and because requestSuccess stays false the loop
                                // moves to the next attempt without pausing.
                                JSONObject responseJson = new JSONObject(response);
                                responseCode = responseJson.getString("resp_code");
                                responseMsg = responseJson.getString("resp_msg");
                                // Only resp_code SUCCESS ends the loop; any other code pauses and
                                // retries.
                                if("SUCCESS".equals(responseCode)){
                                    LogUtils.info("异常信息上报成功：%s",exceptionInfo);
                                    requestSuccess = true;
                                }else{
                                    pause(500);
                                    LogUtils.log(""+responseCode+ ""+responseMsg);
                                    continue;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                LogUtils.error("",e.getMessage());
                            }
                        }
                        if(requestSuccess){
                            break;
                        }
                    }
                }
            }
        }).start();
    }

}
