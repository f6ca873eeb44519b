package framework;

/**
 * Positions and sizes are in pixels. The world converts them to tiles for wall checks and calls
 * act once per update, in the order actors were added. Both addActor and loading a map call
 * addedToWorld right after adding the actor.
 */
public interface Actor {
	
	
	/**
	   * Vráti hodnotu x pozície aktéra v mape.
	   * 
	   * @return Hodnota pozície aktéra na osi x
	   */
	public int getX();
	
	/**
	   * Vráti hodnotu y pozície aktéra v mape.
	   *
	   * @return Hodnota pozície aktéra na osi y
	   */
	public int getY();
	
	/**
	   * Vráti šírku aktéra.
	   *
	   * @return Šírka aktéra
	   */
	public int getWidth();
	
	/**
	   * Vráti výšku aktéra.
	   *
	   * @return Výška aktéra
	   */
	public int getHeight();
	
	/**
	   * Nastaví pozíciu aktéra na danú hodnotu x a y
	   *
	   * @param x Hodnota pozície aktéra na osi x
	   * @param y Hodnota pozície aktéra na osi y
	   */
	public void setPosition(int x, int y);
	
	
	/**
	   * Vráti animáciu aktéra.
	   *
	   * @return Animácia aktéra
	   */
	public Animation getAnimation();
	
	
	/**
	   * Nastaví animáciu aktéra.
	   *
	   * @param animation Nová animácia aktéra
	   */
	public void setAnimation(Animation animation);
	
	/**
	   * Vykoná akciu aktéra; volá sa pri každej aktualizácii sveta.
	   */
	public void act();
	
	/**
	   * Overuje, či sa aktér pretína s iným aktérom.
	   *
	   * @param actor Aktér, s ktorým sa pretnutie overuje
	   * @return true ak sa aktér pretína s daným aktérom, inač false.
	   */
	public boolean intersects(Actor actor);

	
	/**
	   * Volá sa, keď je aktér pridaný do sveta.
	   *
	   * @param world Svet, do ktorého bol aktér pridaný
	   */
	void addedToWorld(World world);
	
	/**
	   * Získa svet ktorého je aktér súčasťou a vráti jeho hodnotu. 
	   * @return Svet v ktorom aktér existuje
	   */
	public World getWorld();

	
	/**
	   * Vráti názov aktéra.
	   *
	   * @return Názov aktéra
	   */
	public String getName();

}
