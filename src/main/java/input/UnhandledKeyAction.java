package input;

/**
 * Action run for a key event no view handled; returns true when it consumed the event.
 */
public interface UnhandledKeyAction {
    /**
     * False means this action did not consume the event.
     */
    boolean onUnhandledKey();
}
