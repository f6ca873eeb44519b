package example;

import framework.Actor;
import framework.ActorFactory;
import framework.Backpack;
import framework.SlickWorld;

/**
 * Príklad hry: hráč chodí po mape a zbiera kľúče.
 */
public class Main implements ActorFactory {
	private Backpack backpack;

	/**
	   * Vytvorí továreň, ktorej hráč vkladá predmety do daného batohu.
	   *
	   * @param backpack Batoh hráča
	   */
	public Main(Backpack backpack) {
		this.backpack = backpack;
	}

	public Actor create(String name) {
		if (name.equals("player")) {
			return new Player(this.backpack);
		}
		if (name.equals("key")) {
			return new Key();
		}
		return null;
	}

	/**
	   * Spustí príklad.
	   *
	   * @param args Nepoužíva sa
	   */
	public static void main(String[] args) {
		SlickWorld world = new SlickWorld("Priklad", 640, 480);
		Backpack backpack = new ListBackpack();
		world.setFactory(new Main(backpack));
		world.setMap("example/map.tmx");
		world.showBackpack(backpack);
		world.run();
	}
}
