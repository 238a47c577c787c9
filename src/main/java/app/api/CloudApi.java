/*
 * Declares the app's cloud HTTP endpoints as a Retrofit service interface. Retrofit generates the
 * implementation, and each method becomes one request. The path comes from the method's
 * annotation, and the single argument is serialized as the request body by whatever converter the
 * Retrofit instance was built with. Every method returns an RxJava 1 Observable, so nothing is
 * sent until a caller subscribes, and each new subscription issues a fresh request. The interface
 * keeps no state and enforces no call order: start and stop, query and update, create and delete
 * are all independent calls whose sequencing is left to callers.
 */
package app.api;

import com.ai.addx.model.BindApResponse;
import com.ai.addx.model.CommonSNRequest;
import com.ai.addx.model.DeletePlanCreateData;
import com.ai.addx.model.DevAiPointsEntry;
import com.ai.addx.model.DevUrlEntry;
import com.ai.addx.model.ExchangeCode;
import com.ai.addx.model.ExchangeCodeDetail;
import com.ai.addx.model.ExchangeCodeId;
import com.ai.addx.model.NodeInfoResponse;
import com.ai.addx.model.OrderEntry;
import com.ai.addx.model.PayResultAlipayEntry;
import com.ai.addx.model.PayResultWeChatPayEntry;
import com.ai.addx.model.SharedStatueResponse;
import com.ai.addx.model.SleepPlanCreateData;
import com.ai.addx.model.SleepPlanData;
import com.ai.addx.model.SleepPlanResponse;
import com.ai.addx.model.SwitchEnCodeRequest;
import com.ai.addx.model.UserConfigBean;
import com.ai.addx.model.UserSnResponseData;
import com.ai.addx.model.request.AccountEntry;
import com.ai.addx.model.request.AiBirdSearchEntry;
import com.ai.addx.model.request.AiBirdUpdateEntry;
import com.ai.addx.model.request.AiBirdUploadEntry;
import com.ai.addx.model.request.AiEventEntry;
import com.ai.addx.model.request.WelroVoEntry;
import com.ai.addx.model.request.BaseEntry;
import com.ai.addx.model.request.BindCompleteEntry;
import com.ai.addx.model.request.BindCourseEntry;
import com.ai.addx.model.request.CancelShareDeviceEntry;
import com.ai.addx.model.request.CheckVCodeEntry;
import com.ai.addx.model.request.CommonPreLocationEntry;
import com.ai.addx.model.request.CooldownEntry;
import com.ai.addx.model.request.CountryEntry;
import com.ai.addx.model.request.DeleteWelroVoEntry;
import com.ai.addx.model.request.DeleteLocationEntry;
import com.ai.addx.model.request.DeleteRecordEntry;
import com.ai.addx.model.request.DeleteRecordResponse;
import com.ai.addx.model.request.DevOtaEntry;
import com.ai.addx.model.request.DeviceNameEntry;
import com.ai.addx.model.request.DoorbellConfigEntry;
import com.ai.addx.model.request.DynamicEntry;
import com.ai.addx.model.request.FilterEntry;
import com.ai.addx.model.request.FindIconEntry;
import com.ai.addx.model.request.GetRecordByDateEntry;
import com.ai.addx.model.request.HandlerShareRequestEntry;
import com.ai.addx.model.request.KeepAliveEntry;
import com.ai.addx.model.request.LanguageEntry;
import com.ai.addx.model.request.LibraryFeedbackEntry;
import com.ai.addx.model.request.LiveResolutionEntry;
import com.ai.addx.model.request.LiveUploadEntry;
import com.ai.addx.model.request.LocationEntry;
import com.ai.addx.model.request.MegerPushEntry;
import com.ai.addx.model.request.NickNameEntry;
import com.ai.addx.model.request.NodeUrlEntry;
import com.ai.addx.model.request.NotDisturbEntry;
import com.ai.addx.model.request.PackagePushSwitchEntry;
import com.ai.addx.model.request.PaymentDescEntry;
import com.ai.addx.model.request.PersonDetectEntry;
import com.ai.addx.model.request.PlayLocalVideoEntry;
import com.ai.addx.model.request.PushSwitchEntry;
import com.ai.addx.model.request.QrCodeEntry;
import com.ai.addx.model.request.RebindLocationEntry;
import com.ai.addx.model.request.RegisterEntry;
import com.ai.addx.model.request.ReporLiveCommonEntry;
import com.ai.addx.model.request.ReporLiveInterruptEntry;
import com.ai.addx.model.request.ReporLiveP2pConnectEntry;
import com.ai.addx.model.request.ReportGetWebRtcTicketEntry;
import com.ai.addx.model.request.ReportP2PInfoEntry;
import com.ai.addx.model.request.ReportP2PLiveEndEntry;
import com.ai.addx.model.request.ReportP2PLiveFailEntry;
import com.ai.addx.model.request.ReportP2PLiveSuccessEntry;
import com.ai.addx.model.request.ReportP2PStartEntry;
import com.ai.addx.model.request.ReportPushEntry;
import com.ai.addx.model.request.ReportWebSocketFailEntry;
import com.ai.addx.model.request.ReportWebSocketSuccessEntry;
import com.ai.addx.model.request.ResetPasswordEntry;
import com.ai.addx.model.request.ResolutionEntry;
import com.ai.addx.model.request.RockerPositionEntry;
import com.ai.addx.model.request.SDCardEntry;
import com.ai.addx.model.request.SNEntry;
import com.ai.addx.model.request.SdcardPlaybackEntry;
import com.ai.addx.model.request.SerialNoEntry;
import com.ai.addx.model.request.SerialNumberEntry;
import com.ai.addx.model.request.ServerNodeEntry;
import com.ai.addx.model.request.SetMarkEntry;
import com.ai.addx.model.request.SetReadStatueEntry;
import com.ai.addx.model.request.ShareIdEntry;
import com.ai.addx.model.request.SingleConfigUpdateEntry;
import com.ai.addx.model.request.SwitchAiEventEntry;
import com.ai.addx.model.request.TokenEntry;
import com.ai.addx.model.request.TraceIdEntry;
import com.ai.addx.model.request.UpdateCarLabelEntry;
import com.ai.addx.model.request.UpdateCarMarkEntry;
import com.ai.addx.model.request.UpdateCarPushedEntry;
import com.ai.addx.model.request.UpdateLocationEntry;
import com.ai.addx.model.request.UpdateNotifyLabelEntry;
import com.ai.addx.model.request.UpdatePasswordEntry;
import com.ai.addx.model.request.UpdateVoiceReiceverEntry;
import com.ai.addx.model.request.UserSnEntry;
import com.ai.addx.model.request.VerificationCodeEntry;
import com.ai.addx.model.request.VerifyEntry;
import com.ai.addx.model.request.VipProductListEntry;
import com.ai.addx.model.request.VoiceTalkEntry;
import com.ai.addx.model.request.WakeUpEntry;
import com.ai.addx.model.request.WebRTCTicketEntry;
import com.ai.addx.model.request.ZoneAddEntry;
import com.ai.addx.model.request.ZoneDeleteEntry;
import com.ai.addx.model.request.ZoneGetEntry;
import com.ai.addx.model.request.ZoneUpdateEntry;
import com.ai.addx.model.response.AccountLinkedResponse;
import com.ai.addx.model.response.AddLocationResponse;
import com.ai.addx.model.response.AiBirdResponse;
import com.ai.addx.model.response.AiBirdSearchResponse;
import com.ai.addx.model.response.AiBirdSimilarResponse;
import com.ai.addx.model.response.AiEventResponse;
import com.ai.addx.model.response.AliPayResponse;
import com.ai.addx.model.response.AllDeviceResponse;
import com.ai.addx.model.response.AllFirewareResponse;
import com.ai.addx.model.response.AllLocationResponse;
import com.ai.addx.model.response.AllSharedRequestResponse;
import com.ai.addx.model.response.WelroVoListResponse;
import com.ai.addx.model.response.AppTransferResponse;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addx.model.response.BindCableResponse;
import com.ai.addx.model.response.CarMarkLabelResponse;
import com.ai.addx.model.response.ChangeLiveResolutionResponse;
import com.ai.addx.model.response.ChangePasswordResponse;
import com.ai.addx.model.response.CheckBindResponse;
import com.ai.addx.model.response.DataBaseResponse;
import com.ai.addx.model.response.DeleteLocationResponse;
import com.ai.addx.model.response.DeviceBindInitResponse;
import com.ai.addx.model.response.DeviceThumbImageResponse;
import com.ai.addx.model.response.DoorbellConfigResponse;
import com.ai.addx.model.response.DynimicResponse;
import com.ai.addx.model.response.FilterResponse;
import com.ai.addx.model.response.FilterTagListResponse;
import com.ai.addx.model.response.FindIconResponse;
import com.ai.addx.model.response.GetBindDeviceIdResponse;
import com.ai.addx.model.response.GetLastAppResponse;
import com.ai.addx.model.response.GetOtaStatueResponse;
import com.ai.addx.model.response.GetShareTokenResponse;
import com.ai.addx.model.response.GetSingleDeviceResponse;
import com.ai.addx.model.response.GoogleOrderResponse;
import com.ai.addx.model.response.HandlerShareRequestResponse;
import com.ai.addx.model.response.LibraryFeedbackResponse;
import com.ai.addx.model.response.LibraryStatusResponse;
import com.ai.addx.model.response.LiveResponse;
import com.ai.addx.model.response.LoginResponse;
import com.ai.addx.model.response.MergePushResponse;
import com.ai.addx.model.response.NodeUrlResponse;
import com.ai.addx.model.response.NotDisturbResponse;
import com.ai.addx.model.response.NotifyLabelResponse;
import com.ai.addx.model.response.OtaCheckResponse;
import com.ai.addx.model.response.PayResultResponse;
import com.ai.addx.model.response.PersonDetectionResponse;
import com.ai.addx.model.response.PlayLocalVideoResponse;
import com.ai.addx.model.response.PreLocationResponse;
import com.ai.addx.model.response.ProductDescReponse;
import com.ai.addx.model.response.ProductListResponse;
import com.ai.addx.model.response.RecordResponse;
import com.ai.addx.model.response.RegisterResponse;
import com.ai.addx.model.response.SdcardPlaybackResponse;
import com.ai.addx.model.response.ServerNodeResponse;
import com.ai.addx.model.response.SettingOptionsResponse;
import com.ai.addx.model.response.SimpleImageResponse;
import com.ai.addx.model.response.SingleLibraryResponse;
import com.ai.addx.model.response.SupportAlexaDevicesResponse;
import com.ai.addx.model.response.SwitchEnCodeResponse;
import com.ai.addx.model.response.SwitchWifiResponse;
import com.ai.addx.model.response.TierListResponseV2;
import com.ai.addx.model.response.UserAllAZResponse;
import com.ai.addx.model.response.UserConfigResponse;
import com.ai.addx.model.response.UserInfoResponse;
import com.ai.addx.model.response.VoiceReiceverResponse;
import com.ai.addx.model.response.VoiceTalkResponse;
import com.ai.addx.model.response.WebRTCTicketResponse;
import com.ai.addx.model.response.ZenDeskResponse;
import com.ai.addx.model.response.ZendeskChatResponse;
import com.ai.addx.model.response.ZendeskRequestIdResponse;
import com.ai.addx.model.response.ZoneAddResponse;
import com.ai.addx.model.response.ZoneDeleteResponse;
import com.ai.addx.model.response.ZoneGetResponse;
import com.ai.addx.model.response.ZoneUpdateResponse;
import com.ai.addx.model.response.cloudsave.PaymentResponse;
import com.ai.addx.model.response.cloudsave.UserVipResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.model.PointContainer;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * Cloud服务端请求接口列表
 */
public interface CloudApi {

    /**
     * 账号登录
     */
    @POST("/account/login/")
    Observable<LoginResponse> login(@Body AccountEntry entry);

    /**
     * 账号注册
     */
    @POST("account/register/")
    Observable<RegisterResponse> register(@Body RegisterEntry entry);

    /**
     * 退出登录
     */
    @POST("/account/logout/")
    Observable<BaseResponse> logOut(@Body BaseEntry entry);

    /**
     * 获取最新的App版本
     */
    @POST("/system/getlatestapp")
    Observable<GetLastAppResponse> getLastApp(@Body BaseEntry entry);

    /**
     * 获取OTA状态
     */
    @POST("device/otastatus/")
    Observable<GetOtaStatueResponse> getOtaStatue(@Body SerialNoEntry entry);

    /**
     * 获取列表信息
     */
    @POST("/library/newselectlibrary")
    Observable<FilterResponse> getRecordByFilter(@Body FilterEntry entry);

    /**
     * 新获取设备列表
     */
    @POST("/device/listuserdevices")
    Observable<AllDeviceResponse> listDevice(@Body BaseEntry entry);

    /**
     * 获取单个设备
     */
    @POST("/device/selectsingledevice")
    Observable<GetSingleDeviceResponse> getSingleDevice(@Body SerialNoEntry entry);

    /**
     * 获取图片详情
     */
    @POST("/library/newselectsinglelibrary")
    Observable<SingleLibraryResponse> getLibraryByLibraryId(@Body TraceIdEntry entry);

    /**
     * Shares TraceIdEntry and SingleLibraryResponse with getLibraryByLibraryId, so the same entry
     * object can go to either route; only the server path differs, and the caller decides which
     * identifier the entry carries.
     */
    @POST("/library/getLibraryByTraceId")
    Observable<SingleLibraryResponse> getLibraryByTraceId(@Body TraceIdEntry entry);

    /**
     * 修改已读状态
     */
    @POST("/library/updatemissing")
    Observable<BaseResponse> setReadStatue(@Body SetReadStatueEntry entry);

    /**
     * 修改标记状态
     */
    @POST("/library/updatemarked")
    Observable<BaseResponse> setMarkStatue(@Body SetMarkEntry entry);

    /**
     * 保存token
     */
    @POST("/user/setusertoken")
    Observable<BaseResponse> setPushToken(@Body TokenEntry entry);

    /**
     * 请求直播地址
     */
    @POST("/device/startlive")
    Observable<LiveResponse> oldStartLive(@Body SerialNoEntry entry);

    /**
     * 停止直播
     */
    @POST("/device/stoplive")
    Observable<BaseResponse> stopLive(@Body SerialNoEntry entry);

    /**
     * 对讲
     */
    @POST("/device/startaudio/")
    Observable<VoiceTalkResponse> notifyStartVoiceTalk(@Body VoiceTalkEntry entry);

    /**
     * Stopping talk needs only a SerialNoEntry, while starting it needs a VoiceTalkEntry. The
     * trailing slash is part of the path and is sent exactly as written.
     */
    @POST("/device/stopaudio/")
    Observable<BaseResponse> notifyStopVoiceTalk(@Body SerialNoEntry entry);

    /**
     * 开启警报
     */
    @POST("/device/doalarm")
    Observable<BaseResponse> doAlarm(@Body SerialNoEntry entry);

    /**
     * 获取Url地址
     */
    @POST("/url")
    Observable<LiveResponse> getAiUrl(@Body DevUrlEntry entry);

    /**
     * 开启升级
     */
    @POST("/dev/devota")
    Observable<BaseResponse> startDevOta(@Body DevOtaEntry entry);



    // 添加用户设备昵称
    @POST("device/binddevicelocation")
    Observable<BaseResponse> setDeviceName(@Body DeviceNameEntry entry);

    // 加载固件列表
    @POST("/dev/otalist")
    Observable<AllFirewareResponse> listFirware(@Body BaseEntry entry);

    // 发送设备在线反馈
    @POST("/device/keepalive")
    Observable<BaseResponse> keepAlive(@Body KeepAliveEntry entry);

    // 设备解绑
    @POST("device/deactivatedevice")
    Observable<BaseResponse> unbindDevice(@Body SerialNoEntry entry);

    // 创建用户位置信息
    @POST("location/insertlocation/")
    Observable<AddLocationResponse> addLocation(@Body LocationEntry entry);

    // 查询用户GEO信息
    @POST("/location/listlocation")
    Observable<AllLocationResponse> listLocation(@Body BaseEntry entry);

    // 获取用户信息
    @POST("/user/getaccountinfo")
    Observable<UserInfoResponse> getAccountInfo(@Body BaseEntry entry);

    // 获取sd卡文件
    @POST("/device/retrieveLocalVideos")
    Observable<SdcardPlaybackResponse> retrieveLocalVideo(@Body SdcardPlaybackEntry entry);

    // 查找设备
    @POST("/device/queryFoundDeviceInfo")
    Observable<FindIconResponse> queryFoundDeviceInfo(@Body FindIconEntry entry);

    // 绑定检查
    @POST("/device/bindcheck/step")
    Observable<CheckBindResponse> bindCheck(@Body BaseEntry entry);

    // 切换设备wifi
    @POST("/device/switchWifi")
    Observable<SwitchWifiResponse> switchDeviceWifi(@Body SerialNoEntry entry);

    // 修改录像分辨率
    @POST("/device/updaterecresolution")
    Observable<BaseResponse> updateVideoResulution(@Body ResolutionEntry entry);

    // 动态加载logo图片地址
    @POST("/dynamic/dynamicPageModule")
    Observable<DynimicResponse> getDynamicConfig(@Body DynamicEntry entry);

    /**
     * The result is the generic DataBaseResponse, so the caller reads the model data out of that
     * wrapper rather than from a dedicated response type.
     */
    @POST("/device/queryModelBySerialNumber")
    Observable<DataBaseResponse> getSN(@Body SNEntry entry);

    /**
     * Posts the same SNEntry type as getSN to a different route, so both calls carry identical
     * fields and only the path tells the server which operation is meant.
     */
    @POST("/device/bindError")
    Observable<DataBaseResponse> uploadSN(@Body SNEntry entry);

    /**
     * Declared as Observable<Object>, so there is no typed model. The caller receives whatever
     * generic structure the converter builds and must inspect or cast it itself.
     */
    @POST("/system/country/query")
    Observable<Object> getCountry(@Body CountryEntry entry);

    /**
     * Untyped like getCountry, so a change in the response shape reaches callers without any
     * compile-time check.
     */
    @POST("/system/country/list")
    Observable<Object> getCountryList(@Body BaseEntry entry);

    /**
     * Takes only the common BaseEntry body and returns ProductDescReponse; the name is spelled as
     * it stands in the model package.
     */
    @POST("/vip/product/explain")
    Observable<ProductDescReponse> getTierDesc(@Body BaseEntry entry);

    /**
     * 上传生成的点
     */
    @POST("/post_click_point")
    Observable<BaseResponse> uploadPoint(@Body PointContainer container);

    /**
     * 上传生成的周边区域
     */
    @POST("/watch_region")
    Observable<BaseResponse> uploadPoints(@Body DevAiPointsEntry entry);

    /**
     * 关闭AI
     */
    @POST("/stop")
    Observable<BaseResponse> stopAi(@Body BaseEntry entry);

    /**
     * 查询过滤图片标签列表
     */
    @POST("/library/othertagnamelist")
    Observable<FilterTagListResponse> getFilterTagList(@Body BaseEntry entry);

    /**
     * 查询禁止打扰状态
     */
    @POST("/message/manage/getUserPushShield")
    Observable<NotDisturbResponse> getNotDisturbStatue(@Body BaseEntry entry);

    /**
     * 设置一键禁止打扰状态
     */
    @POST("/message/manage/pushShield")
    Observable<NotDisturbResponse> setNotDisturb(@Body NotDisturbEntry entry);

    /**
     * 关闭一键禁止打扰状态
     */
    @POST("/message/manage/deleteUserPushShield")
    Observable<BaseResponse> closeNotDisturb(@Body BaseEntry entry);

    /**
     * 查询节点地址
     */
    @POST("/management/queryNode/v1")
    Observable<NodeUrlResponse> queryNodeHost(@Body NodeUrlEntry entry);

    /**
     * The only GET in the interface. It has no parameters, so the request carries no body and no
     * query string, and its result cannot depend on caller-supplied fields.
     */
    @GET("/account/getipinfo")
    Observable<NodeInfoResponse> getNode();

    /**
     * 检查是否支持Zendesk聊天
     */
    @POST("/management/zendeskChat")
    Observable<ZendeskChatResponse> isSupportZendeskChat(@Body BaseEntry entry);

    /**
     * The token is only emitted in the response; nothing in this interface caches it, so every
     * subscription asks the server again.
     */
    @POST("/zendesk/user/token")
    Observable<ZenDeskResponse> getZendeskToken(@Body BaseEntry entry);

    /**
     * 关于商品的操作
     */
    @POST("/vip/tier/list/platform")
    Observable<ProductListResponse> queryPurchaseProduct(@Body BaseEntry entry);

    /**
     * Coexists with queryPurchaseProduct, which uses the older ProductListResponse on a different
     * route. Callers choose the version by choosing the method.
     */
    @POST("/vip/tier/list/v2")
    Observable<TierListResponseV2> getTierListV2(@Body BaseEntry entry);

    /**
     * The id travels as an HTTP header named "id", not inside the body. Retrofit omits a header
     * whose value is null, so passing null sends the request without it.
     */
    @POST("/vip/tierproduct/list/new")
    Observable<PaymentResponse> getVipTimeDataList(@Header("id") String id, @Body VipProductListEntry entry);

    /**
     * VerificationCodeEntry is reused by the forgot-password, bind-contact and wrong-password code
     * requests below. Each flow is distinguished only by its route.
     */
    @POST("/account/registconfirm")
    Observable<BaseResponse> sendRegisterVerificationCode(@Body VerificationCodeEntry entry);

    /**
     * No leading slash, so Retrofit resolves this path under the base URL's own path.
     * Leading-slash routes resolve from the host root, and the two only coincide when the base URL
     * has no path beyond the host.
     */
    @POST("account/resetconfirm")
    Observable<BaseResponse> sendForgotVerificationCode(@Body VerificationCodeEntry entry);

    /**
     * Relative path like the route above. ResetPasswordEntry is a separate type from the entry
     * that requested the code, so the two calls cannot share a body object.
     */
    @POST("account/resetpswd")
    Observable<BaseResponse> resetPassword(@Body ResetPasswordEntry entry);

    /**
     * Requests a code for binding a contact to the account. The matching check is
     * checkVCodeForBindPhoneEmail, which takes a CheckVCodeEntry instead.
     */
    @POST("/account/sendbindcontactcode")
    Observable<BaseResponse> getVCodeForBindPhoneEmail(@Body VerificationCodeEntry entry);

    /**
     * The outcome comes back only as the generic BaseResponse; there is no dedicated model for the
     * check result.
     */
    @POST("/account/checkconfirm")
    Observable<BaseResponse> checkVCode(@Body CheckVCodeEntry entry);

    /**
     * Same body type as checkVCode but a different route, so an entry sent through the wrong
     * method is checked against the other flow.
     */
    @POST("/account/checkbindcontact")
    Observable<BaseResponse> checkVCodeForBindPhoneEmail(@Body CheckVCodeEntry entry);

    /**
     * Password validation through VerifyEntry; the answer is only a BaseResponse.
     */
    @POST("/account/passwordvalidation")
    Observable<BaseResponse> verifyPassword(@Body VerifyEntry entry);

    /**
     * Returns AliPayResponse, the same response type as getAlipayOrder, so both order submissions
     * are parsed into one response model.
     */
    @POST("/pay/wxpay/submit/order")
    Observable<AliPayResponse> getWeChatPayOrder(@Body OrderEntry entry);

    /**
     * The body type PayResultWeChatPayEntry is separate from OrderEntry, so the order call's body
     * object cannot be passed here.
     */
    @POST("/pay/wxpay/check")
    Observable<PayResultResponse> getPayResultWeChatPay(@Body PayResultWeChatPayEntry entry);

    /**
     * Relative path without a leading slash, unlike the neighbouring payment routes, so it
     * resolves under the base URL's path.
     */
    @POST("pay/alipay/submit/order")
    Observable<AliPayResponse> getAlipayOrder(@Body OrderEntry entry);

    /**
     * Also a relative path. It returns the same PayResultResponse as the other payment result
     * checks.
     */
    @POST("pay/alipay/query")
    Observable<PayResultResponse> getPayResultAlipay(@Body PayResultAlipayEntry entry);

    /**
     * First of three store calls that all take OrderEntry and differ only by route and response
     * type.
     */
    @POST("/pay/google/submit/order")
    Observable<GoogleOrderResponse> getGoogleOrder(@Body OrderEntry entry);

    /**
     * Same body type and response type as getGoogleOrder; only the route suffix tells the server
     * this is the verify step.
     */
    @POST("/pay/google/submit/verify")
    Observable<GoogleOrderResponse> getPayResultGoogle(@Body OrderEntry entry);

    /**
     * Same OrderEntry body as the two calls above, but it answers with PayResultResponse, the type
     * shared with the other result checks.
     */
    @POST("/pay/google/order/verify")
    Observable<PayResultResponse> uploadGooglePayInfo(@Body OrderEntry entry);

    /**
     * Redeems a code and returns the generic DataBaseResponse. Reading a code's details without
     * redeeming it is queryExchangeCode, which uses ExchangeCodeId and ExchangeCodeDetail.
     */
    @POST("/vip/useProductExchangeCode")
    Observable<DataBaseResponse> consumeExchangeCode(@Body ExchangeCode entry);

    /**
     * Membership data comes back in the dedicated UserVipResponse from a bare BaseEntry body.
     */
    @POST("/vip/user/info")
    Observable<UserVipResponse> getUserVipInfo(@Body BaseEntry entry);

    /**
     * 登录/注册 获取验证码
     */
    @POST("/account/quickLoginCode")
    Observable<BaseResponse> getLoginCode(@Body AccountEntry entry);

    /**
     * 密码错误获取验证码
     */
    @POST("/account/retryLoginCode")
    Observable<BaseResponse> getCodeWhenPasswordWrong(@Body VerificationCodeEntry entry);

    /**
     * Returns only a BaseResponse. Subscribing twice sends two requests, and any handling of
     * repeats is left to the server.
     */
    @POST("/vip/receive")
    Observable<BaseResponse> getFreeVip(@Body BaseEntry entry);

    /**
     * Answers with GetBindDeviceIdResponse; the body is only the declared BaseEntry type.
     */
    @POST("/device/bindoperation")
    Observable<GetBindDeviceIdResponse> getBindDeviceId(@Body BaseEntry entry);


    /**
     * The parameter is named body rather than entry, which has no effect on the request; the
     * declared type is still BaseEntry.
     */
    @POST("/device/listplatformlinkeddevices")
    Observable<SupportAlexaDevicesResponse> getSupportAlexaDevices(@Body BaseEntry body);


    /**
     * Thumbnail data is requested with the declared BaseEntry body type and parsed into
     * DeviceThumbImageResponse.
     */
    @POST("/device/devicePushImage")
    Observable<DeviceThumbImageResponse> deviceThumbImage(@Body BaseEntry entry);


    /**
     * Read half of a pair with updateMegerPushSwitch. Reading uses BaseEntry while writing uses
     * MegerPushEntry.
     */
    @POST("/usersetting/queryswitch")
    Observable<MergePushResponse> queryMargePushSwitch(@Body BaseEntry entry);

    /**
     * Writes the switch that queryMargePushSwitch reads. It returns only BaseResponse, so the
     * stored value is seen only by querying again.
     */
    @POST("/usersetting/switch")
    Observable<BaseResponse> updateMegerPushSwitch(@Body MegerPushEntry entry);

    /**
     * Loads notification settings with the outer PersonDetectEntry type.
     */
    @POST("/device/queryMessageNotification/v1")
    Observable<PersonDetectionResponse> loadPersonDetectionDetailInfo(@Body PersonDetectEntry entry);

    /**
     * The body is the nested PersonDetectEntry.PersonDetectSettings, not the outer type the query
     * sends, so only the nested object's fields are serialized.
     */
    @POST("/device/updateMessageNotification/v1")
    Observable<BaseResponse> uploadPersonDetectionDetailInfo(@Body PersonDetectEntry.PersonDetectSettings entry);

    /**
     * Sends the outer PersonDetectEntry to a route separate from the two v1 notification calls
     * above.
     */
    @POST("/device/updatepersondetect")
    Observable<BaseResponse> updatePersonDetect(@Body PersonDetectEntry entry);

    /**
     * Form options are keyed by an SNEntry and parsed into SettingOptionsResponse.
     */
    @POST("/user/getFormOptions")
    Observable<SettingOptionsResponse> querySettingOptions(@Body SNEntry entry);

    /**
     * Language change with a generic response, so the caller keeps whatever language it sent.
     */
    @POST("/user/updateLanguage")
    Observable<BaseResponse> updateLanguage(@Body LanguageEntry entry);

    /**
     * Relative path. It shares DeviceNameEntry with setDeviceName, which posts to the
     * location-binding route, so one entry object fits either route.
     */
    @POST("device/updatedevicename")
    Observable<BaseResponse> updateDeviceName(@Body DeviceNameEntry entry);

    /**
     * Reads the event object switches with AiEventEntry; the matching write takes the different
     * SwitchAiEventEntry.
     */
    @POST("/aiAssist/queryEventObjectSwitch")
    Observable<AiEventResponse> queryAiEventInfo(@Body AiEventEntry entry);

    /**
     * Writes the switches read by queryAiEventInfo and returns only a BaseResponse.
     */
    @POST("/aiAssist/updateEventObjectSwitch")
    Observable<BaseResponse> updateEventObjectSwitch(@Body SwitchAiEventEntry entry);

    /**
     * Unlike most updates here, this returns the dedicated ChangePasswordResponse instead of
     * BaseResponse.
     */
    @POST("/user/updatepassword")
    Observable<ChangePasswordResponse> updatePassword(@Body UpdatePasswordEntry entry);

    /**
     * Linked platforms come back in AccountLinkedResponse; the method name is all lowercase as it
     * stands.
     */
    @POST("/user/accountlinkedplatforms")
    Observable<AccountLinkedResponse> accountlinkedplatforms(@Body BaseEntry entry);

    /**
     * Account removal with only the base body and a generic response; nothing local is cleared by
     * this declaration.
     */
    @POST("/user/cancellation")
    Observable<BaseResponse> deleteAccount(@Body BaseEntry entry);

    /**
     * The daily listing uses its own GetRecordByDateEntry body and RecordResponse type, separate
     * from the filter-based listings.
     */
    @POST("/library/selectdailylibrary")
    Observable<RecordResponse> getRecordByDate(@Body GetRecordByDateEntry entry);

    /**
     * Event variant of getRecordByFilter. It has the same FilterEntry body and FilterResponse
     * type, and differs only by the /event route suffix.
     */
    @POST("/library/newselectlibrary/event")
    Observable<FilterResponse> getEventRecordByFilter(@Body FilterEntry entry);

    /**
     * Also takes FilterEntry, so one filter object can drive the list, event list and status
     * calls.
     */
    @POST("/library/librarystatus")
    Observable<LibraryStatusResponse> getLibraryStatus(@Body FilterEntry entry);

    /**
     * Trailing slash is sent as written. The result is DeleteRecordResponse, not the generic
     * BaseResponse.
     */
    @POST("/library/deletelibrary/")
    Observable<DeleteRecordResponse> deleteRecord(@Body DeleteRecordEntry entry);

    /**
     * First of three OTA calls keyed only by SerialNoEntry (detail, start and ignore). The
     * interface does not require otaCheck before startOta.
     */
    @POST("/device/otadetail/")
    Observable<OtaCheckResponse> otaCheck(@Body SerialNoEntry entry);

    /**
     * Relative path, unlike its neighbours otadetail and otaignore, so it resolves under the base
     * URL's path.
     */
    @POST("device/otastart/")
    Observable<BaseResponse> startOta(@Body SerialNoEntry entry);

    /**
     * Trailing slash kept; the body is the same serial entry the detail call uses.
     */
    @POST("/device/otaignore/")
    Observable<BaseResponse> ignoreOta(@Body SerialNoEntry entry);

    /**
     * Revoking a share needs CancelShareDeviceEntry. The guest's own removal is guestDeleteDevice,
     * keyed only by serial.
     */
    @POST("/device/undoshare")
    Observable<BaseResponse> cancelShareDevice(@Body CancelShareDeviceEntry entry);

    /**
     * A share token is fetched per device from its serial; the token is only in the emitted
     * response.
     */
    @POST("/device/getshareid")
    Observable<GetShareTokenResponse> getShareToken(@Body SerialNoEntry entry);

    /**
     * Bind initialisation from the base body, answered with DeviceBindInitResponse.
     */
    @POST("/device/deviceBindInit")
    Observable<DeviceBindInitResponse> deviceBindInit(@Body BaseEntry entry);

    /**
     * The response type is ZendeskRequestIdResponse although the route concerns model numbers, so
     * callers read that type's fields.
     */
    @POST("/device/deviceModelNo")
    Observable<ZendeskRequestIdResponse> deviceModelNo(@Body BindCourseEntry entry);

    /**
     * Push ignore switch per PushSwitchEntry, with only a generic response.
     */
    @POST("/device/updatepushignore")
    Observable<BaseResponse> updatePushSwitch(@Body PushSwitchEntry entry);

    /**
     * Package push setting has its own entry type and route, separate from updatePushSwitch.
     */
    @POST("/device/updatePackagePush")
    Observable<BaseResponse> updatePackagePushInfo(@Body PackagePushSwitchEntry entry);

    /**
     * Starts storage-card playback with PlayLocalVideoEntry. The matching stopPlayLocalVideo needs
     * only a serial.
     */
    @POST("/device/playLocalVideo")
    Observable<PlayLocalVideoResponse> playLocalVideo(@Body PlayLocalVideoEntry entry);

    /**
     * Independent of playLocalVideo at this level, so playback started there is stopped only if a
     * caller subscribes to this.
     */
    @POST("/device/stopPlayLocalVideo")
    Observable<BaseResponse> stopPlayLocalVideo(@Body SerialNoEntry entry);

    /**
     * Reads preset rotation points. They are saved through the multipart uploadPreLocation and
     * targeted or removed with CommonPreLocationEntry.
     */
    @POST("/device/getRotationPoints")
    Observable<PreLocationResponse> loadPreLoacation(@Body SerialNoEntry entry);

    /**
     * Updates a location through UpdateLocationEntry with a generic response.
     */
    @POST("/location/updatelocationinfo")
    Observable<BaseResponse> updateLocation(@Body UpdateLocationEntry entry);

    /**
     * Deletion returns the dedicated DeleteLocationResponse rather than BaseResponse.
     */
    @POST("/location/deletelocation")
    Observable<DeleteLocationResponse> deleteLocation(@Body DeleteLocationEntry entry);

    /**
     * Moves a device to another location using RebindLocationEntry.
     */
    @POST("/device/updatedevicelocation")
    Observable<BaseResponse> rebindLocation(@Body RebindLocationEntry entry);

    /**
     * Share status for one device, parsed into SharedStatueResponse.
     */
    @POST("/device/sharestatus")
    Observable<SharedStatueResponse> getDeviceSharedStatue(@Body SerialNoEntry entry);

    /**
     * Bind code request from the base body; the payload is read out of DataBaseResponse.
     */
    @POST("/device/queryBindCode")
    Observable<DataBaseResponse> queryBindCode(@Body BaseEntry entry);

    /**
     * Starts formatting. querySDCardFormat reads the format state with the same SDCardEntry type.
     */
    @POST("/device/sdCardFormat")
    Observable<DataBaseResponse> startSDCardFormat(@Body SDCardEntry entry);

    /**
     * Same body type as the start call, but the result is only a BaseResponse.
     */
    @POST("/device/querySdCardFormat")
    Observable<BaseResponse> querySDCardFormat(@Body SDCardEntry entry);

    /**
     * Light state is read per device and returned in the generic DataBaseResponse.
     */
    @POST("/device/queryWhiteLight")
    Observable<DataBaseResponse> queryWhiteLight(@Body SerialNoEntry entry);

    /**
     * Reports a received push through ReportPushEntry.
     */
    @POST("/user/reportReceivePush")
    Observable<BaseResponse> reportPush(@Body ReportPushEntry entry);

    /**
     * The body is a raw Map, not a model class, so whatever keys the caller puts in are serialized
     * as given, with no fixed schema.
     */
    @POST("/report/app/events")
    Observable<BaseResponse> reportLocalEvent(@Body Map<String, Object> jsonObject);

    /**
     * Opens the P2P report set. Every report returns only BaseResponse and each is independent, so
     * the server sees events in the order callers subscribe.
     */
    @POST("/report/live/startP2PLive")
    Observable<BaseResponse> reportStartP2PLive(@Body ReportP2PStartEntry entry);

    /**
     * ReporLiveCommonEntry is the body shared by most of the live and storage-card reports below.
     */
    @POST("/report/live/liveStart")
    Observable<BaseResponse> reportLiveStart(@Body ReporLiveCommonEntry entry);

    /**
     * Uses ReporLiveP2pConnectEntry, the same type as the send-offer report.
     */
    @POST("/report/live/livep2pConnected")
    Observable<BaseResponse> reportLivep2pConnected(@Body ReporLiveP2pConnectEntry entry);

    /**
     * Same route as uploadLiveSuccess below but a different body type; the server receives
     * whichever entry's fields are serialized.
     */
    @POST("/report/live/liveSuccess")
    Observable<BaseResponse> reportLiveSuccess(@Body ReporLiveCommonEntry entry);

    /**
     * Shares its route with uploadLiveError, which posts a LiveUploadEntry instead.
     */
    @POST("/report/live/liveFail")
    Observable<BaseResponse> reportLiveFail(@Body ReporLiveCommonEntry entry);

    /**
     * WebSocket start report with the common entry.
     */
    @POST("/report/live/liveWebsocketStart")
    Observable<BaseResponse> reportLiveWebsocketStart(@Body ReporLiveCommonEntry entry);

    /**
     * WebSocket connected report with the common entry, on a route separate from
     * reportLiveWebSocketSuccess.
     */
    @POST("/report/live/liveWebsocketConnected")
    Observable<BaseResponse> reportLiveWebsocketConnected(@Body ReporLiveCommonEntry entry);

    /**
     * Reuses ReporLiveP2pConnectEntry rather than the common entry.
     */
    @POST("/report/live/liveSendOffer")
    Observable<BaseResponse> reportLiveSendOffer(@Body ReporLiveP2pConnectEntry entry);

    /**
     * Uses ReporLiveInterruptEntry, the same body type as the storage-card interrupt report.
     */
    @POST("/report/live/liveInterrupt")
    Observable<BaseResponse> reportLiveInterrupt(@Body ReporLiveInterruptEntry entry);

    /**
     * Posts P2P details with their own ReportP2PInfoEntry type.
     */
    @POST("/report/live/p2pInfo")
    Observable<BaseResponse> reportLiveP2PInfo(@Body ReportP2PInfoEntry entry);

    /**
     * Reports the ticket fetch; the fetch itself is deviceWebRTCTicket.
     */
    @POST("/report/live/getWebRtcTicket")
    Observable<BaseResponse> reportLiveGetWebRtcTicket(@Body ReportGetWebRtcTicketEntry entry);

    /**
     * Success report with its own entry type, distinct from the liveWebsocketConnected route
     * above.
     */
    @POST("/report/live/webSocketSuccess")
    Observable<BaseResponse> reportLiveWebSocketSuccess(@Body ReportWebSocketSuccessEntry entry);

    /**
     * Failure report with ReportWebSocketFailEntry.
     */
    @POST("/report/live/webSocketFail")
    Observable<BaseResponse> reportLiveWebSocketFail(@Body ReportWebSocketFailEntry entry);

    /**
     * The method name says Start while the route says dataChannelSend; the route is what the
     * server receives.
     */
    @POST("/report/live/dataChannelSend")
    Observable<BaseResponse> reportLiveDatachannelStart(@Body ReporLiveCommonEntry entry);

    /**
     * Data channel success with the common entry.
     */
    @POST("/report/live/dataChannelSuccess")
    Observable<BaseResponse> reportLiveDatachannelSuccess(@Body ReporLiveCommonEntry entry);

    /**
     * End of a P2P live session with ReportP2PLiveEndEntry.
     */
    @POST("/report/live/p2pLiveEnd")
    Observable<BaseResponse> reportLiveP2PLiveEnd(@Body ReportP2PLiveEndEntry entry);

    /**
     * P2P live success with its own entry type.
     */
    @POST("/report/live/p2pLiveSuccess")
    Observable<BaseResponse> reportLiveP2PLiveSuccess(@Body ReportP2PLiveSuccessEntry entry);

    /**
     * P2P live failure with ReportP2PLiveFailEntry.
     */
    @POST("/report/live/p2pLiveFail")
    Observable<BaseResponse> reportLiveP2pLiveFail(@Body ReportP2PLiveFailEntry entry);

    /**
     * First of four storage-card playback reports that mirror the live ones. Start, success and
     * fail use the common entry.
     */
    @POST("/report/live/sdLivePlayStart")
    Observable<BaseResponse> reportSdcardLiveStart(@Body ReporLiveCommonEntry entry);

    /**
     * Storage-card success report with the common entry.
     */
    @POST("/report/live/sdLivePlaySuccess")
    Observable<BaseResponse> reportSdcardLiveSuccess(@Body ReporLiveCommonEntry entry);

    /**
     * Storage-card failure report with the common entry.
     */
    @POST("/report/live/sdLivePlayFail")
    Observable<BaseResponse> reportSdcardLiveFail(@Body ReporLiveCommonEntry entry);

    /**
     * Interrupt uses ReporLiveInterruptEntry, like reportLiveInterrupt.
     */
    @POST("/report/live/sdLivePlayInterrupt")
    Observable<BaseResponse> reportSdcardLiveInterrupt(@Body ReporLiveInterruptEntry entry);

    /**
     * Opens the LiveUploadEntry report family; all seven calls share that single body type.
     */
    @POST("/report/live/prepareLive")
    Observable<BaseResponse> uploadPrepareLive(@Body LiveUploadEntry entry);

    /**
     * Same route as reportLiveSuccess, with a LiveUploadEntry body instead of
     * ReporLiveCommonEntry.
     */
    @POST("/report/live/liveSuccess")
    Observable<BaseResponse> uploadLiveSuccess(@Body LiveUploadEntry entry);

    /**
     * Same route as reportLiveFail, again with the LiveUploadEntry body.
     */
    @POST("/report/live/liveFail")
    Observable<BaseResponse> uploadLiveError(@Body LiveUploadEntry entry);

    /**
     * Timeout report with the shared upload entry.
     */
    @POST("/report/live/liveTimeout")
    Observable<BaseResponse> uploadLiveTimeOut(@Body LiveUploadEntry entry);

    /**
     * Keepalive failure report; it is unrelated to the keepAlive call, which posts a
     * KeepAliveEntry elsewhere.
     */
    @POST("/report/live/keepaliveFail")
    Observable<BaseResponse> uploadLiveKeepLiveFailed(@Body LiveUploadEntry entry);

    /**
     * End-of-live report with the shared upload entry.
     */
    @POST("/report/live/endLive")
    Observable<BaseResponse> uploadEndLive(@Body LiveUploadEntry entry);

    /**
     * Reports the live URL fetch; it does not fetch the URL.
     */
    @POST("/report/live/getLiveUrl")
    Observable<BaseResponse> uploadGetLiveUrl(@Body LiveUploadEntry entry);

    /**
     * Queries with UserSnEntry and parses into UserSnResponseData.
     */
    @POST("/device/queryDeviceApInfo")
    Observable<UserSnResponseData> queryDeviceUserSn(@Body UserSnEntry entry);

    /**
     * Commits feedback with the same LibraryFeedbackEntry type used to fetch the options.
     */
    @POST("/library/commitQuestionBack")
    Observable<BaseResponse> uploadFeedbackInfo(@Body LibraryFeedbackEntry entry);

    /**
     * Fetches feedback options using the same entry type as the commit.
     */
    @POST("/library/getQuestionBackOptions")
    Observable<LibraryFeedbackResponse> getLibraryFeedback(@Body LibraryFeedbackEntry entry);

    /**
     * POST with no body parameter. Retrofit sends an empty body, so the zones returned cannot
     * depend on request fields.
     */
    @POST("/device/queryUserActivityZone")
    Observable<UserAllAZResponse> queryUserActivityZone();

    /**
     * Zone removal with ZoneDeleteEntry; each zone operation has its own entry and response types.
     */
    @POST("/device/deleteactivityzone")
    Observable<ZoneDeleteResponse> deleteActivityZone(@Body ZoneDeleteEntry entry);

    /**
     * Zone update with ZoneUpdateEntry and ZoneUpdateResponse.
     */
    @POST("/device/updateactivityzone")
    Observable<ZoneUpdateResponse> updateActivityZone(@Body ZoneUpdateEntry entry);

    /**
     * Zone insert with ZoneAddEntry; the result is ZoneAddResponse.
     */
    @POST("/device/insertactivityzone")
    Observable<ZoneAddResponse> addActivityZone(@Body ZoneAddEntry entry);

    /**
     * Zone read with ZoneGetEntry, separate from the all-zones query above.
     */
    @POST("/device/getactivityzone")
    Observable<ZoneGetResponse> getActivityZone(@Body ZoneGetEntry entry);

    /**
     * Sends a RockerPositionEntry to the rotate route and gets a generic response.
     */
    @POST("/device/rotate")
    Observable<BaseResponse> uploadCameraRockerInfo(@Body RockerPositionEntry entry);

    /**
     * Wake request with WakeUpEntry; only a BaseResponse comes back.
     */
    @POST("/device/wakeupDevice")
    Observable<BaseResponse> wakeupDevice(@Body WakeUpEntry entry);

    /**
     * Completes binding with BindCompleteEntry.
     */
    @POST("/device/bindComplete")
    Observable<BaseResponse> bindComplete(@Body BindCompleteEntry entry);

    /**
     * Reads bird settings by SNEntry; the write below takes AiBirdUpdateEntry.
     */
    @POST("/birdLovers/queryBirdAiSetting")
    Observable<AiBirdResponse> queryNotificationAiBird(@Body SNEntry entry);

    /**
     * Writes the settings read by queryNotificationAiBird.
     */
    @POST("/birdLovers/updateBirdAiSetting")
    Observable<BaseResponse> setNotificationAiBird(@Body AiBirdUpdateEntry entry);

    /**
     * Name feedback with AiBirdUploadEntry.
     */
    @POST("/birdLovers/feedbackBirdName")
    Observable<BaseResponse> uploadBirdFeedback(@Body AiBirdUploadEntry entry);

    /**
     * Name search returns AiBirdSearchResponse.
     */
    @POST("/birdLovers/searchBirdName")
    Observable<AiBirdSearchResponse> querySearchBird(@Body AiBirdSearchEntry entry);

    /**
     * Similar subcategories are looked up by TraceIdEntry, the same type as the library detail
     * calls.
     */
    @POST("/birdLovers/queryVideoPossibleSubcategory")
    Observable<AiBirdSimilarResponse> querySimilarBird(@Body TraceIdEntry entry);

    /**
     * Transfer check from the base body, parsed into AppTransferResponse.
     */
    @POST("/management/verifyTransfer")
    Observable<AppTransferResponse> queryAppTransfer(@Body BaseEntry entry);

    /**
     * 设备请求分享权限
     */
    @POST("/device/requireshare")
    Observable<BaseResponse> requestShare(@Body ShareIdEntry entry);

    /**
     * 获取最近分享请求列表
     */
    @POST("/device/recentapprovals")
    Observable<AllSharedRequestResponse> getAllShareRequest(@Body BaseEntry entry);

    /**
     * 处理分享请求
     */
    @POST("/device/handleapproval")
    Observable<HandlerShareRequestResponse> handlerShareRequest(@Body HandlerShareRequestEntry entry);

    /**
     * 设置用户昵称
     */
    @POST("/user/updatename")
    Observable<BaseResponse> setUserNiceName(@Body NickNameEntry entry);

    /**
     * 来宾删除分享的设备
     */
    @POST("/device/undoshareself/")
    Observable<BaseResponse> guestDeleteDevice(@Body SerialNoEntry entry);

    /**
     * 获取用户配置
     */
    @POST("/device/getuserconfig")
    Observable<UserConfigResponse> getUserConfig(@Body SerialNoEntry entry);

    /**
     * 更新用户配置
     */
    @POST("/device/updateuserconfig")
    Observable<BaseResponse> updateUserConfig(@Body UserConfigBean bean);

    /**
     * Shares its route with getSimpleQrImageNew but parses into BindCableResponse instead of
     * SimpleImageResponse. The QrCodeEntry body is the same for both.
     */
    @POST("/device/queryDeviceBindCodeByte")
    Observable<BindCableResponse> queryDeviceBindCodeByte(@Body QrCodeEntry entry);

    /**
     * 获取门铃配置
     */
    @POST("device/config/querydoorbellconfig")
    Observable<DoorbellConfigResponse> queryDoorbellConfig(@Body BaseEntry entry);

    /**
     * 更新门铃配置
     */
    @POST("device/config/updatedoorbellconfig")
    Observable<BaseResponse> updateDoorbellConfig(@Body DoorbellConfigEntry entry);

    /**
     * 获取兑换码内容
     */
    @POST("/vip/getTierInfoForExchangeCode")
    Observable<ExchangeCodeDetail> queryExchangeCode(@Body ExchangeCodeId entry);

    /**
     * 查询支付描述内容
     */
    @POST("/system/copywriting/description")
    Observable<DataBaseResponse> queryPaymentDesc(@Body PaymentDescEntry entry);

    /**
     * 获取当前绑定车牌及标签
     */
    @POST("/reId/queryReId")
    Observable<CarMarkLabelResponse> queryCarMarks(@Body BaseEntry entry);

    /**
     * 获取等待自定义的车辆name
     */
    @POST("/reId/queryNotPushedReId")
    Observable<CarMarkLabelResponse> queryNotPushedCarMark(@Body BaseEntry entry);

    /**
     * 自定义车牌
     */
    @POST("/reId/updateReId")
    Observable<BaseResponse> updateCarMarks(@Body UpdateCarMarkEntry entry);

    /**
     * 自定义车牌名
     */
    @POST("/reId/updateLabelName")
    Observable<BaseResponse> updateCarMarkName(@Body UpdateCarLabelEntry entry);

    /**
     * 设置自定义车牌信息已读
     */
    @POST("/reId/updatePushed")
    Observable<BaseResponse> updatePushedCarMark(@Body UpdateCarPushedEntry entry);

    /**
     * 更新历史事件冷却时间
     */
    @POST("/device/updateCooldown")
    Observable<BaseResponse> updateCooldown(@Body CooldownEntry entry);

    /**
     * 设备转到指定点
     */
    @POST("/device/rotateToPoint")
    Observable<BaseResponse> rotateToProLocation(@Body CommonPreLocationEntry entry);

    /**
     * 删除指定点
     */
    @POST("/device/deleteRotationPoint")
    Observable<BaseResponse> deletePreLocation(@Body CommonPreLocationEntry entry);

    /**
     * 上传指定点
     */
    @Multipart
    @POST("/device/saveRotationPoint")
    Observable<BaseResponse> uploadPreLocation(@Part MultipartBody.Part file,
                                               @Part("serialNumber") RequestBody serialNumber,
                                               @Part("rotationPointName") RequestBody nickName,
                                               @Part("coordinate") RequestBody rotationPointPosition);

    /**
     * 修改当前绑定车牌
     */
    @POST("/reId/updateNotifySetting")
    Observable<BaseResponse> updateNotifySetting(@Body UpdateNotifyLabelEntry entry);

    /**
     * 查看当前订阅车牌
     */
    @POST("/reId/queryNotifySetting")
    Observable<NotifyLabelResponse> queryNotifySetting(@Body SerialNumberEntry entry);


    /**
     * 获取语音信息
     */
    @POST("/device/config/querydeviceaudio")
    Observable<VoiceReiceverResponse> queryDeviceAudio(@Body SerialNumberEntry entry);

    /**
     * 更新语音信息
     */
    @POST("/device/config/updatedeviceaudio")
    Observable<BaseResponse> updateDeviceAudio(@Body UpdateVoiceReiceverEntry entry);

    /**
     * 绑定有线设备
     */
    @POST("/device/bindCableDevice")
    Observable<BindCableResponse> queryCableOptionId(@Body QrCodeEntry entry);

    /**
     * 设置切换H264或者H265
     */
    @POST("/device/config/updatedefaultcodec")
    Observable<SwitchEnCodeResponse> updatedefaultcodec(@Body SwitchEnCodeRequest request);

    /**
     * 查询Ap配置列表
     */
    @POST("/device/queryuserapdevices")
    Observable<WelroVoListResponse> getUserApDevices(@Body BaseEntry entry);

    /**
     * 删除Ap配置信息
     */
    @POST("/device/deleteuserapdevices")
    Observable<BaseResponse> deleteUserApDevices(@Body DeleteWelroVoEntry entry);

    /**
     * 同步Ap配置信息
     */
    @POST("/device/syncuserapdevices")
    Observable<BaseResponse> syncUserApDevices(@Body WelroVoEntry entry);

    /**
     * 新增三方平台查询Node接口
     */
    @POST("/open-sdk/queryNode")
    Observable<ServerNodeResponse> thridQueryNode(@Body ServerNodeEntry entry);

    /**
     * Takes LiveResolutionEntry, the same body as changeLiveResponse, and returns the same
     * LiveResponse type as oldStartLive.
     */
    @POST("/device/newstartlive")
    Observable<LiveResponse> startLive(@Body LiveResolutionEntry entry);

    /**
     * 切换实时视频分辨率
     */
    @POST("/device/changeLiveResolution")
    Observable<ChangeLiveResolutionResponse> changeLiveResponse(@Body LiveResolutionEntry entry);

    /**
     * Requests a ticket with WebRTCTicketEntry; the matching report call only records the event.
     */
    @POST("/device/getWebrtcTicket")
    Observable<WebRTCTicketResponse> deviceWebRTCTicket(@Body WebRTCTicketEntry entry);

    /**
     * 通过AP文本查询设备绑定信息
     */
    @POST("/device/queryDeviceBindByApText")
    Observable<BindApResponse> queryDeviceBindByApText(@Body QrCodeEntry entry);

    /**
     * 查询二维码图片信息
     */
    @POST("/device/queryDeviceBindCode")
    Observable<SimpleImageResponse> getSimpleQrImage(@Body QrCodeEntry entry);

    /**
     * 查询二位码拼接图片信息
     */
    @POST("/device/queryDeviceBindCodeByte")
    Observable<SimpleImageResponse> getSimpleQrImageNew(@Body QrCodeEntry entry);

    /**
     * Updates one configuration item with SingleConfigUpdateEntry; the route is spelled as
     * written.
     */
    @POST("/device/updatConfigAlone")
    Observable<DataBaseResponse> updateDeviceConfigAlone(@Body SingleConfigUpdateEntry entry);

    /********************Sleep********************/
    @POST("/device/dormancy/switch")
    Observable<BaseResponse> sleepSwitchSetting(@Body SleepPlanData entry);

    /**
     * Uses the same SleepPlanData body as sleepSwitchSetting but posts to the suspend route, so
     * the two toggles are chosen only by method.
     */
    @POST("/device/dormancy/suspend")
    Observable<BaseResponse> sleepPlanSwitchSetting(@Body SleepPlanData entry);

    /**
     * Reads suspend status; the value is inside the generic DataBaseResponse.
     */
    @POST("/device/dormancy/suspend/status")
    Observable<DataBaseResponse> getSleepPlanSwitchSetting(@Body CommonSNRequest entry);

    /**
     * Lists plans for one device from a CommonSNRequest.
     */
    @POST("/device/dormancy/list")
    Observable<SleepPlanResponse> listSleepPlan(@Body CommonSNRequest entry);

    /**
     * Create and edit share SleepPlanCreateData, so only the route decides whether a plan is added
     * or changed.
     */
    @POST("/device/dormancy/create")
    Observable<BaseResponse> createSleepPlan(@Body SleepPlanCreateData entry);

    /**
     * Edit posts the same type as create, to its own route.
     */
    @POST("/device/dormancy/edit")
    Observable<BaseResponse> editSleepPlan(@Body SleepPlanCreateData entry);

    /**
     * Deletion takes DeletePlanCreateData rather than the create type.
     */
    @POST("/device/dormancy/delete")
    Observable<BaseResponse> deleteSleepPlan(@Body DeletePlanCreateData entry);

    /**
     * Plays a chime preview keyed by CommonSNRequest, with only a generic response.
     */
    @POST("/device/mechanical/dingdong/audition")
    Observable<BaseResponse> audition(@Body CommonSNRequest entry);

}
