/*
 * Searches effects as the user types and shows the results in a two-column grid. afterTextChanged
 * records the text and, at most once per window, calls search, which stores the query in
 * lastQuery, shows the progress bar and sends an asynchronous request. The response handler passes
 * the body to showEffects, which builds a new adapter and hides the bar. searchReady, lastQuery
 * and currentText are shared by the text listener, the delayed runnable and the request callbacks,
 * and together decide whether a follow-up search is needed; both the runnable and the callbacks
 * skip that work while isPaused is set.
 */
package editor.free.ephoto.vn.ephoto.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;

import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectData;
import editor.free.ephoto.vn.ephoto.ui.model.network.AppClient;
import editor.free.ephoto.vn.ephoto.ui.model.network.GetListEffect;

import app.common.util.Logger2;
import app.common.util.MixedItemDecoration;
import app.ui.adapter.sticker.EffectListAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchFragment extends BaseRecyclerFragment implements TextWatcher {

    public final String TAG2 = SearchFragment.class.getSimpleName();


    /**
     * True when the next keystroke may start a search at once; false during the 400 ms window that
     * follows a search started from a keystroke.
     */
    public boolean searchReady = true;

    public EditText mEditText;
    public ProgressBar mProgressBar;

    /**
     * Most recently sent query, set before the request goes out, so a callback may be answering an
     * older query than this.
     */
    public String lastQuery = "";
    /**
     * Latest text in the field, updated on every edit.
     */
    public String currentText = "";

    public SearchFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_layout;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        if (mProgressBar != null) {
            // Stays hidden until the first search starts.
            mProgressBar.setVisibility(View.INVISIBLE);
        }


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addItemDecoration(new MixedItemDecoration(getContext()));
        // Requires mEditText to be bound already, or this call throws.
        mEditText.addTextChangedListener(this);

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: typing "a" at 0 ms searches at once; "ab" at 100 ms only updates currentText;
        // at 400 ms the runnable sees lastQuery "a" differ from "ab" and searches "ab".
        currentText = s.toString();
        // at most one search per 400 ms; newer text is searched when the window closes, or once the
        // running request returns after that
        if (searchReady) {
            searchReady = false;

            search(s.toString());
            new Handler().postDelayed(() -> {
                searchReady = true;
                if (!isPaused && !lastQuery.equals(currentText)) {
                    search(currentText);
                }
            }, 400);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets the first keystroke after resuming search immediately, whatever state an earlier
        // window left.
        searchReady = true;

    }

    public final void search(String text) {
        Logger2.logDebug(TAG2, "text: " + text);
        lastQuery = text;
        mProgressBar.setVisibility(View.VISIBLE);
        AppClient.getClient(getContext())
                .create(GetListEffect.class)
                .searchEffect("1", text)
                .enqueue(new Callback<EffectData>() {
                    @Override
                    public void onResponse(Call<EffectData> call, Response<EffectData> response) {
                        // Results that arrive after the fragment pauses are dropped, and no
                        // follow-up search starts.
                        if (isPaused) return;
                        showEffects(response.body());
                        // A follow-up search starts only when the 400 ms window has passed and the
                        // text differs from the query just answered. Otherwise the window's end
                        // searches the last keystrokes.
                        if (searchReady) {
                            if (!lastQuery.equals(currentText)) {
                                search(currentText);
                            }
                        }

                    }

                    @Override
                    public void finalize() throws Throwable {
                        super.finalize();
                        Logger2.logDebug(TAG2, "finalize");
                    }

                    @Override
                    public void onFailure(Call<EffectData> call, Throwable t) {
                        // On failure nothing is shown and the progress bar stays visible; only the
                        // follow-up check runs.
                        if (isPaused) return;
                        if (searchReady) {
                            if (!lastQuery.equals(currentText)) {
                                search(currentText);
                            }
                        }

                    }
                });
    }

    public final void showEffects(EffectData effectData) {
        try {
            // A null body makes getEffect_list throw inside the try; the exception is swallowed,
            // so the previous adapter stays and the progress bar remains visible.
            EffectListAdapter effectListAdapter = new EffectListAdapter(new ArrayList<>(Arrays.asList(effectData.getEffect_list())));
            mRecyclerView.setAdapter(effectListAdapter);
            mProgressBar.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
        }

    }
}
