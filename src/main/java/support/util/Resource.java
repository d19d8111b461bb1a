package support.util;

/**
 * A held resource, given back through its handle.
 */
public interface Resource {
    interface Handle {
        /**
         * Called when the holder gives the resource back.
         */
        void dispose();
    }
}
