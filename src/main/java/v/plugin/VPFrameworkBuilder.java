package v.plugin;

import v.ObjBuilder;

/**
 * @param <F> type of v plugin framework
 * @param <P> type of v plugin
 */
public interface VPFrameworkBuilder<F extends VPFramework, P extends VPlugin<?>> extends ObjBuilder<F> {

	/**
	 * Accepts only the plugin type P bound to this builder.
	 */
	public void addPlugin(P plugin);

	public void addResource(Class<?> cls);

	public void addResource(Object obj);

	/**
	 * Declared to throw Throwable, so callers must handle errors too.
	 */
	public void scanClass(String... scanPaths) throws Throwable;

	public void setProperty(String key, String value);

	public void setProperty(String key, Object value);

	/**
	 * 读取properties文件，以增加配置
	 */
	public void scanPropertiesFile(String... propertiesFileNames);
}
