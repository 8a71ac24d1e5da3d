/*
 * Declares a single no-argument init callback for implementers to run.
 */
package v;

public interface Initializable {

	public void init();
}
