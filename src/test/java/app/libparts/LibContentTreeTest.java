/*
 * Checks ItemTree's browsing of a UPnP ContentDirectory. The service is faked by a handler that
 * answers Browse by ObjectID with DIDL-Lite XML. The tree is built on the Swing event thread,
 * loads the root's two containers and one item, fills an empty folder with a "No Content" line
 * when it is opened, and reports a failed browse through onSelect. Empty invokeAndWait calls let
 * the queued tree updates run before each check reads the nodes.
 */
package app.libparts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.Test;

import app.tree.ItemTree;
import control.ControlPoint;
import registry.UpnpRegistry;
import types.StandardDeviceType;
import types.StandardServiceType;
import upnp.Context2;
import upnp.DeviceDetails;
import upnp.DeviceIdentity;
import upnp.RemoteDevice;

public class LibContentTreeTest {
    /**
     * DIDL-Lite wrapper with the default and dc namespaces; %s is replaced by the body of
     * containers and items for each answer.
     */
    static final String DIDL = "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\""
            + " xmlns:dc=\"http://purl.org/dc/elements/1.1/\">%s</DIDL-Lite>";

    /** A media server's ContentDirectory: the root holds two folders and a clip; folder 1 is empty. */
    static Context2<?, ?> contentDirectory() {
        // The handler receives the action's input arguments and returns the output arguments, with
        // the DIDL in "Result"; a thrown exception stands for the server refusing the action.
        Context2<?, ?> cds = new Context2<>(new StandardServiceType("ContentDirectory", 1), (action, in) -> {
            Object id = in.get("ObjectID");
            String body;
            if ("".equals(id)) {   // the root's id is a hidden string
                body = "<container id=\"1\"><dc:title>Videos</dc:title></container>"
                        + "<container id=\"9\"><dc:title>Gone</dc:title></container>"
                        + "<item id=\"2\"><dc:title>clip.mp4</dc:title><res>http://127.0.0.1/clip.mp4</res></item>";
            } else if ("1".equals(id)) {
                body = "";
            } else {
                // Any other id, such as the "9" of the Gone folder, is refused with this message,
                // which the tree then shows.
                throw new Exception("No such object");
            }
            return java.util.Map.of("Result", String.format(DIDL, body));
        });
        // The device is built around cds so the service belongs to a media server; only the
        // service is returned.
        new RemoteDevice(new DeviceIdentity("uuid:server"), new StandardDeviceType("MediaServer", 1),
                new DeviceDetails("Media Server", "1"), cds);
        return cds;
    }

    @Test
    public void browseFillsTheTreeAndOpensFolders() throws Exception {
        List<String> texts = new ArrayList<>();
        // a Swing tree is made and called on the event thread, where the browse results fill it
        ItemTree[] made = new ItemTree[1];
        SwingUtilities.invokeAndWait(() -> made[0] = new ItemTree(new ControlPoint(new UpnpRegistry()), contentDirectory()) {
            @Override
            public void onSelect(String text) {
                texts.add(text);
            }
        });
        ItemTree tree = made[0];
        // This returns only once the events queued before it on the event thread have run, so the
        // root's browse result is in the tree before it is read.
        SwingUtilities.invokeAndWait(() -> { });
        DefaultMutableTreeNode root = tree.getRootNode();
        // The children keep the order of the browse result: Videos, Gone, then clip.mp4.
        assertEquals(3, root.getChildCount());
        DefaultMutableTreeNode videos = (DefaultMutableTreeNode) root.getChildAt(0);
        assertEquals("Videos", videos.toString());
        // A container is not a leaf even before it is browsed, which lets it be expanded.
        assertFalse(videos.isLeaf());
        assertEquals("clip.mp4", root.getChildAt(2).toString());
        assertTrue(root.getChildAt(2).isLeaf());

        // opening an empty folder browses it and shows the "no content" line
        SwingUtilities.invokeAndWait(() -> tree.expandPath(new TreePath(videos.getPath())));
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals(1, videos.getChildCount());
        assertEquals("No Content", videos.getChildAt(0).toString());

        // a folder whose browse fails shows the server's error
        DefaultMutableTreeNode gone = (DefaultMutableTreeNode) root.getChildAt(1);
        SwingUtilities.invokeAndWait(() -> tree.expandPath(new TreePath(gone.getPath())));
        SwingUtilities.invokeAndWait(() -> { });
        // The failed browse adds no children that are checked here; the only visible result is a
        // single onSelect call carrying the server's error text.
        assertEquals(1, texts.size());
        assertTrue(texts.get(0).contains("No such object"));
    }
}
