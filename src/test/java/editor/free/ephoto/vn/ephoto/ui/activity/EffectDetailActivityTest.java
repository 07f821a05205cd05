package editor.free.ephoto.vn.ephoto.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.text.metal.effect.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import app.ui.adapter.sticker.EffectDetailAdapter;

import editor.free.ephoto.vn.ephoto.MainApplication;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectAdItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectItem;
import editor.free.ephoto.vn.ephoto.ui.widget.EffectDetailInputRatioItemView;
import editor.free.ephoto.vn.ephoto.ui.widget.ImageItemView;
import editor.free.ephoto.vn.mvp.view.widget.RatioOptionItemView;
import editor.free.ephoto.vn.mvp.view.fragment.DialogListRatioOptionFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The effect detail screen as EffectItemView opens it: the detail comes from the stand-in server,
 * EffectDetailFragment shows the inputs (ImageHorizontalListWidget) and the related effects.
 */
@RunWith(RobolectricTestRunner.class)
public class EffectDetailActivityTest {

    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(MainApplication.SERVER_DOMAIN_PROPERTY);
    }

    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private EffectDetailActivity open(StandInServer server, String effectId) throws Exception {
        this.server = server;
        System.setProperty(MainApplication.SERVER_DOMAIN_PROPERTY, server.baseUrl());
        return open(effectId);
    }

    /** Opens the effect's detail screen as EffectItemView does, once its list is shown. */
    public static EffectDetailActivity open(String effectId) throws Exception {
        EffectItem item = new EffectItem();
        item.setId(effectId);
        Activity caller = Robolectric.setupActivity(Activity.class);
        EffectDetailActivity.start(caller, item);
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        EffectDetailActivity activity = Robolectric.buildActivity(EffectDetailActivity.class, intent).setup().get();
        idleUntil(() -> activity.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter() != null);
        return activity;
    }

    @Test
    public void aMissingRequiredTextStopsWithItsMessage() throws Exception {
        EffectDetailActivity activity = open(StandInServer.start(), "e1");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        idleUntil(() -> list.findViewById(R.id.btnCreate_text) != null);

        list.findViewById(R.id.btnCreate_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.please_input_text), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void theRelatedEffectsListPages() throws Exception {
        File data = Files.createTempDirectory("detail-data").toFile();
        StringBuilder effects = new StringBuilder("{\"effects\":[");
        for (int i = 0; i <= 24; i++) {
            effects.append(i == 0 ? "" : ",").append("{\"id\":\"r").append(i).append("\",\"name\":\"Effect ").append(i)
                    .append("\",\"image\":\"{base}files/none.png\",\"category_id\":\"k\",\"picture_input\":[],\"text_input\":[]}");
        }
        Files.write(new File(data, "effects.json").toPath(), effects.append("]}").toString().getBytes());
        EffectDetailActivity activity = open(new StandInServer(data), "r0");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        EffectDetailAdapter adapter = (EffectDetailAdapter) list.getAdapter();
        idleUntil(() -> adapter.items.size() >= 20);
        list.scrollBy(0, 100000);
        idleUntil(() -> adapter.items.stream().filter(item -> !(item instanceof EffectAdItem)).count() == 24);
    }

    @Test
    public void aDetailThatCannotBeLoadedClosesTheScreenWithAMessage() throws Exception {
        server = StandInServer.start();
        System.setProperty(MainApplication.SERVER_DOMAIN_PROPERTY, server.baseUrl());
        server.stop();
        EffectItem item = new EffectItem();
        item.setId("e1");
        Activity caller = Robolectric.setupActivity(Activity.class);
        EffectDetailActivity.start(caller, item);
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        EffectDetailActivity activity = Robolectric.buildActivity(EffectDetailActivity.class, intent).setup().get();

        idleUntil(activity::isFinishing);
        assertEquals(activity.getString(R.string.something_wrong), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDemoVideoPlaysAgainWhenTheScreenIsShownAgain() throws Exception {
        File data = Files.createTempDirectory("detail-data").toFile();
        Files.write(new File(data, "effects.json").toPath(), ("{\"effects\":[{\"id\":\"v1\",\"name\":\"Video\","
                + "\"image\":\"{base}files/none.png\",\"demo_video\":\"{base}files/demo.mp4\",\"category_id\":\"k\","
                + "\"picture_input\":[],\"text_input\":[]}]}").getBytes());
        server = new StandInServer(data);
        System.setProperty(MainApplication.SERVER_DOMAIN_PROPERTY, server.baseUrl());
        EffectItem item = new EffectItem();
        item.setId("v1");
        Activity caller = Robolectric.setupActivity(Activity.class);
        EffectDetailActivity.start(caller, item);
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        ActivityController<EffectDetailActivity> controller = Robolectric.buildActivity(EffectDetailActivity.class, intent).setup();
        EffectDetailActivity activity = controller.get();
        idleUntil(() -> activity.effectInfo != null);
        assertEquals(Player.STATE_READY, activity.player.getPlaybackState());

        controller.pause().stop();
        controller.restart().start().resume();

        assertEquals(Player.STATE_READY, activity.player.getPlaybackState());
        assertTrue(activity.player.getPlayWhenReady());
    }

    @Test
    public void aNewRatioOfTheSameWidthCropsThePickedPhotoAgainToIt() throws Exception {
        File data = Files.createTempDirectory("detail-data").toFile();
        String option = "{\"title\":\"%s\",\"key\":\"%s\",\"icon\":\"{base}files/none.png\",\"value\":{\"w\":\"600\",\"h\":\"%s\"}}";
        Files.write(new File(data, "effects.json").toPath(), ("{\"effects\":[{\"id\":\"f1\",\"name\":\"Frame\",\"image\":\"{base}files/none.png\",\"category_id\":\"k\",\"text_input\":[],"
                + "\"picture_input\":[{\"name\":\"Photo\",\"require\":true,\"width\":\"600\",\"height\":\"400\"}],"
                + "\"radio_input\":[{\"key\":\"shape\",\"name\":\"Shape\",\"options\":["
                + String.format(option, "Wide", "wide", "400") + "," + String.format(option, "Square", "square", "600") + "]}]}]}").getBytes());
        File photo = new File(data, "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        EffectDetailActivity activity = open(new StandInServer(data), "f1");
        idleUntil(() -> find(activity.getWindow().getDecorView(), ImageItemView.class) != null);
        find(activity.getWindow().getDecorView(), ImageItemView.class).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        // The square option keeps the width of the wide one.
        find(activity.getWindow().getDecorView(), EffectDetailInputRatioItemView.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = activity.getSupportFragmentManager().findFragmentByTag("Ratio_Chooser").getView();
        idleUntil(() -> find(sheet, RatioOptionItemView.class) != null && ((ViewGroup) find(sheet, RatioOptionItemView.class).getParent()).getChildCount() == 2);
        ((ViewGroup) find(sheet, RatioOptionItemView.class).getParent()).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        ShadowActivity.IntentForResult again = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(again);
        assertEquals(600f, again.intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f), 0f);
        assertEquals(600f, again.intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f), 0f);
    }

    @Test
    public void anOptionSearchThatFailsLeavesTheAppRunning() throws Exception {
        File data = Files.createTempDirectory("detail-data").toFile();
        Files.write(new File(data, "effects.json").toPath(), ("{\"effects\":[{\"id\":\"s1\",\"name\":\"Sign\","
                + "\"image\":\"{base}files/none.png\",\"category_id\":\"k\",\"picture_input\":[],\"text_input\":[],"
                + "\"radio_input\":[{\"key\":\"font\",\"name\":\"Font\",\"search\":true,"
                + "\"options\":[{\"key\":\"arial\",\"title\":\"Arial\"}]}]}]}").getBytes());
        EffectDetailActivity activity = open(new StandInServer(data), "s1");
        View[] ratio = {null};
        idleUntil(() -> (ratio[0] = find(activity.getWindow().getDecorView(), EffectDetailInputRatioItemView.class)) != null && ratio[0].isShown());
        ratio[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogListRatioOptionFragment dialog = (DialogListRatioOptionFragment) activity.getSupportFragmentManager().findFragmentByTag("Ratio_Chooser");

        // The connection drops, then the user types a search.
        server.stop();
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler system = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            ((EditText) dialog.getView().findViewById(R.id.search_input_text)).setText("ari");
            for (int i = 0; i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(10);
            }
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(system);
        }
        assertEquals(List.of(), crashes);
    }

    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
