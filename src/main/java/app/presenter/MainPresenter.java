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

import g.h.b.c.a.m_2;

import ads.AdCache;
import app.ad.manager.AdvertiseSelector;
import app.common.util.AnalyticsLogger;
import app.common.util.Logger2;
import app.fcm.FcmManager;
import app.prefs.AppPrefs;
import app.util.crash.ErrorReporter;

import java.util.concurrent.TimeUnit;

import l.a.h_2;
import l.a.j_2;
import l.a.v.d_2;
import l.a.z.b;

/**
 * Drives the start screen: theme, launch counter, country code, ad config and timed navigation.
 */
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
        addDisposable(h_2.a(() -> AppPrefs.getInstance(context).getTheme())
            .b(b.b())
            .a(l.a.s.b.a.a())
            .a(themeEntity -> {
                getView().showTheme(themeEntity);
            }, throwable -> {
                // If reading the theme fails, showTheme(null) is called, so the view must handle a
                // null theme.
                getView().showTheme(null);
            }));
    }

    public void onLoadComplete() {
    }

    public void loadCounter() {
        // Emits the stored counter once and then completes.
        addDisposable(h_2.a((j_2<Integer>) (emitter -> {
            emitter.a(AppPrefs.getInstance(context).getCounter());
            emitter.a();
        })).b(b.b())
            .a(l.a.s.b.a.a())
            .b(counter -> {
                getView().showCounter(counter);
            }));
    }

    public void delayedNavigate() {
        // Calls onAdClosed after 3 seconds on the main thread. Disposing before then cancels it.
        addDisposable(h_2.c(3L, TimeUnit.SECONDS)
            .a(l.a.s.b.a.a())
            .a(time -> {
                getView().onAdClosed();
            }, ErrorReporter.Companion::logException));
    }

    public void delayedNavigateLong() {
        // Longer 8-second fallback that moves on to the next screen.
        addDisposable(h_2.c(8L, TimeUnit.SECONDS)
            .a(l.a.s.b.a.a())
            .a(second -> {
                getView().navigateToNext();
            }, ErrorReporter.Companion::logException));
    }

    public final void fetchCountryCode() {
        Logger2.logDebug(tag, "fetchDataCountryCode");
        addDisposable(AppClient.getClient(context).a(AppService.class)
                .getLocation()
                .b(b.b())
                .a(location -> {
                    // The location is stored in prefs on the background thread before it is handed
                    // to the main thread.
                    AppPrefs.getInstance(context).setLocation(location.getLocation());
                    return location;
                })
                .a(l.a.s.b.a.a())
                .b(location -> {
                    String countryCode = location.getLocation();
                    Logger2.logDebug(tag, "setCountryCode: " + countryCode);
                    MainApplication.setCountryCode(countryCode);
                }));
    }

    public void getCountryCode() {
        Logger2.logDebug(tag, "getDataCountryCode");
        addDisposable(h_2.a(() -> {
            String countryCode = AppPrefs.getInstance(context).getCountryCode();
            return countryCode;
        })
                .a(l.a.s.b.a.a())
                .b(b.b())
                .b(countryCode -> {
                    // An empty or missing cached code triggers a network fetch. Otherwise the
                    // cached value is used without a request.
                    if (TextUtils.isEmpty(countryCode)) {
                        fetchCountryCode();
                    } else {
                        Logger2.logDebug(tag, "setCountryCode: " + countryCode);
                        MainApplication.setCountryCode(countryCode);
                    }
                }));
    }

    public void loadAdvertise() {
        addDisposable(AppClient.getClient(context).a(GetAdverClient.class)
            .getAdvertise()
            .a(2L)
            .b(b.b())
            .a((d_2<l.a.t.b>) disposable -> {
                AdvertiseModel pref = AppPrefs.getInstance(context).getAdvertise();
                m_2.a(context, pref.getApp_id());
                MainApplication.setCachedAdvertise(pref);
            })
            .b(b.b())
            .a(ads -> {
                MainApplication.setAdvertise(ads);
                AdvertiseItem advertiseInterstitial = AdvertiseSelector.getInstance().getInterstitialAdvertise();
                getView().showAdvertiseInterstitial(advertiseInterstitial);
                AdvertiseItem advertiseBanner = AdvertiseSelector.getInstance().getBannerAdvertise();
                getView().showAdvertiseBanner(advertiseBanner);
                // The return value only lets the chain continue; nothing uses it.
                return "";
            })
            .a(result -> {
                // The call's result is discarded.
                AdCache.getInstance();
                return true;
            })
            .a(l.a.s.b.a.a())
            .a(() -> getView().navigateToHome())
            .a(result -> {
                // Do nothing
            }, throwable -> {
                // A failure is logged to analytics as well as reported.
                AnalyticsLogger.logAdCannotLoadInInit(context, throwable.getMessage());
                ErrorReporter.Companion.logException(throwable);
            }));
    }

    public void initAnalytics() {
        FcmManager.companion.fetchToken(token -> {
            // Do nothing
        });
    }
}
