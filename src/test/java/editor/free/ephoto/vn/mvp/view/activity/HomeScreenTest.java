package editor.free.ephoto.vn.mvp.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.text.metal.effect.R;

import app.ad.manager.AdManager;
import app.prefs.AppPrefs;

import editor.free.ephoto.vn.ephoto.MainApplication;
import editor.free.ephoto.vn.ephoto.StandInServerRule;
import editor.free.ephoto.vn.ephoto.ui.activity.SearchActivity;
import editor.free.ephoto.vn.mvv.usecase.advertising.AppOpenManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app started from its launcher, with the stand-in server up, shows the start interstitial and
 * reaches the home screen, its six tabs and its search; leaving the app and coming back shows the
 * app-open ad; leaving the home screen takes a second back press, shows the exit interstitial and
 * goes on to ExitActivity. Run alone, the first test is the app's start command: it prints the
 * screen reached.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private static final String HOME = "editor.free.ephoto.vn.ephoto.ui.activity.TimelineActivity";

    @Rule
    public final StandInServerRule standIn = new StandInServerRule();

    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * The launcher Activity that the manifest names, not yet created.
     */
    private static ActivityController<? extends Activity> launcher() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
    }

    /**
     * Starts the launcher and follows it to the screen it opens; the launcher, finished, then stops
     * and goes as the system ends it.
     */
    private static ActivityController<? extends Activity> startFromLauncher() throws Exception {
        ActivityController<? extends Activity> splash = launcher().setup();
        Intent next = null;
        for (int i = 0; i < 1500 && next == null; i++) {
            idle(1);
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        ActivityController<? extends Activity> reached = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        splash.pause().stop().destroy();
        idle(100);
        return reached;
    }

    /**
     * The visible texts and lists under a view, one line each.
     */
    private static List<String> screen(View view) {
        List<String> lines = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return lines;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            lines.add("list of " + ((RecyclerView) view).getAdapter().getItemCount() + ":");
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            lines.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lines.addAll(screen(((ViewGroup) view).getChildAt(i)));
            }
        }
        return lines;
    }

    @Test
    public void launcherReachesTheHomeScreenWithItsTabs() throws Exception {
        Activity home = startFromLauncher().get();

        StringBuilder shown = new StringBuilder(home.getClass().getName());
        for (String line : screen(home.getWindow().getDecorView())) {
            shown.append("\n  ").append(line);
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                shown.append("\ndialog:");
                for (String line : screen(dialog.getWindow().getDecorView())) {
                    shown.append("\n  ").append(line);
                }
            }
        }
        System.out.println(shown);

        assertEquals(HOME, home.getClass().getName());
        SmartTabLayout tabs = home.findViewById(R.id.slidingTabMenu);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            titles.add(((TextView) tabs.getTabAt(i)).getText().toString());
        }
        assertEquals(List.of("NEW", "EVENT", "CATEGORIES", "Popular", "History", "Favorites"), titles);
        assertTrue(home.findViewById(R.id.reminderView).isShown());
    }

    @Test
    public void theRecommendDialogStillListsItsEffectsAfterTheHomeScreenIsRecreated() throws Exception {
        ActivityController<? extends Activity> home = startFromLauncher();
        home.recreate();
        idle(100);
        // The rebuilt dialog and the one the rebuilt home screen asks for again both list the effect.
        String title = home.get().getString(R.string.recommend_title);
        int shown = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            List<String> lines = screen(dialog.getWindow().getDecorView());
            if (dialog.isShowing() && lines.contains(title)) {
                assertEquals(List.of(title, "Neon Sign"), lines);
                shown++;
            }
        }
        assertTrue(shown > 0);
    }

    @Test
    public void theSearchButtonOpensSearch() throws Exception {
        Activity home = startFromLauncher().get();
        View search = home.findViewById(R.id.actionSearch);
        assertTrue(search.isShown());
        search.performClick();
        idle(1);
        assertEquals(SearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theStartInterstitialShowsBeforeTheHomeScreen() throws Exception {
        // Created only (no idling), then one main-thread task at a time, up to the task that starts
        // the home screen.
        MVPSplashScreenActivity splash = (MVPSplashScreenActivity) launcher().create().get();
        for (int i = 0; i < 1500 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(10);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        assertEquals(HOME, shadowOf(splash).peekNextStartedActivity().getComponent().getClassName());
        // The server's start unit loaded and was shown, and its close is not still to come.
        assertEquals("stand-in-start", splash.interstitialAd.getAdUnitId());
        assertFalse(splash.interstitialAd.isLoading() || splash.interstitialAd.isLoaded());
        boolean[] closedLater = {false};
        splash.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                closedLater[0] = true;
            }
        });
        idle(10);
        assertFalse(closedLater[0]);
    }

    @Test
    public void theAppOpenAdShowsOnReturnToTheApp() throws Exception {
        ActivityController<? extends Activity> home = startFromLauncher();
        Field held = AppOpenManager.class.getDeclaredField("appOpenAd");
        held.setAccessible(true);
        // The home screen asked for an ad at its start and holds the one the stand-in loaded.
        Object loaded = held.get(MainApplication.getAppOpenAdManager());
        assertNotNull(loaded);

        home.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.restart().resume();
        idle(10);
        // Shown and dismissed, the ad is dropped and the next one fetched.
        Object next = held.get(MainApplication.getAppOpenAdManager());
        assertNotNull(next);
        assertNotSame(loaded, next);
    }

    @Test
    public void leavingTheHomeScreenTakesASecondBackAndGoesThroughExitActivity() throws Exception {
        Activity home = startFromLauncher().get();

        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals(home.getString(R.string.one_more_back_to_close_app), ShadowToast.getTextOfLatestToast());

        home.onBackPressed();
        idle(10);
        assertTrue(home.isFinishing());
        // The exit interstitial (the server's exit unit, loaded at the start) showed and closed.
        assertEquals("stand-in-exit", AdManager.getInstance().getInterstitialAd().getAdUnitId());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), next.getComponent().getClassName());
    }
}
