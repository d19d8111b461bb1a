/*
 * Groups resource decoders under string keys and keeps the keys in first-registration order.
 * entriesFor registers a key and returns its stored list, creating the list on first use, so
 * adding to that list registers decoders. findResourceClasses walks the keys in that order and
 * collects the distinct resource classes reachable from a model class. Both methods lock on the
 * registry.
 */
package app.codec.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.load.ResourceDecoder;

public final class LoaderRegistry {

  public final ArrayList keys = new ArrayList();
  public final HashMap entriesByKey = new HashMap();

  public static final class LoaderEntry<T, R> {
    public final Class<T> dataClass;
    public final Class<R> resourceClass;
    public final ResourceDecoder<T, R> loader;

    public LoaderEntry(Class<T> dataClass, Class<R> resourceClass, ResourceDecoder<T, R> loader) {
      this.dataClass = dataClass;
      this.resourceClass = resourceClass;
      this.loader = loader;
    }
  }

  public synchronized ArrayList findResourceClasses(Class<?> modelClass, Class<?> resourceClass) {
    ArrayList result = new ArrayList();
    for (String key : (ArrayList<String>) keys) {
      List entries = (List) entriesByKey.get(key);
      if (entries == null) {
        continue;
      }

      for (LoaderEntry entry : (List<LoaderEntry>) entries) {
        // Example: an entry for Object to Bitmap matches a query of String and Object, since
        // String is assignable to Object and Bitmap is assignable to Object.
        if (entry.dataClass.isAssignableFrom(modelClass)
            && resourceClass.isAssignableFrom(entry.resourceClass)
            && !result.contains(entry.resourceClass)) {
          result.add(entry.resourceClass);
        }
      }
    }

    return result;
  }

  public synchronized List<LoaderEntry<?, ?>> entriesFor(String key) {
    if (!keys.contains(key)) {
      keys.add(key);
    }

    List entries = (List) entriesByKey.get(key);
    if (entries == null) {
      entries = new ArrayList();
      entriesByKey.put(key, entries);
    }

    return entries;
  }
}
