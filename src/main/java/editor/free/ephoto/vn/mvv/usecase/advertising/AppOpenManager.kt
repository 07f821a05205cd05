/*
 * Loads and shows a Google Mobile Ads app-open ad when the app returns to the foreground on one of
 * three screens. The constructor registers for activity callbacks and for process lifecycle
 * events. The activity callbacks keep currentActivity pointing at the latest started or resumed
 * activity, and the process ON_START event calls showAd. All of these share one cached appOpenAd:
 * fetchAd fills it, and showAd uses it, clears it after dismissal or a show failure, then starts
 * the next load. Ad-free mode blocks both loading and showing.
 */
package editor.free.ephoto.vn.mvv.usecase.advertising

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import editor.free.ephoto.vn.ephoto.MainApplication
import editor.free.ephoto.vn.ephoto.ui.activity.EffectDetailActivity
import editor.free.ephoto.vn.ephoto.ui.activity.ImageSaveActivity
import editor.free.ephoto.vn.ephoto.ui.activity.TimelineActivity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

import app.common.util.Logger2
import app.ad.manager.AdvertiseSelector

class AppOpenManager(myApplication: MainApplication) : LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private val tag = "AppOpenManager"
    /**
     * Holds at most one loaded ad. Null means nothing is ready, and fetchAd takes that as the
     * signal to start a new load.
     */
    private var appOpenAd: AppOpenAd? = null
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    private var currentActivity: Activity? = null
    /**
     * Set only once the SDK reports the ad on screen, and reset on dismissal or failure, so showAd
     * does not open a second ad over the first.
     */
    private var isShowingAd = false
    private val application: MainApplication =
        myApplication

    /**
     * Kiểm tra đã tải xong quảng cáo chưa hay chưa
     */
    val isAdAvailable: Boolean
        get() {
            // Ad-free mode also hides an ad that is already cached, so showAd falls through to
            // fetchAd, which then returns without loading.
            if (MainApplication.isAdFree()) return false
            return appOpenAd != null
        }

    /**
     * Hiển thị quảng cáo
     */
    fun showAd() {
        // Chỉ hiển thị quảng cáo, nếu đang không được hiển thị
        if (!isShowingAd && isAdAvailable) {
            Logger2.logVerbose(tag, "Will show ad.")

            // Both ending paths drop the used ad and reload, so a shown ad is not shown twice and
            // a fresh one can be ready for the next foreground visit.
            val fullScreenContentCallback: FullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // đặt lại đối tượng quảng cáo lần, sau khi quảng cáo này bị ẩn
                    appOpenAd = null
                    isShowingAd = false
                    fetchAd()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    appOpenAd = null
                    isShowingAd = false
                    fetchAd()
                }
                override fun onAdShowedFullScreenContent() {
                    isShowingAd = true
                }
            }
            // The non-null assertion rests on the isAdAvailable check above. The ad is shown over
            // whichever activity the lifecycle callbacks last recorded.
            appOpenAd!!.show(currentActivity, fullScreenContentCallback)
        } else {
            // When no ad is ready, a load starts for a later visit. shouldShow keeps its default
            // here, so the ad is cached when it arrives rather than shown.
            Logger2.logVerbose(tag, "Can not show ad.")
            fetchAd()
        }
    }

    /** Registers for activity and process lifecycle events. */
    init {
        this.application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Logger2.logDebug(tag, "onActivityCreated")
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared whichever activity is destroyed, so a finished activity is not kept as the
        // target for an ad.
        currentActivity = null
    }

    override fun onActivityPaused(activity: Activity) {
        Logger2.logDebug(tag, "onActivityPaused")
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        Logger2.logDebug(tag, "onActivityResumed")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Both the started and resumed callbacks record the activity, so the screen coming into
        // view becomes the target for showAd.
        currentActivity = activity
        Logger2.logDebug(tag, "onActivityStarted")
    }

    override fun onActivityStopped(activity: Activity) {
        Logger2.logDebug(tag, "onActivityStopped")
    }

    /** LifecycleObserver methods  */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Runs when the whole process comes to the foreground. An ad is attempted only if the
        // recorded activity is one of these three types, and any other screen gets nothing.
        if (currentActivity is TimelineActivity || currentActivity is ImageSaveActivity
            || currentActivity is EffectDetailActivity
        ) {
            showAd()
            Logger2.logVerbose(tag, "onStart")
        }
    }

    /**
     * Tải quảng cáo AppOpen
     */
    fun fetchAd(shouldShow: Boolean = false) {
        // With shouldShow true, the ad is shown as soon as it loads; with the default, it is only
        // cached for the next showAd.
        Logger2.logDebug(tag, "fetchAd")
        Logger2.logDebug(tag, "isAdAvailable: $isAdAvailable")

        // A ready ad stops a new request, so repeated calls never replace an ad that is waiting to
        // be shown.
        if (isAdAvailable) {
            return
        }
        if (MainApplication.isAdFree()) return

        // Replaced on every load. A failed load only logs, so appOpenAd stays null and the next
        // showAd or fetchAd tries again.
        loadCallback =
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAppOpenAdLoaded(ad: AppOpenAd) {
                    Logger2.logDebug(tag, "onAppOpenAdLoaded")
                    // Quảng cáo đã sẵn sàng.
                    appOpenAd = ad
                    if (shouldShow) showAd()
                }

                override fun onAppOpenAdFailedToLoad(loadAdError: LoadAdError) {
                    // Khi quảng cáo không tải được, xử lý lỗi ở đây.
                    Logger2.logDebug(tag, "appOpenLoadError: " + loadAdError.message)
                }
            }

        val request = createAdRequest()
        Logger2.logDebug(tag, "makeAdRequest")
        // tiến hành tải quảng cáo
        val advertiseSelector = AdvertiseSelector.getInstance()
        val item = advertiseSelector.getAppOpenAd()
        // No load happens when the selector has no app-open entry. item.code is passed as the ad
        // unit id, and the ad is requested in portrait orientation.
        if (item != null) {
            AppOpenAd.load(application, item.code, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback)
            Logger2.logDebug(tag, "loading")
        }
    }

    /**
     * Tạo 1 yêu cầu quảng cáo để tải quảng cáo theo yêu cầu
     */
    fun createAdRequest(): AdRequest {
        val adRequest = AdRequest.Builder()
        // Every request built here carries this fixed test-device identifier.
        adRequest.addTestDevice("8014F4C13C6614A6639304EEC94AABFC")
        return adRequest.build()
    }
}
