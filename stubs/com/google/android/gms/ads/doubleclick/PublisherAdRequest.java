// Stand-in for Google Mobile Ads 19.x com.google.android.gms.ads.doubleclick.PublisherAdRequest (Ad Manager request).
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdRequest {
    private PublisherAdRequest() {
    }

    public static final class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
