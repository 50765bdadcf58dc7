package evritor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PMAzimuthTest {

    private static final double RHO = 1025.0;

    /** D = 1 m, so a force is rho * n^2 * coefficient. */
    private static PMAzimuth thruster(double va, double n, double azimuth) {
        PMAzimuth pm = new PMAzimuth();
        pm.setDiameter(1.0);
        pm.setRho(RHO);
        pm.setVa(va);
        pm.setN(n);
        pm.setAzimuthAngle(azimuth);
        pm.jaCalc();
        pm.getQuadrant();
        return pm;
    }

    @Test
    public void mainInputsGiveForwardForceOnly() {
        PMAzimuth pm = new PMAzimuth();
        pm.setDiameter(1.9);
        pm.setAzimuthAngle(0);
        pm.setRho(RHO);
        pm.setVa(6.0);
        pm.setN(200 / 60.0);
        pm.jaCalc();
        pm.getQuadrant();
        double j = 6.0 / (200 / 60.0 * 1.9);
        double ktx = (((-0.102067 * j + 0.199626) * j - 0.039847) * j - 0.640246) * j + 0.820189;
        double fx = RHO * Math.pow(1.9, 4) * Math.pow(200 / 60.0, 2) * ktx;
        assertEquals(fx, pm.getFx(), 1e-6);
        assertEquals(39390.4, pm.getFx(), 0.1);
        assertEquals(0.0, pm.getFy(), 0.0);
    }

    /** At Va = 0 (J = 0) the first quadrant gives Fx = rho * n^2 * 0.820189. */
    @Test
    public void otherQuadrantsReverseTheForceAndHalveTheCoefficients() {
        double fx = RHO * 4 * 0.820189;
        assertEquals(fx, thruster(0, 2, 0).getFx(), 1e-6);
        // azimuth 180 maps to -180: quadrant 2, folded back to 0 deg
        assertEquals(-0.5 * fx, thruster(0, 2, 180).getFx(), 1e-6);
        // negative revs: quadrant 4, the force follows the shaft
        assertEquals(-0.5 * fx, thruster(0, -2, 0).getFx(), 1e-6);
        // thrust along the shaft, Ktp(0, 0) = 0.398189
        assertEquals(-0.5 * RHO * 4 * 0.398189, thruster(0, -2, 0).getPropellerThrust(), 1e-6);
        assertEquals(-30.0, thruster(0, 2, 150).getQuadrant(), 1e-9);
        assertEquals(30.0, thruster(0, -2, -150).getQuadrant(), 1e-9);
    }

    /** Inflow from behind (Va = -1, n = 2, J = 0.5): the azimuth stays inside the tables. */
    @Test
    public void negativeInflowKeepsTheAzimuthInsideTheTables() {
        assertEquals(5.0, thruster(-1, 2, 5).getQuadrant(), 1e-9);
        assertEquals(0.5 * RHO * 4 * PMAzimuth.Ktx(0.5, 0, 6), thruster(-1, 2, 0).getFx(), 1e-6);
        assertEquals(0.0, thruster(-1, 2, 0).getFy(), 0.0);
        assertEquals(-10.0, thruster(-1, 2, 170).getQuadrant(), 1e-9);
        assertEquals(-0.5 * RHO * 4 * PMAzimuth.Ktx(0.5, -10, 6), thruster(-1, 2, 170).getFx(), 1e-6);
        // drag only: the side drag vanishes at zero azimuth
        assertEquals(0.0, thruster(-3, 0, 0).getFy(), 0.0);
    }

    @Test
    public void sideForceChangesSignWithAzimuth() {
        double fy = RHO * 4 * 0.4085;
        assertEquals(fy, thruster(0, 2, 30).getFy(), 1e-6);
        assertEquals(-fy, thruster(0, 2, -30).getFy(), 1e-6);
        assertEquals(0.0, thruster(0, 2, 0).getFy(), 0.0);
        // halfway between the 15 and 25 deg rows
        assertEquals(RHO * 4 * 0.5 * (0.21145516 + 0.34527912), thruster(0, 2, 20).getFy(), 1e-6);
    }

    /** With n = 0 only the drag on the disc area counts: 0.5 * rho * pi/4 * D^2 * Cd * Va^2. */
    @Test
    public void dragOnlyWithoutRevs() {
        double q = 0.5 * RHO * Math.PI / 4.0 * 9.0;
        assertEquals(-0.8 * q, thruster(3, 0, 0).getFx(), 1e-6);
        assertEquals(0.0, thruster(3, 0, 0).getFy(), 0.0);
        assertEquals(-0.9 * q, thruster(3, 0, 45).getFx(), 1e-6);
        assertEquals(0.5 * q, thruster(3, 0, 45).getFy(), 1e-6);
        assertEquals(0.0, thruster(3, 0, 45).getPropellerThrust(), 0.0);
    }

    /** n = 2, D = 1: Va = 4 gives J = 2 = JA_max, Va = 8 gives J = 4, clamped to 2. */
    @Test
    public void advanceNumberIsClampedForThrustAndTorque() {
        PMAzimuth atLimit = thruster(4, 2, 0);
        PMAzimuth beyond = thruster(8, 2, 0);
        assertEquals(RHO * 4 * PMAzimuth.Ktp(2.0, 0, 1), beyond.getPropellerThrust(), 1e-9);
        assertEquals(atLimit.getPropellerThrust(), beyond.getPropellerThrust(), 1e-9);
        double kq10 = 1.1 * ((((-0.013326 * 2 - 0.069476) * 2 - 0.138660) * 2 - 0.014487) * 2 + 0.872696);
        assertEquals(0.1 * RHO * 4 * kq10, beyond.getQ(), 1e-9);
        assertEquals(2 * Math.PI * 2 * beyond.getQ(), beyond.getPower(), 1e-9);
    }

    /** Geometric azimuth 30: the race leaves astern (210, mapped to -150) only for positive thrust. */
    @Test
    public void propellerRaceDirectionFollowsTheThrust() {
        PMAzimuth pushing = thruster(0, 2, 30);
        pushing.setGeometricAzimuthAngle(30);
        pushing.getPropellerThrust();
        assertEquals(-150.0, pushing.getPropellerRaceDirection(), 1e-9);

        PMAzimuth idle = thruster(0, 0, 30);
        idle.setGeometricAzimuthAngle(30);
        idle.getPropellerThrust();
        assertEquals(30.0, idle.getPropellerRaceDirection(), 1e-9);
    }
}
