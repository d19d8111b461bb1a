package app.startup;

import android.content.Context;

import java.util.List;

import component.Component;

/**
 * Creates a {@link Component} from a context. The initializers returned by
 * {@link Initializer#dependencies()} are run before this one.
 *
 * @param <T> The type of component this initializer stands for.
 */
public interface Initializer<T> {

    /**
     * Creates the component.
     *
     * @param context The application context.
     * @return The created {@link Component}.
     */
    Component create(Context context);


    /**
     * Initializer classes that must be created before this one; an empty list means none. A class
     * that is reached again through its own dependencies is rejected as a cycle.
     */
    List<Class<? extends Initializer<?>>> dependencies();
}
