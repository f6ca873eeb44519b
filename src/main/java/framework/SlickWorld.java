package framework;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.newdawn.slick.AppGameContainer;
import org.newdawn.slick.BasicGame;
import org.newdawn.slick.Color;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.tiled.TiledMap;
import org.newdawn.slick.util.ResourceLoader;

/**
 * Actors are kept in insertion order. That order sets both update order and drawing order, so
 * later actors are drawn on top.
 */
public class SlickWorld implements World {
	
	
	private static final String WALL_LAYER = "walls";
	private String mapResource;
	private TiledMap tiledMap;
	private ActorFactory factory;
	private List<Actor> actors;
	private Actor centeredOn;
	private Message message;
	private Backpack backpack;
	private SlickAppGameContainer container;
	
	  /**
	   * Vytvorí nový svet.
	   *
	   * @param title Názov sveta
	   * @param width Šírka sveta
	   * @param height Výška sveta
	   */
	public SlickWorld(String title, int width, int height) {
		this.actors = new ArrayList<Actor>();
		try {
			this.container = new SlickAppGameContainer(title, width, height, false);
			this.container.setShowFPS(true);
			// These settings cap updates and frames at 60 per second with vsync on.
			this.container.setTargetFrameRate(60);
			this.container.setVSync(true);
			this.container.setup();
		} catch (SlickException ex) {
			throw new GameException(ex);
		}
	}
	
	
	/**
	   * Nastaví mapu danému svetu.
	   *
	   * @param resource Zdroj mapy, ktorú bude svet používať
	   */
	public void setMap(String resource)   {
		this.mapResource = resource;
		this.loadMap();
	}
	
	protected void loadMap() {
		try {
			// Loading a map drops every current actor, including any added by hand before the
			// load.
			this.actors.clear();
			// Slick reports a missing resource with a plain RuntimeException.
			if (!ResourceLoader.resourceExists(this.mapResource)) {
				throw new GameException("Mapa neexistuje: " + this.mapResource);
			}
			this.tiledMap = new TiledMap(this.mapResource);
			for (int i = 0; i < this.tiledMap.getObjectGroupCount(); i++ ) {
				for (int j = 0; j < this.tiledMap.getObjectCount(i); j++) {
					String name = this.tiledMap.getObjectType(i, j);
					
					// The factory is checked only when the map has objects, so a map without
					// objects loads even if no factory is set.
					if (this.factory == null)  {
						throw new GameException("Nastavte tovaren pre vytvorenie actorov");
					}
					Actor actor = this.factory.create(name);
					if (actor != null) {
						actor.setPosition(this.tiledMap.getObjectX(i, j), 
						this.tiledMap.getObjectY(i, j));
						this.addActor(actor);
					}
					// A map object of type "player" becomes the camera target.
					if (name.equals("player")) {
						this.centerOn(actor);
					}
				}
			}
		} catch(SlickException ex) {
			throw new GameException(ex);
		}
	}
	
	
	/**
	   * Nastaví factory triedu danému svetu.
	   *
	   * @param factory Factory trieda daného sveta
	   */
	public void setFactory(ActorFactory factory) {
	    this.factory = factory;
	}
	
	
	/**
	   * Vycentruje daného aktéra.
	   *
	   * @param actor Aktér, ktorého sa bude daný svet snažyť stredovať
	   */
	public void centerOn(Actor actor)  {
		this.centeredOn = actor;
	}

	
	 /**
	 * Zistí či je pozícia x, y v mape wall tile.
	 *
	 * @param x X pozícia v svete, ktorú by sme chceli skontrolovať
	 * @param y Y pozícia v svete, ktorú by sme chceli skontrolovať
	 * @return True ak je to wall tile, inac false
	 */
	public boolean isWall(int x, int y) {
		if (this.tiledMap == null) {
			return false;
		}
		// Here x and y are tile indices. Cells outside the map count as walls, so actors cannot
		// leave it.
		if (x < 0 || y < 0 || x >= this.tiledMap.getWidth() 
					|| y >= this.tiledMap.getHeight()) {
			return true;
		}
		int tileId = this.tiledMap.getTileId(x, y, 
				this.tiledMap.getLayerIndex(WALL_LAYER));
		
		// In Tiled maps a tile id of 0 marks an empty cell in the walls layer.
		return tileId != 0;
	}
	
	 /**
	   * Preveruje či sa aktér pretína so stenou v mape.
	   *
	   * @param actor Aktér, ktorého pretínanie so stenou chceme skontrolovať
	   * @return True ak sa pretínajú, inač false.
	   */
	
	public boolean intersectWithWall(Actor actor) {
		if (this.tiledMap == null) {
			return false;
		}
		int tileWidth = this.tiledMap.getTileWidth();
		int tileHeight = this.tiledMap.getTileHeight();

		// The end tile holds the actor's last pixel, x + width - 1, so touching the next tile is no
		// overlap. With 32-pixel tiles, x 32 and width 32 give 63 / 32 = 1, so only tile 1 is checked.
		int tileXStart = actor.getX() / tileWidth;
		int tileXEnd = (actor.getX() + actor.getWidth() - 1) / tileWidth;
		int tileYStart = actor.getY() / tileHeight;
		int tileYEnd = (actor.getY() + actor.getHeight() - 1) / tileHeight;

		for (int tileX = tileXStart; tileX <= tileXEnd; tileX++) {
			for (int tileY = tileYStart; tileY <= tileYEnd; tileY++) {
				if (this.isWall(tileX, tileY)) {
					return true;
				}
			}
		}
		return false;
	}
	
	  /**
	   * Pridá aktéra N do sveta.
	   *
	   * @param actor Aktér, ktorého pridávame do sveta
	   */
	public void addActor(Actor actor)  {
		this.actors.add(actor);
		actor.addedToWorld(this);
	}
	
	  /**
	   * Vymaže aktéra N zo sveta.
	   *
	   * @param actor Aktér, ktorého vymazávame zo sveta
	   */
	public void removeActor(Actor actor)  {
		// The actor is not notified of its removal.
		this.actors.remove(actor);
	}
	
	 /**
	   * Spúšta daný svet.
	   */
	public final void run()  {
		try {
			this.container.start();
		} catch (SlickException ex) {
			throw new GameException(ex);
		}
	}
	
	@Override
	public Iterator<Actor> iterator() {
	    return this.actors.iterator();
	}
	
	
	/**
	 * Ukáže správu v danom svete.
	 *
	 * @param message Správa, ktorá bude v danom svete zobrazená
	 */
	public void showMessage(Message message) {
	    this.message = message;
	}

	
	 /**
	 * Zobrazí daný batoh v spodnej časti sveta.
	 *
	 * @param backpack Batoh, ktorý sa má zobraziť.
	 */
	public void showBackpack(Backpack backpack) {
	    this.backpack = backpack;
	}
	
	private int getXOffset() {
		// This centers the actor on screen. With a container width of 800, an actor width of 32
		// and x of 100, the offset is (800 - 32) / 2 - 100 = 284, so the actor is drawn at 384.
		return (this.container.getWidth() - this.centeredOn.getWidth()) / 2
				- this.centeredOn.getX();
	}
	
	private int getYOffset() {
		return (this.container.getHeight() - this.centeredOn.getHeight()) / 2
				- this.centeredOn.getY();
	}
	
	protected void renderMap(Graphics graphics) {
		if (this.tiledMap != null) {
			// The map is always drawn at the origin; the camera moves through the translation done
			// in render.
			this.tiledMap.render(0, 0);
		}
	}
	
	
	protected void renderActors(Graphics graphics) {
		for (Actor actor : this.actors) {
			actor.getAnimation().getSlickAnimation().draw(actor.getX(), 
					actor.getY());
		}
	}

protected void renderBackpack(Graphics graphics) {
	    if (this.backpack != null) {
	        // Items start 4 pixels from the left with 4-pixel gaps. They are drawn in a black bar
	        // that starts 24 pixels above the bottom edge.
	        int x = 4;
	        graphics.setColor(Color.black);
	        graphics.fillRect(0, this.container.getHeight() - 24, 
	                this.container.getWidth(), this.container.getHeight());
	        for (Item item : this.backpack) {
	            item.getAnimation().getSlickAnimation().draw(x, 
	                    this.container.getHeight() - 20);
	            x += item.getWidth() + 4;
	        }
	    }
	}

	protected void renderMessage(Graphics graphics) {
	    if (this.message != null) {
	        graphics.setColor(new Color(this.message.getColor().getRGB()));
	        graphics.drawString(this.message.getText(), this.message.getX(), 
	                this.message.getY());
	    }
	}
	
	 /**
	 * Kontajner hry s vlastnou hernou slučkou.
	 *
	 */
	class SlickAppGameContainer extends AppGameContainer {

		  public SlickAppGameContainer(String title, int width, int height, 
				  boolean fullscreen) throws SlickException 
		  {
			  super(new SlickGame(title), width, height, fullscreen);
		  }
		  
		  public void setup() throws SlickException {
			  super.setup();
		  }
		  
		  public void start() throws SlickException {
			  try {
				  // The first delta is read and discarded so that setup time is not counted in the
				  // first frame.
				  this.getDelta();
				  while (this.running()) {
					  this.gameLoop();
				  }
			  } finally {
				  // The container is destroyed even if the loop throws, and the process exits only
				  // when forceExit is set.
				  this.destroy();
			  }
			  if (forceExit) {
				  System.exit(0);
			  }
		  }
	}
	
	/**
	 * Stará sa o aktualizáciu a vykreslovanie sveta.
	 *
	 */
	class SlickGame extends BasicGame {

		public SlickGame(String title) {
			super(title);
		}

	    public void init(GameContainer container) throws SlickException {
	        // Input is created here, before the first update, so act may use it.
	        Input.instance = new Input(container);
	        container.getGraphics().setBackground(Color.lightGray);
	    }

	    public void update(GameContainer container, int delta) 
	    		throws SlickException {
	        // An index loop is used so actors added during act cause no concurrent modification;
	        // new actors also act in this same update.
	        for (int i = 0; i < actors.size(); i++) {
	            Actor actor = actors.get(i);
	            actor.act();
	            // Removing this or an earlier actor during act shifts the list left, so the loop
	            // goes on after this actor's new place, or at its old place once it is gone.
	            if (i >= actors.size() || actors.get(i) != actor) {
	                int index = actors.indexOf(actor);
	                i = index >= 0 ? index : i - 1;
	            }
	        }
	    }

	    public void render(GameContainer container, Graphics graphics) 
	    		throws SlickException {
	        if (centeredOn != null) {
	            graphics.translate(getXOffset(), getYOffset());
	        }
	        renderMap(graphics);
	        renderActors(graphics);
	        if (centeredOn != null) {
	            // The translation is undone so the backpack and message stay fixed on screen.
	            graphics.translate(-getXOffset(), -getYOffset());
	        }
	        renderBackpack(graphics);
	        renderMessage(graphics);
	    }
	}	
}
