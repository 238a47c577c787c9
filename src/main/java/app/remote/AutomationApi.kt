/*
 * Retrofit interface for automation calls that all POST to the same path and differ only in body
 * and declared result type. The caller passes the token into the authorization header on every
 * call.
 */
package app.remote

import com.evvera.iot.bean.result.CreateAutoResult
import com.evvera.iot.bean.result.NoBodyResult
import com.evvera.iot.bean.result.QueryAutoResult
import okhttp3.RequestBody
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AutomationApi {

    /**
     * Returns a plain Retrofit Call, unlike the other methods, which return Observable wrapping their
     * result type.
     */
    @POST("/app")
    fun reportAutomation(
        @Header(value = "authorization") token: String,
        @Body body: RequestBody
    ): Call<NoBodyResult>

    @POST("/app")
    fun createAutomation(
        @Header(value = "authorization") token: String,
        @Body body: RequestBody
    ): Observable<CreateAutoResult>

    @POST("/app")
    fun queryAutoList(
        @Header(value = "authorization") token: String,
        @Body body: RequestBody
    ): Observable<QueryAutoResult>

    @POST("/app")
    fun deleteAutomation(
        @Header(value = "authorization") token: String,
        @Body body: RequestBody
    ): Observable<NoBodyResult>

    @POST("/app")
    fun updateAutomation(
        @Header(value = "authorization") token: String,
        @Body body: RequestBody
    ): Observable<NoBodyResult>


}
