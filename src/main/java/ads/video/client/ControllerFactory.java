package ads.video.client;

import ads.internal.AdServices;
import ads.video.client.f82;
import ads.video.client.z72;

public final class ControllerFactory implements z72 {
    public ControllerFactory(ProviderModule providerModule) {
    }

    @Override
    public final Object get() {
        AdComponent component = AdServices.getAdComponent();
        // Passing the message here means a null component is reported at this provider instead of
        // later at the point of use.
        f82.a(component,
                "Cannot return null from a non-@Nullable @Provides method");
        return component;
    }
}
