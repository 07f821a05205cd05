/*
 * Base type for a load outcome that exposes its error.
 */
package ads.video.client;

public abstract class LoadResult {
    
    public abstract Throwable getError();

}
