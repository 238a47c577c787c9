/*
 * Hands parse results for a request back to their destination: a successful response, optionally
 * with an extra Runnable, or a VolleyError on failure.
 */
package app.network;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public interface ResponseDelivery {

    /**
     * 解析成功
     *
     * @param request  请求
     * @param response 响应
     */
    void postResponse(Request<?> request, com.android.volley.Response<?> response);

    /**
     * 解析成功
     *
     * @param request  请求
     * @param response 响应
     */
    void postResponse(Request<?> request, com.android.volley.Response<?> response, Runnable runnable);

    /**
     * 解析失败
     *
     * @param request 请求
     */
    void postError(Request<?> request, VolleyError error);
}
