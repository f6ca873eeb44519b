/*
 * Holds the shared state of the example's actors: a name, a pixel position starting at (0, 0), an
 * animation that supplies the width and height, and a world reference that stays null until
 * addedToWorld is called.
 */
package example;

import framework.Actor;
import framework.Animation;
import framework.World;

/**
 * Spoločný základ aktérov príkladu: pozícia, animácia a svet.
 */
public abstract class Sprite implements Actor {
	private int x;
	private int y;
	private Animation animation;
	private World world;
	private String name;

	/**
	   * Vytvorí aktéra s daným menom a animáciou.
	   *
	   * @param name Názov aktéra
	   * @param animation Animácia aktéra
	   */
	public Sprite(String name, Animation animation) {
		this.name = name;
		this.animation = animation;
	}

	public int getX() {
		return this.x;
	}

	public int getY() {
		return this.y;
	}

	public int getWidth() {
		return this.animation.getWidth();
	}

	public int getHeight() {
		return this.animation.getHeight();
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public Animation getAnimation() {
		return this.animation;
	}

	public void setAnimation(Animation animation) {
		this.animation = animation;
	}

	public void act() {
	}

	/**
	 * Overlap uses strict comparisons, so edges that only touch do not count: with x = 0, width 16
	 * and the other actor at x = 16, the check 16 < 16 fails.
	 */
	public boolean intersects(Actor actor) {
		return this.x < actor.getX() + actor.getWidth() && actor.getX() < this.x + this.getWidth()
				&& this.y < actor.getY() + actor.getHeight() && actor.getY() < this.y + this.getHeight();
	}

	public void addedToWorld(World world) {
		this.world = world;
	}

	public World getWorld() {
		return this.world;
	}

	public String getName() {
		return this.name;
	}
}
