/*
 * Checks that a 32×32 sheet yields two frames of that size and that successive rotations add up
 * modulo 360.
 */
package framework;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AnimationTest {

	@Test
	public void sheetFramesAndRotation() {
		// Loading a sheet needs the world's GL context.
		new SlickWorld("test", 64, 64);
		Animation animation = new Animation("example/player.png", 32, 32, 100);
		assertEquals(2, animation.getFrameCount());
		assertEquals(32, animation.getWidth());
		assertEquals(32, animation.getHeight());

		animation.rotate(300);
		animation.rotate(90);
		// 300 + 90 = 390, which wraps to 30.
		assertEquals(30, animation.getRotation());
	}
}
