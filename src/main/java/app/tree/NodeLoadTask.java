/*
 * Load task that fills one tree node. load turns the content's configs and items into child nodes,
 * then hands them to the Swing event thread, which clears the node and inserts them through the
 * model. Text and result callbacks are also posted with invokeLater before they reach the abstract
 * onText and applyResult, so subclasses touch the tree only on the event thread. The node's user
 * object must be a BaseConfig, whose title names the task.
 */
package app.tree;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

import app.format.SizeFormatter;
import app.log2.LogFormatter;
import app.settings.BaseConfig;
import app.strings.KeyBuilder;
import app.item.Item;
import app.event.LogEvent;
import action.LoggingInfo;
import app.task.LoadTask;
import response.ActionResponse;
import upnp.Context2;
import app.data.Content;
import app.data.EventDatabase;
import app.data.Kind;

public abstract class NodeLoadTask extends LoadTask {
	public static Logger log = Logger.getLogger(NodeLoadTask.class.getName());
	public final DefaultMutableTreeNode node;
	public final DefaultTreeModel model;

	public NodeLoadTask(Context2 context, DefaultTreeModel model, DefaultMutableTreeNode node) {
		// The cast throws ClassCastException if the node holds any other user object.
		super(context, ((BaseConfig)node.getUserObject()).getTitle(), Kind.DEFAULT, KeyBuilder.build("", ""), 0L, null, new EventDatabase(true,KeyBuilder.build("", "")));
		this.model = model;
		this.node = node;
	}

	@Override
	public void load(LoggingInfo dev, Content content) {
		log.fine(KeyBuilder.build("", ""));

		List<DefaultMutableTreeNode> nodes = new ArrayList<>();

		try {
			for(BaseConfig b:content.getConfigs()) {
				// Config nodes never report being a leaf, so each can be expanded to load further.
				DefaultMutableTreeNode nd = new DefaultMutableTreeNode(b) {
					public boolean isLeaf() {
						return false;
					}
				};
				nodes.add(nd);
			}
			for(Item f:content.getFolders()) {
				// Item nodes always report being a leaf, so expansion stops at them.
				DefaultMutableTreeNode nd = new DefaultMutableTreeNode(f) {
					public boolean isLeaf() {
						return true;
					}
				};
				nodes.add(nd);
			}
		} catch (Exception x) {
			// After a failure is reported and complete is called, execution still goes on to show
			// the nodes gathered before the failure.
			log.fine(KeyBuilder.build("", "")+x);
			dev.report(new LogEvent(SizeFormatter.ERROR, LogFormatter.formatError("","",new StringBuilder(),x),x));
			complete(dev, null);
		}

		// The list is filled on this thread and only read afterwards on the event thread.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				showNodes(nodes);
			}
		});

	}

	public void addChild(MutableTreeNode child) {
		// Appends at the end: with three children, the new one goes in at index 3.
		int index = node.getChildCount() <= 0 ? 0 : node.getChildCount();
		model.insertNodeInto(child, node, index);
	}

	public void clearChildren() {
		node.removeAllChildren();
		// removeAllChildren changes the node directly, so the model must be told before views
		// refresh.
		model.nodeStructureChanged(node);
	}

	public void showNodes(List<DefaultMutableTreeNode> nodes) {
		log.fine(KeyBuilder.build("", "")+nodes.size());
		// Clearing first makes a reload replace the old children, including any placeholder label,
		// instead of adding to them.
		clearChildren();
		for (DefaultMutableTreeNode child : nodes) {
			addChild(child);
		}
	}

	public NodeLoadTask(Context2 context, DefaultTreeModel model, DefaultMutableTreeNode node, String s1, long l1, long groupId, EventDatabase... data) {
		// groupId is boxed for the parent's Long parameter, where the other constructor passes
		// null.
		super(context, ((BaseConfig)node.getUserObject()).getTitle(), Kind.DEFAULT, s1, l1, Long.valueOf(groupId), data);
		this.model = model;
		this.node = node;
	}

	@Override
	public void notifyText(LoggingInfo dev, ActionResponse notification, String text) {
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				onText(text);
			}
		});
	}

	@Override
	public void onResult(Result result) {
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				applyResult(result, node, model);
			}
		});
	}

	public abstract void applyResult(Result result, DefaultMutableTreeNode node, DefaultTreeModel model);

	public abstract void onText(String text);

	public DefaultTreeModel getModel() {
		return model;
	}

	public DefaultMutableTreeNode getNode() {
		return node;
	}
}
