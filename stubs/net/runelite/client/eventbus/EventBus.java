// Stand-in for RuneLite, which no registry here serves (see stubs/ in the README): only the members this plugin calls.
package net.runelite.client.eventbus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Hands each posted event to the registered @Subscribe methods that take its type, private ones too. */
public class EventBus
{
	private final List<Object> subscribers = new ArrayList<>();
	private final List<Method> methods = new ArrayList<>();

	public synchronized void register(Object subscriber)
	{
		for (Method method : subscriber.getClass().getDeclaredMethods())
		{
			if (method.isAnnotationPresent(Subscribe.class) && method.getParameterCount() == 1)
			{
				method.setAccessible(true);
				subscribers.add(subscriber);
				methods.add(method);
			}
		}
	}

	public synchronized void post(Object event) throws Exception
	{
		List<Integer> order = new ArrayList<>();
		for (int i = 0; i < methods.size(); i++)
		{
			if (methods.get(i).getParameterTypes()[0].isInstance(event))
			{
				order.add(i);
			}
		}
		order.sort(Comparator.comparingDouble(i -> -methods.get(i).getAnnotation(Subscribe.class).priority()));
		for (int i : order)
		{
			methods.get(i).invoke(subscribers.get(i), event);
		}
	}
}
