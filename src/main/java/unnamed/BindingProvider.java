/*
 * Builds a dependency value chosen by an integer kind fixed at construction. Each case reads an
 * object from the CachedProvider, casts it to the type that kind expects, and wraps it. Most kinds
 * return a Binding that pairs the object with one of three ResourceFactories entries: shared,
 * direct or alternate. Some kinds return a one-element set around such a Binding, and one returns
 * a text label. The provider is read again on every create call, so each result follows whatever
 * the provider hands out at that moment.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class BindingProvider implements ValueFactory {
    /**
     * Selects the branch in create. Values 0 to 28 have their own cases, and every other value,
     * negative ones included, falls to the default.
     */
    public final int kind;
    public final CachedProvider provider;

    public BindingProvider(CachedProvider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    /**
     * Each call builds a new wrapper. A provider value of a type the kind does not expect fails
     * with ClassCastException at the cast.
     */
    @Override
    public final Object create() {
        ResourceFactory resourceFactory;
        CachedProvider provider = this.provider;
        switch (this.kind) {
            case 0: {
                SessionObserver observer = (SessionObserver) provider.get();
                // Cases that use the shared factory check it for null before wrapping, so an unset
                // shared factory fails here; cases using direct or alternate do no such check.
                resourceFactory = ResourceFactories.shared;
                NullChecks.checkNotNull(resourceFactory);
                return new Binding(observer, resourceFactory);
            }
            // Kinds 1, 3, 5, 6 and 7 give the same result: an EventForwarder bound to the shared
            // factory.
            case 1: {
                EventForwarder forwarder = (EventForwarder) provider.get();
                resourceFactory = ResourceFactories.shared;
                NullChecks.checkNotNull(resourceFactory);
                return new Binding(forwarder, resourceFactory);
            }
            case 2: {
                ActivityObserver observer = (ActivityObserver) provider.get();
                return new Binding(observer, ResourceFactories.direct);
            }
            case 3: {
                EventForwarder forwarder = (EventForwarder) provider.get();
                resourceFactory = ResourceFactories.shared;
                NullChecks.checkNotNull(resourceFactory);
                return new Binding(forwarder, resourceFactory);
            }
            // Kind 4 puts its Binding inside a SingleItemSet instead of returning it bare.
            case 4: {
                VisibilityObserver observer = (VisibilityObserver) provider.get();
                resourceFactory = ResourceFactories.shared;
                NullChecks.checkNotNull(resourceFactory);
                Binding binding = new Binding(observer, resourceFactory);
                int defaultSize = ItemSetBase.defaultSize;
                return new SingleItemSet(binding);
            }
            case 5: {
                EventForwarder forwarder = (EventForwarder) provider.get();
                resourceFactory = ResourceFactories.shared;
                NullChecks.checkNotNull(resourceFactory);
                return new Binding(forwarder, resourceFactory);
            }
            case 6: {
                EventForwarder forwarder = (EventForwarder) provider.get();
                resourceFactory = ResourceFactories.shared;
                NullChecks.checkNotNull(resourceFactory);
                return new Binding(forwarder, resourceFactory);
            }
            case 7: {
                EventForwarder forwarder = (EventForwarder) provider.get();
                resourceFactory = ResourceFactories.shared;
                NullChecks.checkNotNull(resourceFactory);
                return new Binding(forwarder, resourceFactory);
            }
            // Kinds 8, 9 and 10 bind a LifecycleObserver, kinds 11 and 12 a BroadcastObserver, and
            // kinds 16 and 17 a JobObserver, all with the direct factory.
            case 8: {
                LifecycleObserver observer = (LifecycleObserver) provider.get();
                return new Binding(observer, ResourceFactories.direct);
            }
            case 9: {
                LifecycleObserver observer = (LifecycleObserver) provider.get();
                return new Binding(observer, ResourceFactories.direct);
            }
            case 10: {
                LifecycleObserver observer = (LifecycleObserver) provider.get();
                return new Binding(observer, ResourceFactories.direct);
            }
            case 11: {
                BroadcastObserver observer = (BroadcastObserver) provider.get();
                return new Binding(observer, ResourceFactories.direct);
            }
            case 12: {
                BroadcastObserver observer = (BroadcastObserver) provider.get();
                return new Binding(observer, ResourceFactories.direct);
            }
            case 13: {
                NetworkObserver observer = (NetworkObserver) provider.get();
                resourceFactory = ResourceFactories.shared;
                NullChecks.checkNotNull(resourceFactory);
                return new Binding(observer, resourceFactory);
            }
            // Kind 14 returns no Binding: it yields the label from the RequestContext's settings
            // and rejects a null label.
            case 14: {
                String label = ((RequestContext) provider.get()).settings.label;
                NullChecks.checkNotNull(label);
                return label;
            }
            // Kinds 15, 18, 25 and 28 return an immutable singleton set holding one Binding made
            // with the direct factory.
            case 15: {
                HostObserver observer = (HostObserver) provider.get();
                ResourceFactory direct = ResourceFactories.direct;
                Set set = Collections.singleton(new Binding(observer, direct));
                NullChecks.checkNotNull(set);
                return set;
            }
            case 16: {
                JobObserver observer = (JobObserver) provider.get();
                return new Binding(observer, ResourceFactories.direct);
            }
            case 17: {
                JobObserver observer = (JobObserver) provider.get();
                return new Binding(observer, ResourceFactories.direct);
            }
            case 18: {
                HostObserver observer = (HostObserver) provider.get();
                ResourceFactory direct = ResourceFactories.direct;
                Set set = Collections.singleton(new Binding(observer, direct));
                NullChecks.checkNotNull(set);
                return set;
            }
            // Kinds 19 to 23 and 26 are the only ones that use the alternate factory.
            case 19: {
                ClickObserver observer = (ClickObserver) provider.get();
                return new Binding(observer, ResourceFactories.alternate);
            }
            case 20: {
                ClickObserver observer = (ClickObserver) provider.get();
                return new Binding(observer, ResourceFactories.alternate);
            }
            case 21: {
                LoadObserver observer = (LoadObserver) provider.get();
                return new Binding(observer, ResourceFactories.alternate);
            }
            case 22: {
                LoadObserver observer = (LoadObserver) provider.get();
                return new Binding(observer, ResourceFactories.alternate);
            }
            case 23: {
                LoadObserver observer = (LoadObserver) provider.get();
                return new Binding(observer, ResourceFactories.alternate);
            }
            case 24: {
                BannerObserver observer = (BannerObserver) provider.get();
                return new Binding(observer, ResourceFactories.direct);
            }
            case 25: {
                HostObserver observer = (HostObserver) provider.get();
                Set set = Collections.singleton(new Binding(observer, ResourceFactories.direct));
                NullChecks.checkNotNull(set);
                return set;
            }
            case 26: {
                MediaObserver observer = (MediaObserver) provider.get();
                return new Binding(observer, ResourceFactories.alternate);
            }
            case 27: {
                OutputObserver observer = (OutputObserver) provider.get();
                resourceFactory = ResourceFactories.shared;
                NullChecks.checkNotNull(resourceFactory);
                return new Binding(observer, resourceFactory);
            }
            case 28: {
                MessageObserver observer = (MessageObserver) provider.get();
                ResourceFactory direct = ResourceFactories.direct;
                Set set = Collections.singleton(new Binding(observer, direct));
                NullChecks.checkNotNull(set);
                return set;
            }
            // Any kind outside 0 to 28 lands here and expects the provider to yield a
            // MetricsObserver.
            default: {
                MetricsObserver observer = (MetricsObserver) provider.get();
                return new Binding(observer, ResourceFactories.direct);
            }
        }
    }
}
