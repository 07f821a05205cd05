/*
 * Reacts to package install and add broadcasts by reading the new package's manifest meta-data and
 * logging an analytics event with its product entry, but only when its author entry matches the
 * expected value. onReceive takes the package name from the intent's data URI and hands it to
 * processInstalledPackage, which logs lookup failures and missing meta-data instead of throwing.
 */
package editor.free.ephoto.vn.ephoto.commons.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.common.util.AnalyticsLogger;
import app.common.util.Logger2;

public class PackageInstalledBroadcast extends BroadcastReceiver {
    public final String simpleClassName = PackageInstalledBroadcast.class.getSimpleName();

    /**
     * Meta-data is null when a package declares none, so reading it throws; the
     * NullPointerException catch turns that case into a debug log.
     */
    public final void processInstalledPackage(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            Bundle metaData = applicationInfo.metaData;
            String author = metaData.getString("author");
            // Only packages published under the app's own author tag are reported
            if (author != null && author.equals("ephoto360")) {
                // A missing product entry yields null, which is passed on unchecked.
                String product = metaData.getString("product");
                AnalyticsLogger.logCatInstalled(context, product);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.logDebug(simpleClassName, "Ex: " + e.getMessage());
        } catch (NullPointerException e) {
            Logger2.logDebug(simpleClassName, "Ex: " + e.getMessage());
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null && (action.equals(Intent.ACTION_PACKAGE_INSTALL) || action.equals(Intent.ACTION_PACKAGE_ADDED)) && intent.getData() != null) {
            // For a package data URI the scheme-specific part is the bare package name, for
            // example package:com.example.app gives com.example.app.
            String packageName = intent.getData().getEncodedSchemeSpecificPart();
            processInstalledPackage(context, packageName);
        }
    }
}
