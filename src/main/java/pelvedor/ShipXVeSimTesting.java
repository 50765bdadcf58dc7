package pelvedor;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import no.marintek.propulsion.PropulsionLibrary;
import no.marintek.propulsion.PropulsorInputElement;
import no.marintek.propulsion.PropulsorOutputElement;

/**
 * 
 * 
 *         This class is used for testing and verification
 * 
 */
public class ShipXVeSimTesting {

	/**
	 * Runs a sample calculation on one force generator of the propulsion
	 * library and prints its input descriptions and output values.
	 */
	public void genericTest_StationKeepingCalculationRRM() {
		PropulsionLibrary propLib = new PropulsionLibrary();
		// The library must be configured before IDs, descriptions or calculations are queried.
		propLib.configureLibrary("C:\\Program Files (x86)\\ShipX\\lib\\propulsors.xml");

		// This lists every ID and name so that a valid value can be chosen for selectedUniqueID
		// below.
		Iterator itUniqueID = propLib.getUniqueIDAllSimulator().iterator();
		while (itUniqueID.hasNext()) {
			// The raw iterator needs this cast. It throws ClassCastException if an element is not
			// an Integer.
			Integer uniqueID = (Integer) itUniqueID.next();
			String name = propLib.getName(uniqueID);
			System.out.println("ID = " + uniqueID + ", name = " + name);
		}

		// Select one force generator from the list to run this demo on.
		// Put the selected uniqueID here:
		int selectedUniqueID = 3166;

		// Start with string - index = 0
		int stringIndex = 0;

		System.out.println("Force generator selected = " + selectedUniqueID);
		// Print information about inputs
		System.out.println("** Input description");
		// The non-breaking spaces indent the printed lines.
		System.out.println("\u00a0\u00a0 Number of input for force generator = " + propLib.getNumberOfStaticInput(selectedUniqueID));

		List inputDescription = propLib.getStaticInputDescription(selectedUniqueID);

		Iterator itInput = inputDescription.iterator();
		while (itInput.hasNext()) {
			PropulsorInputElement dummyIn = (PropulsorInputElement) itInput.next();
			System.out.println("\u00a0\u00a0 " + dummyIn.getDescription() + " " + dummyIn.getDefaultValue() + " " + dummyIn.getUnit() + ", max = "
					+ dummyIn.getMaxValue() + ", min = " + dummyIn.getMinValue() + ", numdec = " + dummyIn.getNumberOfDecimals());
		}

		// Set static input for selected force generator
		List staticInput = new LinkedList();

		// Values are matched by position, so they must follow the order of the input descriptions
		// printed above. The trailing comments name each slot.
		staticInput.add(new Float(1.799)); // DiaAtLE2 [m]
		staticInput.add(new Float(4.0)); // DiaAtLE1 [m]
		staticInput.add(new Float(1.5)); // DiaFree2 [m]
		staticInput.add(new Float(1.9)); // DiaFree1 [m]
		staticInput.add(new Float(0.0)); // PitchRatio2
		staticInput.add(new Float(0.0)); // PitchRatio2
		staticInput.add(new Float(0.0)); // PitchRatio1
		staticInput.add(new Float(2.3)); // PitchAtLE2 [m]
		staticInput.add(new Float(0.0)); // PitchAtLE2
		staticInput.add(new Float(1)); // MaxEngPwr [kW]
		staticInput.add(new Float(1.0)); // EngEff
		staticInput.add(new Float(1.0)); // PodAng [deg]
		staticInput.add(new Float(1.0)); // TrtTqEff
		staticInput.add(new Float(1.0)); // PodGearEff

		System.out.println("\u00a0\u00a0 Number of input (not for GUI) for force generator = " + propLib.getNumberOfStaticInputNotForGUI(selectedUniqueID));
		List inputDescriptionNFG = propLib.getStaticInputNotForGUIDescription(selectedUniqueID);

		Iterator itInputNFG = inputDescriptionNFG.iterator();
		while (itInputNFG.hasNext()) {
			PropulsorInputElement dummyInNFG = (PropulsorInputElement) itInputNFG.next();
			System.out.println("\u00a0\u00a0 " + dummyInNFG.getDescription() + " " + dummyInNFG.getDefaultValue() + " " + dummyInNFG.getUnit() + ", max = "
					+ dummyInNFG.getMaxValue() + ", min = " + dummyInNFG.getMinValue() + ", numdec = " + dummyInNFG.getNumberOfDecimals());
		}

		// Set static input (not for GUI) for selected force generator
		List staticInputNFG = new LinkedList();

		// The values again follow the order of the not-for-GUI descriptions printed above. 1025 is
		// taken as water density.
		staticInputNFG.add(new Float(1025)); // Rho
		staticInputNFG.add(new Float(40)); // Depth

		System.out.println("\u00a0\u00a0 Number of dynamic input for force generator = " + propLib.getNumberOfDynamicInput(selectedUniqueID));
		List dynamicInputDescription = propLib.getDynamicInputDescription(selectedUniqueID);

		Iterator itDynamicInput = dynamicInputDescription.iterator();
		while (itDynamicInput.hasNext()) {
			PropulsorInputElement dummyDynIn = (PropulsorInputElement) itDynamicInput.next();
			System.out.println("\u00a0\u00a0 " + dummyDynIn.getDescription() + " " + dummyDynIn.getDefaultValue() + " " + dummyDynIn.getUnit() + ", max = "
					+ dummyDynIn.getMaxValue() + ", min = " + dummyDynIn.getMinValue() + ", numdec = " + dummyDynIn.getNumberOfDecimals());
		}

		// Set the input used to run the force generator
		List dynamicInput = new LinkedList();

		// Angular rates below are given in deg/s, as their comments state. The static lists are
		// passed in before performCalculation, which takes this list.
		dynamicInput.add(new Float(-150)); // ReqThrust [kN]
		dynamicInput.add(new Float(-0.0)); // xPos
		dynamicInput.add(new Float(0.0)); // yPos
		dynamicInput.add(new Float(-0.0)); // zPos
		dynamicInput.add(new Float(0.0)); // VwAzi [deg] wrt. booster forward direction
		dynamicInput.add(new Float(0.0)); // VwPitch [deg])
		dynamicInput.add(new Float(0.0)); // ShipU [m/s])
		dynamicInput.add(new Float(0.0)); // ShipV [m/s])
		dynamicInput.add(new Float(15.0)); // ShipW [m/s])
		dynamicInput.add(new Float(-2.0)); // ShipP [deg/s])
		dynamicInput.add(new Float(1.5)); // ShipQ [deg/s])
		dynamicInput.add(new Float(0.0)); // ShipR [deg/s])
		dynamicInput.add(new Float(0.0)); // ShpMsRg

		// Performing the force generator simulation
		// Set static input to ve used in the simulation
		propLib.setStaticInputData(selectedUniqueID, staticInput);

		// Set static input (not for GUI) to ve used in the simulation
		propLib.setStaticInputNotForGUIData(selectedUniqueID, staticInputNFG);

		// Simulating the force generator with provided static
		// and dynamic input
		propLib.performCalculation(selectedUniqueID, dynamicInput);

		// getting simulation result and printing it to screen
		// This list is only valid after performCalculation has run for the same ID.
		List outputList = propLib.getOutputData(selectedUniqueID);

		// The index starts at -1 so that the pre-increment gives 0 for the first printed value.
		int itValueIndex = -1;
		Iterator it = outputList.iterator();
		System.out.println("Output:");
		// hasNext is tested first, so the index is not advanced once the list is exhausted. A
		// shorter list ends the loop early.
		while (it.hasNext() && ++itValueIndex < 24) { // only print first 24 values
			PropulsorOutputElement dummyOut = (PropulsorOutputElement) it.next();
			System.out.println(itValueIndex + ": " + dummyOut.getName() + ", " + dummyOut.getDescription() + " " + dummyOut.getValue() + " "
					+ dummyOut.getUnit());
		}

	}

	/**
	 * This is the entry point that runs the single sample calculation.
	 */
	public static void main(String args[]) {
		ShipXVeSimTesting shipXVeSimTesting = new ShipXVeSimTesting();
		shipXVeSimTesting.genericTest_StationKeepingCalculationRRM();
	}
}
