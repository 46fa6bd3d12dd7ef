// Stand-in for RuneLite, which no registry here serves (see stubs/ in the README): only the members this plugin calls.
package net.runelite.client.eventbus;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** Hands each posted event to the registered @Subscribe methods that take its type, private ones too. */
public class EventBus
{
	// Each subscribing method with its subscriber, highest priority first
	private final List<Map.Entry<Method, Object>> subscriptions = new ArrayList<>();

	public synchronized void register(Object subscriber)
	{
		for (Method method : subscriber.getClass().getDeclaredMethods())
		{
			if (method.isAnnotationPresent(Subscribe.class) && method.getParameterCount() == 1)
			{
				method.setAccessible(true);
				subscriptions.add(new AbstractMap.SimpleImmutableEntry<>(method, subscriber));
			}
		}
		subscriptions.sort(Comparator.comparingDouble(s -> -s.getKey().getAnnotation(Subscribe.class).priority()));
	}

	public synchronized void post(Object event) throws Exception
	{
		for (Map.Entry<Method, Object> subscription : subscriptions)
		{
			if (subscription.getKey().getParameterTypes()[0].isInstance(event))
			{
				// A subscriber's exception leaves post wrapped and skips the later subscribers;
				// RuneLite's bus logs it and goes on.
				subscription.getKey().invoke(subscription.getValue(), event);
			}
		}
	}
}
