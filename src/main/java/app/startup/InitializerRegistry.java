/*
 * Builds each registered component at most once, after the components it depends on. initialize
 * creates the Initializer through its no-argument constructor and first initializes each listed
 * dependency missing from the initialized map. It then calls create with the application context
 * and stores the result under the class. The initializing set passed down the recursion marks
 * classes still being built, so meeting one again counts as a cycle.
 */
package app.startup;

import android.content.Context;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import component.Component;
import tracing.Tracing;

public final class InitializerRegistry {

    public final HashSet<Class<? extends Initializer<?>>> initializing;
    public final HashMap<Class<?>, Object> initialized;
    public final Context context;

    public static volatile InitializerRegistry instance;

    public static final Object LOCK = new Object();

    public InitializerRegistry(Context context) {
        // Because only the application context is kept, the registry does not hold on to a
        // shorter-lived context, such as an Activity, that was passed in.
        this.context = context.getApplicationContext();
        this.initializing = new HashSet<>();
        this.initialized = new HashMap<>();

    }

    // Creates the component after its dependencies; a component that is met again
    // while it is still being created means a dependency cycle.
    public final void initialize(
            Class component,
            HashSet initializing
    ) {
        // The lock is static and Java monitors are reentrant, so the recursive calls for
        // dependencies re-enter it on the same thread while other threads wait.
        synchronized (LOCK) {
            boolean tracingEnabled = Tracing.isEnabled();
            try {
                if (tracingEnabled) {
                    Trace.beginSection(component.getSimpleName());
                }
                // Example: if A lists B and B lists A, building A adds A to the set, A's loop
                // builds B, and B's loop asks for A. A is still in the set, so this throws, and
                // each enclosing catch then wraps the error in InitializationException.
                if (initializing.contains(component)) {
                    String message = String.format(
                            "Cannot initialize %s. Cycle detected.", component.getName()
                    );
                    throw new IllegalStateException(message);
                }
                if (!initialized.containsKey(component)) {
                    initializing.add(component);
                    Component result;
                    try {
                        Object instance = component.getDeclaredConstructor().newInstance();
                        Initializer<?> initializer = (Initializer<?>) instance;
                        List<Class<? extends Initializer<?>>> dependencies =  initializer.dependencies();
                        if (!dependencies.isEmpty()) {
                            for (Class<?> dependency : dependencies) {
                                if (!initialized.containsKey(dependency)) {
                                    initialize((Class<? extends Initializer<?>>) dependency, initializing);
                                }
                            }
                        }
                        result = initializer.create(this.context);
                        initializing.remove(component);
                        initialized.put(component, result);
                    } catch (Throwable throwable) {
                        throw new InitializationException(throwable);
                    }
                } else {
                    initialized.get(component);
                }
            } finally {
                Trace.endSection();
            }
        }

    }
}
