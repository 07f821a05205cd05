package editor.free.ephoto.vn.ephoto.ui.activity;

import android.content.Intent;
import android.os.Looper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.service.LoadStickerImageService;
import editor.free.ephoto.vn.ephoto.ui.fragment.ListStickerFragment;
import editor.free.ephoto.vn.ephoto.ui.model.entity.StickerCatItem;
import editor.free.ephoto.vn.ephoto.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.prefs.AppPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A sticker pack added in the sticker manager is downloaded by LoadStickerImageService from the
 * stand-in server and listed as installed; removing it drops it.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerManagerActivityTest {

    @Rule
    public final StandInServerRule standIn = new StandInServerRule();

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Each round runs only the tasks due now, with no clock advance. The 500 rounds of 10 ms
        // give background work about 5 s of real time.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static ListStickerFragment showSignsPack(StickerManagerActivity activity) throws InterruptedException {
        ListStickerFragment fragment = (ListStickerFragment) activity.pagerAdapter.getCurrentFragment();
        // Rows are tapped only after the pack list is there. getChildAt(1) is the second row.
        await(() -> fragment.categoryAdapter != null);
        // tap the "Signs" pack and wait until its stickers are shown
        fragment.mRecyclerView.getChildAt(1).performClick();
        await(() -> fragment.stickerItemList.getAdapter() != null);
        return fragment;
    }

    @Test
    public void addingAPackDownloadsItsImagesAndRemovingItDropsIt() throws Exception {
        StickerManagerActivity activity = Robolectric.buildActivity(StickerManagerActivity.class).setup().get();
        ListStickerFragment fragment = showSignsPack(activity);
        fragment.addStickerButton.performClick();

        // Robolectric only records the service start, so the test runs the service itself with the
        // recorded Intent. The start id is 1 and the flags are 0.
        Intent install = shadowOf(activity).getNextStartedService();
        Robolectric.buildService(LoadStickerImageService.class, install).create().startCommand(0, 1);
        // The button switches to the remove text only after the download has finished, so this
        // also waits for the install.
        await(() -> fragment.addStickerButton.getText().toString().equals(activity.getString(R.string.remove_stickers)));

        List<StickerCatItem> installed = AppPrefs.getInstance(activity).getStickerList();
        // The tapped pack is stored first, under id s2.
        assertEquals("s2", installed.get(0).getCatId());
        // The first sticker's downloaded file must be as long as the server's red.png.
        assertEquals(new File("stubs/server/data/files/red.png").length(), new File(installed.get(0).getStickers()[0].getStickerFile()).length());
        assertTrue(new File(installed.get(0).getCatThumbFile()).isFile());

        // The same button now removes the pack. One idle is enough to drop it from the prefs.
        fragment.addStickerButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppPrefs.getInstance(activity).getStickerCatIds().isEmpty());
        assertEquals(activity.getString(R.string.add_stickers), fragment.addStickerButton.getText().toString());
    }

    @Test
    public void backWithAPackShownClosesOnlyThePack() throws Exception {
        StickerManagerActivity activity = Robolectric.buildActivity(StickerManagerActivity.class).setup().get();
        ListStickerFragment fragment = showSignsPack(activity);

        // With a pack's sheet open, back hides the sheet and must not finish the activity.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(BottomSheetBehavior.STATE_HIDDEN, fragment.bottomSheetBehavior.getState());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void tappingAddAgainWhileAPackInstallsStartsOneInstall() throws Exception {
        StickerManagerActivity activity = Robolectric.buildActivity(StickerManagerActivity.class).setup().get();
        ListStickerFragment fragment = showSignsPack(activity);

        fragment.addStickerButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The second tap comes while the first install has not run. It must not start another
        // service.
        fragment.addStickerButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(shadowOf(activity).getNextStartedService());
        // Each read takes the start off the queue, so one start and then null means exactly one
        // install.
        assertNull(shadowOf(activity).getNextStartedService());
    }
}
