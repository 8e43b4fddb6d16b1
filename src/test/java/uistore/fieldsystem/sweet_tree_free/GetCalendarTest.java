/*
 * Checks that getCalendar.getInfo splits its own Calendar into single-digit fields and clock-hand
 * angles. Both must agree with that same Calendar, so the test needs no fixed time.
 */
package uistore.fieldsystem.sweet_tree_free;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

public class GetCalendarTest {

	@Test
	public void digitsAndHandsMatchCalendar() {
		getCalendar g = new getCalendar();
		g.getInfo();
		Calendar c = g.calendar;
		int h = c.get(Calendar.HOUR_OF_DAY), m = c.get(Calendar.MINUTE), s = c.get(Calendar.SECOND);
		// The format pads each field, so month 3 becomes 03. The digit fields are joined in the
		// same order for comparison.
		assertEquals(String.format("%04d %02d %02d %02d%02d%02d %03d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
				c.get(Calendar.DAY_OF_MONTH), h, m, s, c.get(Calendar.MILLISECOND)),
				"" + g.yea_c + g.yer_c + g.yet_c + g.yem_c + " " + g.mot_c + g.mom_c + " " + g.dat_c + g.dam_c + " "
						+ g.hot_c + g.hom_c + g.mit_c + g.mim_c + g.set_c + g.sem_c + " " + g.msr_c + g.mst_c + g.msm_c);
		// The hour hand gets 30 degrees per hour plus half a degree per minute, using HOUR_OF_DAY.
		// At 14:30 that gives 420 + 15 = 435.
		assertEquals(h * 30 + m / 2, g.hour_hand);
		// The minute hand gets 6 degrees per minute plus one per full 10 seconds, in integer
		// steps. At 20 min 59 s that gives 120 + 5 = 125.
		assertEquals(m * 6 + s / 10, g.minute_hand);
		assertEquals(s * 6, g.second_hand);
	}
}
