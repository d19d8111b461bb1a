package app.codec.registry;

import support.util.jt0;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import t3.i;

import z2.m_2;
import z2.w_2;

/**
 * Holds one shared placeholder entry typed on Object with no inner loaders.
 */
public final class EmptyEntryHolder {
  public static final w_2<?, ?, ?> emptyEntry;

  static {
    Class firstType = Object.class;
    Class secondType = Object.class;
    Class thirdType = Object.class;
    List emptyList = Collections.emptyList();
    jt0 helper = new jt0();
    // The inner entry has Object types and an empty list, so it matches any type yet carries
    // nothing.
    m_2 innerEntry = new m_2(firstType, secondType, thirdType, emptyList, helper, null);
    Class outerFirstType = Object.class;
    Class outerSecondType = Object.class;
    Class outerThirdType = Object.class;
    List entries = Collections.singletonList(innerEntry);
    emptyEntry = new w_2(outerFirstType, outerSecondType, outerThirdType, entries, null);
  }

  public final q.b_2<i, w_2<?, ?, ?>> loaderCache;
  /**
   * Most recent key used, kept atomically for access from several threads.
   */
  public final AtomicReference<i> lastKey;

  public EmptyEntryHolder() {
    super();
    this.loaderCache = new q.b_2();
    this.lastKey = new AtomicReference();
  }
}
