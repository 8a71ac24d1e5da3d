/*
 * Contract for objects that expose a single no-argument destroy operation.
 */
package v;

public interface VObject {

	public void destroy();
}
