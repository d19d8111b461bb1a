package component;

/**
 * What an app.startup.Initializer creates.
 */
public interface Component {
}
