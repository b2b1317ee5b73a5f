/*
 * One-method interface for a unit of loading work, run by execute.
 */
package loader;

/** Handed in by whoever posts opcode 12. */
public interface LoadTask {
    void execute();
}
