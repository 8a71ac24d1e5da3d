/*
 * Exercises VPFrameworkImpl end to end, with this class serving as both a plugin and a scanned
 * resource. The calls string records the hooks: onInit appends whether the instance is first in
 * the enumeration. The expected "truefalsessdd" therefore shows that both inits run before both
 * starts.
 */
package v.plugin;

import static org.junit.Assert.*;

import org.junit.Test;

import v.plugin.annotation.VPluginBean;

@VPluginBean
public class VPFrameworkImplTest implements VPlugin<VPFrameworkContext> {

	static String calls = "";

	public void onInit(VPFrameworkContext context) {
		calls += context.enumerationPlugin().nextElement() == this;
	}

	public void onStart() {
		calls += "s";
	}

	public void onDestory() {
		calls += "d";
	}

	@Test
	public void runsEveryJob() {
		VPFrameworkImpl f = new VPFrameworkImpl();
		f.scanPropertiesFile("src/test/resources/t.properties");
		f.setProperty("c", this);
		f.addPlugin(this);
		f.addPlugin(new VPFrameworkImplTest());
		f.addResource("r");
		f.scanClass("v.plugin");
		f.build().init();
		f.destroy();
		assertEquals("truefalsessdd", calls);
		assertSame(this, f.getPlugin(VPlugin.class));
		// Both sides are this: key c holds it directly, and the missing key x falls back to the
		// default.
		assertSame(f.getProperty("c", VPlugin.class, null), f.getProperty("x", VPlugin.class, this));
		assertEquals(1, (int) f.getProperty("a", Integer.class, 0));
		assertEquals("{a=1}", f.getProperties().toString());
		assertNotNull(f.getResourceMgr().getResource(getClass()));
		// Key c holds this, which is not an Integer, and Integer.valueOf cannot parse its string
		// form.
		assertThrows(IllegalArgumentException.class, () -> f.getProperty("c", Integer.class, 0));
		assertThrows(IllegalArgumentException.class, () -> f.scanPropertiesFile("no"));
		assertThrows(IllegalArgumentException.class, () -> f.addResource(Integer.class));
	}
}
