/*
 * Resolves a color state list resource for a context, caching inflated results. On API 23 and
 * later it defers entirely to Context.getColorStateList. Below that, it first checks a per-context
 * cache, whose entries stay valid only while their stored Configuration equals the current one. If
 * the resolved value is not one of the plain color types, it inflates the XML through
 * ColorStateListInflaterCompat. If that yields nothing, it repeats the same lookup and inflate
 * against ThemeColorCache, keyed by resources and theme, before falling back to the framework
 * getter. loadDrawable simply forwards to ResourceManagerInternal.
 */
package resources.compat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.res.ColorStateListInflaterCompat;

import content.ContextHelper;

import rescompat.ThemeColorCache;

import java.util.WeakHashMap;

@SuppressLint("RestrictedAPI")
public final class ResourceColors {

    /**
     * Pairs an inflated list with the Configuration it was built under; a lookup under a different
     * configuration discards the entry.
     */
    public static final class ColorCacheEntry {
        public final ColorStateList colorStateList;
        public final Configuration configuration;

        public ColorCacheEntry(ColorStateList csl, Configuration config) {
            colorStateList = csl;
            configuration = config;
        }
    }
    /**
     * One TypedValue per thread is reused across calls, which avoids an allocation per lookup and
     * needs no lock.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal();

    /**
     * Weak keys let a Context be collected while it is cached. Inner arrays are keyed by resource
     * id. All access happens under cacheLock.
     */
    public static final WeakHashMap<Context, SparseArray<ColorCacheEntry>> colorStateListCache = new WeakHashMap(0);
    public static final Object cacheLock = new Object();
    public static ColorStateList loadColorStateList(Context context, int i) {
        ColorStateList colorStateList;
        ColorCacheEntry colorCacheEntry;
        // Both caches below are used only before API 23.
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColorStateList(i);
        }
        synchronized (cacheLock) {
            colorStateList = null;
            SparseArray<ColorCacheEntry> sparseArray = colorStateListCache.get(context);
            if (sparseArray != null && sparseArray.size() > 0 && (colorCacheEntry = sparseArray.get(i)) != null) {
                if (colorCacheEntry.configuration.equals(context.getResources().getConfiguration())) {
                    colorStateList = colorCacheEntry.colorStateList;
                } else {
                    // A stale entry is removed, so the code below inflates a fresh list and caches
                    // it again.
                    sparseArray.remove(i);
                }
            }
        }

        if (colorStateList != null) {
            return colorStateList;
        }
        Resources resources = context.getResources();
        ThreadLocal<TypedValue> threadLocal = typedValueCache;
        TypedValue typedValue = threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        boolean z = true;
        // Passing true resolves references, so type reflects the final value.
        resources.getValue(i, typedValue, true);
        int i2 = typedValue.type;

        ColorStateList platformColorStateList = null;
        // z is true only for value types 28 through 31. Type 29 gives z true and skips inflation;
        // type 3 gives z false and inflates the XML.
        if (i2 < 28 || i2 > 31) {
            z = false;
        }
        if (!z) {
            Resources resources2 = context.getResources();
            XmlResourceParser xml = resources2.getXml(i);
            try {
                platformColorStateList = ColorStateListInflaterCompat.createFromXml(resources2, xml, context.getTheme());
            } catch (Exception e) {
                Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }

        if (platformColorStateList != null) {
            synchronized (cacheLock) {
                WeakHashMap<Context, SparseArray<ColorCacheEntry>> weakHashMap = colorStateListCache;
                SparseArray<ColorCacheEntry> sparseArray2 = weakHashMap.get(context);
                if (sparseArray2 == null) {
                    sparseArray2 = new SparseArray<>();
                    weakHashMap.put(context, sparseArray2);
                }
                // The stored Configuration is the one read at inflation time. append also handles
                // ids smaller than the existing keys.
                sparseArray2.append(i, new ColorCacheEntry(platformColorStateList, context.getResources().getConfiguration()));
            }
            return platformColorStateList;
        }

        Object obj = ContextHelper.lock;
        Resources wrappedResources = context.getResources();
        Resources.Theme theme = context.getTheme();


        // A separate cache by resources and theme, so the same id resolved under two themes keeps
        // two entries.
        ThemeColorCache.Key cacheKey = new ThemeColorCache.Key(wrappedResources, theme);
        synchronized (ThemeColorCache.lock) {
            ThemeColorCache.Entry cachedColorStateList = null;
            SparseArray<ThemeColorCache.Entry> sparseArray = ThemeColorCache.entries.get(cacheKey);
            if (sparseArray != null && sparseArray.size() > 0 && (cachedColorStateList = sparseArray.get(i)) != null) {
                // Same rule as the first cache: a changed configuration evicts the entry and
                // forces a fresh inflation below.
                if (!cachedColorStateList.configuration.equals(wrappedResources.getConfiguration())) {
                    sparseArray.remove(i);
                    cachedColorStateList = null;
                }
            }
            colorStateList = (cachedColorStateList != null ? cachedColorStateList.colors : null);
        }
        if (colorStateList != null) {
            return colorStateList;
        } else {
            ThreadLocal<TypedValue> threadLocal2 = ThemeColorCache.typedValue;
            TypedValue typedValue2 = threadLocal2.get();
            if (typedValue2 == null) {
                typedValue2 = new TypedValue();
                threadLocal2.set(typedValue2);
            }
            wrappedResources.getValue(i, typedValue2, true);
            ColorStateList colorStateList2 = null;
            int i3 = typedValue2.type;
            // Uses the same type range as above; color types skip inflation and reach the
            // framework fallback.
            if (i3 < 28 || i3 > 31) {
                XmlResourceParser xml2 = wrappedResources.getXml(i);
                try {
                    colorStateList2 = ColorStateListInflaterCompat.createFromXml(wrappedResources, xml2, theme);
                } catch (Exception e2) {
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e2);
                }
            }

            if (colorStateList2 != null) {
                synchronized (ThemeColorCache.lock) {
                    WeakHashMap<ThemeColorCache.Key, SparseArray<ThemeColorCache.Entry>> weakHashMap2 = ThemeColorCache.entries;
                    SparseArray<ThemeColorCache.Entry> sparseArray3 = weakHashMap2.get(cacheKey);
                    if (sparseArray3 == null) {
                        sparseArray3 = new SparseArray<>();
                        weakHashMap2.put(cacheKey, sparseArray3);
                    }
                    // Caches the list under the configuration of the key's resources.
                    sparseArray3.append(i, new ThemeColorCache.Entry(colorStateList2, cacheKey.resources.getConfiguration()));
                }
                return colorStateList2;
            } else if (Build.VERSION.SDK_INT >= 23) {
                return wrappedResources.getColorStateList(i, theme);
            } else {
                return wrappedResources.getColorStateList(i);
            }
        }
    }

    public static Drawable loadDrawable(Context context, int i) {
        // Adds no caching of its own; AppCompat's shared resource manager does all the work.
        return ResourceManagerInternal.get().getDrawable(context, i);
    }
}
