/*
 * Queries the payment result for one order number by posting a request to a host picked from the
 * configured channel, retrying up to a configured count. When a post fails and the reachability
 * check also fails, the shared environment setting flips between a main and a backup value before
 * the next try. A SUCCESS response whose trade status is successful returns at once with the
 * response data. Every other outcome pauses 500 ms and tries again, and running out of attempts
 * yields an UNKNOWN message.
 */
package app.payment;

import com.torvovio.core.enums.FunctionType;
import com.torvovio.core.enums.ServerTradeStatus;
import com.torvovio.core.enums.TaskStatus;
import com.torvovio.core.task.TaskMessage;
import com.torvovio.utils.NativeUtils;
import com.torvovio.utils.log.LogUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.StringUtils2;
import host.PrimaryHost;
import host.SecondaryHost;
import http.HttpRequester;
import http.HttpResult;
import pay.SdkConfig2;

/**
 * 支付结果查询
 */
public class PayResultQueryTask extends AbstractTask {

    public PayResultQueryTask() {
        super(FunctionType.QUERY_RESULT);
    }

    @Override
    public TaskMessage queryResult(String... param) throws JSONException {
        // 1、参数校验
        if (param == null || param.length != 1) {
            // Exactly one argument, the order number, is accepted; null or any other count returns
            // an error message before any request is built.
            return buildErrorMessage("请求参数错误");
        }

        final String orderNo = param[0];
        LogUtils.debug("支付结果查询请求订单号:%s", orderNo);

        // 2、请求参数包装
        JSONObject jsonError = createRequestParams();
        jsonError.put("orderNo", orderNo);
        jsonError.put("version", "1.0.0");

        // 4、发起查询请求
        LogUtils.debug("支付结果查询请求参数:%s", jsonError.toString());
        // Channel "1" uses the primary host and "2" the secondary; any other channel leaves the
        // host empty and passes that to the header and body builders.
        String host = "";
        if ("1".equals(SdkConfig2.channel)) {
            host = PrimaryHost.get();
        } else if ("2".equals(SdkConfig2.channel)) {
            host = SecondaryHost.get();
        }
        // Headers and body are built once, before the loop, so every attempt resends the same
        // request even if the environment changes during the loop.
        Map<String, String> headers = buildHeaders(jsonError, host);
        String url = buildBody(jsonError, host);
        // SdkConfig2.logLevel sets the number of attempts; zero or less sends no request and
        // returns UNKNOWN.
        for (int j = 0; j < SdkConfig2.logLevel; j++) {
            final HttpResult httpResult = HttpRequester.post(NativeUtils.c(), headers, url);
            // 域名挂掉切换地址
            if (httpResult.code != 0) {
                // The environment switches only when the post fails and the reachability check
                // also fails: PRODUCT and PRODUCT_BACKUP swap, PRE_RELEASE and PRE_RELEASE_BACKUP
                // swap, and any other value resets to PRODUCT, changing the shared static setting
                // for later calls too.
                if (!HttpRequester.isReachable(NativeUtils.c())) {
                    if ("PRODUCT".equals(SdkConfig2.environment)) {
                        SdkConfig2.setEnvironment("PRODUCT_BACKUP");
                    } else if ("PRODUCT_BACKUP".equals(SdkConfig2.environment)) {
                        SdkConfig2.setEnvironment("PRODUCT");
                    } else if ("PRE_RELEASE".equals(SdkConfig2.environment)) {
                        SdkConfig2.setEnvironment("PRE_RELEASE_BACKUP");
                    } else if ("PRE_RELEASE_BACKUP".equals(SdkConfig2.environment)) {
                        SdkConfig2.setEnvironment("PRE_RELEASE");
                    } else {
                        SdkConfig2.setEnvironment("PRODUCT");
                    }
                }
            }

            // 5、获取接口查询结果并返回
            LogUtils.debug("支付结果查询接口返回结果:%s", String.valueOf(new String(httpResult.body)));
            LogUtils.debug("支付结果查询接口返回结果:%s", new String(httpResult.body));
            // A non-zero code spends the attempt; the loop waits 500 ms before the next one.
            if (httpResult.code != 0) {
                pause(500);
                continue;
            }
            String result = parseResponse(httpResult);
            // A blank parsed response is handled like a failed attempt.
            if (StringUtils2.isBlank(result)) {
                pause(500);
                continue;
            }
            JSONObject jsonObject = new JSONObject(result);
            // getString throws JSONException when resp_code or resp_msg is missing, which leaves
            // the method and ends any remaining attempts.
            final String respCode = jsonObject.getString("resp_code");
            final String respMsg = jsonObject.getString("resp_msg");
            // 接口成功并解析结果
            if ("SUCCESS".equals(respCode)) {
                final String data = jsonObject.getString("resp_data");
                final String tradeStatus = new JSONObject(data).getString("trade_status");
                // With three attempts, for example, a non-success status on the first two and
                // success on the third returns SUCCESS on the third pass; a non-success status
                // only logs and retries.
                if (ServerTradeStatus.SUCCESS.getCode().equals(tradeStatus)) {
                    TaskStatus taskStatus = TaskStatus.SUCCESS;
                    return buildMessage(taskStatus, taskStatus.getTaskCode(), taskStatus.getTaskMsg(), data);
                }
                LogUtils.error("交易结果查询结果，respCode:" + respCode + "，respMsg:" + respMsg + "，tradeStatus:" + tradeStatus);
                pause(500);
            } else {
                pause(500);
                LogUtils.error("交易结果查询，服务器出现异常，respCode:" + respCode + "，respMsg:" + respMsg);
            }
        }

        // 6、结束结果查询，但未查询到支付结果，返回支付结果未知
        final String msg = StringUtils2.isBlank("未查询到支付结果") ? TaskStatus.UNKNOWN.getTaskMsg() : "未查询到支付结果";
        TaskStatus taskStatus = TaskStatus.UNKNOWN;
        return buildMessage(taskStatus, taskStatus.getTaskCode(), msg, null);
    }
}
