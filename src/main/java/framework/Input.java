package framework;

import org.newdawn.slick.GameContainer;

/**
 * Vstup z klávesnice pre aktérov; svet ho vytvorí pred prvou aktualizáciou.
 */
public class Input {
	static Input instance;
	private GameContainer container;

	Input(GameContainer container) {
		this.container = container;
	}

	/**
	   * Vráti vstup bežiaceho sveta.
	   *
	   * @return Vstup sveta
	   */
	public static Input getInstance() {
		return instance;
	}

	/**
	   * Zistí, či je daná klávesa stlačená.
	   *
	   * @param key Kód klávesy zo Slick2D (org.newdawn.slick.Input.KEY_*)
	   * @return true ak je klávesa stlačená, inač false
	   */
	public boolean isKeyDown(int key) {
		return this.container.getInput().isKeyDown(key);
	}
}
