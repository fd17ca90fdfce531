package app.tree;

import javax.swing.tree.DefaultTreeCellRenderer;

/** Draws the content tree's nodes: containers with the folder icons, items with the leaf icon. */
public class NodeRenderer extends DefaultTreeCellRenderer {
}
