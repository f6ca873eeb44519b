package framework;

/**
 * Call setFactory before setMap, because loading a map creates actors through the factory.
 * Iteration goes over the current actors in insertion order. Positions passed to isWall are tile
 * indices, while actors use pixel positions.
 */
public interface World extends Iterable<Actor> {
	
	
	/**
	   * Nastaví factory triedu danému svetu.
	   *
	   * @param factory Factory trieda daného sveta
	   */
	public void setFactory(ActorFactory factory);
	
	 /**
	   * Nastaví mapu danému svetu.
	   *
	   * @param resource Zdroj mapy, ktorú bude svet používať
	   */
	public void setMap(String resource);
	
	/**
	   * Vycentruje daného aktéra.
	   *
	   * @param actor Aktér, ktorého sa bude daný svet snažyť stredovať
	   */
	public void centerOn(Actor actor);

	
	/**
	 * Zistí či je pozícia x, y v mape wall tile.
	 *
	 * @param x X pozícia v svete, ktorú by sme chceli skontrolovať
	 * @param y Y pozícia v svete, ktorú by sme chceli skontrolovať
	 * @return True ak je to wall tile, inac false
	 */
	public boolean isWall(int x, int y);
	
	/**
	   * Preveruje či sa aktér pretína so stenou v mape.
	   *
	   * @param actor Aktér, ktorého pretínanie so stenou chceme skontrolovať
	   * @return True ak sa pretínajú, inač false.
	   */
	public boolean intersectWithWall(Actor actor);
	
	
	/**
	   * Pridá aktéra N do sveta.
	   *
	   * @param actor Aktér, ktorého pridávame do sveta
	   */
	public void addActor(Actor actor);
	
	/**
	   * Vymaže aktéra N zo sveta.
	   *
	   * @param actor Aktér, ktorého vymazávame zo sveta
	   */
	public void removeActor(Actor actor);
	
	/**
	 * Ukáže správu v danom svete.
	 *
	 * @param message Správa, ktorá bude v danom svete zobrazená
	 */
	public void showMessage(Message message);

	/**
	 * Zobrazí daný batoh v spodnej časti sveta.
	 *
	 * @param backpack Batoh, ktorý sa má zobraziť.
	 */
	public void showBackpack(Backpack backpack);
	
	
	/**
	   * Spúšta daný svet.
	   */
	public void run() ;
}
