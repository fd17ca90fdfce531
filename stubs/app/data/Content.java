/* Stand-in for the UPnP library's content-directory support (a second renamed copy that app.tree was written against): only the called members. */
package app.data;

import app.item.Item;
import app.settings.BaseConfig;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** DIDL-Lite content: the containers and items of a Browse result. */
public class Content {
    private final List<BaseConfig> containers = new ArrayList<>();
    private final List<Item> items = new ArrayList<>();

    public List<BaseConfig> getConfigs() { return containers; }
    public List<Item> getFolders() { return items; }

    /** Reads a DIDL-Lite document: its top-level container and item elements. */
    public static Content parse(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        NodeList children = factory.newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement().getChildNodes();
        Content content = new Content();
        for (int i = 0; i < children.getLength(); i++) {
            if (children.item(i).getNodeType() != Node.ELEMENT_NODE) continue;
            Element e = (Element) children.item(i);
            if ("container".equals(e.getLocalName())) {
                BaseConfig container = new BaseConfig();
                container.name = e.getAttribute("id");
                container.path = text(e, "title");
                content.containers.add(container);
            } else if ("item".equals(e.getLocalName())) {
                content.items.add(new Item(e.getAttribute("id"), text(e, "title"), text(e, "res")));
            }
        }
        return content;
    }

    private static String text(Element e, String localName) {
        NodeList found = e.getElementsByTagNameNS("*", localName);
        return found.getLength() == 0 ? null : found.item(0).getTextContent();
    }
}
