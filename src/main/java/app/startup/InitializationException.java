package app.startup;

/**
 * Thrown when a component or one of its dependencies cannot be initialized.
 */
public final class InitializationException extends RuntimeException {
    /**
     * The message becomes cause.toString(), or null when the cause is null.
     */
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
