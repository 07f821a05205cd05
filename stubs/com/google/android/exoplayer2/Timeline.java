// Stand-in for ExoPlayer 2.10 com.google.android.exoplayer2.Timeline (a type of listener events only).
package com.google.android.exoplayer2;

public abstract class Timeline {
}
