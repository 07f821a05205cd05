/*
 * Dagger factory that supplies the shared ad component from AdServices and fails fast if none is
 * available.
 */
package ads.video.client;

import ads.internal.AdServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControllerFactory implements Factory<Object> {
    /**
     * The module argument is not stored; get does not use it.
     */
    public ControllerFactory(ProviderModule providerModule) {
    }

    @Override
    public final Object get() {
        AdComponent component = AdServices.getAdComponent();
        // Dagger's check throws NullPointerException with this message if AdServices has no
        // component yet.
        Preconditions.checkNotNull(component,
                "Cannot return null from a non-@Nullable @Provides method");
        return component;
    }
}
