/*
 * Holds the plugins, resources and properties of a plugin framework and drives the plugin
 * lifecycle. Callers register plugins, resources and properties, then call build and init.
 * Resources can be added directly, by class or by scanning the classpath for VPluginBean types.
 * Properties can be set directly or loaded from files. All lookups by type walk the lists in
 * insertion order and return the first match or null.
 */
package v.plugin;

import java.io.*;
import java.util.*;
import java.util.stream.Collectors;

import org.reflections.Reflections;

import v.plugin.annotation.VPluginBean;
import v.resource.VResourceMgr;

public class VPFrameworkImpl implements VPFramework, VPFrameworkContext, VResourceMgr, VPFrameworkBuilder<VPFrameworkImpl, VPlugin<VPFrameworkContext>> {

	Properties properties = new Properties();

	List<VPlugin<VPFrameworkContext>> plugins = new ArrayList<>();

	List<Object> resources = new ArrayList<>();

	public VPFrameworkImpl build() {
		return this;
	}

	public void init() {
		// Every plugin gets onInit with this object as its context before any plugin gets onStart,
		// so a plugin can see all the others while it initialises.
		plugins.forEach(plugin -> plugin.onInit(this));
		plugins.forEach(VPlugin::onStart);
	}

	public void destroy() {
		plugins.forEach(VPlugin::onDestory);
	}

	public void addPlugin(VPlugin<VPFrameworkContext> plugin) {
		plugins.add(plugin);
	}

	public void addResource(Class<?> cls) {
		try {
			// Needs a no-argument constructor. Any failure, such as Integer having none, is
			// rethrown as IllegalArgumentException.
			addResource(cls.getDeclaredConstructor().newInstance());
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}

	public void addResource(Object obj) {
		resources.add(obj);
	}

	public void scanClass(String... scanPaths) {
		new Reflections((Object[]) scanPaths).getTypesAnnotatedWith(VPluginBean.class).forEach(this::addResource);
	}

	public void setProperty(String key, String value) {
		properties.put(key, value);
	}

	public void setProperty(String key, Object value) {
		properties.put(key, value);
	}

	public void scanPropertiesFile(String... propertiesFileNames) {
		for (String name : propertiesFileNames) {
			try (InputStream in = new FileInputStream(name)) {
				properties.load(in);
			} catch (IOException e) {
				throw new IllegalArgumentException(name, e);
			}
		}
	}

	public String getProperty(String key) {
		return properties.getProperty(key);
	}

	public String getProperty(String key, String defaultValue) {
		return properties.getProperty(key, defaultValue);
	}

	public <T> T getProperty(String key, Class<T> cls, T defaultValue) {
		Object value = properties.getOrDefault(key, defaultValue);
		try {
			// Null values and values already of type cls pass through unchanged. Any other value
			// is turned into a string and passed to the static valueOf(String) of cls, so "1" with
			// Integer.class becomes 1. A missing valueOf or a failed conversion becomes
			// IllegalArgumentException naming the key.
			return cls.cast(value == null || cls.isInstance(value) ? value : cls.getMethod("valueOf", String.class).invoke(null, "" + value));
		} catch (Exception e) {
			throw new IllegalArgumentException(key, e);
		}
	}

	public Map<String, String> getProperties() {
		// Only entries whose key and value are both Strings appear, so an Object set through
		// setProperty(String, Object) is left out.
		return properties.stringPropertyNames().stream().collect(Collectors.toMap(key -> key, properties::getProperty));
	}

	public <T extends VPlugin<?>> T getPlugin(Class<T> pluginCls) {
		return getPlugins(pluginCls).stream().findFirst().orElse(null);
	}

	public <T extends VPlugin<?>> List<T> getPlugins(Class<T> pluginCls) {
		return plugins.stream().filter(pluginCls::isInstance).map(pluginCls::cast).collect(Collectors.toList());
	}

	public Enumeration<VPlugin<?>> enumerationPlugin() {
		// Copies the list first, so the enumeration is a snapshot that later addPlugin calls do
		// not change.
		return new Vector<VPlugin<?>>(plugins).elements();
	}

	public VResourceMgr getResourceMgr() {
		return this;
	}

	public <T> T getResource(Class<T> cls) {
		return resources.stream().filter(cls::isInstance).map(cls::cast).findFirst().orElse(null);
	}
}
