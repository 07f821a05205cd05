package editor.free.ephoto.vn.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Where leaving the home screen lands (after the exit interstitial): it ends the app's task.
 */
public class ExitActivity extends AppCompatActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ExitActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ends this activity and removes the whole task, so the screens beneath it close too.
        finishAndRemoveTask();
    }
}
