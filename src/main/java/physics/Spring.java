/*
 * A damped harmonic oscillator with unit mass. update solves the position and velocity after a
 * time step in closed form rather than integrating, so the result stays exact even for long steps.
 * The solution for the displacement from finalPosition takes one of three forms, chosen by
 * dampingRatio.
 */
package physics;

/** A damped spring pulling towards finalPosition. Speeds are per second. */
public final class Spring {
    public double finalPosition;
    /** sqrt(stiffness) for a unit mass; stiffness 1500. */
    public double naturalFrequency = Math.sqrt(1500);
    public double dampingRatio = 0.5;
    /** Settled when both speed and distance to the target are below these. */
    public float velocityThreshold = 0.625f;
    public float valueThreshold = 0.01f;

    /** Steps the spring deltaTime ms from value and velocity, solving its motion exactly. */
    public SpringState update(float value, float velocity, long deltaTime) {
        // Milliseconds become seconds to match the per-second speeds: 16 ms becomes 0.016 s.
        double t = deltaTime / 1000.0;
        double w = naturalFrequency;
        double z = dampingRatio;
        // Working relative to the target puts the rest point at zero; finalPosition is added back
        // at the end.
        double x0 = value - finalPosition;
        double x;
        double v;
        // Overdamped case: two real roots r1 < r2 < 0, with a and b fitted so that x(0) = x0 and
        // x'(0) = velocity.
        if (z > 1) {
            double root = w * Math.sqrt(z * z - 1);
            double r1 = -z * w - root;
            double r2 = -z * w + root;
            double b = (velocity - r1 * x0) / (r2 - r1);
            double a = x0 - b;
            x = a * Math.exp(r1 * t) + b * Math.exp(r2 * t);
            v = a * r1 * Math.exp(r1 * t) + b * r2 * Math.exp(r2 * t);
        } else if (z == 1) {
            double b = velocity + w * x0;
            double decay = Math.exp(-w * t);
            x = (x0 + b * t) * decay;
            v = (b - w * (x0 + b * t)) * decay;
        } else {
            double wd = w * Math.sqrt(1 - z * z);
            double b = (velocity + z * w * x0) / wd;
            double decay = Math.exp(-z * w * t);
            double cos = Math.cos(wd * t);
            double sin = Math.sin(wd * t);
            x = decay * (x0 * cos + b * sin);
            // Velocity is the time derivative of x: the decay factor's derivative times the
            // bracket, plus the decay times the derivative of the cos/sin mix.
            v = decay * (-z * w * (x0 * cos + b * sin) + wd * (b * cos - x0 * sin));
        }
        // Results are narrowed to float only after the double math is done.
        return new SpringState((float) (x + finalPosition), (float) v);
    }
}
