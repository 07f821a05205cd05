// Stand-in for a Google Mobile Ads 19.x internal (the module ads/video/client/ControllerFactory is made from).
package ads.video.client;

public final class ProviderModule {
}
