/*
 * A Runnable that, when run, shows a long toast with the license expiry time built from
 * expiryTime.
 */
package ly.img.android;

import android.widget.Toast;

import java.util.Date;

public class LicenseExpiryNotifier implements Runnable {
  public final long expiryTime;
  public final License license;

  public LicenseExpiryNotifier(License license, long expiryTime) {
    this.license = license;
    this.expiryTime = expiryTime;
  }

  @Override
  public void run() {
    // expiryTime is treated as seconds and multiplied by 1000 to get the milliseconds Date
    // expects, e.g. 90 becomes 90000.
    Date date = new Date(1000L * this.expiryTime);
    Toast.makeText(PESDK.getAppContext(),
        "Your PESDK license expire soon at: " + date.toString(),
        Toast.LENGTH_LONG).show();
  }
}
