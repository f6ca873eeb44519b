package example;

import framework.Animation;
import framework.Item;

/**
 * Kľúč, ktorý hráč zbiera do batohu.
 */
public class Key extends Sprite implements Item {

	/**
	   * Vytvorí kľúč.
	   */
	public Key() {
		super("key", new Animation("example/key.png", 16, 16, 1000));
	}
}
