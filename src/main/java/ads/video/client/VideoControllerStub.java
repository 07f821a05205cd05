/*
 * Binder receiving side of the video controller interface. asInterface gives callers a
 * VideoController, either the in-process object or a VideoControllerProxy around a remote binder.
 * dispatchTransaction turns each incoming transaction code into a call on the abstract controller
 * methods and writes the result to the reply parcel. Subclasses supply playback, mute, timing and
 * callback behaviour.
 */
package ads.video.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class VideoControllerStub extends BinderStub
        implements VideoController {
    public VideoControllerStub() {
        // This descriptor must match the string used in asInterface and by the proxy, or lookups
        // and transactions will not line up.
        super("com.google.android.gms.ads.internal.client.IVideoController");
    }

    public static VideoController asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        
        IInterface localInterface = obj.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");

        // A binder from the same process returns the object itself, so calls skip parcel
        // marshalling; otherwise calls go through a proxy.
        if ((localInterface instanceof VideoController)) {
            return (VideoController)localInterface;
        }
        return new VideoControllerProxy(obj);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply,
            int flags) throws RemoteException {
        // Each case writes the no-exception header before any return value, because the caller
        // reads the exception status first and then the payload.
        switch (code) {
        case 2:
            pause();
            reply.writeNoException();
            break;
        case 1:
            play();
            reply.writeNoException();
            break;
        case 13:
            stop();
            reply.writeNoException();
            break;
        case 3:
            mute(ParcelUtil.readBoolean(data));
            reply.writeNoException();
            break;
        case 4:
            boolean muted = isMuted();
            reply.writeNoException();
            ParcelUtil.writeBoolean(reply, muted);
            break;
        case 5:
            int state = getPlaybackState();
            reply.writeNoException();
            reply.writeInt(state);
            break;
        case 12:
            boolean playing = isPlaying();
            reply.writeNoException();
            ParcelUtil.writeBoolean(reply, playing);
            break;
        case 6:
            float duration = getDuration();
            reply.writeNoException();
            reply.writeFloat(duration);
            break;
        case 7:
            float time = getCurrentTime();
            reply.writeNoException();
            reply.writeFloat(time);
            break;
        case 9:
            float ratio = getAspectRatio();
            reply.writeNoException();
            reply.writeFloat(ratio);
            break;
        case 8:
            VideoLifecycleCallbacks lifecycleCallbacksProxy;
            // A null binder passes null on, which clears the callbacks; otherwise the binder is
            // unwrapped the same way asInterface does it.
            IBinder binder = data.readStrongBinder();
            if (binder == null) {
                lifecycleCallbacksProxy = null;
            } else {
                IInterface localInterface = binder
                        .queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");

                if ((localInterface instanceof VideoLifecycleCallbacks)) {
                    lifecycleCallbacksProxy = (VideoLifecycleCallbacks) localInterface;
                } else {
                    lifecycleCallbacksProxy = new VideoLifecycleCallbacksProxy(binder);
                }
            }

            setLifecycleCallbacks(lifecycleCallbacksProxy);
            reply.writeNoException();
            break;
        case 10:

            boolean customControls = isCustomControlsEnabled();
            reply.writeNoException();
            ParcelUtil.writeBoolean(reply, customControls);
            break;
        case 11:
            VideoLifecycleCallbacks callbacks = getVideoLifecycleCallbacks();
            reply.writeNoException();
            // The callbacks go back as an interface binder so the caller can rebuild a proxy from
            // it.
            ParcelUtil.writeInterface(reply, callbacks);
            break;
        default:
            // Returning false marks the code as unhandled by this stub.
            return false;
        }
        return true;
    }
}
