package support.util;

/**
 * Releases a value handed back by its user.
 */
public interface Releasable {
    /**
     * The value is typed Object, so each implementation checks its type itself.
     */
    void release(Object value);
}
