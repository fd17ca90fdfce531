package app.tree;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import control.ActionCallback;
import upnp.Context2;

/** Makes the browse action that fills a node of the content tree. */
public interface TreeHost {
	ActionCallback createLoader(Context2 context, DefaultTreeModel treeModel, DefaultMutableTreeNode node);
}
