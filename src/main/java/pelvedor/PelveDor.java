/*
 * Models an azimuth thruster as a propulsion-library plug-in. Static values arrive through
 * setStaticInputData and setStaticInputNotForGUIData, in the order of their description lists, and
 * performCalculation then takes one dynamic list per call. performCalculation uses a
 * VelocityConverter to turn ship motion and current into inflow at the thruster. It passes that
 * inflow, the rpm and the azimuth to a PMAzimuth model, rotates the resulting forces into ship
 * axes, and publishes them through runOutput and the getForce getters. The static setters must run
 * first, because performCalculation reads the stored lists and fields. A DP entry point and a
 * speed-and-powering entry point share some of these fields and the same output list.
 */
package pelvedor;

import converters.VelocityConverter;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import mathtools.MyMath;

import no.marintek.propulsion.IPropulsionClient;
import no.marintek.propulsion.PropulsionLibrary;
import no.marintek.propulsion.PropulsorInputElement;
import no.marintek.propulsion.PropulsorOutputElement;

import evritor.PMAzimuth;

/**
 * Force generator plug-in simulating a PM Azimuth thruster.
 */
public class PelveDor implements IPropulsionClient {

    /**
     * Output list returned by getOutputData. setOutput and setOutputShipXDP clear and refill this
     * same object, so a reference obtained earlier sees the latest values rather than a snapshot.
     */
    List runOutput = new LinkedList();
    /**
     * Static values as Floats in getStaticInputDescription order. setStaticInputData stores the
     * caller's list itself, getStaticInputData replaces it with a list rebuilt from the fields,
     * and performCalculation iterates whichever list is current.
     */
    List staticInput = new LinkedList();
    /**
     * Holds water density at index 0 and ship length at index 1, as stored by
     * setStaticInputNotForGUIData; performCalculation also iterates it.
     */
    List staticInputNotForGUI = new LinkedList();
    /**
     * Thruster position in metres, measured from AP, CL and BL. It places the inflow point for the
     * converter and is echoed as outputs 3 to 5 and by getForceXPos, getForceYPos and
     * getForceZPos.
     */
    float xPosition = 0;
    float yPosition = 0;
    float zPosition = 0;
    /**
     * Latest forces in newtons written by performCalculation and served by the getForce getters;
     * performCalculation always sets heave to zero.
     */
    float surgeForce = 0;
    float swayForce = 0;
    float heaveForce = 0;

    float currentDirection = 0.0f;
    float currentVelocity = 0.0f;

    float diameter = 0;

    float density = 0.0f;

    float thrustLossFactor = 1.0f;
    float torqueLossFactor = 1.0f;
    /**
     * Set from static index 4, or DP index 7. Only the surge force is multiplied by (1 - t); the
     * sway force is not.
     */
    float thrustDeductionFactor = 0.0f;
    /**
     * Static index 5, handed to the VelocityConverter at the start of each inflow computation.
     */
    float wakeFactor = 0.0f;
    float gamma_v = 1.0f; //velocity rectification factor
    float gamma_r = 1.0f; //yawrate rectification factor
    /**
     * Returned by getEtaM; no method shown here assigns it, so it stays 1.0.
     */
    float eta_m = 1.0f; //Mechanical efficiency
    float sigma = 0.0f;
    float distancetohull = 0.0f;
    float bilgeradius = 0.0f;
    boolean leftHanded = true;

    private float tiltAngle = 1.0f;

    float propellerThrust = 0.0f;
    float propellerRaceDirection = 0.0f;
    /**
     * eta_r goes to PMAzimuth as the relative rotative efficiency. The four gamma fields below
     * feed the converter's inner and outer sway and yaw rectification factors, from static indexes
     * 9 to 13.
     */
    float eta_r = 1.0f;
    float gamma_vo = 1.0f;
    float gamma_ro = 1.0f;
    float gamma_vi = 1.0f;
    float gamma_ri = 1.0f;

    /**
     * Length of the value array that setOutput reads, indexes 0 to 12. setOutput builds more
     * elements than this because several elements reuse one value.
     */
    int numOutputs = 13;

    /**
     * Thruster model reused across calls; performCalculation sets the inputs it uses each time
     * before calling jaCalc and reading results.
     */
    PMAzimuth pmazimuthThruster = new PMAzimuth();
    float lpp = 0.0f;
    /**
     * Water density from the not-for-GUI list, handed to PMAzimuth as rho; lpp is stored next to
     * it from index 1.
     */
    float rho = 0.0f;

    /**
     * Reused between calls, so each performCalculation sets position, motion and rectification
     * values anew before reading getInflowAngle and getVa.
     */
    VelocityConverter velConverter = new VelocityConverter();

    /**
     * Fills the output list with 13 zeros through setOutput, so getOutputData returns the complete
     * named list before any calculation has run.
     */
    public PelveDor() {
        // Initialise the output list with zero values
        float[] outputDefValue = new float[numOutputs];
        for (int iOut = 0; iOut < numOutputs; iOut++) {
            outputDefValue[iOut] = 0.0f;
        }
        setOutput(outputDefValue);
    }

    public double getEtaM() {
        return eta_m;
    }

    /**
     * Fixed identifier for this plug-in, also printed by getInfo.
     */
    public int getUniqueID() {
        return 3166;
    }

    public String getName() {
        return "PMAzimuth";
    }

    public String getDescription() {
        return " Force generator simulating a PM Azimuth thruster. \n \n The PM Azimuth thruster is an azimuth thruster that can be rotated \n 360 degrees. \n The rpm can be operated in both directions. \n The model is developed based on thrust and torque data from CFD. \n The model can be used for all quadrants,  but the results are uncertain except for the 1st quadrant. ";
    }

    public String getVersion() {
        return "1.0.001";
    }

    public int getDefaultPropulsorCategory() {
        return PropulsionLibrary.FGEN_CATEGORY_MAIN_PROPULSION;
    }

    /**
     * Capability flags are constants. getInfo prints them, so changing one also changes that
     * report.
     */
    public boolean getValidForDP() {
        return false;
    }

    public boolean getValidForQ1() {
        return true;
    }

    public boolean getValidForQ2() {
        return true;
    }

    public boolean getValidForQ3() {
        return true;
    }

    public boolean getValidForQ4() {
        return true;
    }

    public boolean getIsCurrentAware() {
        return true;
    }

    public boolean getValidForSimulator() {
        return true;
    }

    /**
     * Builds a multi-line text report purely from the other getters, so it reflects whatever they
     * return at call time.
     */
    public String getInfo() {

        return "* General information:\n" +
                "    Name                                  : " + getName() + "\n" +
                "    Version                               : " + getVersion() + "\n" +
                "    ID                                    : " + getUniqueID() + "\n\n" +
                "* Valid for:\n" +
                "    First quadrant                        : " + getValidForQ1() + "\n" +
                "    Second quadrant                       : " + getValidForQ2() + "\n" +
                "    Third quadrant                        : " + getValidForQ3() + "\n" +
                "    Fourth quadrant                       : " + getValidForQ4() + "\n" +
                "    Simulator                             : " + getValidForSimulator() + "\n" +
                "    DP                                    : " + getValidForDP() + "\n" +
                "    ShipX Ship Speed and Powering Plug-In : " + getConfiguredForShipXShipSpeedAndPowering() + "\n" +
                "    ShipX Station Keeping Plug-In         : " + getConfiguredForShipXDP() + "\n\n" +
                "* Current velocity aware                  : " + getIsCurrentAware() + "\n\n" +
                "* Description: \n" + getDescription();
    }

    /**
     * Describes the 14 static inputs. The list order defines the indexes that setStaticInputData
     * maps to fields and that getStaticInputData emits, so adding or reordering an entry means
     * changing all three together.
     */
    public List getStaticInputDescription() {
        List staticInputDescription = new LinkedList();
        PropulsorInputElement dummy;

        dummy = new PropulsorInputElement();
        dummy.setDescription("X Position (rel. AP)");
        dummy.setName("x_rel_ap");
        dummy.setUnit("m");
        dummy.setNumberOfDecimals(3);
        // Limits sit just past ±100000 m: x allows ±100001 and y allows ±100002.
        dummy.setMaxValue(100000f + 1.0f);
        dummy.setMinValue(-100000f - 1.0f);
        dummy.setDefaultValue(0.0f);
        dummy.setDescriptionLong(dummy.getDescription());
        staticInputDescription.add(dummy);

        dummy = new PropulsorInputElement();
        dummy.setDescription("Y Position (rel. CL)");
        dummy.setName("y_rel_cl");
        dummy.setUnit("m");
        dummy.setNumberOfDecimals(3);
        dummy.setMaxValue(100000f + 2.0f);
        dummy.setMinValue(-100000f - 2.0f);
        dummy.setDefaultValue(0.0f);
        dummy.setDescriptionLong(dummy.getDescription());
        staticInputDescription.add(dummy);

        dummy = new PropulsorInputElement();
        dummy.setDescription("Z Position (rel. BL)");
        dummy.setName("z_rel_bl");
        dummy.setUnit("m");
        dummy.setNumberOfDecimals(3);
        dummy.setMaxValue(100f);
        dummy.setMinValue(-100f);
        dummy.setDefaultValue(0.0f);
        dummy.setDescriptionLong(dummy.getDescription());
        staticInputDescription.add(dummy);


        dummy = new PropulsorInputElement();
        dummy.setDescription("Propeller Diameter");
        dummy.setName("prop_diam");
        dummy.setUnit("(m)");
        dummy.setNumberOfDecimals(3);
        dummy.setMaxValue(10f);
        dummy.setMinValue(0f);
        // The default is the minimum, so the diameter stays 0 m until a static list sets index 3.
        dummy.setDefaultValue(dummy.getMinValue());
        dummy.setDescriptionLong(dummy.getDescription());
        staticInputDescription.add(dummy);

        dummy = new PropulsorInputElement();
        dummy.setDescription("Thrust deduction factor");
        dummy.setName("t");
        dummy.setUnit("-");
        dummy.setNumberOfDecimals(3);
        dummy.setMaxValue(1f);
        dummy.setMinValue(0f);
        dummy.setDefaultValue(0.0f);
        dummy.setDescriptionLong(dummy.getDescription());
        staticInputDescription.add(dummy);

        dummy = new PropulsorInputElement();
        dummy.setDescription("Wake factor");
        dummy.setName("w");
        dummy.setUnit("-");
        dummy.setNumberOfDecimals(3);
        dummy.setMaxValue(1f);
        dummy.setMinValue(0f);
        dummy.setDefaultValue(0.0f);
        dummy.setDescriptionLong(dummy.getDescription());
        staticInputDescription.add(dummy);

        // Index 6, stored as tiltAngle and returned by getStaticInputData.
        dummy = new PropulsorInputElement();
        dummy.setName("tilt_angle");
        dummy.setDescription("Nozzle Tilt Angle");
        dummy.setDescriptionLong(dummy.getDescription());
        dummy.setUnit("deg");
        dummy.setNumberOfDecimals(1);
        dummy.setMaxValue(10.0f);
        dummy.setMinValue(0.0f);
        dummy.setDefaultValue(0.0f);
        staticInputDescription.add(dummy);

        // Indexes 7 and 8 map to distancetohull and bilgeradius, both limited to 0 to 999 m.
        dummy = new PropulsorInputElement();
        dummy.setName("distancetohull");
        dummy.setDescription("Vertical distance from propeller centre to hull (0.0 for units mounted inside the hull)");
        dummy.setUnit("m");
        dummy.setNumberOfDecimals(3);
        dummy.setMaxValue(999.0f);
        dummy.setMinValue(0.0f);
        dummy.setDefaultValue(0.0f);
        dummy.setDescriptionLong(dummy.getDescription());
        staticInputDescription.add(dummy);

        dummy = new PropulsorInputElement();
        dummy.setName("bilgeradius");
        dummy.setDescription("Bilge radius");
        dummy.setUnit("m");
        dummy.setNumberOfDecimals(3);
        dummy.setMaxValue(999.0f);
        dummy.setMinValue(0.0f);
        dummy.setDefaultValue(0.0f);
        dummy.setDescriptionLong(dummy.getDescription());
        staticInputDescription.add(dummy);

        // Index 9, passed to PMAzimuth on every performCalculation.
        dummy = new PropulsorInputElement();
        dummy.setName("eta_r");
        dummy.setDescription("Relative rotative efficiency");
        dummy.setUnit("-");
        dummy.setNumberOfDecimals(3);
        dummy.setMaxValue(1.6f);
        dummy.setMinValue(0.4f);
        dummy.setDefaultValue(1.0f);
        dummy.setDescriptionLong(dummy.getDescription());
        staticInputDescription.add(dummy);

        // Indexes 10 to 13 run in the order vo, vi, ro, ri. This differs from the order of the
        // converter setter calls, so only the index mapping in setStaticInputData ties each value
        // to its field.
        dummy = new PropulsorInputElement();
        dummy.setDescription("Sway velocity rectification factor - Outer turn");
        dummy.setName("gamma_vo");
        dummy.setUnit("-");
        dummy.setNumberOfDecimals(3);
        dummy.setMaxValue(2f);
        dummy.setMinValue(-2f);
        dummy.setDefaultValue(1.0f);
        dummy.setDescriptionLong(dummy.getDescription());
        staticInputDescription.add(dummy);

        dummy = new PropulsorInputElement();
        dummy.setDescription("Sway velocity rectification factor - Inner turn");
        dummy.setName("gamma_vi");
        dummy.setUnit("-");
        dummy.setNumberOfDecimals(3);
        dummy.setMaxValue(2f);
        dummy.setMinValue(-2f);
        dummy.setDefaultValue(1.0f);
        dummy.setDescriptionLong(dummy.getDescription());
        staticInputDescription.add(dummy);

        dummy = new PropulsorInputElement();
        dummy.setDescription("Yaw velocity rectification factor - Outer turn");
        dummy.setName("gamma_ro");
        dummy.setUnit("-");
        dummy.setNumberOfDecimals(3);
        dummy.setMaxValue(2f);
        dummy.setMinValue(-2f);
        dummy.setDefaultValue(1.0f);
        dummy.setDescriptionLong(dummy.getDescription());
        staticInputDescription.add(dummy);

        dummy = new PropulsorInputElement();
        dummy.setDescription("Yaw velocity rectification factor - Inner turn");
        dummy.setName("gamma_ri");
        dummy.setUnit("-");
        dummy.setNumberOfDecimals(3);
        dummy.setMaxValue(2f);
        dummy.setMinValue(-2f);
        dummy.setDefaultValue(1.0f);
        dummy.setDescriptionLong(dummy.getDescription());
        staticInputDescription.add(dummy);


        return staticInputDescription;


    }

    /**
     * Stores the caller's list and copies index 0 into rho and index 1 into lpp. Extra entries are
     * ignored, and a shorter list leaves the missing field at its previous value. A non-Float
     * element throws ClassCastException, and a null one throws NullPointerException at floatValue.
     */
    public void setStaticInputNotForGUIData(List input) {
        staticInputNotForGUI = input;
        int index = -1;

        Iterator itInput = input.iterator();
        while (itInput.hasNext()) {
            index++;
            Float listElement = (Float) itInput.next();

            switch (index) {

                case 0:
                    rho = listElement.floatValue();
                    break;
                case 1:
                    lpp = listElement.floatValue();
                    break;

            }
        }
    }

    /**
     * Describes the two not-for-GUI values in the index order that setStaticInputNotForGUIData
     * reads: density first, then length.
     */
    public List getStaticInputNotForGUIDescription() {


        List staticInputNotForGUIDescription = new LinkedList();
        PropulsorInputElement dummy;


        dummy = new PropulsorInputElement();
        dummy.setName("rho");
        dummy.setDescription("Water density");
        dummy.setUnit("kg/m\u00b3");
        dummy.setNumberOfDecimals(1);
        dummy.setMaxValue(1100f);
        dummy.setMinValue(900f);
        dummy.setDefaultValue(1025f); //[kg/m^3]
        staticInputNotForGUIDescription.add(dummy);

        dummy = new PropulsorInputElement();
        dummy.setName("lpp");
        dummy.setDescription("Ship length between perpendiculars");
        dummy.setUnit("m");
        dummy.setNumberOfDecimals(3);
        dummy.setMaxValue(10000f);
        dummy.setMinValue(0f);
        dummy.setDefaultValue(dummy.getMinValue());
        staticInputNotForGUIDescription.add(dummy);


        return staticInputNotForGUIDescription;

    }

    /**
     * Returns a new empty list on every call; the values given to setStaticInputNotForGUIData
     * remain in staticInputNotForGUI.
     */
    public List getStaticInputNotForGUIData() {
        return new LinkedList();
    }

    /**
     * Describes the 13 dynamic inputs. Their order must match the index switch in
     * performCalculation, where index 0 is rpm and index 12 is lateral current.
     */
    public List getDynamicInputDescription() {
        List dynamicInput = new LinkedList();
        PropulsorInputElement dummy;
        // Rpm is signed so the propeller can turn either way; performCalculation divides it by 60
        // before handing it to PMAzimuth.
        dummy = new PropulsorInputElement();
        dummy.setDescription("Rpm");
        dummy.setName("act_revs");
        dummy.setUnit("rpm");
        dummy.setNumberOfDecimals(3);
        dummy.setMaxValue(1000.0f);
        dummy.setMinValue(-1000.0f);
        dummy.setDefaultValue(0.0f);
        dynamicInput.add(dummy);

        dummy = new PropulsorInputElement();
        dummy.setDescription("Azimuth");
        dummy.setName("act_angle");
        dummy.setUnit("deg");
        dummy.setNumberOfDecimals(3);
        dummy.setMaxValue(180.0f);
        dummy.setMinValue(-180.0f);
        dummy.setDefaultValue(0.0f);
        dynamicInput.add(dummy);

        dummy = new PropulsorInputElement();
        dummy.setDescription("Surge velocity of CG");
        dummy.setName("cg_surge_vel");
        dummy.setUnit("m/s");
        dummy.setNumberOfDecimals(3);
        dummy.setMaxValue(100.0f);
        dummy.setMinValue(-100.0f);
        dummy.setDefaultValue(0.0f);
        dynamicInput.add(dummy);

        dummy = new PropulsorInputElement();
        dummy.setDescription("Sway velocity of CG");
        dummy.setName("cg_sway_vel");
        dummy.setUnit("m/s");
        dummy.setNumberOfDecimals(3);
        dummy.setMaxValue(100.0f);
        dummy.setMinValue(-100.0f);
        dummy.setDefaultValue(0.0f);
        dynamicInput.add(dummy);

        dummy = new PropulsorInputElement();
        dummy.setDescription("Heave velocity of CG");
        dummy.setName("cg_heave_vel");
        dummy.setUnit("m/s");
        dummy.setNumberOfDecimals(3);
        dummy.setMaxValue(100.0f);
        dummy.setMinValue(-100.0f);
        dummy.setDefaultValue(0.0f);
        dynamicInput.add(dummy);

        // Angular rates are given in deg/s and are passed to the converter unconverted.
        dummy = new PropulsorInputElement();
        dummy.setDescription("Roll velocity");
        dummy.setName("roll_vel");
        dummy.setUnit("deg/s");
        dummy.setNumberOfDecimals(3);
        dummy.setMaxValue(100.0f);
        dummy.setMinValue(-100.0f);
        dummy.setDefaultValue(0.0f);
        dynamicInput.add(dummy);

        dummy = new PropulsorInputElement();
        dummy.setDescription("Pitch velocity");
        dummy.setName("pitch_vel");
        dummy.setUnit("deg/s");
        dummy.setNumberOfDecimals(3);
        dummy.setMaxValue(100.0f);
        dummy.setMinValue(-100.0f);
        dummy.setDefaultValue(0.0f);
        dynamicInput.add(dummy);

        dummy = new PropulsorInputElement();
        dummy.setDescription("Yaw velocity");
        dummy.setName("yaw_vel");
        dummy.setUnit("deg/s");
        dummy.setNumberOfDecimals(3);
        dummy.setMaxValue(100.0f);
        dummy.setMinValue(-100.0f);
        dummy.setDefaultValue(0.0f);
        dynamicInput.add(dummy);

        // CG coordinates use the same AP and BL origins as the thruster position, which lets
        // performCalculation subtract them directly.
        dummy = new PropulsorInputElement();
        dummy.setDescription("Relative X distance from AP to CG");
        dummy.setName("cg_x_rel_ap");
        dummy.setUnit("m");
        dummy.setNumberOfDecimals(3);
        dummy.setMaxValue(1000f);
        dummy.setMinValue(-100f);
        dummy.setDefaultValue(0.0f);
        dynamicInput.add(dummy);

        dummy = new PropulsorInputElement();
        dummy.setDescription("Relative Y distance from CL to CG");
        dummy.setName("cg_y_rel_cl");
        dummy.setUnit("m");
        dummy.setNumberOfDecimals(3);
        dummy.setMaxValue(100f);
        dummy.setMinValue(-100f);
        dummy.setDefaultValue(0.0f);
        dynamicInput.add(dummy);

        dummy = new PropulsorInputElement();
        dummy.setDescription("Relative Z distance from BL to CG");
        dummy.setName("cg_z_rel_bl");
        dummy.setUnit("m");
        dummy.setNumberOfDecimals(3);
        dummy.setMaxValue(1000f);
        dummy.setMinValue(-100f);
        dummy.setDefaultValue(0.0f);
        dynamicInput.add(dummy);

        // Both current components are subtracted from the CG surge and sway velocities to get
        // motion through the water.
        dummy = new PropulsorInputElement();
        dummy.setName("cur_surge_vel");
        dummy.setDescription("Longitudinal Current Velocity");
        dummy.setUnit("m/s");
        dummy.setNumberOfDecimals(2);
        dummy.setMaxValue(100.0f);
        dummy.setMinValue(-100.0f);
        dummy.setDefaultValue(0.0f);
        dynamicInput.add(dummy);

        dummy = new PropulsorInputElement();
        dummy.setName("cur_sway_vel");
        dummy.setDescription("Lateral Current Velocity");
        dummy.setUnit("m/s");
        dummy.setNumberOfDecimals(2);
        dummy.setMaxValue(100.0f);
        dummy.setMinValue(-100.0f);
        dummy.setDefaultValue(0.0f);
        dynamicInput.add(dummy);


        return dynamicInput;
    }


    /**
     * Copies each element into a field by index, from 0 for x position to 13 for gamma_ri. Entries
     * beyond index 13 are ignored, and missing ones leave their field unchanged. Non-Float
     * elements throw ClassCastException.
     */
    public void setStaticInputData(List input) {
        // The reference is kept rather than copied, so later changes the caller makes to the list
        // reach performCalculation.
        staticInput = input;
        int index = -1;

        Iterator itInput = input.iterator();
        while (itInput.hasNext()) {
            index++;
            Float listElement = (Float) itInput.next();

            switch (index) {
                case 0:
                    xPosition = listElement.floatValue();
                    break;
                case 1:
                    yPosition = listElement.floatValue();
                    break;
                case 2:
                    zPosition = listElement.floatValue();
                    break;
                case 3:
                    diameter = listElement.floatValue();
                    break;
                case 4:
                    thrustDeductionFactor = listElement.floatValue();
                    break;
                case 5:
                    wakeFactor = listElement.floatValue();
                    break;
                case 6:
                    tiltAngle = listElement.floatValue();
                    break;
                case 7:
                    distancetohull = listElement.floatValue();
                    break;
                case 8:
                    bilgeradius = listElement.floatValue();
                    break;
                case 9:
                    eta_r = listElement.floatValue();
                    break;
                case 10:
                    gamma_vo = listElement.floatValue();
                    break;
                case 11:
                    gamma_vi = listElement.floatValue();
                    break;
                case 12:
                    gamma_ro = listElement.floatValue();
                    break;
                case 13:
                    gamma_ri = listElement.floatValue();
                    break;
            }
        }
    }

    /**
     * Rebuilds staticInput from the fields in the same index order that setStaticInputData reads,
     * so its result can be fed straight back. Afterwards performCalculation iterates this new
     * list.
     */
    public List getStaticInputData() {
        staticInput = new LinkedList();

        staticInput.add(new Float(xPosition));
        staticInput.add(new Float(yPosition));
        staticInput.add(new Float(zPosition));
        staticInput.add(new Float(diameter));
        staticInput.add(new Float(thrustDeductionFactor));
        staticInput.add(new Float(wakeFactor));
        staticInput.add(new Float(tiltAngle));
        staticInput.add(new Float(distancetohull));
        staticInput.add(new Float(bilgeradius));

        staticInput.add(new Float(eta_r));
        staticInput.add(new Float(gamma_vo));
        staticInput.add(new Float(gamma_vi));
        staticInput.add(new Float(gamma_ro));
        staticInput.add(new Float(gamma_ri));

        return staticInput;
    }

    /**
     * Returns the live list, not a copy; the next calculation clears and refills it.
     */
    public List getOutputData() {
        return runOutput;
    }

    /**
     * Rebuilds runOutput as 21 named elements from value, which needs at least 13 entries. Several
     * elements share one index, so the nominal and loss-affected forces, power, torque and thrust
     * carry identical values.
     */
    private void setOutput(float value[]) {
        runOutput.clear();
        PropulsorOutputElement dummy;

        dummy = new PropulsorOutputElement();
        dummy.setName("force_surge");
        dummy.setDescription("Surge force");
        dummy.setUnit("N");
        dummy.setNumberOfDecimals(1);
        dummy.setValue(value[0]);
        runOutput.add(dummy);

        dummy = new PropulsorOutputElement();
        dummy.setName("force_sway");
        dummy.setDescription("Sway force");
        dummy.setUnit("N");
        dummy.setNumberOfDecimals(1);
        dummy.setValue(value[1]);
        runOutput.add(dummy);

        dummy = new PropulsorOutputElement();
        dummy.setName("force_heave");
        dummy.setDescription("Heave force");
        dummy.setUnit("N");
        dummy.setNumberOfDecimals(1);
        dummy.setValue(value[2]);
        runOutput.add(dummy);

        dummy = new PropulsorOutputElement();
        dummy.setName("x_rel_ap");
        dummy.setDescription("X-position rel. AP (positive forward)");
        dummy.setUnit("m");
        dummy.setNumberOfDecimals(3);
        dummy.setValue(value[3]);
        runOutput.add(dummy);

        dummy = new PropulsorOutputElement();
        dummy.setName("y_rel_cl");
        dummy.setDescription("Y-position rel. CL (positive starboard)");
        dummy.setUnit("m");
        dummy.setNumberOfDecimals(3);
        dummy.setValue(value[4]);
        runOutput.add(dummy);

        dummy = new PropulsorOutputElement();
        dummy.setName("z_rel_bl");
        dummy.setDescription("Z-position rel. BL (positive up)");
        dummy.setUnit("m");
        dummy.setNumberOfDecimals(3);
        dummy.setValue(value[5]);
        runOutput.add(dummy);

        dummy = new PropulsorOutputElement();
        // Nominal forces reuse value[0] to value[2], so they equal the loss-affected forces above.
        dummy.setName("force_surge_nominal");
        dummy.setDescription("Surge force (without loss effects)");
        dummy.setUnit("N");
        dummy.setNumberOfDecimals(1);
        dummy.setValue(value[0]);
        runOutput.add(dummy);

        dummy = new PropulsorOutputElement();
        dummy.setName("force_sway_nominal");
        dummy.setDescription("Sway force (without loss effects)");
        dummy.setUnit("N");
        dummy.setNumberOfDecimals(1);
        dummy.setValue(value[1]);
        runOutput.add(dummy);

        dummy = new PropulsorOutputElement();
        dummy.setName("force_heave_nominal");
        dummy.setDescription("Heave force (without loss effects)");
        dummy.setUnit("N");
        dummy.setNumberOfDecimals(1);
        dummy.setValue(value[2]);
        runOutput.add(dummy);

        dummy = new PropulsorOutputElement();
        dummy.setName("submergence");
        dummy.setDescription("Submergence from wave surface");
        dummy.setUnit("m");
        dummy.setNumberOfDecimals(3);
        // Submergence is always reported as 0 m, whatever is in value.
        dummy.setValue(0.0f);
        runOutput.add(dummy);

        dummy = new PropulsorOutputElement();
        dummy.setName("power_nominal");
        dummy.setDescription("Power (without loss effects)");
        dummy.setUnit("W");
        dummy.setNumberOfDecimals(1);
        dummy.setValue(value[6]);
        runOutput.add(dummy);

        dummy = new PropulsorOutputElement();
        dummy.setName("power");
        dummy.setDescription("Power");
        dummy.setUnit("W");
        dummy.setNumberOfDecimals(1);
        dummy.setValue(value[6]);
        runOutput.add(dummy);

        dummy = new PropulsorOutputElement();
        dummy.setName("torque_nominal");
        dummy.setDescription("Torque (without loss effects)");
        dummy.setUnit("Nm");
        dummy.setNumberOfDecimals(1);
        dummy.setValue(value[7]);
        runOutput.add(dummy);

        dummy = new PropulsorOutputElement();
        dummy.setName("torque");
        dummy.setDescription("Torque");
        dummy.setUnit("Nm");
        dummy.setNumberOfDecimals(1);
        dummy.setValue(value[7]);
        runOutput.add(dummy);

        dummy = new PropulsorOutputElement();
        dummy.setName("thrust");
        dummy.setDescription("Propeller Thrust");
        dummy.setUnit("N");
        dummy.setNumberOfDecimals(1);
        dummy.setValue(value[8]);
        runOutput.add(dummy);

        dummy = new PropulsorOutputElement();
        dummy.setName("thrust_nominal");
        dummy.setDescription("Propeller Thrust");
        dummy.setUnit("N");
        dummy.setNumberOfDecimals(1);
        dummy.setValue(value[8]);
        runOutput.add(dummy);

        dummy = new PropulsorOutputElement();
        dummy.setName("propracedir");
        dummy.setDescription("Propeller Race Direction");
        dummy.setUnit("deg");
        dummy.setNumberOfDecimals(1);
        dummy.setValue(value[9]);
        runOutput.add(dummy);

        dummy = new PropulsorOutputElement();
        dummy.setName("propulsor_type");
        dummy.setDescription("Propulsor Type");
        dummy.setUnit("-");
        dummy.setNumberOfDecimals(0);
        // The type code comes from getTypeShipXDP, which returns 14, not from the value array.
        dummy.setValue(this.getTypeShipXDP());
        runOutput.add(dummy);


        dummy = new PropulsorOutputElement();
        dummy.setDescription("Effective inflow angle");
        dummy.setName("inflow_angle");
        dummy.setUnit("deg");
        dummy.setNumberOfDecimals(3);
        dummy.setValue(value[10]);
        runOutput.add(dummy);


        dummy = new PropulsorOutputElement();
        dummy.setDescription("Revs");
        dummy.setName("revs");
        dummy.setUnit("rpm");
        dummy.setNumberOfDecimals(3);
        dummy.setValue(value[11]);
        runOutput.add(dummy);

        dummy = new PropulsorOutputElement();
        dummy.setName("angle");
        dummy.setDescription("Pod Angle");
        dummy.setUnit("deg");
        dummy.setNumberOfDecimals(1);
        dummy.setValue(value[12]);
        runOutput.add(dummy);

    }

    public double getForceSurge() {
        return surgeForce;
    }

    public double getForceSway() {
        return swayForce;
    }

    public double getForceHeave() {
        return heaveForce;
    }

    public double getForceXPos() {
        return xPosition;
    }

    public double getForceYPos() {
        return yPosition;
    }

    public double getForceZPos() {
        return zPosition;
    }

    /**
     * Reads the dynamic list by index and builds the inflow through velConverter. It then runs
     * PMAzimuth and rotates its forces into ship axes, writing both the force fields and a fresh
     * output list. The static setters must have run first, because rho, diameter, the gammas and
     * the position fields come from them.
     */
    public void performCalculation(List dynamicInput) {
        float value[] = new float[numOutputs];
        float power = 0;
        float torque = 0;
        float rpm = 0;
        float azimuth = 0;
        float x_rel_ap = 0;
        float y_rel_cl = 0;
        float z_rel_bl = 0;
        float vx = 0;
        float vy = 0;
        float vz = 0;
        float p = 0;
        float q = 0;
        float r = 0;
        float cur_surge_vel = 0;
        float cur_sway_vel = 0;
        float inflowAngle = 0;

        // Cleared here and again inside setOutput, so an exception midway leaves the list empty
        // rather than stale.
        runOutput.clear();
        // Sized for all three lists together; every element of every list must be a Float for the
        // copy loops below.
        float inputTemp[] = new float[
                staticInput.size() +
                        staticInputNotForGUI.size() +
                        dynamicInput.size()
                ];

        int index = -1;
        Iterator itInput = staticInput.iterator();
        while (itInput.hasNext()) {
            index++;
            Float listElement = (Float) itInput.next();
            inputTemp[index] = listElement.floatValue();
        }

        index = -1;
        itInput = staticInputNotForGUI.iterator();
        while (itInput.hasNext()) {
            index++;
            Float listElement = (Float) itInput.next();
            inputTemp[index] = listElement.floatValue();
        }

        index = -1;
        itInput = dynamicInput.iterator();
        while (itInput.hasNext()) {
            index++;
            Float listElement = (Float) itInput.next();
            inputTemp[index] = listElement.floatValue();
            // Index order matches getDynamicInputDescription. Indexes past 12 are ignored, and a
            // short list leaves the missing locals at 0.
            switch (index) {
                case 0:
                    rpm = listElement.floatValue();
                    break;
                case 1:
                    azimuth = listElement.floatValue();
                    break;
                case 2:
                    vx = listElement.floatValue();
                    break;
                case 3:
                    vy = listElement.floatValue();
                    break;
                case 4:
                    vz = listElement.floatValue();
                    break;
                case 5:
                    p = listElement.floatValue();
                    break;
                case 6:
                    q = listElement.floatValue();
                    break;
                case 7:
                    r = listElement.floatValue();
                    break;
                case 8:
                    x_rel_ap = listElement.floatValue();
                    break;
                case 9:
                    y_rel_cl = listElement.floatValue();
                    break;
                case 10:
                    z_rel_bl = listElement.floatValue();
                    break;
                case 11:
                    cur_surge_vel = listElement.floatValue();
                    break;
                case 12:
                    cur_sway_vel = listElement.floatValue();
                    break;

            }
        }

        // Any exception from setWakeFactor is discarded, and the calculation continues with the
        // other converter settings.
        try {
            velConverter.setWakeFactor(this.wakeFactor);
        } catch (Exception e) {
        }
        // The x and z distances are taken from the thruster to the CG, since both are measured
        // from AP (x) and from BL (z). For example, a thruster at 2 m and a CG at 50 m give -48 m.
        velConverter.setXPos(this.xPosition-x_rel_ap);
        // The transverse position is the thruster's own y, not taken relative to the CG's y.
        velConverter.setYPos(this.yPosition);
        velConverter.setZPos(this.zPosition-z_rel_bl);
        // Ship velocities relative to the current
        velConverter.setShipU((double) vx - cur_surge_vel);
        velConverter.setShipV((double) vy - cur_sway_vel);
        // Heave and the angular rates are passed without current correction, since only surge and
        // sway current are inputs.
        velConverter.setShipW(vz);
        velConverter.setShipP(p);
        velConverter.setShipQ(q);
        velConverter.setShipR(r);
        // Inner and outer rectification factors are all set on each call, using the static indexes
        // 10 to 13 mapped above.
        velConverter.setSwayRectificationFactorInner(this.gamma_vi);
        velConverter.setYawRectificationFactorInner(this.gamma_ri);
        velConverter.setSwayRectificationFactorOuter(this.gamma_vo);
        velConverter.setYawRectificationFactorOuter(this.gamma_ro);
        // Gives the commanded azimuth relative to the inflow direction. Both angles are wrapped
        // with MyMath.mapTo180, and their difference is wrapped again; the result is reported as
        // output inflow_angle.
        inflowAngle = (float) MyMath.mapTo180(MyMath.mapTo180(azimuth) - MyMath.mapTo180(velConverter.getInflowAngle()));

        // All inputs are set before jaCalc so that the calculation sees this step's values. The
        // raw azimuth goes in as the geometric angle, and the inflow-relative angle as the working
        // azimuth.
        pmazimuthThruster.setRho(rho);
        pmazimuthThruster.setDiameter(diameter);
        pmazimuthThruster.setGeometricAzimuthAngle(azimuth);
        pmazimuthThruster.setAzimuthAngle(MyMath.mapTo180(inflowAngle));
        pmazimuthThruster.setVa(velConverter.getVa());
        // PMAzimuth takes revolutions per second: 120 rpm gives 2.0.
        pmazimuthThruster.setN(rpm / 60.0);
        pmazimuthThruster.setRelativeRotativeEfficiency(eta_r);
        // Results are read only after jaCalc has run on the current inputs.
        pmazimuthThruster.jaCalc();
        pmazimuthThruster.getQuadrant();
        torque = (float) pmazimuthThruster.getQ();
        power = (float) pmazimuthThruster.getPower();
        propellerThrust = (float) pmazimuthThruster.getPropellerThrust();
        // Rotate the thruster forces from the inflow frame into ship axes
        double s = Math.sin(MyMath.mapTo180(velConverter.getInflowAngle()) * Math.PI / 180);
        double c = Math.cos(MyMath.mapTo180(velConverter.getInflowAngle()) * Math.PI / 180);
        // When the wrapped inflow angle is 0, s = 0 and c = 1, so surge is Fx·(1 - t); with Fx =
        // 10000 N and t = 0.2 this gives 8000 N.
        surgeForce = (float) ((c * pmazimuthThruster.getFx() - s * pmazimuthThruster.getFy()) * (1.0f - this.thrustDeductionFactor));
        // Sway gets no thrust deduction. At an inflow angle of 90 degrees, s = 1 and c = 0, so
        // sway equals Fx and surge equals -Fy·(1 - t).
        swayForce = (float) (s * pmazimuthThruster.getFx() + c * pmazimuthThruster.getFy());
        heaveForce = 0.0f;
        propellerRaceDirection = (float) pmazimuthThruster.getPropellerRaceDirection();
        // Indexes here must match the ones setOutput reads; value[10] to value[12] carry the
        // inflow angle, the raw rpm and the raw azimuth.
        value[0] = surgeForce;
        value[1] = swayForce;
        value[2] = heaveForce;
        value[3] = xPosition;
        value[4] = yPosition;
        value[5] = zPosition;
        value[6] = power;
        value[7] = torque;
        value[8] = propellerThrust;
        value[9] = propellerRaceDirection;
        value[10] = inflowAngle;
        value[11] = rpm;
        value[12] = azimuth;
        setOutput(value);
    }


    private float calculateThrust(float propellerRevs) {
        return 0.0f;
    }

    private float calculateTorque() {
        return 0.0f;
    }


    /**
     * DP state filled by setStaticInputDataShipXDP and read by performCalculationShipXDP.
     */
    float maxAngle = 0.0f;
    float minAngle = 0.0f;
    float waterDensity = 0.0f;
    float heading = 0.0f;
    float blockCoeff = 0.0f;
    float lengthBetweenPP = 0.0f;
    float commandedThrust = 0.0f;
    float commandedAngle = 0.0f;
    /**
     * Revs limits are in revolutions per second, converted from rpm on input, and they bound the
     * DP bisection.
     */
    float maxPropRevs = 0.0f;
    float minPropRevs = 0.0f;

    public boolean getConfiguredForShipXDP() {
        return false;
    }

    public int getTypeShipXDP() {
        return 14;
    }

    /**
     * Describes seven DP static inputs: position, angle limits, rpm limits and diameter, in the
     * order setStaticInputDataShipXDP reads indexes 0 to 6.
     */
    public List getStaticInputDescriptionShipXDP() {
        staticInput = new LinkedList();
        PropulsorInputElement dummy;

        dummy = new PropulsorInputElement();
        dummy.setDescription("Longitudinal Position (rel. AP)");
        dummy.setName("x_rel_ap");
        dummy.setUnit("m");
        dummy.setNumberOfDecimals(3);
        dummy.setMaxValue(100000f + 1.0f);
        dummy.setMinValue(-100000f - 1.0f);
        dummy.setDefaultValue(0.0f);
        staticInput.add(dummy);

        dummy = new PropulsorInputElement();
        dummy.setDescription("Transverse Position");
        dummy.setName("y_rel_cl");
        dummy.setUnit("m");
        dummy.setNumberOfDecimals(3);
        dummy.setMaxValue(100000f + 2.0f);
        dummy.setMinValue(-100000f - 2.0f);
        dummy.setDefaultValue(0.0f);
        staticInput.add(dummy);

        dummy = new PropulsorInputElement();
        dummy.setDescription("Maximum Angle");
        dummy.setName("max_angle");
        dummy.setUnit("deg");
        dummy.setNumberOfDecimals(1);
        dummy.setMaxValue(180.0f);
        dummy.setMinValue(-180.0f);
        dummy.setDefaultValue(dummy.getMaxValue());
        staticInput.add(dummy);

        dummy = new PropulsorInputElement();
        dummy.setDescription("Minimum Angle");
        dummy.setName("min_angle");
        dummy.setUnit("deg");
        dummy.setNumberOfDecimals(1);
        dummy.setMaxValue(180.0f);
        dummy.setMinValue(-180.0f);
        dummy.setDefaultValue(dummy.getMinValue());
        staticInput.add(dummy);

        dummy = new PropulsorInputElement();
        dummy.setDescription("Maximum Propeller Revs");
        dummy.setName("max_revs");
        dummy.setUnit("rpm");
        dummy.setNumberOfDecimals(1);
        dummy.setMaxValue(400.0f);
        dummy.setMinValue(0.0f);
        dummy.setDefaultValue(dummy.getMinValue());
        staticInput.add(dummy);

        dummy = new PropulsorInputElement();
        dummy.setDescription("Minimum Propeller Revs");
        dummy.setName("min_revs");
        dummy.setUnit("rpm");
        dummy.setNumberOfDecimals(1);
        dummy.setMaxValue(0.0f);
        dummy.setMinValue(-400.0f);
        dummy.setDefaultValue(dummy.getMaxValue());
        staticInput.add(dummy);

        dummy = new PropulsorInputElement();
        dummy.setDescription("Propeller Diameter");
        dummy.setName("prop_diam");
        dummy.setUnit("m");
        dummy.setNumberOfDecimals(3);
        dummy.setMaxValue(10.0f);
        dummy.setMinValue(0.0f);
        dummy.setDefaultValue(dummy.getMinValue());
        staticInput.add(dummy);

        return staticInput;
    }

    /**
     * Maps DP list indexes to fields. Index 7 sets the thrust deduction, and indexes 26 to 34 fill
     * density, heading, sigma, commanded thrust and angle, block coefficient, ship length and
     * current; all other indexes are skipped.
     */
    public void setStaticInputDataShipXDP(List input) {
        int index = -1;

        Iterator itInput = input.iterator();
        while (itInput.hasNext()) {
            index++;
            Float listElement = (Float) itInput.next();

            switch (index) {
                case 0:
                    xPosition = listElement.floatValue();
                    break;
                case 1:
                    yPosition = listElement.floatValue();
                    break;
                case 2:
                    maxAngle = listElement.floatValue();
                    break;
                case 3:
                    minAngle = listElement.floatValue();
                    break;
                case 4:
                    // Converted to revolutions per second: a 300 rpm limit is stored as 5.0.
                    maxPropRevs = (listElement.floatValue() / 60.0f);
                    break;
                case 5:
                    minPropRevs = (listElement.floatValue() / 60.0f);
                    break;
                case 6:
                    diameter = listElement.floatValue();
                    break;
                case 7:
                    thrustDeductionFactor = listElement.floatValue();
                    break;
                case 26:
                    waterDensity = listElement.floatValue();
                    break;
                case 27:
                    heading = listElement.floatValue();
                    break;
                case 28:
                    sigma = listElement.floatValue();
                    break;
                case 29:
                    commandedThrust = listElement.floatValue();
                    break;
                case 30:
                    commandedAngle = listElement.floatValue();
                    break;
                case 31:
                    blockCoeff = listElement.floatValue();
                    break;
                case 32:
                    lengthBetweenPP = listElement.floatValue();
                    break;
                case 33:
                    currentDirection = listElement.floatValue();
                    break;
                case 34:
                    currentVelocity = listElement.floatValue();
                    break;

            }
        }
    }

    /**
     * Clears runOutput, then adds three elements for mode 0 and two for mode 1; any other mode
     * leaves the list empty.
     */
    private void setOutputShipXDP(int mode, float value[]) {
        runOutput.clear();
        PropulsorOutputElement dummy;
        switch (mode) {
            case 0: // Nominal operation
                dummy = new PropulsorOutputElement();
                dummy.setDescription("Thrust");
                dummy.setName("thrust");
                dummy.setUnit("N");
                dummy.setNumberOfDecimals(1);
                dummy.setValue(value[0]);
                runOutput.add(dummy);

                // Angle in degrees
                dummy = new PropulsorOutputElement();
                dummy.setDescription("Angle");
                dummy.setName("angle");
                dummy.setUnit("deg");
                dummy.setNumberOfDecimals(1);
                dummy.setValue(value[1]);
                runOutput.add(dummy);

                // Revs in rpm
                dummy = new PropulsorOutputElement();
                dummy.setDescription("Revs");
                dummy.setName("revs");
                dummy.setUnit("rpm");
                dummy.setNumberOfDecimals(1);
                dummy.setValue(value[2]);
                runOutput.add(dummy);
                break;

            case 1:
                dummy = new PropulsorOutputElement();
                dummy.setDescription("Max propeller thrust");
                dummy.setName("max_thrust");
                dummy.setUnit("N");
                dummy.setNumberOfDecimals(1);
                dummy.setValue(value[0]);
                runOutput.add(dummy);

                dummy = new PropulsorOutputElement();
                dummy.setDescription("Min propeller thrust");
                dummy.setName("min_thrust");
                dummy.setUnit("N");
                dummy.setNumberOfDecimals(1);
                dummy.setValue(value[1]);
                runOutput.add(dummy);
                break;

            default:
                break;
        }
    }

    /**
     * Mode 0 searches for the propeller revs that reach the commanded thrust. Mode 1 reports the
     * thrust at the revs limits. Both publish through setOutputShipXDP.
     */
    public void performCalculationShipXDP(int mode) {
        float thrust = 0.0f;
        float propellerRevs = 0.0f;

        int numberOfOutputs = 0;
        // The zero-length default lets an unknown mode reach setOutputShipXDP, whose default
        // branch reads nothing from it.
        float value[] = new float[numberOfOutputs];
        runOutput.clear();

        switch (mode) {
            /*
             * Flag values:
             * 0 - Nominal thrust for the commanded thrust and angle
             * 1 - Max and min thrust at max and min propeller revs
             */
            case 0: //Nominal operation
                numberOfOutputs = 3; // Thrust, Angle, Rpm
                value = new float[numberOfOutputs];
                // The commanded angle is reported unchanged as the pod angle.
                float podang = this.commandedAngle;
                propellerRevs = 0.0f;

                thrust = calculateThrust(propellerRevs);
                int maxIterations = 1000;
                // The bracket starts 10% beyond the limits. With limits of -300 and 300 rpm, that
                // is -5.5 and 5.5 rev/s.
                float lastSmaller = 1.1f * minPropRevs;
                float lastBigger = 1.1f * maxPropRevs;
                boolean closeEnough = false;
                float accuracy = 1e-05f;
                // Bisect the propeller revs until the thrust matches the commanded thrust
                for (int iteration = 0; iteration < maxIterations && !closeEnough; iteration++) {
                    // From 0 revs with thrust below the command, lastSmaller becomes 0 and the
                    // step is 0.5·(5.5 - 0) = 2.75, giving 2.75 rev/s. If thrust equals the
                    // command exactly, neither branch runs and the revs stay put.
                    if (thrust < commandedThrust) {
                        lastSmaller = propellerRevs;
                        float step = 0.5f * (lastBigger - lastSmaller);
                        propellerRevs += step;
                    } else if (thrust > commandedThrust) {
                        lastBigger = propellerRevs;
                        float step = 0.5f * (lastBigger - lastSmaller);
                        propellerRevs -= step;
                    }
                    // Clamping keeps each trial inside the configured limits, even though the
                    // bracket extends past them.
                    if (propellerRevs > maxPropRevs) {
                        propellerRevs = maxPropRevs;
                    }
                    if (propellerRevs < minPropRevs) {
                        propellerRevs = minPropRevs;
                    }
                    thrust = calculateThrust(propellerRevs);
                    // Stops once thrust is within a relative 1e-5 of the command. If the commanded
                    // thrust is 0, the ratio is infinite or NaN, no test passes, and all 1000
                    // iterations run.
                    if (thrust / commandedThrust < 1.0 + accuracy && thrust / commandedThrust > 1.0 - accuracy) {
                        closeEnough = true;
                    }
                }

                value[0] = thrust;
                value[1] = podang;
                // Converted back from rev/s to rpm for output.
                value[2] = propellerRevs * 60.0f;
                break;
            case 1:
                numberOfOutputs = 2;
                value = new float[numberOfOutputs];

                // Evaluates the thrust at the maximum revs first and then at the minimum, matching
                // the max_thrust and min_thrust element order.
                propellerRevs = maxPropRevs;
                thrust = calculateThrust(propellerRevs);
                value[0] = thrust;

                propellerRevs = minPropRevs;
                thrust = calculateThrust(propellerRevs);
                value[1] = thrust;
                break;
            default:
                break;


        }
        setOutputShipXDP(mode, value);
    }

    /**
     * Reports that the speed-and-powering entry point is not configured; getInfo prints this flag.
     */
    public boolean getConfiguredForShipXShipSpeedAndPowering() {
        return false;
    }

    /**
     * Results of performShipSpeedAndPoweringCalculation, read back through the two getters; the
     * iteration bounds are never assigned, so they stay 0.
     */
    float thrustShipSpeedAndPowering = 0.0f;
    float powerShipSpeedAndPowering = 0.0f;
    float minValueIterationParameter = 0.0f;
    float maxValueIterationParameter = 0.0f;


    public List getSpecificInputDescriptionShipXShipSpeedAndPowering() {
        return new LinkedList();
    }


    /**
     * Resets the stored thrust and power to 0 and returns error code 0. Neither input array is
     * read.
     */
    public int performShipSpeedAndPoweringCalculation(float[] commonInput, float[] specificInput) {

        thrustShipSpeedAndPowering = 0.0f;
        powerShipSpeedAndPowering = 0.0f;
        int iErr = 0;
        float thrust = 0.0f;
        float power = 0.0f;

        thrustShipSpeedAndPowering = thrust;
        powerShipSpeedAndPowering = power;
        return iErr;
    }

    public List getOutputDescriptionShipXShipSpeedAndPowering() {
        return new LinkedList();
    }

    public List getForcedGUIInputShipXShipSpeedAndPowering() {
        return new LinkedList();
    }

    public float getShipSpeedAndPoweringThrust() {
        return thrustShipSpeedAndPowering;
    }

    public float getShipSpeedAndPoweringPower() {
        return powerShipSpeedAndPowering;
    }

    /**
     * Both bound getters return the stored fields and ignore their array arguments.
     */
    public float getShipSpeedAndPoweringIterationParameterMinValue(float[] commonInput, float[] specificInput) {
        return minValueIterationParameter;
    }

    public float getShipSpeedAndPoweringIterationParameterMaxValue(float[] commonInput, float[] specificInput) {
        return maxValueIterationParameter;
    }

}
