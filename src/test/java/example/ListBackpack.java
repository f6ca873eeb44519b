/*
 * Keeps backpack items in an ArrayList, so iteration follows insertion order and duplicates are
 * kept, while remove drops only the first equal entry.
 */
package example;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import framework.Backpack;
import framework.Item;

/**
 * Batoh uložený v zozname.
 */
public class ListBackpack implements Backpack {
	private List<Item> items = new ArrayList<Item>();

	public void add(Item item) {
		this.items.add(item);
	}

	public void remove(Item item) {
		this.items.remove(item);
	}

	public Iterator<Item> iterator() {
		return this.items.iterator();
	}
}
