/*
 * Exercises map loading, wall lookup, update and render on one shared SlickWorld. Each test
 * therefore sets its own factory and map, replacing whatever earlier tests left behind. Update and
 * render are driven directly through a SlickGame, with no game container.
 */
package framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.newdawn.slick.Color;
import org.newdawn.slick.Graphics;

import example.Key;
import example.ListBackpack;
import example.Main;
import example.Sprite;

public class SlickWorldTest {
	private static final String MAP = "example/map.tmx";
	private static SlickWorld world;

	@BeforeClass
	public static void createWorld() {
		// LWJGL allows one display per JVM, so the tests share one world.
		world = new SlickWorld("test", 640, 480);
	}

	/**
	 * Lists each actor as "name x y" in iteration order and asserts that every actor was told its
	 * world.
	 */
	private static List<String> actorsInWorld() {
		List<String> found = new ArrayList<String>();
		for (Actor actor : world) {
			assertSame(world, actor.getWorld());
			found.add(actor.getName() + " " + actor.getX() + " " + actor.getY());
		}
		return found;
	}

	@Test
	public void loadingMapCreatesFactoryActorsInMapOrder() {
		world.setFactory(new Main(new ListBackpack()));
		world.setMap(MAP);
		assertEquals(Arrays.asList("player 96 224", "key 448 96", "key 160 384"), actorsInWorld());

		world.addActor(new Key());
		// Reloading must drop all old actors, including the hand-added Key, and a factory
		// returning null for "player" leaves that object out.
		world.setFactory(name -> name.equals("key") ? new Key() : null);
		world.setMap(MAP);
		assertEquals(Arrays.asList("key 448 96", "key 160 384"), actorsInWorld());
	}

	@Test
	public void loadErrorsAreGameExceptions() {
		world.setFactory(null);
		// A null factory and a missing map both surface as GameException.
		assertThrows(GameException.class, () -> world.setMap(MAP));
		world.setFactory(new Main(new ListBackpack()));
		assertThrows(GameException.class, () -> world.setMap("example/missing.tmx"));
	}

	@Test
	public void wallsComeFromWallsLayerAndMapEdge() {
		world.setFactory(name -> null);
		world.setMap(MAP);
		assertTrue(world.isWall(10, 5));
		assertFalse(world.isWall(9, 5));
		assertTrue(world.isWall(-1, 5));
		assertTrue(world.isWall(20, 5));

		Key key = new Key();
		// The test puts tile column 10 at pixel 320, so one pixel past x = 320 - width overlaps
		// that wall.
		key.setPosition(320 - key.getWidth() + 1, 160);
		assertTrue(world.intersectWithWall(key));
		// Right beside the inner wall and above the bottom edge wall, with no overlap.
		key.setPosition(320 - key.getWidth(), 448 - key.getHeight());
		assertFalse(world.intersectWithWall(key));
	}

	private static Sprite logging(String name, List<String> log, Actor adds) {
		// Each sprite logs its name when it acts and, if given one, adds another actor during that
		// act.
		return new Sprite(name, null) {
			public void act() {
				log.add(name);
				if (adds != null) {
					this.getWorld().addActor(adds);
				}
			}
		};
	}

	@Test
	public void updateActsInInsertionOrder() throws Exception {
		world.setFactory(name -> null);
		world.setMap(MAP);
		List<String> log = new ArrayList<String>();
		Sprite removed = logging("removed", log, null);
		world.addActor(logging("first", log, logging("added", log, null)));
		world.addActor(removed);
		world.addActor(logging("second", log, null));
		world.removeActor(removed);

		// The removed actor never acts, and the actor added mid-update acts after the existing
		// ones in the same update.
		world.new SlickGame("test").update(null, 16);
		assertEquals(Arrays.asList("first", "second", "added"), log);
	}

	private static void assertColor(int rgb, Color color) {
		// Packs red, green and blue as 0xRRGGBB and compares hex strings, so failures show
		// readable colours.
		assertEquals(Integer.toHexString(rgb), Integer.toHexString(
				color.getRed() << 16 | color.getGreen() << 8 | color.getBlue()));
	}

	@Test
	public void renderCentersActorAndDrawsBackpackBar() throws Exception {
		ListBackpack backpack = new ListBackpack();
		backpack.add(new Key());
		world.showBackpack(backpack);
		world.setFactory(new Main(backpack));
		world.setMap(MAP);

		Graphics graphics = new Graphics(640, 480);
		world.new SlickGame("test").render(null, graphics);
		// The player's first frame, the key's colour and the bar's black.
		assertColor(0x2050d0, graphics.getPixel(320, 240));
		assertColor(0xffd000, graphics.getPixel(4, 470));
		assertColor(0x000000, graphics.getPixel(600, 470));
	}
}
