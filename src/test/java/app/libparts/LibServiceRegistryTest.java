/*
 * Checks how the registry picks its describer: a class named by a system property keyed on
 * SafeDescriber's simple name is loaded, while the provider stays the default instance. It also
 * checks that a describer whose render throws falls back to the value's class name and that the
 * registry refuses a second explicit describer. The @After method clears the property and resets
 * the singleton so no test sees another's state.
 */
package app.libparts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.service.locator.DefaultProvider;
import app.service.locator.SafeDescriber;
import app.service.locator.ServiceRegistry;

import org.junit.After;
import org.junit.Test;

public class LibServiceRegistryTest {
    /**
     * Kept public and static with a no-argument constructor, so it can be created from its class
     * name alone.
     */
    public static class UpperDescriber extends SafeDescriber {
        @Override
        public String render(Object obj) {
            return String.valueOf(obj).toUpperCase();
        }
    }

    @After
    public void clear() {
        System.clearProperty(SafeDescriber.class.getSimpleName());
        ServiceRegistry.getInstance().reset();
    }

    @Test
    public void describerNamedBySystemPropertyIsLoaded() {
        System.setProperty(SafeDescriber.class.getSimpleName(), UpperDescriber.class.getName());
        SafeDescriber describer = ServiceRegistry.getInstance().getDescriber();
        assertTrue(describer instanceof UpperDescriber);
        // describe goes through render here, turning abc into ABC.
        assertEquals("ABC", describer.describe("abc"));
        assertSame(DefaultProvider.getInstance(), ServiceRegistry.getInstance().getProvider());
    }

    @Test
    public void failingRenderFallsBackToClassNameAndSecondSetIsRefused() {
        SafeDescriber broken = new SafeDescriber() {
            @Override
            public String render(Object obj) {
                throw new IllegalStateException("render failed");
            }
        };
        // render throws, so describe returns the value's class name: 7 is boxed to an Integer,
        // giving java.lang.Integer.
        assertEquals(Integer.class.getName(), broken.describe(7));
        ServiceRegistry.getInstance().setDescriber(broken);
        try {
            // The second set must throw IllegalStateException; reaching the next line means it was
            // accepted.
            ServiceRegistry.getInstance().setDescriber(broken);
            throw new AssertionError("second set accepted");
        } catch (IllegalStateException expected) {
        }
    }
}
