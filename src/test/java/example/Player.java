/*
 * Moves a keyboard-driven actor on each act call. It reads the arrow keys, steps the player,
 * undoes the step if it hits a wall, and runs the walk animation only while moving. It then
 * collects at most one touching Item per call into the backpack and announces it.
 */
package example;

import framework.Actor;
import framework.Animation;
import framework.Backpack;
import framework.Input;
import framework.Item;
import framework.Message;

/**
 * Hráč, ovládaný šípkami; zbiera predmety do batohu.
 */
public class Player extends Sprite {
	private static final int SPEED = 2;
	private Backpack backpack;

	/**
	   * Vytvorí hráča.
	   *
	   * @param backpack Batoh, do ktorého hráč vkladá predmety
	   */
	public Player(Backpack backpack) {
		super("player", new Animation("example/player.png", 32, 32, 200));
		this.backpack = backpack;
	}

	@Override
	public void act() {
		Input input = Input.getInstance();
		// Opposite keys cancel: left and right together give dx = -2 + 2 = 0. Left with up gives a
		// diagonal step of (-2, -2).
		int dx = 0;
		int dy = 0;
		if (input.isKeyDown(org.newdawn.slick.Input.KEY_LEFT)) {
			dx -= SPEED;
		}
		if (input.isKeyDown(org.newdawn.slick.Input.KEY_RIGHT)) {
			dx += SPEED;
		}
		if (input.isKeyDown(org.newdawn.slick.Input.KEY_UP)) {
			dy -= SPEED;
		}
		if (input.isKeyDown(org.newdawn.slick.Input.KEY_DOWN)) {
			dy += SPEED;
		}
		int x = this.getX();
		int y = this.getY();
		this.setPosition(x + dx, y + dy);
		// Both axes are restored together, so a diagonal step blocked on one axis leaves the
		// player where it was.
		if (this.getWorld().intersectWithWall(this)) {
			this.setPosition(x, y);
		}
		if (dx != 0 || dy != 0) {
			this.getAnimation().start();
		} else {
			this.getAnimation().stop();
		}
		for (Actor actor : this.getWorld()) {
			if (actor instanceof Item && this.intersects(actor)) {
				// Stop iterating: the world's actor list changes here.
				this.getWorld().removeActor(actor);
				this.backpack.add((Item) actor);
				this.getWorld().showMessage(new Message("Zobraty predmet: " + actor.getName(), 10, 30,
						java.awt.Color.WHITE));
				break;
			}
		}
	}
}
