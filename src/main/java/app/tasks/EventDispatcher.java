package app.tasks;

/** Who a session reference was taken for. */
public interface EventDispatcher {
}
