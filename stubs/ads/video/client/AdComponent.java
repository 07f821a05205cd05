// Stand-in for a Google Mobile Ads 19.x internal (the ad component that ads.internal.AdServices holds).
package ads.video.client;

public final class AdComponent {
}
