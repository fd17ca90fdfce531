package app.listener;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import reflection.ReflectionUtil;

import org.eclipse.jetty.util.log.Log;
import org.eclipse.jetty.util.log.Logger;

public class ClassLoaderLeakCleaner implements ServletContextListener
{

	public static final Logger	log	= Log.getLogger(ClassLoaderLeakCleaner.class);

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void contextInitialized(ServletContextEvent sce)
	{}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void contextDestroyed(ServletContextEvent sce)
	{
		// Remove the map entries that belong to the context class loader
		try
		{
			Class<?> clazz = ReflectionUtil.loadClass(getClass(), f4.a_2.a("", ""), false);
			clearLeakedEntries(getDeclaredMapField(clazz));
			log.debug(f4.a_2.a("", ""));

		}
		catch (ClassNotFoundException e)
		{
			// The class is not available, nothing to clear
		}
		catch (SecurityException e)
		{
			log.warn(f4.a_2.a("", ""), e);
		}
		catch (IllegalArgumentException e)
		{
			log.warn(f4.a_2.a("", ""), e);
		}
		catch (IllegalAccessException e)
		{
			log.warn(f4.a_2.a("", ""), e);
		}
		catch (NoSuchFieldException e)
		{
			log.debug(f4.a_2.a("", ""));
		}
	}

	/**
	 * Remove the map entries whose key class was loaded by the context class
	 * loader
	 * 
	 * @param f the static map field
	 * @throws IllegalArgumentException
	 * @throws IllegalAccessException
	 */
	@SuppressWarnings("unchecked")
	public void clearLeakedEntries(final Field f) throws IllegalArgumentException, IllegalAccessException
	{
		if (null == f) { return; }

		// Make sure it is accessible.
		if (!f.isAccessible())
		{
			f.setAccessible(true);
		}

		final Object obj = f.get(null);
		if (null == obj) { return; }

		ConcurrentHashMap<Class<?>, ?> map = (ConcurrentHashMap<Class<?>, ?>) obj;
		// Keys are classes
		final Iterator<?> iter = map.keySet().iterator();
		while (iter.hasNext())
		{
			Class<?> key = (Class<?>) iter.next();

			log.debug(f4.a_2.a("", "") + key + f4.a_2.a("", "") + key.getClassLoader());

			if (Thread.currentThread().getContextClassLoader().equals(key.getClassLoader()))
			{
				iter.remove();
				log.debug(f4.a_2.a("", ""));
			}
			else
			{
				log.debug(f4.a_2.a("", "") + Thread.currentThread().getContextClassLoader() + f4.a_2.a("", "")
						+ key.getClassLoader());
			}
		}
	}

	/**
	 * Get the map field declared by the given class
	 * 
	 * @param clazz - the class to inspect
	 * @return The map field, or null if no class is given
	 * @throws SecurityException
	 * @throws NoSuchFieldException
	 */
	public Field getDeclaredMapField(final Class<?> clazz) throws SecurityException, NoSuchFieldException
	{
		if (null == clazz) { return null; }

		return clazz.getDeclaredField(f4.a_2.a("", ""));
	}
}
