/*
 * Storage for a color cache: a WeakHashMap from Key to a SparseArray of Entry, a lock object and a
 * per-thread TypedValue. The code here only declares these and defines how two Keys compare equal.
 */
package rescompat;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Color state lists inflated per Resources and Theme pair, each kept with the configuration it
 * was inflated under.
 */
public final class ThemeColorCache {
    public static final Object lock = new Object();
    public static final WeakHashMap<Key, SparseArray<Entry>> entries = new WeakHashMap<>(0);
    /**
     * Each thread gets its own TypedValue, so one scratch value is not shared across threads.
     */
    public static final ThreadLocal<TypedValue> typedValue = new ThreadLocal<>();

    public static final class Key {
        public final Resources resources;
        public final Resources.Theme theme;

        public Key(Resources resources, Resources.Theme theme) {
            this.resources = resources;
            this.theme = theme;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Key)) return false;
            Key other = (Key) o;
            // resources must be non-null because equals is called on it, while theme may be null;
            // hashCode uses the same two fields, so equal keys find the same entry.
            return resources.equals(other.resources) && Objects.equals(theme, other.theme);
        }

        @Override
        public int hashCode() {
            return Objects.hash(resources, theme);
        }
    }

    public static final class Entry {
        public final ColorStateList colors;
        public final Configuration configuration;

        public Entry(ColorStateList colors, Configuration configuration) {
            this.colors = colors;
            this.configuration = configuration;
        }
    }
}
