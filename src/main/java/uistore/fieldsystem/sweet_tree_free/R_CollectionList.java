/*
 * Finds drawable resource ids by name pattern, through reflection over the fields of R.drawable.
 */
package uistore.fieldsystem.sweet_tree_free;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.TreeMap;

/**
 * R.drawableの一覧：getList("bg")はbg01, bg02…のリソースIDを名前順に返す
 */
public class R_CollectionList {
	private static R_CollectionList instance = new R_CollectionList();

	public static R_CollectionList getInstance() {
		return instance;
	}

	// Only names of prefix + digits: "tree" would take neither tree_big nor tree_small.
	public ArrayList<Integer> getList(String prefix) {
		// Sorted as strings, so bg2 would come after bg10; a field that cannot be read is printed
		// and skipped.
		TreeMap<String, Integer> found = new TreeMap<String, Integer>();
		for (Field f : R.drawable.class.getFields()) {
			if (f.getName().matches(prefix + "\\d+")) {
				try {
					found.put(f.getName(), f.getInt(null));
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
		}
		return new ArrayList<Integer>(found.values());
	}
}
