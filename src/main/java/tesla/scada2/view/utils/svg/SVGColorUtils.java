/*
 * Recolours SVG gradient stops and fills in a DOM document from one base colour. For each
 * SVGGradient, the element with its id is found and its direct children are matched to
 * corrections. Stops are matched by offset and fills by order, and each match rewrites its
 * attribute with a corrected hex colour.
 */
package tesla.scada2.view.utils.svg;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SVGColorUtils {


    /**
     * Stops are processed before fills, and either list may be null to skip that pass.
     */
    public static void changeColors(Document document, String color, List<SVGGradient> stopList, List<SVGGradient> fillList){
        changeGradientColors(document,color,stopList);
        changeFillColors(document,color,fillList);
    }


    private static void changeGradientColors(Document document, String color, List<SVGGradient> gradients){
        if (document != null && gradients != null){

            for (SVGGradient gradient : gradients) {

                Element element = document.getElementById(gradient.getId());

                if (element != null && element.getChildNodes() != null){

                    for( int i = 0; i < element.getChildNodes().getLength(); i++){

                        Node node = element.getChildNodes().item(i);

                        if (node != null && node.getAttributes() != null){

                            Node offset = node.getAttributes().getNamedItem("offset");

                            if (offset != null) {

                                // The offset text must parse as a plain number, so a percentage
                                // such as 50% throws NumberFormatException. The parsed value must
                                // equal an addStop key exactly, e.g. "0.5" finds addStop(0.5,
                                // ...).
                                SVGColorCorrection correction = gradient.getSVGColorCorrection(Double.parseDouble(offset.getNodeValue()));

                                if (correction != null){
                                    // The whole style value becomes a single stop-color
                                    // declaration. A stop without a style attribute passes null
                                    // and is left unchanged.
                                    changeColor(node.getAttributes().getNamedItem("style"),color,correction.getMul(),correction.getAdd(),"stop-color:");
                                }



                            }

                        }

                    }

                }

            }

        }


    }


    private static void changeFillColors(Document document, String color, List<SVGGradient> fillList){

        if (document != null && fillList != null){

            for (SVGGradient gradient : fillList) {

                Element element = document.getElementById(gradient.getId());

                if (element != null && element.getChildNodes() != null){

                    // Counts recoloured fills and serves as the correction key: the first match
                    // uses key 0, the next uses key 1.
                    int counter = 0;

                    for( int i = 0; i < element.getChildNodes().getLength(); i++){

                        Node node = element.getChildNodes().item(i);

                        if (node != null && node.getAttributes() != null){

                            Node attribute = node.getAttributes().getNamedItem("fill");

                            // Fills that reference a paint server through url(...) are skipped and
                            // use no key.
                            if (attribute != null && attribute.getNodeValue() != null && !attribute.getNodeValue().contains("url")) {

                                SVGColorCorrection correction = gradient.getSVGColorCorrection(counter);

                                if (correction != null){
                                    // The key advances only after a match, so a missing key makes
                                    // every later fill retry that same key.
                                    counter++;
                                    changeColor(attribute,color,correction.getMul(),correction.getAdd(),"");
                                }

                            }



                        }

                    }

                }

            }

        }


    }


    /**
     * The first two characters of color are skipped and the next six are read as hex red, green
     * and blue pairs, so non-hex text there throws NumberFormatException. A short or null colour,
     * or a null node, changes nothing.
     */
    private static void changeColor(Node node, String color, double mul, double add, String postfix){

        if (color != null && color.length() >= 8 && node != null) {
            int red = Integer.parseInt(color.substring(2, 4), 16);
            int green = Integer.parseInt(color.substring(4, 6), 16);
            int blue = Integer.parseInt(color.substring(6, 8), 16);

            // Each channel is scaled, truncated toward zero and clamped to 0..255. For example,
            // "0x804020" with mul 1.5 and add 10 gives 202, 106 and 58, written as #ca6a3a after
            // postfix.
            red = (int) (red * mul + add);
            if (red > 255)
                red = 255;
            else if (red < 0)
                red = 0;

            green = (int) (green * mul + add);
            if (green > 255)
                green = 255;
            else if (green < 0)
                green = 0;

            blue = (int) (blue * mul + add);
            if (blue > 255)
                blue = 255;
            else if (blue < 0)
                blue = 0;

            node.setNodeValue(postfix + String.format("#%02x%02x%02x", red, green, blue));

        }
    }


}
