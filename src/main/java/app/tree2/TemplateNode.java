package app.tree2;

import task.TaskHandle;
import task.Status;

import java.util.ArrayList;
import java.util.List;

import context.BaseContext;

import attribute.Attribute;
import attribute.NodeAttribute;
import attribute.EnumAttribute;
import attribute.ReferenceAttribute;
import attribute.StringAttribute;

import runtime.Scope;

import item.Item;

public class TemplateNode
	extends BaseContext
{

	/** */
	public final Scope		scope;
	/** */
	public final List<Item>	children	= new ArrayList<>();

	/**
	 * @param con
	 * @param scope - the scope to set
	 */
	public TemplateNode(BaseContext con, Scope scope)
	{
		super(con);

		this.scope = scope;
	}

	/**
	 * @return the boundValue
	 */
	public TaskHandle getBoundValue()
	{
		NodeAttribute ptr = getAttributes().getAttributeAs(Attribute.AttributeKeys.BOUND_VALUE, NodeAttribute.class);
		return (ptr != null) ? ptr.getValue() : null;
	}

	/**
	 * @return the title
	 */
	public String getTitle()
	{
		StringAttribute ptr = getAttributes().getAttributeAs(Attribute.AttributeKeys.TITLE, StringAttribute.class);

		return (ptr != null) ? ptr.getValue() : null;
	}

	/**
	 * Verify that both the depends and status attributes are set
	 * 
	 * @return True if the node has all the required attributes
	 */
	public boolean hasRequiredAttributes()
	{
		Attribute<?> depends = getAttributes().getAttribute(Attribute.AttributeKeys.DEPENDS);
		Attribute<?> status = getAttributes().getAttribute(Attribute.AttributeKeys.STATUS);

		return depends != null && depends.getValue() != null && status != null && status.getValue() != null;
	}

	/**
	 * Verify that the depends attribute is set and the status is START
	 * 
	 * @return True if the node has a valid configuration
	 */
	public boolean hasValidAttributePair()
	{
		ReferenceAttribute depends =
						getAttributes().<ReferenceAttribute> getAttributeAs(Attribute.AttributeKeys.DEPENDS, ReferenceAttribute.class);
		EnumAttribute<Status> sched = (EnumAttribute<Status>) getAttributes().getAttributeAs(Attribute.AttributeKeys.STATUS, EnumAttribute.class);

		return depends != null && depends.getValue() != null && sched != null && Status.START.equals(sched.getValue());
	}

	/**
	 * @return the scope
	 */
	public Scope getScope()
	{
		return scope;
	}

	/**
	 * @return the children
	 */
	public List<Item> getChildren()
	{
		return children;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString()
	{
		TaskHandle bound = getBoundValue();
		return super.toString() + f4.a_2.a("", "") + ((bound != null) ? bound.getName() : null);
	}
}
