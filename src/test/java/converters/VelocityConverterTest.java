/*
 * Checks the ship's inflow speed (getVa) and inflow angle that VelocityConverter derives at a
 * thruster position. Each expected value is worked by hand from the surge, sway and yaw set
 * through the setters, with the sway factors and the wake factor applied.
 */
package converters;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VelocityConverterTest {

    /** 0.1 rad/s yaw at x = 10, y = 2: u = 5 - 0.1 * 2 = 4.8, v = 1 + 0.1 * 10 = 2. */
    @Test
    public void inflowAtAThrusterOffTheCentreLine() {
        VelocityConverter vc = new VelocityConverter();
        vc.setXPos(10);
        vc.setYPos(2);
        vc.setShipU(5);
        vc.setShipV(1);
        // The setter takes the yaw rate in degrees per second, so 0.1 rad/s is converted first;
        // the expected values use 0.1 in radians.
        vc.setShipR(Math.toDegrees(0.1));
        // sqrt(4.8^2 + 2^2) = sqrt(27.04) = 5.2.
        assertEquals(5.2, vc.getVa(), 1e-9);
        assertEquals(Math.toDegrees(Math.atan2(2, 4.8)), vc.getInflowAngle(), 1e-9);
    }

    /** Outer sway factor 2, inner 0.5; ship moving with u = 3 and v = +-2. */
    private static VelocityConverter rectified(double ypos, double v) {
        VelocityConverter vc = new VelocityConverter();
        vc.setSwayRectificationFactorOuter(2);
        vc.setSwayRectificationFactorInner(0.5);
        vc.setYPos(ypos);
        vc.setShipU(3);
        vc.setShipV(v);
        return vc;
    }

    @Test
    public void rectificationFactorFollowsSideAndDrift() {
        // The outer factor applies when y and v have the same sign, the inner one otherwise:
        // sqrt(3^2 + (2 * 2)^2) = 5.
        assertEquals(5.0, rectified(1, 2).getVa(), 1e-9); // outer: v = 4
        assertEquals(Math.sqrt(10), rectified(-1, 2).getVa(), 1e-9); // inner: v = 1
        assertEquals(Math.sqrt(10), rectified(1, -2).getVa(), 1e-9); // inner: v = -1
        assertEquals(5.0, rectified(-1, -2).getVa(), 1e-9); // outer: v = -4
        // atan2(-1, 3) is about -18.4 deg, so the expected value shows the angle is reported in 0
        // to 360.
        assertEquals(360 + Math.toDegrees(Math.atan2(-1, 3)), rectified(1, -2).getInflowAngle(), 1e-9);
    }

    @Test
    public void wakeFactorReducesSurgeOnly() {
        VelocityConverter vc = new VelocityConverter();
        vc.setWakeFactor(0.5);
        vc.setShipU(8);
        vc.setShipV(3);
        // Only u is scaled, by (1 - 0.5): sqrt(4^2 + 3^2) = 5.
        assertEquals(5.0, vc.getVa(), 1e-9);
        vc.setShipU(0);
        vc.setShipR(Math.toDegrees(0.5));
        vc.setYPos(-4);
        // surge from yaw: -r * y = 2, not reduced
        assertEquals(Math.sqrt(4 + 9), vc.getVa(), 1e-9);
    }
}
