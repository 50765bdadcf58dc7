// Stand-in for the host's propulsion library: loads the force generator plug-ins listed in an XML
// file and hands each call on to the plug-in with the given unique ID.
package no.marintek.propulsion;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class PropulsionLibrary {

    public static final int FGEN_CATEGORY_MAIN_PROPULSION = 1;

    private final Map<Integer, IPropulsionClient> propulsors = new LinkedHashMap<>();

    /**
     * Reads a file such as {@code <propulsors><propulsor class="pelvedor.PelveDor"/></propulsors>}
     * and creates each listed class. The system property {@code propulsors}, when set, names the
     * file to read instead of path.
     */
    public void configureLibrary(String path) {
        File file = new File(System.getProperty("propulsors", path));
        try {
            NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file)
                    .getElementsByTagName("propulsor");
            for (int i = 0; i < nodes.getLength(); i++) {
                String className = ((Element) nodes.item(i)).getAttribute("class");
                IPropulsionClient client = (IPropulsionClient) Class.forName(className).getDeclaredConstructor().newInstance();
                propulsors.put(client.getUniqueID(), client);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot configure the propulsion library from " + file, e);
        }
    }

    public List getUniqueIDAllSimulator() {
        List uniqueIDs = new LinkedList();
        for (IPropulsionClient client : propulsors.values()) {
            if (client.getValidForSimulator()) {
                uniqueIDs.add(client.getUniqueID());
            }
        }
        return uniqueIDs;
    }

    public String getName(int uniqueID) {
        return propulsors.get(uniqueID).getName();
    }

    public int getNumberOfStaticInput(int uniqueID) {
        return getStaticInputDescription(uniqueID).size();
    }

    public int getNumberOfStaticInputNotForGUI(int uniqueID) {
        return getStaticInputNotForGUIDescription(uniqueID).size();
    }

    public int getNumberOfDynamicInput(int uniqueID) {
        return getDynamicInputDescription(uniqueID).size();
    }

    public List getStaticInputDescription(int uniqueID) {
        return propulsors.get(uniqueID).getStaticInputDescription();
    }

    public List getStaticInputNotForGUIDescription(int uniqueID) {
        return propulsors.get(uniqueID).getStaticInputNotForGUIDescription();
    }

    public List getDynamicInputDescription(int uniqueID) {
        return propulsors.get(uniqueID).getDynamicInputDescription();
    }

    public void setStaticInputData(int uniqueID, List input) {
        propulsors.get(uniqueID).setStaticInputData(input);
    }

    public void setStaticInputNotForGUIData(int uniqueID, List input) {
        propulsors.get(uniqueID).setStaticInputNotForGUIData(input);
    }

    public void performCalculation(int uniqueID, List dynamicInput) {
        propulsors.get(uniqueID).performCalculation(dynamicInput);
    }

    public List getOutputData(int uniqueID) {
        return propulsors.get(uniqueID).getOutputData();
    }
}
