package framework;

/**
 * Returning null makes the world skip that map object.
 */
public interface ActorFactory {
	
	
	
	/**
	   * Vytvorí aktéra N podľa daného mena.
	   *
	   * @param name Názov aktéra
	   */
	public Actor create(String name);

}
