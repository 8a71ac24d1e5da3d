/*
 * Contract for looking up a resource by its class.
 */
package v.resource;

public interface VResourceMgr {

	public <T> T getResource(Class<T> cls);
}
