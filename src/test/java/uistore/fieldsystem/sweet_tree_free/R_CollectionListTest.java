/*
 * Asserts that getList("bg") returns the drawable ids bg01 to bg05 in name order, and that a
 * prefix whose names go on with letters, not digits, returns an empty list.
 */
package uistore.fieldsystem.sweet_tree_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class R_CollectionListTest {

	@Test
	public void listsPrefixAndDigitsInNameOrder() {
		assertEquals(Arrays.asList(R.drawable.bg01, R.drawable.bg02, R.drawable.bg03, R.drawable.bg04, R.drawable.bg05),
				R_CollectionList.getInstance().getList("bg"));
		assertTrue(R_CollectionList.getInstance().getList("tree").isEmpty());	// tree_big, tree_small
	}
}
