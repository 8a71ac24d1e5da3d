package v.plugin;

/**
 * @param <C> context type
 */
public interface VPlugin<C extends VPFrameworkContext> {

	/**
	 * 插件初始化
	 */
	public void onInit(C context);

	/**
	 * 插件开始
	 */
	public void onStart();

	/**
	 * 插件销毁
	 */
	public void onDestory();
}
