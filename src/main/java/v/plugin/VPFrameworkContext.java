/*
 * Gives plugins, which receive it in VPlugin.onInit, access to framework state: configuration
 * lookups as strings or typed values with fallbacks, the whole property map, plugins looked up by
 * class singly or as a list, an enumeration of every plugin, and the resource manager.
 */
package v.plugin;

import java.util.Enumeration;
import java.util.List;
import java.util.Map;

import v.resource.VResourceMgr;

public interface VPFrameworkContext {

	/**
	 * 获取配置内容
	 */
	public String getProperty(String key);

	/**
	 * 获取配置内容，如果没有找到指定key的配置，则使用默认值
	 */
	public String getProperty(String key, String defaultValue);

	/**
	 * 获取指定类型的配置内容，如果没有找到指定key的配置，则使用默认值
	 */
	public <T> T getProperty(String key, Class<T> cls, T defaultValue);

	/**
	 * 获取所有配置
	 */
	public Map<String, String> getProperties();

	/**
	 * 获取插件
	 */
	public <T extends VPlugin<?>> T getPlugin(Class<T> pluginCls);

	/**
	 * 获取插件
	 */
	public <T extends VPlugin<?>> List<T> getPlugins(Class<T> pluginCls);

	/**
	 * 枚举插件
	 */
	public Enumeration<VPlugin<?>> enumerationPlugin();

	/**
	 * 获取资源管理器
	 */
	public VResourceMgr getResourceMgr();

}
