package app.prefs;

import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.RecentPhotoEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {

    private AppPrefs prefs;

    @Before
    public void setUp() {
        prefs = AppPrefs.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void keepsRecentPhotosWithTheLastUsedAtTheEnd() {
        assertTrue(prefs.getRecentPhotos().isEmpty());
        prefs.addRecentPhoto(photo("/a.jpg"));
        prefs.addRecentPhoto(photo("/b.jpg"));
        prefs.addRecentPhoto(photo("/a.jpg"));

        List<String> urls = new ArrayList<>();
        for (RecentPhotoEntity entity : prefs.getRecentPhotos()) {
            urls.add(entity.getImageUrl());
        }
        assertEquals(List.of("/b.jpg", "/a.jpg"), urls);
    }

    @Test
    public void keepsFavouriteEffects() {
        prefs.addFavoriteEffect(effect("e1"));
        EffectItem shown = effect("e1");
        prefs.updateFavoriteState(shown);
        assertTrue(shown.isFavorite());

        prefs.removeFavoriteEffect(effect("e1"));
        prefs.updateFavoriteState(shown);
        assertFalse(shown.isFavorite());
    }

    private static RecentPhotoEntity photo(String url) {
        RecentPhotoEntity entity = new RecentPhotoEntity();
        entity.setImageUrl(url);
        return entity;
    }

    private static EffectItem effect(String id) {
        EffectItem item = new EffectItem();
        item.id = id;
        return item;
    }
}
