package editor.free.ephoto.vn.ephoto.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectItem;
import editor.free.ephoto.vn.ephoto.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.schedulers.Schedulers;

import app.data.repository.EffectHistoryRepository;
import app.prefs.AppPrefs;
import app.timeline.TimelineFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen's lists against the stand-in server: categories open their effects and page on
 * scrolling, search matches the text, favourites and opened effects show in their tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    @Rule
    public final StandInServerRule standIn = new StandInServerRule();

    @Test
    public void categoriesTabListsTheServersCategoriesAndATapOpensThemAndPagesOnScrolling() throws Exception {
        TimelineActivity home = Robolectric.buildActivity(TimelineActivity.class).setup().get();
        ((SmartTabLayout) home.findViewById(R.id.slidingTabMenu)).getTabAt(2).performClick();
        RecyclerView categories = list(home, "Metal");
        List<String> shown = texts(categories);
        categories.scrollToPosition(categories.getAdapter().getItemCount() - 1);
        idle();
        shown.addAll(texts(categories));
        assertTrue(shown.containsAll(List.of("Metal", "Photo", "Neon", "Fire", "Gold")));

        View gold = textView(categories, "Gold");
        while (!gold.hasOnClickListeners()) {
            gold = (View) gold.getParent();
        }
        gold.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(home).getNextStartedActivity();
        Activity effects = Robolectric.buildActivity(EffectListActivity.class, next).setup().get();
        RecyclerView list = list(effects, "Gold Bar 1");
        // The first page: 20 effects (and an ad row once the ad pool has ads); the second has one.
        await(() -> list.getAdapter().getItemCount() >= 20);
        int firstPage = list.getAdapter().getItemCount();

        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.scrollBy(0, 10000);
        await(() -> list.getAdapter().getItemCount() == firstPage + 1);
    }

    @Test
    public void searchShowsTheMatchingEffectsAndAnEmptyTextNone() throws Exception {
        Activity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText field = search.findViewById(R.id.buttonEditText);
        field.setText("metal");
        RecyclerView list = list(search, "Metal Text");
        assertEquals(List.of("Metal Text"), texts(list));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        field.setText("");
        await(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void textTypedWhileASearchIsAnsweredIsSearchedOnceTheWaitIsOver() throws Exception {
        Activity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText field = search.findViewById(R.id.buttonEditText);
        field.setText("gold");
        RecyclerView list = list(search, "Gold Text");

        field.setText("gold text");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        await(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void anEffectAddedToFavouritesShowsInTheFavoritesTab() throws Exception {
        EffectItem effect = new EffectItem();
        effect.setId("e1");
        effect.setName("Metal Text");
        effect.setImage(standIn.server.baseUrl() + "files/blue.png");
        Intent intent = new Intent().putExtra("data", effect);
        Activity detail = Robolectric.buildActivity(EffectDetailActivity.class, intent).setup().get();
        detail.findViewById(R.id.actionLike).performClick();

        TimelineActivity home = Robolectric.buildActivity(TimelineActivity.class).setup().get();
        idle();
        TimelineFragment timeline = (TimelineFragment) home.pagerAdapter.getCurrentFragment();
        SmartTabLayout tabs = home.findViewById(R.id.slidingTabMenu);
        tabs.getTabAt(timeline.favoritesTab).performClick();
        // The page shows placeholders for a second before the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list(timeline.pagerAdapter.getCachedFragment(timeline.favoritesTab).getView(), "Metal Text");

        detail.findViewById(R.id.actionLike).performClick();
        idle();
        tabs.getTabAt(timeline.newestTab).performClick();
        tabs.getTabAt(timeline.favoritesTab).performClick();
        assertTrue(timeline.pagerAdapter.getCachedFragment(timeline.favoritesTab).getView().findViewById(R.id.noData).isShown());
    }

    @Test
    public void theFavoritesPageMadeAnewStopsItsSpinner() throws Exception {
        TimelineActivity home = Robolectric.buildActivity(TimelineActivity.class).setup().get();
        idle();
        TimelineFragment timeline = (TimelineFragment) home.pagerAdapter.getCurrentFragment();
        SmartTabLayout tabs = home.findViewById(R.id.slidingTabMenu);
        tabs.getTabAt(timeline.favoritesTab).performClick();
        idle();
        // Going to EVENT drops the Favorites page's view; coming back makes it anew.
        tabs.getTabAt(timeline.eventTab).performClick();
        idle();
        tabs.getTabAt(timeline.favoritesTab).performClick();
        idle();
        View page = timeline.pagerAdapter.getCachedFragment(timeline.favoritesTab).getView();
        assertTrue(page.findViewById(R.id.noData).isShown());
        assertFalse(page.findViewById(R.id.progressBar).isShown());
    }

    @Test
    public void anOpenedEffectShowsInTheHistoryTabAndAgainWhenItsPageIsMadeAnew() throws Exception {
        TimelineActivity home = Robolectric.buildActivity(TimelineActivity.class).setup().get();
        View effect = textView(list(home, "Neon Sign"), "Neon Sign");
        while (!effect.hasOnClickListeners()) {
            effect = (View) effect.getParent();
        }
        effect.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Robolectric.buildActivity(EffectDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        // The detail screen records the effect in the background.
        EffectHistoryRepository history = new EffectHistoryRepository(home);
        await(() -> !history.getAllHistory().subscribeOn(Schedulers.io()).blockingGet().isEmpty());

        TimelineFragment timeline = (TimelineFragment) home.pagerAdapter.getCurrentFragment();
        SmartTabLayout tabs = home.findViewById(R.id.slidingTabMenu);
        tabs.getTabAt(timeline.historyTab).performClick();
        list(timeline.pagerAdapter.getCachedFragment(timeline.historyTab).getView(), "Neon Sign");
        // Going to EVENT drops the History page's view; coming back makes it anew.
        tabs.getTabAt(timeline.eventTab).performClick();
        idle();
        tabs.getTabAt(timeline.historyTab).performClick();
        list(timeline.pagerAdapter.getCachedFragment(timeline.historyTab).getView(), "Neon Sign");
    }

    /** Waits until a list under the activity shows the text, and returns that list. */
    private static RecyclerView list(Activity activity, String text) throws InterruptedException {
        return list(activity.getWindow().getDecorView(), text);
    }

    /** Waits until a list under the view shows the text, and returns that list. */
    private static RecyclerView list(View view, String text) throws InterruptedException {
        RecyclerView[] found = {null};
        await(() -> (found[0] = find(view, text)) != null);
        return found[0];
    }

    private static RecyclerView find(View view, String text) {
        if (view instanceof RecyclerView && view.isShown() && textView(view, text) != null) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = find(((ViewGroup) view).getChildAt(i), text);
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    private static TextView textView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
