package mathtools;

/**
 * Angle mapping and interpolation used by the thruster model, the velocity converter and the
 * plug-in.
 */
public class MyMath {

    /**
     * Maps an angle in degrees into 0 <= a < 360. Example: -90 gives 270, 360 gives 0.
     */
    public static double angle0to360(double angle) {
        double a = angle % 360.0d;
        if (a < 0.0d) {
            a = a + 360.0d;
        }
        // a tiny negative angle plus 360 rounds to 360 itself
        return (a >= 360.0d) ? 0.0d : a;
    }

    /**
     * Maps an angle in degrees into -180 <= a < 180. Example: 190 gives -170, 180 gives -180.
     */
    public static double mapTo180(double angle) {
        return angle0to360(angle + 180.0d) - 180.0d;
    }

    /**
     * Bilinear interpolation between the corner values f00, f10, f01 and f11 at the fractions
     * xfrac (from f00 towards f10) and yfrac (from f00 towards f01). With yfrac = 0 it gives
     * f00 + xfrac * (f10 - f00).
     */
    public static double interpolateBilinear(double f00, double f10, double f01, double f11, double xfrac, double yfrac) {
        double lower = f00 + xfrac * (f10 - f00);
        double upper = f01 + xfrac * (f11 - f01);
        return lower + yfrac * (upper - lower);
    }
}
