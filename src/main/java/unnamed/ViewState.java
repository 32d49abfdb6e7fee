/*
 * Acts as an abstract base whose subclasses supply cache, entry and state accessors. Each instance
 * holds a fixed type code that decides how toString renders it. Alongside sit independent static
 * helpers: conditional Bundle writers, a Storage Access Framework lookup, future wiring, class
 * boxing, window layout flags, Custom Tabs browser discovery with a cached answer, MIME type
 * selection for edited media, array concatenation and index mapping. decodeHashMap reads the same
 * Base64 Java-serialization format that toString writes for type 13, so changes to one must be
 * matched in the other.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public abstract class ViewState 
{
	/**
	 * Fixed at construction. toString treats only the value 13 specially.
	 */
	public final int type;
	
	public ViewState(int type)
	{
		this.type = type;
	}
	
	/**
	 * Skips null values, so an earlier entry under the same key is left in place. The parameter
	 * order (key, bundle, value) differs from putStringIf.
	 */
	public static void putStringIfNotNull(String key, Bundle bundle, String value)
	{
		if (value != null)
			bundle.putString(key, value);
	}
	
	/**
	 * Starts from the tree's document ID. If the URI already points at a document inside the tree,
	 * that document's ID is used instead, so the result targets that document and not the tree
	 * root. A null ID raises IllegalArgumentException, and a null built URI raises
	 * NullPointerException.
	 */
	public static DocumentFile documentFileFromTreeUri(Context context, Uri treeUri) 
	{
        String docId = DocumentsContract.getTreeDocumentId(treeUri);
        if (DocumentsContract.isDocumentUri(context, treeUri)) {
            docId = DocumentsContract.getDocumentId(treeUri);
        }
        if (docId == null) {
            throw new IllegalArgumentException("Could not get document ID from Uri: " + treeUri);
        }
        Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, docId);
        if (documentUri != null) {
            return new DocumentFile(context, documentUri);
        }
        throw new NullPointerException("Failed to build documentUri from a tree: " + treeUri);
    }


	/**
	 * Wires a completer to a new SafeFuture before handing it to the resolver. tag holds
	 * Resolver.class while attachCompleter runs and is reset only after a normal return. An
	 * exception thrown by the resolver does not propagate; it is stored in the returned future
	 * through its delegate, so callers see it when they read the result.
	 */
	public static SafeFuture getFuture(Resolver resolver) 
	{
        final FutureCompleter completer = new FutureCompleter();
        completer.cancellationFuture = new ResolvableFuture();
        final SafeFuture result = new SafeFuture(completer);
        completer.future = result;
        completer.tag = Resolver.class;
        try {
            resolver.attachCompleter(completer);
            completer.tag = "";
        } catch (final Exception e) {
            result.delegate.setException(e);
        }
        return result;
    }
    
 	/**
 	 * Uses the identity hash, so the result ignores any overridden hashCode. For example, an
 	 * identity hash of 255 gives "ff".
 	 */
 	public static final String identityHashHex(final Object instance) 
	{
        return Integer.toHexString(System.identityHashCode(instance));
    }
    
  	/**
  	 * Reference types come back unchanged. Each of the eight primitives and void maps to its
  	 * wrapper, for example int to Integer.class, so the final return is only reached for a
  	 * non-primitive.
  	 */
  	public static final Class boxedClass(final KClass type) 
	{
        final Class javaClass = ((ClassReference)type).getJClass();
        if (!javaClass.isPrimitive()) {
            return javaClass;
        }

		switch (javaClass.getName()) {
		case "double": 
			return Double.class;
		case "int": 
			return Integer.class;
		case "byte": 
			return Byte.class;
		case "char": 
			return Character.class;
		case "long": 
			return Long.class;
		case "void": 
			return Void.class;
		case "boolean":
			return Boolean.class;
		case "float": 
			return Float.class;
		case "short": 
			return Short.class;
		}
        return javaClass;
    }
    
    /**
     * API 35 and above and API 30 and above each go through their own WindowCompat helper. Older
     * releases OR 0x700 into the decor view's current system UI visibility, so flags already set
     * are kept.
     */
    public static void setLayoutFullscreen(Window window) {
        final int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 35) {
            WindowCompat.setDecorFitsSystemWindowsApi35(window);
        } else if (sdkInt >= 30) {
            WindowCompat.setDecorFitsSystemWindowsApi30(window);
        } else {
            final View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x700);
        }
    }
    
    public static final String safeToString(final Continuation continuation) 
	{
        if (continuation instanceof DispatchedContinuation) {
            return continuation.toString();
        }
        Object value;
        Object o;
        try {
            // The string concatenation calls the continuation's own toString, which may throw.
            // Catching Throwable wraps any failure as a ResultFailure instead of letting it
            // escape.
            o = (value = continuation + "@" + identityHashHex(continuation));
        }
        catch (final Throwable t) {
            value = new ResultFailure(t);
            o = value;
        }
        // Falls back to the class name when the object's own toString failed
        if (ResultHelpers.exceptionOrNull(value) != null) {
            o = new StringBuilder(continuation.getClass().getName()).append('@').append(identityHashHex(continuation)).toString();
        }
        return (String)o;
    }
    
   	/**
   	 * When the key is missing, a new empty Bundle is returned but not stored in parent, so the
   	 * caller must put it there for later lookups to find it.
   	 */
   	public static Bundle getOrCreateBundle(Bundle parent, String key) {
        final Bundle bundle = parent.getBundle(key);
        if (bundle != null) {
            return bundle;
        }
        return new Bundle();
    }
    
    /**
     * Caches the last discovered package. Only a non-null answer short-circuits later calls, so a
     * null result is looked up again on every call.
     */
    public static String customTabsPackage;
	public static String getCustomTabsPackage(Context context) {
        if (customTabsPackage != null) {
            return customTabsPackage;
        }
        final PackageManager packageManager = context.getPackageManager();
        // A generic https VIEW intent is used only to find which installed apps handle web links.
        final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.example.com"));
        final ResolveInfo resolveActivity = packageManager.resolveActivity(intent, 0);
        String defaultViewHandler;
        if (resolveActivity != null) {
            // The system's preferred handler for that intent, or null when nothing resolves it.
            defaultViewHandler = resolveActivity.activityInfo.packageName;
        }
        else {
            defaultViewHandler = null;
        }
        final List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
        final ArrayList<String> list = new ArrayList<>();
        // Only browsers whose package also resolves the Custom Tabs service action become
        // candidates.
        for (final ResolveInfo resolveInfo : queryIntentActivities) {
            final Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(resolveInfo.activityInfo.packageName);
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                list.add(resolveInfo.activityInfo.packageName);
            }
        }
        // No candidates gives null, and exactly one is taken as is. With several, the default
        // handler wins if it is a candidate and the specialized-handler check passes; otherwise
        // Chrome stable, beta and dev are tried in that order. For example, candidates [X,
        // com.chrome.beta] with no default handler give com.chrome.beta, and if none match the
        // result stays null.
        if (list.isEmpty()) {
            customTabsPackage = null;
        }
        else if (list.size() == 1) {
            customTabsPackage = list.get(0);
        }
        else {
            checkDefault: {
                if (!TextUtils.isEmpty(defaultViewHandler)) {
                    try {
                        // GET_RESOLVED_FILTER fills each ResolveInfo's filter so its data
                        // authorities and paths can be counted. A RuntimeException here is logged
                        // and the default handler is still considered.
                        final List<ResolveInfo> queryIntentActivities2 = context.getPackageManager().queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
                        if (queryIntentActivities2 != null && queryIntentActivities2.size() != 0) {
                            for (final ResolveInfo resolveInfo2 : queryIntentActivities2) {
                                final IntentFilter filter = resolveInfo2.filter;
                                if (filter != null && filter.countDataAuthorities() != 0 && filter.countDataPaths() != 0
                                        && resolveInfo2.activityInfo != null) {
                                    // The default handler has specialized handlers, so it is skipped
                                    break checkDefault;
                                }
                            }
                        }
                    }
                    catch (RuntimeException ex) {
                        Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers");
                    }
                    // The default handler is used only if it also offers Custom Tabs.
                    if (list.contains(defaultViewHandler)) {
                        customTabsPackage = defaultViewHandler;
                        return customTabsPackage;
                    }
                }
            }
            if (list.contains("com.android.chrome")) {
                customTabsPackage = "com.android.chrome";
            }
            else if (list.contains("com.chrome.beta")) {
                customTabsPackage = "com.chrome.beta";
            }
            else if (list.contains("com.chrome.dev")) {
                customTabsPackage = "com.chrome.dev";
            }
        }
        return customTabsPackage;
    }
    
    public static Boolean customTabsSupported;
    
  	/**
  	 * Any video item returns video/mp4 at once. Otherwise audio outranks images, so [image/heic,
  	 * audio/aac] gives audio/mp4. Only HEIC (reported as image/heif) and AVIF set an image type,
  	 * and the last such item wins. [image/jpeg] alone falls through to application/mp4.
  	 */
  	public static String getMimeType(ArrayList editedMedia) {
        boolean hasAudio = false;
        final Iterator iterator = editedMedia.iterator();
        String imageMimeType = null;
        while (iterator.hasNext()) {
            final String mimeType = ((EditedMediaItem) iterator.next()).mediaItem.localConfiguration.mimeType;
            if (MimeTypes.isVideo(mimeType)) {
                return "video/mp4";
            }
            if (MimeTypes.isAudio(mimeType)) {
                hasAudio = true;
            } else if (MimeTypes.isImage(mimeType)) {
                if (Objects.equals(mimeType, "image/heic")) {
                    imageMimeType = "image/heif";
                } else if (Objects.equals(mimeType, "image/avif")) {
                    imageMimeType = "image/avif";
                }
            }
        }
        if (hasAudio) {
            return "audio/mp4";
        }
        if (imageMimeType != null) {
            return imageMimeType;
        }
        return "application/mp4";
    }
    
	public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();

    }
    
 	/**
 	 * Lengths are summed as a long, so an overflowing total is caught by comparing it with its int
 	 * cast before allocating. For example, {1, 2} and {3} give total 3 and [1, 2, 3]. A null inner
 	 * array throws NullPointerException when its length is read.
 	 */
 	public static long[] concatLongArrays(final long[]... arrays) {
        long total = 0L;
        for (int length = arrays.length, i = 0; i < length; ++i) {
            total += arrays[i].length;
        }
        final int count = (int)total;
        Preconditions.checkArgument(total == count, "the total number of elements (%s) in the arrays must fit in an int", total);
        final long[] result = new long[count];
        int position = 0;
        for (final long[] array : arrays) {
            final int length = array.length;
            System.arraycopy(array, 0, result, position, length);
            position += length;
        }
        return result;
    }
    
    /**
     * Maps 0 through 5 to 2 through 7, so for example 3 gives 5. Every other value, including
     * negatives, gives 0.
     */
    public static int mapIndex(int someIndex) {
        switch (someIndex) {
            default:
                return 0;
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            case 3:
                return 5;
            case 4:
                return 6;
            case 5:
                return 7;
        } 
    }
    
 	/**
 	 * Base64 flag 0 is the default decoding, matching what toString writes. Null or empty text
 	 * returns null, and IO or ClassNotFound failures are logged and also return null. A decoded
 	 * object that is not a HashMap throws ClassCastException to the caller.
 	 */
 	public static HashMap decodeHashMap(final String text) {
        try {
            if (!TextUtils.isEmpty(text)) {
                return (HashMap)new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text.getBytes(), 0))).readObject();
            }
        }
        catch (IOException | ClassNotFoundException ex) {
            Log.d("ff", "decode object failure");
        }
        return null;
    }
    
    /**
     * Subclass hooks for cache and entry handling. Among these abstract methods, the code here
     * calls only getState, from toString.
     */
    abstract public boolean replaceItem(CacheEntryHolder cell, CacheValue expected, CacheValue value);
    
    abstract public void onUncaughtError(LocalCacheEntry entry, Thread thread);
    
	abstract public boolean updateValue(CacheSegment table, Object key, Object value);
    
	abstract public Uri getUri();
    abstract public long getStartTime();
    abstract public long getEndTime();
    abstract public String getName();
    abstract public boolean isEnabled();
	abstract public ViewState[] getChildren();
	
	abstract public HashMap getState();
	abstract public CacheValue getSnapshot(CacheEntryHolder entry);
	abstract public LocalCacheEntry getEntry(CacheEntryHolder entry);
	
	/**
	 * Writes only when mSet is true and the value is non-null.
	 */
	public static void putStringIf(
		Bundle bundle, 
		String key, 
		String value, 
		boolean mSet
	) {
		if (mSet)
			if (value != null)
				bundle.putString(key, value);
	}
	
	/**
	 * When mSet is false, the bundle is left untouched and any earlier value for the key remains.
	 */
	public static void putIntIf(
		Bundle bundle, 
		String key, 
		int value, 
		boolean mSet
	) {
		if (mSet)
			bundle.putInt(key, value);
	}
	
	public static void putBooleanIf(
		Bundle bundle, 
		String key, 
		boolean value, 
		boolean mSet
	) {
		if (mSet)
			bundle.putBoolean(key, value);
	}
	
	public abstract boolean updateEntry(CacheSegment table, LocalCacheEntry entry, LocalCacheEntry value);
	public abstract void setEntry(LocalCacheEntry entry, LocalCacheEntry value);
    
    static public final Object lock = new Object();
    
    public static final ExperimentFlag panExperimentId =
        new ExperimentFlag(4, "", "gads:pan:experiment_id");
    
    public static final IntConstant maxRetries =
        new IntConstant(10);

    
    public static final IntConstant defaultTimeout =
		new IntConstant(5);
    
    public static final IntConstant defaultPriority =
        new IntConstant(3);

	public static final Symbol RESUME_TOKEN = new Symbol("RESUME_TOKEN", 5);

	/**
	 * For type 13, getState is Java-serialized and Base64-encoded, producing the text
	 * decodeHashMap reads back. Any IOException, including NotSerializableException from a
	 * non-serializable value, falls back to Object.toString. Every other type uses Object.toString
	 * directly.
	 */
	@Override
	public String toString() {
		switch (type) {
			case 13:
				String serialized = null;

				try {
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					ObjectOutputStream oos = new ObjectOutputStream(baos);
					oos.writeObject(this.getState());
					// Closing first flushes ObjectOutputStream's buffered data, so toByteArray
					// sees the complete stream.
					oos.close();
					serialized = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
				} catch (IOException e) {
					serialized = super.toString();
				}

				return serialized;
			default:
				return super.toString();
		}
	}
}
