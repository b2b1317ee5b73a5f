/*
 * One-method callback that receives a session object to act on.
 */
package app.tasks;

/** Handed in by whoever posts opcode 1. */
public interface SessionHandler {
  void handle(Object session);
}
