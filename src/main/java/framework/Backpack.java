package framework;

/**
 * SlickWorld draws items in iteration order, left to right along the bottom bar.
 */
public interface Backpack extends Iterable<Item> {
	
	
	public void add(Item item);
	
	/**
	   * Odoberie Item, ak sa nachádza v batohu.
	   *
	   * @param item Item, ktorý efektívne vyberieme z batohu
	   */
	public void remove(Item item);

}
