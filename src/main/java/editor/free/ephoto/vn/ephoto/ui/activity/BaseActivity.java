/*
 * Base for the app's screens, setting up each screen in a fixed order in onCreate. It sets the
 * subclass's layout, binds views and creates a FragmentSwitcher from the subclass's pager type. It
 * then reads intent extras, colours the status bar and wires the back button. If the application
 * is not initialized yet, it sends the user to the splash screen and finishes. Storage and camera
 * permissions flow from checkPermissions through onRequestPermissionsResult back into
 * checkPermissions. Once all three are granted, initDefaultPhotos copies bundled face images into
 * internal storage and records them in AppPrefs. Rx subscriptions collected in disposables live
 * until onDestroy.
 */
package editor.free.ephoto.vn.ephoto.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.MainApplication;
import editor.free.ephoto.vn.ephoto.ui.model.entity.RecentPhotoEntity;
import editor.free.ephoto.vn.mvp.view.activity.MVPSplashScreenActivity;

import push.token.UserTokenRegistrar;
import app.common.util.AppUtils;
import app.common.util.FragmentSwitcher;
import app.common.util.Logger2;
import app.prefs.AppPrefs;
import app.fcm.FcmManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Random;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseActivity extends AppCompatActivity{
    public final String logTag = BaseActivity.class.getSimpleName();

    /**
     * Built in onCreate from the subclass's getPagerType.
     */
    public FragmentSwitcher pagerAdapter;
    public ProgressDialog progressDialog;
    /**
     * True from onPause until the next onResume, so callers can tell whether the screen is in the
     * foreground.
     */
    public boolean isPaused;
    /**
     * Disposed in onDestroy. With RxJava, a disposable added after that point is disposed at once.
     */
    public CompositeDisposable disposables = new CompositeDisposable();


    /**
     * statusBarColor is a color resource id, not an ARGB value. Below API 21 the call does
     * nothing.
     */
    public void setStatusBarColor(int statusBarColor) {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and the translucent flag cleared, or
            // setStatusBarColor has no visible effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(statusBarColor));
        }
    }

    @Override
    public void finish() {
        super.finish();
        Logger2.logDebug(logTag, "finish");
    }

    /**
     * Returns true only when Play services are available. A user-fixable problem shows the
     * platform dialog with request code 9000. Any other problem closes this screen. Both failure
     * paths return false.
     */
    public final boolean checkPlayServices() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                apiAvailability.getErrorDialog(this, resultCode, 9000).show();
            } else {
                Logger2.logDebug(logTag, "This device is not supported.");
                finish();
            }
            return false;
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the bound views cannot be found.
        setContentView(getLayoutId());
        AppUtils.getAppSignature((Context) this);
        ButterKnife.bind(this);
        // Subclass abstract hooks run here, during super.onCreate, before the subclass's own
        // onCreate body.
        pagerAdapter = new FragmentSwitcher(this, getSupportFragmentManager(), getPagerType());
        // Runs before a subclass's onCreate body continues, so subclasses can rely on fields
        // filled from the intent.
        readIntentExtras();
        setupStatusBar();
        // This listener finishes the screen. onResume later replaces it through setupBackButton
        // with one that calls onBackPressed.
        View backButton = findViewById(R.id.backButton);
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        // Only the timeline screen registers the push token.
        if (this instanceof TimelineActivity) {
            setupPushToken();
        }


        // finish() does not end this method or stop a subclass's onCreate from continuing after
        // super returns.
        if (!MainApplication.isInitialized()) {
            MVPSplashScreenActivity.start(this);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending work such as the push-token registration started in setupPushToken.
        this.disposables.dispose();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.isPaused = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A cancelled request delivers empty result arrays
        if (grantResults.length >= 3
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED
                && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            // Re-checking finds all three permissions granted and so seeds the default photos. A
            // denial takes no action here.
            Logger2.logDebug(logTag, "Permission: " + permissions[0] + "was " + grantResults[0]);
            checkPermissions();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so subclasses overriding setupBackButton also rebind their views
        // each time.
        setupBackButton();
        this.isPaused = false;
    }


    /**
     * Does nothing when Play services are missing. A null token is ignored. A non-null
     * registration subscription is kept so onDestroy can dispose it.
     */
    public final void setupPushToken() {
        if (checkPlayServices()) {
            FcmManager.Companion.fetchToken(token -> {
                    if (token != null) {
                        Logger2.logDebug(logTag, "token received");
                        Disposable disposable = UserTokenRegistrar.registerUserToken(this, token);
                        if (disposable != null) {
                            this.disposables.add(disposable);
                        }
                    }
            });
        }
    }

    /**
     * Any exception thrown while starting the activity is swallowed, so the call returns normally
     * and no result will arrive.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        try {
            super.startActivityForResult(intent, requestCode);
        } catch (Exception e) {}
    }

    /**
     * Does nothing if showProgressDialog was never called.
     */
    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void setupBackButton() {
        View backButton = findViewById(R.id.backButton);
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    /**
     * Returns true and seeds the default photos when write storage, read storage and camera are
     * all granted, or always below API 23, where permissions are granted at install. Otherwise it
     * asks for all three with code 10191 and returns false; the answer arrives in
     * onRequestPermissionsResult.
     */
    public boolean checkPermissions() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.CAMERA)
                            == PackageManager.PERMISSION_GRANTED) {
                Logger2.logDebug(logTag, "Permission is granted");
                initDefaultPhotos();
                return true;
            } else {
                Logger2.logDebug(logTag, "Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                }, 10191);
                return false;
            }
        } else {
            Logger2.logDebug(logTag, "Permission is granted");
            initDefaultPhotos();
            return true;
        }
    }

    /**
     * Copies each bundled face or back image whose AppPrefs path is empty into internal storage,
     * saves its path and appends it to the recent photos. checkMan and noPhotos are computed
     * before any copying because the first copy fills the man face path. Example: recent photos
     * stored but no man face gives checkMan false and noPhotos false. The man and both women faces
     * are copied, while men back and baby face are skipped.
     */
    public void initDefaultPhotos() {
        boolean checkMan = true;
        if (AppPrefs.getInstance(this).getMenFacePath() == null || AppPrefs.getInstance(this).getMenFacePath().equals("")) {
            checkMan = false;
        }
        ArrayList<RecentPhotoEntity> list = AppPrefs.getInstance(this).getRecentPhotos();
        // A null list and an empty list both count as no recent photos.
        boolean recent = (list != null && list.size() != 0);
        // neither a recent photo nor a man face is stored yet
        boolean noPhotos = !recent && !checkMan;

        if (AppPrefs.getInstance(this).getMenFacePath() == null || AppPrefs.getInstance(this).getMenFacePath().equals("")) {
            //copy default images into internal storage
            Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.man_face);
            String folder_main = saveBitmap(bitmap);
            String photoPath = Uri.fromFile(new File(folder_main)).toString();
            AppPrefs.getInstance(this).setMenFacePath(photoPath);
            RecentPhotoEntity entity = new RecentPhotoEntity();
            entity.setImageUrl(photoPath);
            AppPrefs.getInstance(this).addRecentPhoto(entity);
        }

        if (AppPrefs.getInstance(this).getWomenFacePath() == null || AppPrefs.getInstance(this).getWomenFacePath().equals("")) {
            //copy default images into internal storage
            Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.women_face);
            String folder_main = saveBitmap(bitmap);
            String photoPath = Uri.fromFile(new File(folder_main)).toString();
            AppPrefs.getInstance(this).setWomenFacePath(photoPath);
            RecentPhotoEntity entity = new RecentPhotoEntity();
            entity.setImageUrl(photoPath);
            AppPrefs.getInstance(this).addRecentPhoto(entity);
        }

        if (AppPrefs.getInstance(this).getWomenFace2Path() == null || AppPrefs.getInstance(this).getWomenFace2Path().equals("")) {
            //copy default images into internal storage
            Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.women_face_2);
            String folder_main = saveBitmap(bitmap);
            String photoPath = Uri.fromFile(new File(folder_main)).toString();
            AppPrefs.getInstance(this).setWomenFace2Path(photoPath);
            RecentPhotoEntity entity = new RecentPhotoEntity();
            entity.setImageUrl(photoPath);
            AppPrefs.getInstance(this).addRecentPhoto(entity);
        }

        // Men back and baby face are added only on a fresh start (no photos and no man face) or
        // when a man face was already stored before this call.
        if (noPhotos || checkMan) {
            if (AppPrefs.getInstance(this).getMenBackPath() == null || AppPrefs.getInstance(this).getMenBackPath().equals("")) {
                //copy default images into internal storage
                Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.men_back);
                String folder_main = saveBitmap(bitmap);
                String photoPath = Uri.fromFile(new File(folder_main)).toString();
                AppPrefs.getInstance(this).setMenBackPath(photoPath);
                RecentPhotoEntity entity = new RecentPhotoEntity();
                entity.setImageUrl(photoPath);
                AppPrefs.getInstance(this).addRecentPhoto(entity);
            }

            if (AppPrefs.getInstance(this).getBabyFacePath() == null || AppPrefs.getInstance(this).getBabyFacePath().equals("")) {
                //copy default images into internal storage
                Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.babe_face);
                String folder_main = saveBitmap(bitmap);
                String photoPath = Uri.fromFile(new File(folder_main)).toString();
                AppPrefs.getInstance(this).setBabyFacePath(photoPath);
                RecentPhotoEntity entity = new RecentPhotoEntity();
                entity.setImageUrl(photoPath);
                AppPrefs.getInstance(this).addRecentPhoto(entity);
            }
        }
    }

    public final void setupStatusBar() {
        setStatusBarColor(R.color.colorPrimary);
    }

    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getResources().getString(R.string.waiting));
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    /**
     * Writes the bitmap as a quality-100 JPEG under filesDir/SampleImage and returns its absolute
     * path, or "" if any step throws. Example: nextInt returning 42 gives
     * SampleImage/Image-42.jpg, and a file already there under that name is deleted first.
     */
    public final String saveBitmap(Bitmap inputBitmap) {
        String root = getFilesDir().getAbsolutePath();
        File myDir = new File(root + "/SampleImage");
        // mkdirs returns false when the folder already exists; the result is not needed.
        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // nextInt(10000) yields 0 to 9999 inclusive.
        n = generator.nextInt(n);
        String fname = "Image-" + n + ".jpg";
        File file = new File(myDir, fname);
        if (file.exists())
            file.delete();
        try {
            FileOutputStream out = new FileOutputStream(file);
            inputBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            return file.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Read once in onCreate to build pagerAdapter.
     */
    public abstract int getPagerType();

    /**
     * Layout resource that onCreate passes to setContentView before binding views.
     */
    public abstract int getLayoutId();

    /**
     * Hook called from onCreate after the views are bound; the default reads nothing.
     */
    public void readIntentExtras() {}

}
