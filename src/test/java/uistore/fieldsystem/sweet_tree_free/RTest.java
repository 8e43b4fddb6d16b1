/*
 * Checks under Robolectric that each int field in R's nested classes holds the id that the
 * resource table gives for the same type, name and package.
 */
package uistore.fieldsystem.sweet_tree_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

	// Every R field whose resource exists holds that resource's id: res/values/public.xml pins them.
	@Test
	public void committedIdsNameTheirResources() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		int found = 0;
		for (Class<?> type : R.class.getClasses()) {
			for (Field f : type.getFields()) {
				// Styleable ints are attribute indexes, not ids, and "styleable" is not a resource
				// type, so they are skipped.
				if (f.getType() != int.class || type == R.styleable.class) continue;
				int id = res.getIdentifier(f.getName(), type.getSimpleName(), "uistore.fieldsystem.sweet_tree_free");
				if (id != 0) {
					assertEquals(type.getSimpleName() + "/" + f.getName(), f.getInt(null), id);
					found++;
				}
			}
		}
		// Without this count, a lookup that always returned 0 would skip every field and pass
		// having checked nothing.
		assertTrue(found > 100);
	}
}
