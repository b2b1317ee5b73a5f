/*
 * A mutable slot whose public task field one caller sets and another reads.
 */
package action;

/** Holds a task to run once later (DispatchTask 5). */
public final class DeferredRunner {
    public Runnable task;
}
