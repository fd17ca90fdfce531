/*
 * Checks how a template node resolves its attributes: a title set only on the parent context is
 * visible through the node, the bound value comes from the node's own attribute set, and two
 * validity checks depend on which of BOUND_VALUE, DEPENDS and STATUS are present. toString ends
 * with the bound value's name, or with null when none is set.
 */
package app.libparts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.tree2.TemplateNode;
import attribute.Attribute.AttributeKeys;
import attribute.EnumAttribute;
import attribute.NodeAttribute;
import attribute.ReferenceAttribute;
import attribute.StringAttribute;
import context.BaseContext;
import runtime.Scope;
import task.Status;
import task.TaskHandle;

public class LibTemplateNodeTest {
    @Test
    public void nodeReadsItsAttributesAndThoseOfItsContext() {
        BaseContext parent = new BaseContext(null);
        parent.getAttributes().setAttribute(new StringAttribute(AttributeKeys.TITLE, "Backup"));
        TemplateNode node = new TemplateNode(parent, new Scope());
        // The node has no TITLE of its own, so Backup can only come from the parent context.
        assertEquals("Backup", node.getTitle());
        assertNull(node.getBoundValue());
        // A fresh node has none of the attributes, so both checks are false.
        assertFalse(node.hasRequiredAttributes());
        assertFalse(node.hasValidAttributePair());

        node.getAttributes().setAttribute(new NodeAttribute(AttributeKeys.BOUND_VALUE, new TaskHandle("copy")));
        node.getAttributes().setAttribute(new ReferenceAttribute(AttributeKeys.DEPENDS, "scan"));
        node.getAttributes().setAttribute(new EnumAttribute<>(AttributeKeys.STATUS, Status.START));
        assertEquals("copy", node.getBoundValue().getName());
        // BOUND_VALUE, DEPENDS and STATUS are all set before both checks are expected to pass.
        assertTrue(node.hasRequiredAttributes());
        assertTrue(node.hasValidAttributePair());
    }

    @Test
    public void nodeWithoutABoundValueStillDescribesItself() {
        TemplateNode node = new TemplateNode(new BaseContext(null), new Scope());
        // With no bound value the description ends in the text null, so toString must cope with
        // the missing value.
        assertTrue(node.toString().endsWith("null"));
        node.getAttributes().setAttribute(new NodeAttribute(AttributeKeys.BOUND_VALUE, new TaskHandle("copy")));
        assertTrue(node.toString().endsWith("copy"));
    }

    @Test
    public void statusWithoutAValueIsNotAValidPair() {
        TemplateNode node = new TemplateNode(new BaseContext(null), new Scope());
        node.getAttributes().setAttribute(new ReferenceAttribute(AttributeKeys.DEPENDS, "scan"));
        // A STATUS attribute holding null counts as missing, so DEPENDS alone does not make the
        // pair valid.
        node.getAttributes().setAttribute(new EnumAttribute<Status>(AttributeKeys.STATUS, null));
        assertFalse(node.hasValidAttributePair());
    }
}
