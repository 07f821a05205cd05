// Stand-in for ExoPlayer 2.10 com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection (its Factory only).
package com.google.android.exoplayer2.trackselection;

public final class AdaptiveTrackSelection implements TrackSelection {
    private AdaptiveTrackSelection() {
    }

    public static final class Factory implements TrackSelection.Factory {
    }
}
