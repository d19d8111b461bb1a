/*
 * Builds one shared placeholder LoadPath when the class loads: every type is Object, and its
 * single DecodePath holds no decoders, a UnitTranscoder and no pool. Each instance then holds a
 * cache map from MultiClassKey to LoadPath and an AtomicReference slot for one key.
 */
package app.codec.registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

public final class EmptyEntryHolder {
  public static final LoadPath<?, ?, ?> emptyEntry;

  static {
    Class firstType = Object.class;
    Class secondType = Object.class;
    Class thirdType = Object.class;
    List emptyList = Collections.emptyList();
    UnitTranscoder helper = new UnitTranscoder();
    // With an empty decoder list, this path holds nothing that can decode data. The last argument,
    // where a pool would go, is null.
    DecodePath innerEntry = new DecodePath(firstType, secondType, thirdType, emptyList, helper, null);
    Class outerFirstType = Object.class;
    Class outerSecondType = Object.class;
    Class outerThirdType = Object.class;
    List entries = Collections.singletonList(innerEntry);
    emptyEntry = new LoadPath(outerFirstType, outerSecondType, outerThirdType, entries, null);
  }

  public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loaderCache;
  public final AtomicReference<MultiClassKey> lastKey;

  public EmptyEntryHolder() {
    super();
    this.loaderCache = new ArrayMap();
    this.lastKey = new AtomicReference();
  }
}
