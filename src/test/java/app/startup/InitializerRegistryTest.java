/*
 * Checks that the registry creates each initializer's component after the components on its
 * dependency list, creates it only once however often it is asked, and aborts a dependency cycle
 * before anything is created. The test initializers record their simple class names in one shared
 * list, so the order of creation can be compared directly.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import component.Component;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InitializerRegistryTest {
    /**
     * Static, so it is shared by every test initializer and by every test; setUp clears it so each
     * test sees only its own creations.
     */
    static final List<String> created = new ArrayList<>();

    /**
     * Subclasses supply only their dependency lists. create logs the subclass's simple name, e.g.
     * "C", and returns a new empty Component.
     */
    abstract static class Named implements Initializer<Component> {
        public Component create(Context context) {
            created.add(getClass().getSimpleName());
            return new Component() {};
        }
    }

    public static class A extends Named {
        public List<Class<? extends Initializer<?>>> dependencies() {
            return List.of(B.class, C.class);
        }
    }

    public static class B extends Named {
        public List<Class<? extends Initializer<?>>> dependencies() {
            return List.of(C.class);
        }
    }

    public static class C extends Named {
        public List<Class<? extends Initializer<?>>> dependencies() {
            return List.of();
        }
    }

    /**
     * X and Y list each other, which forms the smallest possible cycle for the failure test.
     */
    public static class X extends Named {
        public List<Class<? extends Initializer<?>>> dependencies() {
            return List.of(Y.class);
        }
    }

    public static class Y extends Named {
        public List<Class<? extends Initializer<?>>> dependencies() {
            return List.of(X.class);
        }
    }

    private InitializerRegistry registry;

    @Before
    public void setUp() {
        created.clear();
        registry = new InitializerRegistry(RuntimeEnvironment.getApplication());
    }

    @Test
    public void createsEachComponentOnceAfterItsDependencies() {
        // A pulls in B, and B pulls in C, so the traced order is C, B, A. The later calls for B
        // and A find both already initialized and add nothing.
        registry.initialize(A.class, registry.initializing);
        registry.initialize(B.class, registry.initializing);
        registry.initialize(A.class, registry.initializing);
        assertEquals(List.of("C", "B", "A"), created);
        assertEquals(3, registry.initialized.size());
        assertTrue(registry.initializing.isEmpty());
    }

    @Test
    public void cycleFailsWithInitializationException() {
        Throwable e = assertThrows(InitializationException.class,
                () -> registry.initialize(X.class, registry.initializing));
        // The cycle error may arrive wrapped, so the loop walks down to the innermost cause before
        // its type and message are checked.
        while (e.getCause() != null) {
            e = e.getCause();
        }
        assertTrue(e instanceof IllegalStateException);
        assertTrue(e.getMessage().contains("Cycle detected"));
        // An empty list shows that the cycle is detected before create runs for either member.
        assertTrue(created.isEmpty());
    }
}
