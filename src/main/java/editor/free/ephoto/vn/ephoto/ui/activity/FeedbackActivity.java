/*
 * Collects a feedback message and optional email, then posts them through a Retrofit
 * FeedbackClient together with the app version name and code, the platform name and the device
 * name. The request runs asynchronously. A progress dialog is shown before it is queued and hidden
 * in both callbacks. On a response, the server's info text is shown, the message box is cleared
 * and the timeline screen opens.
 */
package editor.free.ephoto.vn.ephoto.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.ui.model.entity.FeedbackEntity;
import editor.free.ephoto.vn.ephoto.ui.model.network.AppClient;
import editor.free.ephoto.vn.ephoto.ui.model.network.FeedbackClient;

import app.common.util.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackActivity extends BaseActivity {

    EditText mMessage;
    EditText mEmail;

    public static void start(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        // An Activity gets the slide-in transition; any other context needs NEW_TASK to start an
        // activity.
        if(context instanceof Activity)
            ((Activity)context).overridePendingTransition(R.anim.activity_enter_from_right, R.anim.activity_hide);
        else
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getPagerType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.feedback_ephoto;
    }

    public void feedBack() {
        String message = mMessage.getText().toString();
        // Only an empty message is rejected; a message of spaces alone passes and is sent.
        if ((message == null) || (message.equals(""))) {
            Toast.makeText(this, getString(R.string.please_check_your_input), Toast.LENGTH_SHORT).show();
        } else {
            sendFeedback(message);
        }
    }

    private void sendFeedback(String str) {
        showProgressDialog();
        FeedbackClient api = AppClient.getClient(this).create(FeedbackClient.class);
        // Arguments in order: message, version name, platform, version code as text, device name,
        // an empty string, then the email, which may itself be empty.
        api.feedback(str, AppUtils.getVersionName(this), "Android",
                "" + AppUtils.getVersionCode(this), AppUtils.getDeviceName(), "", mEmail.getText().toString())
                .enqueue(new Callback<FeedbackEntity>() {
                    @Override
                    public void onResponse(Call<FeedbackEntity> call, Response<FeedbackEntity> response) {
                        hideProgressDialog();
                        // body is null for an unsuccessful HTTP status; getInfo then throws, and
                        // the catch below shows the error toast instead.
                        FeedbackEntity feedbackResponse = response.body();
                        try {
                            Toast.makeText(FeedbackActivity.this,
                                    feedbackResponse.getInfo(),
                                    Toast.LENGTH_SHORT).show();
                            mMessage.setText("");
                            // The timeline opens only after a parsed response; this activity stays
                            // on the back stack.
                            TimelineActivity.start(FeedbackActivity.this);
                        } catch (Exception ex) {
                            Toast.makeText(FeedbackActivity.this,
                                    getString(R.string.something_wrong) + ", ex: " + ex.getMessage(),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<FeedbackEntity> call, Throwable t) {
                        hideProgressDialog();
                        // Network or conversion failures land here with the throwable's message
                        // appended.
                        Toast.makeText(FeedbackActivity.this, getString(R.string.something_wrong) + " ex: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
