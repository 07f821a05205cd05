// Stand-in for a Google Mobile Ads 19.x internal (obfuscated z72, a dagger-style provider): gives one object.
package ads.video.client;

public interface z72 {
    Object get();
}
