// Stand-in for RuneLite (see stubs/ in the README): does the client's part of starting one plugin, and no more.
package net.runelite.client.plugins;

import com.google.inject.Guice;
import com.google.inject.Injector;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Proxy;
import net.runelite.api.Client;
import net.runelite.client.eventbus.EventBus;

public final class PluginLauncher
{
	/** Starts the plugin class named by the first argument; exits 1 with the cause when it cannot. */
	public static void main(String[] args)
	{
		try
		{
			Plugin plugin = (Plugin) Class.forName(args[0]).getDeclaredConstructor().newInstance();
			// The stand-in game client: no game runs, so every call answers null, 0 or false.
			Client client = (Client) Proxy.newProxyInstance(Client.class.getClassLoader(), new Class<?>[]{Client.class},
				(proxy, method, methodArgs) -> MethodHandles.zero(method.getReturnType()).invoke());
			Injector injector = Guice.createInjector(binder -> binder.bind(Client.class).toInstance(client), plugin);
			injector.injectMembers(plugin);
			plugin.startUp();
			// Nothing keeps or posts to this bus, so unlike in the client, no subscriber of the
			// plugin ever runs.
			new EventBus().register(plugin);
			System.out.println("Started " + args[0]);
		}
		catch (Throwable t)
		{
			Throwable cause = t;
			while (cause.getCause() != null)
			{
				cause = cause.getCause();
			}
			System.err.println("Cannot start " + args[0] + ": " + cause);
			System.exit(1);
		}
	}
}
