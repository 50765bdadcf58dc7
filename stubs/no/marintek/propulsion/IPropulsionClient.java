// Stand-in for the host's propulsion library: only the plug-in calls that PropulsionLibrary makes.
package no.marintek.propulsion;

import java.util.List;

/**
 * A force generator plug-in as the propulsion library loads and drives it.
 */
public interface IPropulsionClient {

    int getUniqueID();

    String getName();

    boolean getValidForSimulator();

    List getStaticInputDescription();

    List getStaticInputNotForGUIDescription();

    List getDynamicInputDescription();

    void setStaticInputData(List input);

    void setStaticInputNotForGUIData(List input);

    void performCalculation(List dynamicInput);

    List getOutputData();
}
