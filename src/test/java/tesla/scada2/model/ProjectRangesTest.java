package tesla.scada2.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simpleframework.xml.core.Persister;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import tesla.scada2.android.Constants;
import tesla.scada2.model.objects.PolygonView;
import tesla.scada2.model.properties.SelectorProperty;

/** A project file that uses every range class loads, and saveProject writes the ranges back unchanged. */
@RunWith(RobolectricTestRunner.class)
public class ProjectRangesTest {
    static final String P = "tesla.scada2.model.properties.";
    static final String O = "tesla.scada2.model.objects.";
    static final String XML = "<project projectname='Ranges'><windows>"
            + "<window name='Main' type='0' color='0xf0f0f0ff' windowwidth='800' windowheight='600'><objects>"
            + "<objectView class='" + O + "PolygonView' name='Poly' posx='10.0' posy='10.0' width='100.0' height='50.0'>"
            + "<property key='color'><property class='" + P + "ColorProperty'><colorrange><colorRange from='0.0' to='10.0' color='0xff0000ff'/></colorrange></property></property>"
            + "<property key='flash'><property class='" + P + "FlashProperty'><durationrange><durationRange from='1.0' to='2.0' duration='500'/></durationrange></property></property>"
            + "<property key='textinput'><property class='" + P + "TextInputProperty'><textrange><textRange from='0.0' to='1.0' text='Low'/></textrange></property></property>"
            + "<property key='selector'><property class='" + P + "SelectorProperty'><textrange><textValueRange value='1.0' text='On'/><textValueRange value='0.0' text='Off'/></textrange></property></property>"
            + "<udproperties><UDProperty property='unit' value='bar'/></udproperties>"
            + "<coordinates><coordinate coordx='0.0' coordy='0.0'/><coordinate coordx='100.0' coordy='50.0'/></coordinates></objectView>"
            + "<objectView class='" + O + "ParameterListView' name='Params' posx='0.0' posy='0.0' width='10.0' height='10.0'>"
            + "<ranges><parameter name='Speed' tagname='Setpoint' decimalpos='2'/></ranges></objectView>"
            + "<objectView class='" + O + "OdooERPTable' name='Erp' posx='0.0' posy='0.0' width='10.0' height='10.0'>"
            + "<filtres><odooERPFilter name='Open' field='state' comparison='=' value='open' use='true' color='0x00ff00ff'/></filtres>"
            + "<functions><odooERPFunction name='Close' function='action_close' usefilter='true' filter='Open' bindtag='true' tagname='Setpoint' value='1'/></functions></objectView>"
            + "<objectView class='" + O + "EventsTableView' name='Events' posx='0.0' posy='0.0' width='10.0' height='10.0'>"
            + "<prioritycolorrange><colorRange from='0.0' to='50.0' color='0xff0000ff'/></prioritycolorrange></objectView>"
            + "</objects></window></windows>"
            + "<subgroups><subGroup name='Pumps' groupname='Plant'/></subgroups>"
            + "<emailclient><emailsranges><emailsRange from='1.0' to='100.0' emailaddresses='ops@example.com'/></emailsranges></emailclient>"
            + "<redundantserver enabled='true' host='127.0.0.1' port='5000'/>"
            + "<push enablepush='true' topic='plant1'/>"
            + "<httpserver enabled='true' port='8081'/></project>";
    static final String[] NAMES = {"colorRange", "durationRange", "textRange", "textValueRange", "UDProperty", "coordinate",
            "parameter", "odooERPFilter", "odooERPFunction", "subGroup", "emailsRange", "redundantserver", "push", "httpserver"};

    @Test
    public void rangesLoadAndSaveBackUnchanged() throws Exception {
        Project project = new Persister().read(Project.class, XML);
        PolygonView poly = (PolygonView) project.getWindows().get(0).getObjects().get(0);
        assertEquals(100.0, poly.getCordinates().get(1).getCoordx(), 0);
        assertEquals("Off", ((SelectorProperty) poly.getProperties().get("selector")).getTextrange().get(1).getText());
        assertTrue(project.getPush().isEnablepush());

        Constants.rootprojects = Files.createTempDirectory("prj").toString();
        project.saveProject("saved.tsp2");
        String saved = new String(Files.readAllBytes(new File(Constants.rootprojects, "saved.tsp2").toPath()), "UTF-8");
        assertEquals(ranges(XML), ranges(saved));
        assertEquals(17, ranges(saved).size());
    }

    /** Every range element as name plus its sorted attributes, sorted. */
    static List<String> ranges(String xml) throws Exception {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml))).getDocumentElement();
        List<String> out = new ArrayList<>();
        for (String name : NAMES) {
            NodeList nodes = root.getElementsByTagName(name);
            for (int i = 0; i < nodes.getLength(); i++) {
                NamedNodeMap attrs = nodes.item(i).getAttributes();
                Map<String, String> m = new TreeMap<>();
                for (int j = 0; j < attrs.getLength(); j++)
                    m.put(attrs.item(j).getNodeName(), attrs.item(j).getNodeValue());
                out.add(name + m);
            }
        }
        Collections.sort(out);
        return out;
    }
}
