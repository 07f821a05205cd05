package editor.free.ephoto.vn.ephoto.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.text.metal.effect.R;

import app.ui.adapter.sticker.EffectDetailAdapter;

import editor.free.ephoto.vn.ephoto.MainApplication;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectAdItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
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
}
