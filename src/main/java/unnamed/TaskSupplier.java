/*
 * Supplies one object per call, chosen by kind, from a single source whose runtime type each case
 * casts to. Most cases read collaborators from the source's providers and wrap them in new task or
 * factory objects, often binding the result to the shared primary executor through TaskBinding. A
 * few cases return sets gated by flags in GlobalConfig, parse JSON, or build whole provider graphs
 * ending in a Pipeline. ProvisionChecks.checkProvided is applied to shared executors and to values
 * before they are returned.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskSupplier implements TaskProvider
{
    /**
     * Picks the case in get(). Values 0 to 25 have their own case, and any other value, negative
     * included, reaches default. source must have the type that case casts to, or get() throws
     * ClassCastException.
     */
    public final int kind;
    public final Object source;

    public TaskSupplier(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Same as case 14: the ResponseHolder's response, checked before it is returned.
     */
    public AdResponse getResponse()
    {
        AdResponse ad = (AdResponse) ((ResponseHolder)source).response;
        ProvisionChecks.checkProvided(ad);
        return ad;
    }

    /**
     * Each call repeats its case's work and nothing is cached in this object, so cases that
     * construct tasks return a new instance every time.
     */
    @Override
    public final Object get()
    {
    switch (kind)
    {
        case 0:
        {
            // Case 0: the primary executor is checked, then paired with the source's clock in a
            // new ClockedTask.
            ResourceFactory executor = SharedExecutors.primary;
            ProvisionChecks.checkProvided(executor);
            Clock clock = ((DependencySet) source).getClock();
            return new ClockedTask(0,executor,clock);
        }
        case 1:
        {
            // Case 1: the context from the module's provider is wrapped in a ContextBoundFactory
            // and passed with 0 to TaggedFactory.
            Context context = ((ContextProvider)((ContextModule)source).contextProvider ).getContext();
            ContextBoundFactory factory = new ContextBoundFactory(context);
            return new TaggedFactory(0,factory);
        }
        case 2:
        {
            // Case 2 returns the held container, which must be a ViewGroup.
            return (ViewGroup) ((ContainerHolder)source).container;
        }
        case 3:
        {
            return ((ValueModule) source).provide();
        }
        case 4:
        {
            // Case 4: the target, config and request info come from three providers on the
            // DependencySet, and the EventTask is bound to the primary executor.
            DependencySet deps = (DependencySet) source;
            EventTarget target = (EventTarget) ((ComponentHolder)deps.componentHolder).component.target;
            EventConfig config = (EventConfig) deps.configProvider.get();
            RequestInfo requestInfo = ((RequestProvider)deps.requestProvider).getRequestInfo();

            EventTask eventTask = new EventTask(target, config, requestInfo);
            return new TaskBinding(eventTask,SharedExecutors.primary);
        }
        case 5:
        {
            PairModule module = (PairModule) source;
            EventTarget target = (EventTarget) ((ComponentHolder)module.first).component.target;
            Executor executor = (Executor) module.second.get();
            ExecutorTask executorTask = new ExecutorTask(target,executor);
            FrozenSet tasks;
            // Case 5: the flag's stored value must be a non-null Boolean, since null fails on
            // unboxing. True yields a one-element set of the bound task; false yields the shared
            // empty set.
            ConfigKey key = ConfigKeys.executorTaskEnabled;
            if ( (Boolean) GlobalConfig.instance.values.get(key) )
            {
                TaskBinding binding = new TaskBinding(executorTask,SharedExecutors.primary);
                tasks = new SingletonSet(binding);
            }
            else
            {
                tasks = RegularSet.EMPTY;
            }
            ProvisionChecks.checkProvided(tasks);
            return tasks;
        }
        case 6:
        {
            return ((ComposedFactory)source).create();
        }
        case 7:
        {
            ContextPairModule module = (ContextPairModule) source;
            Context context = ((ContextProvider)module.contextProvider).getContext();
            // Case 7: the version key read from the item supplier is passed to a VersionedTask
            // inside a VersionedProvider.
            String versionKey = ((ItemSupplier)module.valueProvider).getItem().versionKey;
            VersionedTask versionedTask = new VersionedTask(context,versionKey);
            return new VersionedProvider(versionedTask);
        }
        case 8:
        {
            Map instances = ((MapProvider)source).get();
            // Case 8 wraps the provider's map of instances.
            return new MappedTasks(instances);
        }
        case 9:
        {
            RequestOptions options = ((RequestProvider)source).getRequestOptions();
            // Case 9: a new SequenceCounter is made from the request options on each call.
            return new SequenceCounter(options);
        }
        case 10:
        {
            // Case 10 returns the source itself.
            return (SelfProvided) source;
        }
        case 11:
        {
            AdConfigHolder holder = (AdConfigHolder) source;
            AdFormatInfo ad = (AdFormatInfo) holder.source.value;
            ProvisionChecks.checkProvided(ad);
            Set formats;
            // Case 11: a non-null banner config gives the one-element set {"banner"}, otherwise
            // the empty set; both come from Collections and are immutable.
            if ( ad.bannerConfig != null )
            {
                formats = Collections.singleton("banner");
            }
            else
            {
                formats = Collections.EMPTY_SET;
            }
            ProvisionChecks.checkProvided(formats);
            return formats;
        }
        case 12:
        {
            JsonModule module = (JsonModule) source;
            JsonHolder holder = (JsonHolder) module.provider.get();
            ProvisionChecks.checkProvided(holder);
            JSONObject json = holder.json;
            // Case 12: a JSON object already on the holder is returned as is. Otherwise the
            // response string is parsed again on each call, because the result is not stored back.
            if (json == null)
            {
                try
                {
                    json = new JSONObject(holder.response.jsonString);
                }
                catch (JSONException e)
                {
                    // A malformed string yields null, which get() returns to the caller.
                    json = null;
                }
            }
            return json;
        }
        case 13:
        {
            ResponseModule module = (ResponseModule) source;
            // Case 13: the response comes from the module's supplier and is wrapped in an adapter
            // placed on a new container.
            AdResponse ad = module.responseSupplier.getResponse();
            ResponseAdapter adapter = new ResponseAdapter(ad);
            ResponseContainer container = new ResponseContainer();
            container.adapter = adapter;
            return container;
        }
        case 14:
        {
            AdResponse ad = (AdResponse) ((ResponseHolder)source).response;
            ProvisionChecks.checkProvided(ad);
            return ad;
        }
        case 15:
        {
            // Case 15: the nested provider's value must be an EventTarget; it is wrapped in a
            // TargetTask with 1.
            EventTarget target = (EventTarget) ((TaskProvider) source).get();
            return new TargetTask(1 ,target);
        }
        case 16:
        {
            // Case 16: source is itself a TaskSupplier whose own source is read directly. The task
            // is bound to the secondary executor rather than the primary.
            EventTarget target = (EventTarget) ((TaskProvider) (((TaskSupplier) source).source)).get();
            TargetTask targetTask = new TargetTask(1,target);
            return new TaskBinding(targetTask,SharedExecutors.secondary);
        }
        case 17:
        {
            LoaderModule module = (LoaderModule) source;
            LoaderClient client = (LoaderClient) module.loaderProvider.get();
            // Case 17: the shared executor service must be present; it backs the CodecAdapter
            // inside the new LoaderSession.
            ExecutorService service = SharedExecutors.service;
            ProvisionChecks.checkProvided(service);
            CodecAdapter adapter = new CodecAdapter(6, service);
            LoaderConfig config = (LoaderConfig) module.configProvider.get();
            TaggedOptions options = new TaggedOptions(26, (byte) 0);
            LoaderSession session = new LoaderSession(client, adapter, config, options);
            return new SessionTask(session);
        }
        case 18:
        {
            // Case 18: the primary executor is checked before the providers are read, so a missing
            // executor fails first.
            ResourceFactory executor = SharedExecutors.primary;
            ProvisionChecks.checkProvided(executor);
            PairModule module = (PairModule) source;
            EventSource eventSource = (EventSource) ((CachedProvider) module.first).get();
            Map map = ((MapProvider) module.second).get();
            CompositeTask compositeTask = new CompositeTask(eventSource,map);
            ConfigKey key = ConfigKeys.compositeTaskEnabled;
            Set set;
            // Gated by its own flag, with the same non-null Boolean rule as case 5; true gives a
            // one-element set of the bound composite task.
            if ( (Boolean) GlobalConfig.instance.values.get(key) )
            {
                set = Collections.singleton(new TaskBinding(compositeTask,executor));
            }
            else
            {
                set = Collections.EMPTY_SET;
            }
            ProvisionChecks.checkProvided(set);
            return set;
        }
        case 19:
        {
            ContextPairModule module = (ContextPairModule) source;
            Context context = ((ContextProvider)module.contextProvider).getContext();
            AppInfo appInfo = (AppInfo) module.valueProvider.get();
            // Case 19: a ContextTask over the context and the app info is bound to the checked
            // primary executor.
            ContextTask contextTask = new ContextTask(context, appInfo);
            ResourceFactory executor = SharedExecutors.primary;
            ProvisionChecks.checkProvided(executor);
            return new TaskBinding(contextTask, executor);
        }
        case 20:
        {
            PairModule module = (PairModule) source;
            SignalSource signalSource = (SignalSource) ((CachedProvider) module.first).get();
            // Case 20: the module's second slot is another PairModule. Its first part creates the
            // session info and its second supplies the schedule, and both feed a SignalContext.
            PairModule inner = (PairModule) module.second;
            SessionInfo sessionInfo = ((PairModule) inner.first).create();
            Schedule schedule = ((ScheduleProvider) inner.second).get();
            SignalContext signalContext = new SignalContext(sessionInfo, schedule);
            CompositeTask compositeTask = new CompositeTask(signalSource, signalContext);
            ResourceFactory executor = SharedExecutors.primary;
            ProvisionChecks.checkProvided(executor);
            return new TaskBinding(compositeTask, executor);
        }
        case 21:
        {
            Bundle extras = ((ExtrasModule) source).request.extras;
            // Case 21 wraps the request extras in a BundleTask with 5.
            return new BundleTask(5, extras);
        }
        case 22:
        {
            // Case 22: the primary executor and the component settings must both be provided
            // before a new DefaultTask is returned.
            ProvisionChecks.checkProvided(SharedExecutors.primary);
            ProvisionChecks.checkProvided(((ComponentConfig)((ConfigModule) source).component.config).settings);
            return new DefaultTask();
        }
        case 23:
        {
            // Case 23: the context must be present. The client gets a store over it, a list with
            // one default entry, a counter at 0, and a dispatcher over the shared executor
            // service.
            Context context = ((ContextComponent) source).holder.context;
            ProvisionChecks.checkProvided(context);
            ExecutorService executor = SharedExecutors.service;
            ProvisionChecks.checkProvided(executor);
            // read only to initialize the class
            Policy policy = PolicyDefaults.DEFAULT;
            DispatcherHandle dispatcher = DispatcherFactory.create(new ExecutorWrapper(executor));
            ContextStore store = new ContextStore(context);
            CounterState counter = new CounterState(0);
            List list = ListUtils.listOf(new EntrySpec(EntryKinds.DEFAULT, null, 0));
            return new LoaderClient(store, list, counter, dispatcher);
        }
        case 24:
        {
            // Case 24: a graph component is made from the entry's graph, its pipeline provider is
            // read, and the result must be present.
            GraphEntry entry = (GraphEntry) ((LazyComponent) source).get();
            Pipeline pipeline = (Pipeline) ((CachedProvider) new GraphComponent((Graph) entry.graph).pipeline).get();
            ProvisionChecks.checkProvided(pipeline);
            return pipeline;
        }
        case 25:
        {
            // Case 25 wires a fresh provider graph on each call from the providers the graph
            // holds, then reads its pipeline. Each node is built before it is passed on, and each
            // wrapped node object, such as pair13, tri7 or merged1, is handed to every factory
            // that lists it.
            Graph graph = (Graph) ((GraphOwner) ((LazyComponent) source).get()).graph;
            InstanceProvider root = (InstanceProvider) graph.rootInstance;
            InstanceProvider config = (InstanceProvider) graph.configInstance;
            CachedProvider host = (CachedProvider) graph.hostProvider;
            CachedProvider tri7 = CachedProvider.of(new TriFactory(root, config, host, 7));
            CachedProvider pair13 = CachedProvider.of(new PairFactory(root, tri7, 13));
            CachedProvider executorProvider = (CachedProvider) graph.executorProvider;
            CachedProvider shared = (CachedProvider) graph.sharedProvider;
            InstanceProvider executorInstance = (InstanceProvider) graph.executorInstance;
            CachedProvider quad = CachedProvider.of(new QuadFactory(pair13, executorProvider, shared, executorInstance, 1));
            CachedProvider registry = (CachedProvider) graph.registryProvider;
            // Six KindFactory nodes over the registry each feed a StageFactory with the same
            // options and executor provider, and those six stages go into the aggregate.
            CachedProvider kind19 = CachedProvider.of(new KindFactory(registry, 19));
            CachedProvider options = (CachedProvider) graph.optionsProvider;
            CachedProvider stage7 = CachedProvider.of(new StageFactory(kind19, options, executorProvider, 7));
            CachedProvider kind21 = CachedProvider.of(new KindFactory(registry, 21));
            CachedProvider stage8 = CachedProvider.of(new StageFactory(kind21, options, executorProvider, 8));
            CachedProvider kind23 = CachedProvider.of(new KindFactory(registry, 23));
            CachedProvider stage9 = CachedProvider.of(new StageFactory(kind23, options, executorProvider, 9));
            CachedProvider kind16 = CachedProvider.of(new KindFactory(registry, 16));
            CachedProvider stage4 = CachedProvider.of(new StageFactory(kind16, options, executorProvider, 4));
            CachedProvider kind17 = CachedProvider.of(new KindFactory(registry, 17));
            CachedProvider stage5 = CachedProvider.of(new StageFactory(kind17, options, executorProvider, 5));
            CachedProvider kind18 = CachedProvider.of(new KindFactory(registry, 18));
            CachedProvider stage6 = CachedProvider.of(new StageFactory(kind18, options, executorProvider, 6));
            CachedProvider kind20 = CachedProvider.of(new KindFactory(registry, 20));
            CachedProvider aggregate = CachedProvider.of(new AggregateFactory(stage7, stage8, stage9, stage4, stage5, stage6, kind20, config, executorProvider));
            CachedProvider stage3 = CachedProvider.of(new StageFactory(root, pair13, executorProvider, 3));
            CachedProvider stage10 = CachedProvider.of(new StageFactory(stage3, config, executorProvider, 10));
            // merged1 joins the aggregate with stage10 and is reused by composed, chain, link2 and
            // the pipeline.
            CachedProvider merged1 = CachedProvider.of(new MergeFactory(aggregate, stage10, executorInstance, 1));
            CachedProvider kind22 = CachedProvider.of(new KindFactory(registry, 22));
            CachedProvider constant = CachedProvider.of(ConstantFactory.INSTANCE);
            CachedProvider merged0 = CachedProvider.of(new MergeFactory(kind22, constant, executorProvider, 0));
            CachedProvider composed = CachedProvider.of(new ComposedFactory(root, pair13, merged1, executorProvider, config, merged0, tri7));
            CachedProvider flags = (CachedProvider) graph.flagsProvider;
            CachedProvider chain = CachedProvider.of(new ChainFactory(quad, composed, merged1, executorProvider, flags, executorInstance));
            CachedProvider keys = (CachedProvider) graph.keyProvider;
            CachedProvider tri6 = CachedProvider.of(new TriFactory(root, executorInstance, keys, 6));
            CachedProvider link = CachedProvider.of(new LinkFactory(root, tri6, tri7, executorInstance, constant));
            CachedProvider link2 = CachedProvider.of(new LinkFactory(link, merged1, quad, executorProvider, config, 2));
            // Only the pipeline provider is read here; the result must be present.
            Pipeline pipeline = (Pipeline) CachedProvider.of(new PipelineFactory(chain, link2, merged1, executorInstance, 19)).get();
            ProvisionChecks.checkProvided(pipeline);
            return pipeline;
        }
        default:
        {
            // Default: like case 25, but with a smaller graph read from a GraphContainer; used for
            // any kind not matched above.
            Graph graph = (Graph) ((GraphContainer) ((LazyComponent) source).get()).graph;
            CachedProvider shared = (CachedProvider) graph.sharedProvider;
            CachedProvider executorProvider = (CachedProvider) graph.executorProvider;
            InstanceProvider executorInstance = (InstanceProvider) graph.executorInstance;
            // tri8 is shared by chain2 and composed.
            CachedProvider tri8 = CachedProvider.of(new TriFactory(shared, executorProvider, executorInstance, 8));
            CachedProvider empty = CachedProvider.of(EmptyFactory.INSTANCE);
            InstanceProvider root = (InstanceProvider) graph.rootInstance;
            InstanceProvider config = (InstanceProvider) graph.configInstance;
            CachedProvider settings = (CachedProvider) graph.settingsProvider;
            CachedProvider chain = CachedProvider.of(new ChainFactory(root, config, executorInstance, settings, executorProvider, empty));
            CachedProvider registry = (CachedProvider) graph.registryProvider;
            CachedProvider kind24 = CachedProvider.of(new KindFactory(registry, 24));
            CachedProvider options = (CachedProvider) graph.optionsProvider;
            CachedProvider stage11 = CachedProvider.of(new StageFactory(kind24, options, executorProvider, 11));
            CachedProvider kind25 = CachedProvider.of(new KindFactory(registry, 25));
            CachedProvider stage12 = CachedProvider.of(new StageFactory(kind25, options, executorProvider, 12));
            CachedProvider kind26 = CachedProvider.of(new KindFactory(registry, 26));
            CachedProvider stage13 = CachedProvider.of(new StageFactory(kind26, options, executorProvider, 13));
            // link3 joins three stages built as in case 25 and is passed to chain2, composed and
            // the pipeline.
            CachedProvider link3 = CachedProvider.of(new LinkFactory(stage11, stage12, stage13, config, executorProvider, 3));
            CachedProvider flags = (CachedProvider) graph.flagsProvider;
            CachedProvider chain2 = CachedProvider.of(new ChainFactory(tri8, chain, link3, executorProvider, flags, executorInstance));
            CachedProvider host = (CachedProvider) graph.hostProvider;
            CachedProvider keys = (CachedProvider) graph.keyProvider;
            CachedProvider composed = CachedProvider.of(new ComposedFactory(host, tri8, link3, keys, executorProvider, executorInstance, config));
            Pipeline pipeline = (Pipeline) CachedProvider.of(new PipelineFactory(chain2, composed, link3, executorInstance, 19)).get();
            ProvisionChecks.checkProvided(pipeline);
            return pipeline;
        }
    }
    }
}
