/*
 * A single class whose thirty shared instances, each holding a code in c, serve as several kinds
 * of callback. It acts as an Rx Action1 that logs live-event report results or stores VIP info,
 * and as a remote config callback that logs completion. It also acts as an ExtractorsFactory
 * yielding one container extractor, and as an ID3 frame predicate. Each method switches on c on
 * its own, so one instance behaves differently per interface: code 2 gives Mp4 extractors from
 * createExtractors() but the default logging branch from call().
 */
package androidx.media3.extractor.mp3;

import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.ExtractorsFactoryHelper;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;
import androidx.media3.extractor.ts.PsExtractor;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.wav.WavExtractor;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addx.model.response.cloudsave.UserVipResponse;
import com.ai.addxbase.contentprovider.MyApp;
import com.ai.addxbase.mvvm.VipViewModel;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import ly.count.android.sdk.RemoteConfigCallback;

import app.prefs.AppPrefs;

import rx.functions.Action1;

import app.track.AnalyticsManager;

public final class a_2 implements Id3Decoder.FramePredicate, ExtractorsFactory, RemoteConfigCallback, Action1 {
    /**
     * The static fields d through L hold codes 0 through 29 in declaration order, so position
     * gives the code: x holds 15, A holds 18 and L holds 29.
     */
    public static final a_2 d;
    public static final a_2 f;
    public static final a_2 g;
    public static final a_2 l;
    public static final a_2 m;
    public static final a_2 n;
    public static final a_2 o;
    public static final a_2 p;
    public static final a_2 q;
    public static final a_2 r;
    public static final a_2 s;
    public static final a_2 t;
    public static final a_2 u;
    public static final a_2 v;
    public static final a_2 w;
    public static final a_2 x;
    public static final a_2 y;
    public static final a_2 z;
    public static final a_2 A;
    public static final a_2 B;
    public static final a_2 C;
    public static final a_2 D;
    public static final a_2 E;
    public static final a_2 F;
    public static final a_2 G;
    public static final a_2 H;
    public static final a_2 I;
    public static final a_2 J;
    public static final a_2 K;
    public static final a_2 L;
    // selects which body each callback method runs
    public final int c;

    static {
        d = new a_2(0);
        f = new a_2(1);
        g = new a_2(2);
        l = new a_2(3);
        m = new a_2(4);
        n = new a_2(5);
        o = new a_2(6);
        p = new a_2(7);
        q = new a_2(8);
        r = new a_2(9);
        s = new a_2(10);
        t = new a_2(11);
        u = new a_2(12);
        v = new a_2(13);
        w = new a_2(14);
        x = new a_2(15);
        y = new a_2(16);
        z = new a_2(17);
        A = new a_2(18);
        B = new a_2(19);
        C = new a_2(20);
        D = new a_2(21);
        E = new a_2(22);
        F = new a_2(23);
        G = new a_2(24);
        H = new a_2(25);
        I = new a_2(26);
        J = new a_2(27);
        K = new a_2(28);
        L = new a_2(29);
    }

    /**
     * Any int is accepted. Codes that no switch lists fall to that method's default branch.
     */
    public a_2(int type) {
        this.c = type;
    }

    @Override
    public final void call(Object value) {
        // Even codes 16 to 28 treat the value as a BaseResponse and log a success line; the
        // response content is never read. Odd codes 17 to 27 treat it as a Throwable and log the
        // failure. The pairs run in order: 16/17 reportLiveError, 18/19 reportGetLiveUrlStatus,
        // 20/21 reportLiveSuccess, 22/23 reportKeepLiveFailed, 24/25 reportPrepareLive, 26/27
        // reportEndLive, and 28 with the default branch for reportLiveTimeOut.
        switch (this.c) {
            case 16:
                // The cast result is unused, but the cast still requires a BaseResponse or null,
                // or ClassCastException is thrown before anything is logged.
                BaseResponse baseResponse = (BaseResponse) value;
                LogUtils.d("LiveEventManager", "reportLiveError success");
                return;
            case 17:
                LogUtils.e("LiveEventManager", "reportLiveError failed", (Throwable) value);
                return;
            case 18:
                baseResponse = (BaseResponse) value;
                LogUtils.d("LiveEventManager", "reportGetLiveUrlStatus success");
                return;
            case 19:
                LogUtils.e("LiveEventManager", "reportGetLiveUrlStatus failed", (Throwable) value);
                return;
            case 20:
                baseResponse = (BaseResponse) value;
                LogUtils.d("LiveEventManager", "reportLiveSuccess success");
                return;
            case 21:
                LogUtils.e("LiveEventManager", "reportLiveSuccess failed", (Throwable) value);
                return;
            case 22:
                baseResponse = (BaseResponse) value;
                LogUtils.d("LiveEventManager", "reportKeepLiveFailed success");
                return;
            case 23:
                LogUtils.e("LiveEventManager", "reportKeepLiveFailed failed", (Throwable) value);
                return;
            case 24:
                baseResponse = (BaseResponse) value;
                LogUtils.d("LiveEventManager", "reportPrepareLive success");
                return;
            case 25:
                LogUtils.e("LiveEventManager", "reportPrepareLive failed", (Throwable) value);
                return;
            case 26:
                baseResponse = (BaseResponse) value;
                LogUtils.d("LiveEventManager", "reportEndLive success");
                return;
            case 27:
                LogUtils.e("LiveEventManager", "reportEndLive failed", (Throwable) value);
                return;
            case 28:
                baseResponse = (BaseResponse) value;
                LogUtils.d("LiveEventManager", "reportLiveTimeOut success");
                return;
            case 11:
                // The local copy of vipInfo is never read. The branch below writes through
                // VipViewModel.vipInfo directly.
                MutableLiveData<UserVipResponse.UserVipData> vipInfo = VipViewModel.vipInfo;
                UserVipResponse userVipResponse = (UserVipResponse) value;
                // Stores nothing unless the result is zero or more and data is present; for
                // example, a result of -1 or a missing data object leaves preferences and LiveData
                // untouched. The preferences are written before the LiveData is set.
                // LiveData.setValue must be called on the main thread.
                if (userVipResponse.getResult() >= 0 && userVipResponse.data != null) {
                    AppPrefs.getInstance(MyApp.getInstance()).setIsUserVip(userVipResponse.data.vip);
                    AppPrefs.getInstance(MyApp.getInstance()).setIsUserVipTierReceive(userVipResponse.data.tierReceive);
                    VipViewModel.vipInfo.setValue(userVipResponse.data);
                    return;
                }
                return;
            case 12:
                // Codes 12 and 13 differ only in the message logged under the MineViewModel tag;
                // the vipInfo read is unused.
                vipInfo = VipViewModel.vipInfo;
                LogUtils.e("MineViewModel", "get user vip info failed", (Throwable) value);
                return;
            case 13:
                vipInfo = VipViewModel.vipInfo;
                LogUtils.e("MineViewModel", "get product desc list info failed", (Throwable) value);
                return;
            case 14:
                // Code 14 logs the throwable under the RockerControlManager tag.
                LogUtils.e("RockerControlManager", "获取预设位置失败", (Throwable) value);
                return;
            // Covers code 29 and every code without its own case, such as 0 to 10 and 15. Each
            // casts the value to Throwable and logs it as the reportLiveTimeOut failure.
            default:
                LogUtils.e("LiveEventManager", "reportLiveTimeOut failed", (Throwable) value);
                return;
        }
    }

    @Override
    public final void callback(String error) {
        // A null error means the download finished. Code 10 logs through LogUtils, building the
        // message with Intrinsics.stringPlus. Other codes log success with android.util.Log, and
        // on failure pass the prefix, the error and the tag "Countly" to a_2.B.
        switch (this.c) {
            case 10:
                if (error == null) {
                    LogUtils.d("Countly", "Automatic remote config download has completed");
                    return;
                } else {
                    LogUtils.d("Countly", Intrinsics.stringPlus("Automatic remote config download encountered a problem, ", error));
                    return;
                }
            default:
                // The AnalyticsManager instance read here is not used further.
                AnalyticsManager trackManager = AnalyticsManager.instance;
                if (error == null) {
                    Log.d("Countly", "Automatic remote config download has completed");
                    return;
                } else {
                    android.support.v4.media.a_2.B("Automatic remote config download encountered a problem, ", error, "Countly");
                    return;
                }
        }
    }

    @Override
    public final Extractor[] createExtractors() {
        // Codes 1 to 8 each map to one extractor type; code 0, code 9 and anything higher get the
        // Wav extractor. For example, field n (code 5) yields Ac4 and field o (code 6) yields
        // Adts.
        switch (this.c) {
            case 1:
                return FragmentedMp4Extractor.FACTORY.createExtractors();
            case 2:
                return Mp4Extractor.FACTORY.createExtractors();
            case 3:
                return OggExtractor.FACTORY.createExtractors();
            case 4:
                return Ac3Extractor.FACTORY.createExtractors();
            case 5:
                return Ac4Extractor.FACTORY.createExtractors();
            case 6:
                return AdtsExtractor.FACTORY.createExtractors();
            case 7:
                return PsExtractor.FACTORY.createExtractors();
            case 8:
                return TsExtractor.FACTORY.createExtractors();
            default:
                return WavExtractor.FACTORY.createExtractors();
        }
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Every branch is the same call. ExtractorsFactoryHelper.a ignores uri and map and calls
        // this.createExtractors(), so the result depends only on c, through the mapping above.
        switch (this.c) {
            case 1:
                return ExtractorsFactoryHelper.a(this, uri, map);
            case 2:
                return ExtractorsFactoryHelper.a(this, uri, map);
            case 3:
                return ExtractorsFactoryHelper.a(this, uri, map);
            case 4:
                return ExtractorsFactoryHelper.a(this, uri, map);
            case 5:
                return ExtractorsFactoryHelper.a(this, uri, map);
            case 6:
                return ExtractorsFactoryHelper.a(this, uri, map);
            case 7:
                return ExtractorsFactoryHelper.a(this, uri, map);
            case 8:
                return ExtractorsFactoryHelper.a(this, uri, map);
            default:
                return ExtractorsFactoryHelper.a(this, uri, map);
        }
    }

    @Override
    public final boolean evaluate(int first, int second, int third, int fourth, int fifth) {
        // Ignores c; Mp3Extractor's required-ID3-frame test: keeps COMM and MLLT frames (any
        // fourth id byte when the major version is 2).
        return (second == 'C' && third == 'O' && fourth == 'M' && (fifth == 'M' || first == 2))
                || (second == 'M' && third == 'L' && fourth == 'L' && (fifth == 'T' || first == 2));
    }
}
