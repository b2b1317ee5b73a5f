/*
 * Immutable result of one Spring.update step: position in the spring's units and velocity per
 * second.
 */
package physics;

/** Where a spring is and how fast it moves after a step. */
public final class SpringState {
    public final float value;
    public final float velocity;

    public SpringState(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }
}
