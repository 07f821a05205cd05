package app.effect.history;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import androidx.appcompat.app.AppCompatActivity;

import app.data.repository.EffectHistoryRepository;
import app.ui.adapter.sticker.EffectListAdapter;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectDetail;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectInfo;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectItem;
import editor.free.ephoto.vn.mvv.model.entity.EffectHistory;

import org.junit.Test;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * An effect recorded the way the effect detail screen records it is read back from Room by the
 * History tab's view model, newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class EffectHistoryTest {

    @Test
    public void createdEffectAppearsInHistory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EffectHistoryRepository repository = new EffectHistoryRepository(app);
        record(repository, detail("e1", "Gold Text"));
        Thread.sleep(5);
        record(repository, detail("e2", "Metal Text"));

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EffectHistoryFragment fragment = EffectHistoryFragment.Companion.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        EffectListAdapter adapter = (EffectListAdapter) fragment.getRecyclerView().getAdapter();
        long end = System.currentTimeMillis() + 10_000;
        while ((adapter.items.isEmpty() || adapter.items.get(0) == null) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        List<EffectItem> items = adapter.items;
        assertEquals(2, items.size());
        assertEquals("e2", items.get(0).getId());
        assertEquals("Metal Text", items.get(0).getName());
        assertEquals(1, items.get(0).getEffect_classify());
        assertEquals("e1", items.get(1).getId());
    }

    /** As EffectDetailFragment.loadHistory records an opened effect. */
    private static void record(EffectHistoryRepository repository, EffectDetail detail) {
        repository.insertHistory(EffectHistory.Companion.fromEffectDetail(detail))
                .subscribeOn(Schedulers.computation()).blockingAwait();
    }

    private static EffectDetail detail(String id, String name) {
        EffectInfo info = new EffectInfo();
        info.setName(name);
        info.setImage("https://img.example/" + id + ".png");
        info.setEffect_classify(1);
        EffectDetail detail = new EffectDetail();
        detail.setId(id);
        detail.setEffect_info(info);
        return detail;
    }
}
