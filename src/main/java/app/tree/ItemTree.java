/*
 * Swing tree that shows content loaded through a ControlPoint. init builds a root for the device
 * from Context2, installs the model, single selection, an expand listener and a renderer, then
 * schedules a NodeLoadTask to fill the root. Loaded text goes to the abstract onSelect, and
 * results go to updateNode, which replaces a node's children with one label node for EMPTY and
 * PLACEHOLDER. Subclasses can swap the root data, renderer, listener or loader through the factory
 * methods that init calls.
 */
package app.tree;

import javax.swing.JTree;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

import app.settings.BaseConfig;
import app.strings.KeyBuilder;
import control.ActionCallback;
import control.ControlPoint;
import app.task.LoadTask.Result;
import upnp.Context2;

public abstract class ItemTree extends JTree implements TreeHost {
	public BaseConfig rootData;
	public DefaultMutableTreeNode rootNode;

	/**
	 * Sets up no model of this class; init must run before the root fields or loading are used.
	 */
	public ItemTree() {
		super();
	}

	public BaseConfig newRootData(Context2 context) {
		BaseConfig conf = new BaseConfig();
		conf.name = KeyBuilder.build("", "");
		conf.path = KeyBuilder.build("", "") + context.getDevice().getDisplayString();
		return conf;
	}

	public void init(ControlPoint cp, Context2 context) {
		rootData = newRootData(context);
		// Forcing isLeaf to false keeps the expand handle on the root before any children are
		// loaded.
		rootNode = new DefaultMutableTreeNode(rootData) {
			public boolean isLeaf() {
				return false;
			}
		};
		DefaultTreeModel treeModel = new DefaultTreeModel(rootNode);
		setModel(treeModel);

		getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		addTreeWillExpandListener(createExpandListener(cp, context, treeModel));
		setCellRenderer(createRenderer());

		// Loading starts last, after the model and listener are in place, so results have a model
		// to update.
		cp.execute(createLoader(context, treeModel, getRootNode()));
	}

	public void updateNode(Result result, DefaultMutableTreeNode work, DefaultTreeModel treeModel) {
		switch (result) {
			case EMPTY:
			case PLACEHOLDER:
				work.removeAllChildren();
				// add placeholder or text
				DefaultMutableTreeNode tempNode = new DefaultMutableTreeNode(result.getLabel());
				// Right after removeAllChildren the count is zero, so the label always goes in at
				// index 0.
				int index = work.getChildCount() <= 0 ? 0 : work.getChildCount();
				treeModel.insertNodeInto(tempNode, work, index);
				// Children were removed without model events, so the whole subtree under work is
				// reported as changed.
				treeModel.nodeStructureChanged(work);
				break;
			default:
				break;
		}
	}

	public ItemTree(ControlPoint cp, Context2 context) {
		super();
		init(cp, context);
	}

	@Override
	public ActionCallback createLoader(Context2 context, DefaultTreeModel treeModel, DefaultMutableTreeNode root) {
		// The anonymous task routes its callbacks back to this tree, so subclasses change
		// behaviour by overriding onSelect and updateNode.
		return new NodeLoadTask(context, treeModel, root) {

			@Override
			public void onText(String text) {
				ItemTree.this.onSelect(text);
			}

			@Override
			public void applyResult(Result result, DefaultMutableTreeNode node, DefaultTreeModel model) {
				ItemTree.this.updateNode(result, node, model);
			}
		};
	}


	public DefaultTreeCellRenderer createRenderer() {
		return new NodeRenderer();
	}

	public TreeWillExpandListener createExpandListener(ControlPoint cp, Context2 context, DefaultTreeModel treeModel) {
		return new ExpandListener(cp, context, treeModel, this);
	}

	public abstract void onSelect(String text);

	public BaseConfig getRootData() {
		return rootData;
	}

	public DefaultMutableTreeNode getRootNode() {
		return rootNode;
	}

	/**
	 * Null when nothing is selected.
	 */
	public DefaultMutableTreeNode getSelectedNode() {
		return (DefaultMutableTreeNode) getLastSelectedPathComponent();
	}
}
