package uistore.fieldsystem.sweet_tree_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FPSManagerTest {

	@Test
	public void sleepsWhatIsLeftOfEachFrame() throws Exception {
		// 10 frames a second gives a 100 ms frame, which is 100000000 ns.
		FPSManager fps = new FPSManager(10);
		assertEquals(0, fps.state());		// the first frame waits for nothing
		long sleep = fps.state();			// called at once: nearly the whole 100 ms
		// state() returns the time to sleep in nanoseconds.
		assertTrue(sleep > 90000000L && sleep <= 100000000L);
		Thread.sleep(250);					// a late frame does not sleep
		assertEquals(0, fps.state());
	}
}
