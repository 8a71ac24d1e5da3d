/*
 * Framework type joining VObject and Initializable, adding no own methods.
 */
package v.plugin;

import v.Initializable;
import v.VObject;

public interface VPFramework extends VObject, Initializable {
}
