/*
 * Runs the launch screen's background work: reading the theme and open count from preferences,
 * timed navigation, resolving the country code from preferences or the network, and loading ad
 * config before sending the view home. Each job is an Rx chain added to the shared disposables,
 * does blocking work on io threads and calls the view on the main thread, so detach cancels
 * pending callbacks.
 */
package app.presenter;

import android.content.Context;
import android.text.TextUtils;

import editor.free.ephoto.vn.ephoto.MainApplication;
import editor.free.ephoto.vn.ephoto.ui.model.entity.AdvertiseItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.AdvertiseModel;
import editor.free.ephoto.vn.ephoto.ui.model.entity.ThemeEntity;
import editor.free.ephoto.vn.ephoto.ui.model.network.AppClient;
import editor.free.ephoto.vn.ephoto.ui.model.network.AppService;
import editor.free.ephoto.vn.ephoto.ui.model.network.GetAdverClient;

import com.google.android.gms.ads.MobileAds;

import ads.AdCache;
import app.ad.manager.AdManager;
import app.ad.manager.AdvertiseSelector;
import app.common.util.AnalyticsLogger;
import app.common.util.Logger2;
import app.fcm.FcmManager;
import app.prefs.AppPrefs;
import app.util.crash.ErrorReporter;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MainPresenter extends BasePresenter<MainPresenter.MainView> {

    public final String tag = MainPresenter.class.getSimpleName();

    public interface MainView extends PresenterView {
        void onAdClosed();

        void navigateToNext();

        void navigateToHome();

        void showAdvertiseBanner(AdvertiseItem ad);

        void showAdvertiseInterstitial(AdvertiseItem ad);

        void showCounter(int counter);

        void showTheme(ThemeEntity themeEntity);
    }

    public MainPresenter(Context context) {
        super(context);
    }

    public void loadTheme() {
        addDisposable(Observable.fromCallable(() -> AppPrefs.getInstance(context).getTheme())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(themeEntity -> {
                getView().showTheme(themeEntity);
            }, throwable -> {
                // Any error reading the theme still reaches the view, as a null theme, so the view
                // must handle null.
                getView().showTheme(null);
            }));
    }

    public void onLoadComplete() {
    }

    public void loadCounter() {
        // Counts this launch, emits the new count once and then completes.
        addDisposable(Observable.create((ObservableOnSubscribe<Integer>) (emitter -> {
            // Runs on an io thread; the view gets the count after this launch's increment.
            emitter.onNext(AppPrefs.getInstance(context).incrementOpenAppCount());
            emitter.onComplete();
        })).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(counter -> {
                getView().showCounter(counter);
            }));
    }

    public void delayedNavigate() {
        // timer fires once after three seconds on RxJava's computation scheduler, and observeOn
        // moves the callback to the main thread; errors go to the crash reporter.
        addDisposable(Observable.timer(3L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(time -> {
                getView().onAdClosed();
            }, ErrorReporter.Companion::reportException));
    }

    public void delayedNavigateLong() {
        // Same as delayedNavigate but waits eight seconds and calls navigateToNext instead of
        // onAdClosed.
        addDisposable(Observable.timer(8L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(second -> {
                getView().navigateToNext();
            }, ErrorReporter.Companion::reportException));
    }

    public final void fetchCountryCode() {
        Logger2.logDebug(tag, "fetchDataCountryCode");
        addDisposable(AppClient.getClient(context).create(AppService.class)
                .getLocation()
                .subscribeOn(Schedulers.io())
                .map(location -> {
                    AppPrefs.getInstance(context).setLocation(location.getLocation());
                    return location;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(location -> {
                    String countryCode = location.getLocation();
                    Logger2.logDebug(tag, "setCountryCode: " + countryCode);
                    MainApplication.setCountryCode(countryCode);
                }, ErrorReporter.Companion::reportException));
    }

    public void getCountryCode() {
        Logger2.logDebug(tag, "getDataCountryCode");
        // Reads the stored code on an io thread; observeOn placed before subscribeOn still
        // delivers the result on the main thread.
        addDisposable(Observable.fromCallable(() -> {
            String countryCode = AppPrefs.getInstance(context).getCountryCode();
            return countryCode;
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(countryCode -> {
                    // An empty or null stored code falls back to the network request in
                    // fetchCountryCode.
                    if (TextUtils.isEmpty(countryCode)) {
                        fetchCountryCode();
                    } else {
                        Logger2.logDebug(tag, "setCountryCode: " + countryCode);
                        MainApplication.setCountryCode(countryCode);
                    }
                }));
    }

    public void loadAdvertise() {
        // retry(2) sits above doOnSubscribe, so up to two re-requests after errors happen without
        // running that subscription setup again.
        addDisposable(AppClient.getClient(context).create(GetAdverClient.class)
            .getAdvertise()
            .retry(2L)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe((Consumer<Disposable>) disposable -> {
                // Runs once at subscription on an io thread, before the request: the stored ad
                // config initializes MobileAds with its app id and is set as MainApplication's
                // cached copy.
                AdvertiseModel pref = AppPrefs.getInstance(context).getAdvertise();
                MobileAds.initialize(context, pref.getApp_id());
                MainApplication.setCachedAdvertise(pref);
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ads -> {
                // Runs on the main thread; the fresh config is stored before the selector is asked
                // for the start interstitial and the banner, which go to the view.
                MainApplication.setAdvertise(ads);
                AdvertiseItem advertiseInterstitial = AdvertiseSelector.getInstance().getFullStartAppAd();
                getView().showAdvertiseInterstitial(advertiseInterstitial);
                AdvertiseItem advertiseBanner = AdvertiseSelector.getInstance().getBannerAd();
                getView().showAdvertiseBanner(advertiseBanner);
                return "";
            })
            .map(result -> {
                // Only calls AdCache.getInstance; the returned value is discarded.
                AdCache.getInstance();
                return true;
            })
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete(() -> getView().navigateToHome())
            .subscribe(result -> {
                // The exit interstitial the home screen shows on leaving, for unpaid users only.
                AdvertiseItem exitAd = AdvertiseSelector.getInstance().getFullExitAppAd();
                if (!MainApplication.isPremiumUser() && exitAd != null) {
                    AdManager.getInstance().init(context, exitAd.getCode());
                }
            }, throwable -> {
                // Failures are logged to analytics with their message and sent to the crash
                // reporter.
                AnalyticsLogger.logAdCannotLoadInInit(context, throwable.getMessage());
                ErrorReporter.Companion.reportException(throwable);
            }));
    }

    public void initAnalytics() {
        // Requests the messaging token and ignores it.
        FcmManager.Companion.fetchToken(token -> {
            // Do nothing
        });
    }
}
