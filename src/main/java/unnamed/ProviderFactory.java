/*
 * Builds one of many objects from a single Dependency, choosing what to build by the caseId fixed
 * at construction. Each get() call fetches the dependency again, casts it to the type its case
 * expects and wraps it, mostly in a ResourceProvider paired with one of three shared
 * ResourceFactory values, sometimes inside a set. Every call returns a new object except when the
 * ads flag is off, which yields the shared Collections.EMPTY_SET. A caseId whose dependency yields
 * another type fails with ClassCastException at the cast.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

public final class ProviderFactory implements TaskProvider {

  public final int caseId;
  public final Dependency provider;

  public ProviderFactory(ProviderModule module, Dependency provider, int caseId) {
    this.caseId = caseId;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // Ids that share a body are stacked case labels; any id not listed, including negatives and
    // values above 28, lands in the default AdSource branch together with 24 to 28.
    switch (this.caseId) {
      case 0:
      {
        ConfigSource config = (ConfigSource) this.provider.get();
        ResourceFactory factory = ResourceFactories.DEFAULT_FACTORY;
        // The shared default factory is passed through ProvisionChecks.checkNotNull before use, as
        // in every DEFAULT_FACTORY case.
        ProvisionChecks.checkNotNull(factory);
        return new ResourceProvider(config, factory);
      }
      case 1:
      {
        ContentSource content = (ContentSource) this.provider.get();
        ResourceFactory factory = ResourceFactories.DEFAULT_FACTORY;
        ProvisionChecks.checkNotNull(factory);
        // The ads flag is read from the global flag registry on each call, so the returned set can
        // differ between calls: one ResourceProvider when enabled, empty when disabled.
        boolean adsEnabled = ((Boolean) FlagProvider.instance.registry.lookup(AdFlags.ADS_ENABLED)).booleanValue();
        Set set;
        if (adsEnabled) {
          set = Collections.singleton(new ResourceProvider(content, factory));
        } else {
          set = Collections.EMPTY_SET;
        }
        ProvisionChecks.checkNotNull(set);
        return set;
      }
      case 2:
      {
        StorageSource storage = (StorageSource) this.provider.get();
        return new StorageProvider(storage);
      }
      case 3:
      {
        StorageSource storage = (StorageSource) this.provider.get();
        return new StorageCache(storage);
      }
      case 4:
      {
        PoolConfigSource config = (PoolConfigSource) this.provider.get();
        ResourceFactory factory = ResourceFactories.DEFAULT_FACTORY;
        ProvisionChecks.checkNotNull(factory);
        return new ObjectPool(config, factory);
      }
      case 5:
      {
        Context context = (Context) this.provider.get();
        return new EmptyHelper();
      }
      case 6:
      {
        FeatureSource feature = (FeatureSource) this.provider.get();
        // Unlike cases 7 and 10, which use Collections.singleton, this case wraps the provider in
        // SingletonSet.
        ResourceProvider resource = new ResourceProvider(feature, ResourceFactories.ALT_FACTORY);
        // reading the field forces SetBase to be initialized
        int value = SetBase.value;
        return new SingletonSet(resource);
      }
      case 7:
      {
        FeatureSource feature = (FeatureSource) this.provider.get();
        Set set = Collections.singleton(new ResourceProvider(feature, ResourceFactories.ALT_FACTORY));
        ProvisionChecks.checkNotNull(set);
        return set;
      }
      case 8:
      case 9:
      {
        ValueSource value = (ValueSource) this.provider.get();
        // Ids 8 and 9 are the only ones paired with THIRD_FACTORY.
        return new ResourceProvider(value, ResourceFactories.THIRD_FACTORY);
      }
      case 10:
      {
        FeatureSource feature = (FeatureSource) this.provider.get();
        Set set = Collections.singleton(new ResourceProvider(feature, ResourceFactories.ALT_FACTORY));
        ProvisionChecks.checkNotNull(set);
        return set;
      }
      case 11:
      {
        PreferenceSource preference = (PreferenceSource) this.provider.get();
        ResourceFactory factory = ResourceFactories.DEFAULT_FACTORY;
        ProvisionChecks.checkNotNull(factory);
        return new ResourceProvider(preference, factory);
      }
      case 12:
      {
        AdapterSource adapter = (AdapterSource) this.provider.get();
        return new AdapterProvider(adapter);
      }
      case 13:
      case 14:
      {
        DataSource data = (DataSource) this.provider.get();
        ResourceFactory factory = ResourceFactories.DEFAULT_FACTORY;
        ProvisionChecks.checkNotNull(factory);
        return new ResourceProvider(data, factory);
      }
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
      {
        SignalSource signal = (SignalSource) this.provider.get();
        // Ids 15 to 20 pair a SignalSource with ALT_FACTORY and, unlike the DEFAULT_FACTORY cases,
        // pass no factory through the null check.
        return new ResourceProvider(signal, ResourceFactories.ALT_FACTORY);
      }
      case 21:
      case 22:
      {
        ListSource list = (ListSource) this.provider.get();
        ResourceProvider resource = new ResourceProvider(list, ResourceFactories.ALT_FACTORY);
        // reading the field forces SetBase to be initialized
        int value = SetBase.value;
        return new SingletonSet(resource);
      }
      case 23:
      {
        ActionSource action = (ActionSource) this.provider.get();
        ResourceFactory factory = ResourceFactories.DEFAULT_FACTORY;
        ProvisionChecks.checkNotNull(factory);
        return new ResourceProvider(action, factory);
      }
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      default:
      {
        AdSource ad = (AdSource) this.provider.get();
        ResourceFactory factory = ResourceFactories.DEFAULT_FACTORY;
        ProvisionChecks.checkNotNull(factory);
        return new ResourceProvider(ad, factory);
      }
    }
  }

  /**
   * Sets the same two fields as the other constructor; get() depends only on caseId and provider.
   */
  public ProviderFactory(Dependency provider, int caseId) {
    this.caseId = caseId;
    this.provider = provider;
  }
}
