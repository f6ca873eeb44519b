package framework;

/**
 * Chyba hry; SlickWorld ňou obaľuje chyby Slick2D.
 */
public class GameException extends RuntimeException {

	/**
	   * Vytvorí chybu so správou.
	   *
	   * @param message Popis chyby
	   */
	public GameException(String message) {
		super(message);
	}

	/**
	   * Vytvorí chybu s danou príčinou.
	   *
	   * @param cause Príčina chyby
	   */
	public GameException(Throwable cause) {
		super(cause);
	}
}
