/*
 * Fetches the current theme from the server and compares it with the theme stored in preferences.
 * When the theme differs, its image is preloaded with Glide, and the theme is saved and the
 * service stopped once the bitmap is ready. Control moves through asynchronous callbacks:
 * onStartCommand starts the Retrofit call, the response goes to applyTheme or finishService, and
 * the Glide target calls saveTheme. The static helpers only forward to the instance methods, so
 * the inner callbacks can reach them.
 */
package editor.free.ephoto.vn.ephoto.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.IBinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import editor.free.ephoto.vn.ephoto.ui.model.entity.ThemeEntity;
import editor.free.ephoto.vn.ephoto.ui.model.network.AppClient;
import editor.free.ephoto.vn.ephoto.ui.model.network.ThemeClient;

import app.prefs.AppPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetThemeService extends Service {
    public static void stopFrom(GetThemeService service) {
        service.finishService();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command issues a new request, so overlapping starts each run their own fetch.
        fetchTheme();
        return super.onStartCommand(intent, flags, startId);
    }

    public static void applyThemeFrom(GetThemeService service, ThemeEntity themeEntity) {
        service.applyTheme(themeEntity);
    }

    public final void fetchTheme() {
        ThemeClient client = AppClient.getClient(this).create(ThemeClient.class);
        Call<ThemeEntity> call = client.getTheme();
        call.enqueue(new Callback<ThemeEntity>() {
            @Override
            public void onResponse(Call<ThemeEntity> call, Response<ThemeEntity> response) {
                try {
                    // body() is null for non-2xx responses as well as for an empty body, so both
                    // cases stop the service without touching the stored theme.
                    ThemeEntity themeEntity = response.body();
                    if (themeEntity == null) {
                        GetThemeService.stopFrom(GetThemeService.this);
                    } else {
                        GetThemeService.applyThemeFrom(GetThemeService.this, themeEntity);
                    }
                } catch (Exception e) {
                    // Any exception while applying the theme also ends the service, so a failed
                    // response does not leave it running.
                    GetThemeService.stopFrom(GetThemeService.this);
                }
            }

            @Override
            public void onFailure(Call<ThemeEntity> call, Throwable t) {
                GetThemeService.stopFrom(GetThemeService.this);
            }
        });
    }

    public final void applyTheme(ThemeEntity theme) {
        ThemeEntity oldTheme = AppPrefs.getInstance(this).getTheme();
        if (oldTheme == null) {
            loadThemeImage(theme);
        }

        try {
            // Uses ThemeEntity.equals; an equal theme means nothing changed, so the service stops
            // without loading the image again.
            if (!oldTheme.equals(theme)) {
                loadThemeImage(theme);
            } else {
                finishService();
            }
        } catch (Exception e) {
            finishService();
        }
    }

    public final void finishService() {
        stopSelf();
    }

    public static void saveThemeFrom(GetThemeService service, ThemeEntity themeEntity) {
        service.saveTheme(themeEntity);
    }

    // Preloads the theme image and stores the theme once the bitmap is ready
    public final void loadThemeImage(final ThemeEntity themeEntity) {
        // DiskCacheStrategy.DATA keeps the downloaded source bytes in Glide's disk cache, so later
        // loads of the same image URL can decode from disk. Here the theme is saved only from
        // onResourceReady, that is, after a successful decode.
        Glide
                .with(getApplicationContext())
                .asBitmap()
                .load(themeEntity.getImage())
                .format(DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        saveThemeFrom(GetThemeService.this, themeEntity);
                    }
                });
    }

    public final void saveTheme(ThemeEntity theme) {
        AppPrefs.getInstance(this).setTheme(theme);
        // The theme is written before stopping, so it is in preferences by the time the service
        // ends.
        stopSelf();
    }
}
