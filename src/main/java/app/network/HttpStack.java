/*
 * Single-method abstraction that runs a request and returns the raw NetworkResponse, or throws
 * VolleyError.
 */
package app.network;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public interface HttpStack {

    /**
     * 由子类来实现网络请求
     */
    NetworkResponse performRequest(Request<?> request) throws VolleyError;

}
