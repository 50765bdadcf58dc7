/*
 * Tests the PelveDor thruster plug-in both directly and through the stub PropulsionLibrary, which
 * creates it from an XML list. Each calculation takes three calls in turn: the static inputs, then
 * the inputs not shown in the GUI, then performCalculation with 13 dynamic values, and only after
 * these are the forces and outputs read. Expected forces are rebuilt from the thruster's
 * polynomial coefficients for the quadrant and advance number that the inputs select.
 */
package pelvedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.LinkedList;
import java.util.List;

import org.junit.Test;

import no.marintek.propulsion.PropulsionLibrary;
import no.marintek.propulsion.PropulsorInputElement;
import no.marintek.propulsion.PropulsorOutputElement;

public class PelveDorTest {

    /** The sample program's inputs, in the order the setters read them. */
    private static final double[] SAMPLE_STATIC = {1.799, 4.0, 1.5, 1.9, 0, 0, 0, 2.3, 0, 1, 1, 1, 1, 1};
    /**
     * The first value is the water density, 1025 kg/m^3, the same rho that SAMPLE_SURGE uses.
     */
    private static final double[] SAMPLE_NOT_FOR_GUI = {1025, 40};
    /**
     * The first value is the rpm: -150 rpm is n = -2.5 rev/s, which SAMPLE_SURGE squares as 2.5 *
     * 2.5.
     */
    private static final double[] SAMPLE_DYNAMIC = {-150, -0.0, 0, -0.0, 0, 0, 0, 0, 15, -2, 1.5, 0, 0};

    /** Ship at rest, azimuth 0, -150 rpm: quadrant 4 at J = 0, so Fx = -rho * D^4 * n^2 * 0.5 * Ktx(0, 0). */
    private static final double SAMPLE_SURGE = -1025 * Math.pow(1.9, 4) * 2.5 * 2.5 * 0.5 * 0.820189;

    /**
     * Narrows each double to a Float in a raw List, the form the plug-in setters take, so values
     * come back with float precision; the tolerances on positions and forces allow for that.
     */
    private static List floats(double... values) {
        List list = new LinkedList();
        for (double value : values) {
            list.add((float) value);
        }
        return list;
    }

    @Test
    public void sampleCalculationThroughTheLibrary() {
        // With this property set, configureLibrary reads the listed file and never uses the path
        // it is given.
        System.setProperty("propulsors", "stubs/propulsors.xml");
        PropulsionLibrary propLib = new PropulsionLibrary();
        propLib.configureLibrary("no such install path");
        // Only plug-ins valid for the simulator are listed, and the test expects 3166 to be the
        // sole one.
        assertEquals(List.of(3166), propLib.getUniqueIDAllSimulator());
        assertEquals("PMAzimuth", propLib.getName(3166));

        propLib.setStaticInputData(3166, floats(SAMPLE_STATIC));
        propLib.setStaticInputNotForGUIData(3166, floats(SAMPLE_NOT_FOR_GUI));
        propLib.performCalculation(3166, floats(SAMPLE_DYNAMIC));
        List output = propLib.getOutputData(3166);

        String[] names = {"force_surge", "force_sway", "force_heave", "x_rel_ap", "y_rel_cl", "z_rel_bl",
                "force_surge_nominal", "force_sway_nominal", "force_heave_nominal", "submergence", "power_nominal",
                "power", "torque_nominal", "torque", "thrust", "thrust_nominal", "propracedir", "propulsor_type",
                "inflow_angle", "revs", "angle"};
        // The outputs come in a fixed order of 21; the value checks below read by index, so a
        // reordering would move force_surge, thrust and revs.
        assertEquals(names.length, output.size());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((PropulsorOutputElement) output.get(i)).getName());
        }
        // SAMPLE_SURGE works out to about -34237.5 N.
        assertEquals(SAMPLE_SURGE, ((PropulsorOutputElement) output.get(0)).getValue(), 0.1);
        // Ktp(0, 0) = 0.398189, halved in quadrant 4, negative with the revs
        double thrust = -1025 * Math.pow(1.9, 4) * 2.5 * 2.5 * 0.5 * 0.398189;
        // -41743.4 * 0.398189 gives about -16621.8 N.
        assertEquals(thrust, ((PropulsorOutputElement) output.get(14)).getValue(), 0.1);
        // The revs output carries the rpm as given, not the rev/s used in the forces.
        assertEquals(-150f, ((PropulsorOutputElement) output.get(19)).getValue(), 0f);
    }

    @Test
    public void forcesAndPositionAfterTheCalculation() {
        PelveDor plugin = new PelveDor();
        plugin.setStaticInputData(floats(SAMPLE_STATIC));
        plugin.setStaticInputNotForGUIData(floats(SAMPLE_NOT_FOR_GUI));
        plugin.performCalculation(floats(SAMPLE_DYNAMIC));

        assertEquals(SAMPLE_SURGE, plugin.getForceSurge(), 0.1);
        // At rest with azimuth 0 the thruster gives no side force.
        assertEquals(0.0, plugin.getForceSway(), 1e-6);
        assertEquals(0.0, plugin.getForceHeave(), 0.0);
        // The force position is the first three static inputs, unchanged by the dynamic ones such
        // as the 15 m from AP to CG.
        assertEquals(1.799, plugin.getForceXPos(), 1e-6);
        assertEquals(4.0, plugin.getForceYPos(), 1e-6);
        assertEquals(1.5, plugin.getForceZPos(), 1e-6);
    }

    @Test
    public void infoJoinsTheIdentity() {
        String info = new PelveDor().getInfo();
        // The labels are padded to one column width, so these checks depend on the exact spacing.
        assertTrue(info.contains("Name                                  : PMAzimuth"));
        assertTrue(info.contains("Version                               : 1.0.001"));
        assertTrue(info.contains("ID                                    : 3166"));
        assertTrue(info.contains("Simulator                             : true"));
        assertTrue(info.contains("DP                                    : false"));
        assertTrue(info.contains("ShipX Station Keeping Plug-In         : false"));
    }

    @Test
    public void staticInputRoundTripAndDescriptionOrder() {
        PelveDor plugin = new PelveDor();
        double[] values = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14};
        plugin.setStaticInputData(floats(values));
        // Static inputs come back as the same Float values, in the order they were set.
        assertEquals(floats(values), plugin.getStaticInputData());

        // 14 static and 13 dynamic descriptions match the lengths of SAMPLE_STATIC and
        // SAMPLE_DYNAMIC.
        assertEquals(14, plugin.getStaticInputDescription().size());
        assertEquals("Propeller Diameter", description(plugin.getStaticInputDescription(), 3));
        assertEquals("Yaw velocity rectification factor - Inner turn", description(plugin.getStaticInputDescription(), 13));
        assertEquals("Water density", description(plugin.getStaticInputNotForGUIDescription(), 0));
        assertEquals(2, plugin.getStaticInputNotForGUIDescription().size());
        List dynamic = plugin.getDynamicInputDescription();
        assertEquals(13, dynamic.size());
        assertEquals("Rpm", description(dynamic, 0));
        assertEquals("Yaw velocity", description(dynamic, 7));
        assertEquals("Relative X distance from AP to CG", description(dynamic, 8));
        assertEquals("Lateral Current Velocity", description(dynamic, 12));
    }

    private static String description(List elements, int index) {
        return ((PropulsorInputElement) elements.get(index)).getDescription();
    }

    /**
     * D = 1 m, rho = 1000, 120 rpm (n = 2) and a 2 m/s inflow give J = 1 with the thruster along the
     * inflow: Fx = rho * n^2 * Ktx(1, 0), Fy = 0. Thrust deduction t = 0.2.
     */
    @Test
    public void forcesAreRotatedByTheInflowAngleAndDeductedInSurgeOnly() {
        // At J = 1 every power of J is 1, so Ktx is the sum of the coefficients, 0.237655, and fx
        // = 4000 * 0.237655 = 950.62 N.
        double fx = 1000 * 4 * (-0.102067 + 0.199626 - 0.039847 - 0.640246 + 0.820189);
        PelveDor plugin = new PelveDor();
        // Index 3 is the diameter (1 m) and index 4 the thrust deduction 0.2.
        plugin.setStaticInputData(floats(0, 0, 0, 1, 0.2, 0, 0, 0, 0, 1, 1, 1, 1, 1));
        plugin.setStaticInputNotForGUIData(floats(1000, 100));

        // inflow from ahead, azimuth 0
        plugin.performCalculation(floats(120, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
        // Surge is reduced by (1 - 0.2): 950.62 * 0.8 = 760.5 N.
        assertEquals(fx * 0.8, plugin.getForceSurge(), 0.01);
        assertEquals(0.0, plugin.getForceSway(), 0.01);

        // inflow at 90 deg (pure sway), azimuth 90: the thruster force turns into sway, undeducted
        plugin.performCalculation(floats(120, 90, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0));
        assertEquals(0.0, plugin.getForceSurge(), 0.01);
        // The whole 950.62 N appears in sway, since the deduction acts on surge only.
        assertEquals(fx, plugin.getForceSway(), 0.01);
        // Index 18 is inflow_angle; with the azimuth and the inflow both at 90 deg the test
        // expects 0 there.
        assertEquals(0f, ((PropulsorOutputElement) plugin.getOutputData().get(18)).getValue(), 1e-4f);

        // thruster and CG both 5 m above BL: a pitch rate has no lever arm, so the inflow stays 2 m/s
        plugin.setStaticInputData(floats(0, 0, 5, 1, 0.2, 0, 0, 0, 0, 1, 1, 1, 1, 1));
        plugin.performCalculation(floats(120, 0, 2, 0, 0, 0, 10, 0, 0, 0, 5, 0, 0));
        // The same 760.5 N as in the first case shows the pitch rate added no inflow.
        assertEquals(fx * 0.8, plugin.getForceSurge(), 0.01);
    }
}
