package editor.free.ephoto.vn.ephoto;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import ly.img.android.License;
import ly.img.android.LicenseManager;
import ly.img.android.LicenseVerifier;
import ly.img.android.pesdk.backend.model.state.manager.SettingsList;
import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.ui.activity.PhotoEditorActivity;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem;
import ly.img.android.pesdk.utils.ThreadUtils;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * For tests only: begins behind the editor's licence check, which no code of the app can pass, and
 * drives the editor as a user does. A test class or method takes the licence with
 * {@code @Config(shadows = {LicensedEditor.ShadowLicenseManager.class, LicensedEditor.ShadowLicenseVerifier.class}, instrumentedPackages = "ly.img.android")}.
 * Every wait is bounded.
 */
public final class LicensedEditor {

    /** The licence of the test: every feature, no domain to report edits to. */
    public static final String LICENCE = "{\"features\":[\"transform\",\"filter\",\"adjustments\",\"focus\",\"sticker\","
            + "\"text\",\"text_design\",\"overlay\",\"frame\",\"brush\"],\"app_identifiers\":[\"*\"],\"domains\":[]}";

    private LicensedEditor() {
    }

    @Implements(LicenseManager.class)
    public static class ShadowLicenseManager {
        @Implementation
        protected static License loadLicense() {
            return ReflectionHelpers.callConstructor(License.class, from(String.class, LICENCE), from(boolean.class, true));
        }
    }

    @Implements(LicenseVerifier.class)
    public static class ShadowLicenseVerifier {
        @Implementation
        protected LicenseVerifier.VerificationResult verify(License license) {
            return new LicenseVerifier.VerificationResult(true, null);
        }
    }

    /** Starts the editor on the Intent a caller started it with, passed through a Parcel as on a device. */
    public static PhotoEditorActivity open(Intent started) {
        Parcel parcel = Parcel.obtain();
        started.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        received.setExtrasClassLoader(SettingsList.class.getClassLoader());
        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class, received).setup().get();
        settle();
        return editor;
    }

    /** Runs the main looper and the editor's worker until both are done, each within its bound. */
    public static void settle() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            final CountDownLatch done = new CountDownLatch(1);
            ThreadUtils.getWorker().addTask(new ThreadUtils.SequencedThreadRunnable("LicensedEditor") {
                @Override
                public void run() {
                    done.countDown();
                }
            });
            try {
                if (!done.await(20, TimeUnit.SECONDS)) {
                    throw new AssertionError("the editor's worker did not finish within 20 s");
                }
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the item with this id in the lists of the open tool, as a user does. */
    public static void choose(PhotoEditorActivity editor, String itemId) {
        ViewGroup tools = editor.findViewById(R.id.toolContainer);
        View panel = tools.getChildAt(tools.getChildCount() - 1);
        for (int listId : new int[]{R.id.optionList, R.id.quickOptionList}) {
            RecyclerView list = panel.findViewById(listId);
            if (list == null) {
                continue;
            }
            list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 4000, 200);
            for (int i = 0; i < list.getChildCount(); i++) {
                View itemView = list.getChildAt(i);
                Object item = ((DataSourceListAdapter.DataSourceViewHolder) list.getChildViewHolder(itemView)).item;
                if (item instanceof AbstractIdItem && itemId.equals(((AbstractIdItem) item).getId())) {
                    View content = itemView.findViewById(R.id.contentHolder);
                    (content != null ? content : itemView).performClick();
                    settle();
                    return;
                }
            }
        }
        throw new AssertionError("no item " + itemId + " in the open tool " + editor.uiStateMenu.getCurrentPanelData().getId());
    }

    /** Taps the accept button of the top bar: it accepts the open tool, or saves on the main menu. */
    public static void accept(PhotoEditorActivity editor) {
        editor.findViewById(R.id.acceptButton).performClick();
        settle();
    }

    /** Taps Save on the main menu and waits, within a bound, until the editor has finished. */
    public static void save(PhotoEditorActivity editor) {
        accept(editor);
        for (int i = 0; i < 10 && !editor.isFinishing(); i++) {
            settle();
        }
        if (!editor.isFinishing()) {
            throw new AssertionError("the editor did not finish after Save");
        }
    }
}
