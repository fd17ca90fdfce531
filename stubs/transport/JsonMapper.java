/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package transport;

import java.io.StringReader;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/** Reads a LastChange document: &lt;Event&gt;&lt;InstanceID val="0"&gt;&lt;Name val="..."/&gt;...&lt;/InstanceID&gt;&lt;/Event&gt;. */
public class JsonMapper {
    public Map<Long, Map<String, String>> parse(String xml) throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        Map<Long, Map<String, String>> result = new HashMap<>();
        NodeList instances = doc.getDocumentElement().getElementsByTagName("InstanceID");
        for (int i = 0; i < instances.getLength(); i++) {
            Element instance = (Element) instances.item(i);
            Map<String, String> vars = new LinkedHashMap<>();
            for (Node n = instance.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element) vars.put(n.getNodeName(), ((Element) n).getAttribute("val"));
            }
            result.put(Long.parseLong(instance.getAttribute("val")), vars);
        }
        return result;
    }
}
