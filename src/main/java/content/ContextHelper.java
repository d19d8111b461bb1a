package content;

/**
 * Shared lock for context-level resource lookups.
 */
public final class ContextHelper {
    /**
     * A single shared monitor; all code that synchronizes on it is serialized.
     */
    public static final Object lock = new Object();
}
