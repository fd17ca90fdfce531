/*
 * Swing listener that, just before a tree node opens, asks the host for a browse action for that
 * node and runs it on the control point; collapsing does nothing.
 */
package app.tree;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import app.settings.BaseConfig;
import control.ControlPoint;
import upnp.Context2;

/** Browses a container of the content tree when it is opened. */
public class ExpandListener implements TreeWillExpandListener {
	public final ControlPoint controlPoint;
	public final Context2 context;
	public final DefaultTreeModel treeModel;
	public final TreeHost host;

	public ExpandListener(ControlPoint controlPoint, Context2 context, DefaultTreeModel treeModel, TreeHost host) {
		this.controlPoint = controlPoint;
		this.context = context;
		this.treeModel = treeModel;
		this.host = host;
	}

	@Override
	public void treeWillExpand(TreeExpansionEvent e) {
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.getPath().getLastPathComponent();
		// Only nodes whose user object is a BaseConfig are browsed; nothing is thrown here, so
		// every expansion goes ahead whether or not a loader starts.
		if (node.getUserObject() instanceof BaseConfig) {
			controlPoint.execute(host.createLoader(context, treeModel, node));
		}
	}

	@Override
	public void treeWillCollapse(TreeExpansionEvent e) {
	}
}
