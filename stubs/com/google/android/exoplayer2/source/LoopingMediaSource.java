// Stand-in for ExoPlayer 2.10 com.google.android.exoplayer2.source.LoopingMediaSource: a source played in a loop.
package com.google.android.exoplayer2.source;

public final class LoopingMediaSource implements MediaSource {
    public LoopingMediaSource(MediaSource childSource) {
    }
}
