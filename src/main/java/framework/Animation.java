package framework;

import java.util.HashMap;
import java.util.Map;

import org.newdawn.slick.Image;
import org.newdawn.slick.SpriteSheet;

/**
 * Reprezentuje animáciu v hre.
 */
public class Animation {
	private org.newdawn.slick.Animation slickAnimation;
	private int rotation;
	
	public Animation(String resource, int tileWidth, int tileHeight, int duration) {
		this.slickAnimation = AnimationCache.getInstance()
				.loadAnimation(resource, tileWidth, tileHeight, duration);
	}
	
	
	org.newdawn.slick.Animation getSlickAnimation() {
		return this.slickAnimation;
	}
	
	/**
	   * Ukončenie animácie.
	   */
	public void stop() {
		this.slickAnimation.stop();
	}
	
	/**
	   * Spustenie animácie.
	   */
	public void start() {
		this.slickAnimation.start();
	}
	
	
	 /**
	   * Nastaví súčasnýframe danej animácie.
	   *
	   * @param index Číslo súčasného frame-u animácie
	   */
	public void setCurrentFrame(int index) {
		this.slickAnimation.setCurrentFrame(index);
	}
	
	/**
	   * Nastaví aby animácia brala framy a od konca k začiatku.
	   *
	   * @param pingPong true ak sa má animácia prehrávať tam a späť
	   */
	public void setPingPong(boolean pingPong) {
		this.slickAnimation.setPingPong(pingPong);
	}
	
	/**
	   * Nastaví, či sa má animácia opakovať.
	   *
	   * @param loop true ak sa má animácia opakovať
	   */
	public void setLooping(boolean loop) {
		this.slickAnimation.setLooping(loop);
	}
	
	 /**
	   * Získa šírku animácie.
	   *
	   * @return  Šírka animácie
	   */
	public int getWidth() {
		return this.slickAnimation.getWidth();
	}
	
	 /**
	   * Získa výšku animácie.
	   *
	   * @return Výška animácie
	   */
	public int getHeight() {
		return this.slickAnimation.getHeight();
	}
	
	/**
	   * Získa počet frame-ov animácie.
	   *
	   * @return Celkový počet frame-ov
	   */
	public int getFrameCount() {
		return this.slickAnimation.getFrameCount();
	}
	
	/**
	   * Získa rotáciu.
	   *
	   * @return Rotácia
	   */
	public int getRotation() {
		return this.rotation;
	}
	
	
	/**
	   * Otočí animáciu o daný uhol.
	   *
	   * @param angle Hodnota rotácie
	   */
	public void rotate(int angle) {
		// The remainder keeps the sign of the sum, so the total stays within -359 to 359. For
		// example, 300 + 90 gives 30 and -300 - 90 gives -30.
		this.rotation = (this.rotation + angle) % 360;

		// The frames are rotated in place and copied into a new Slick animation with their
		// original durations.
		org.newdawn.slick.Animation newAnimation = 
				new org.newdawn.slick.Animation();
		for (int i = 0; i < this.slickAnimation.getFrameCount(); i++) {
			Image image = this.slickAnimation.getImage(i);
			image.rotate(angle);
			newAnimation.addFrame(image, this.slickAnimation.getDuration(i));
		}
		this.slickAnimation = newAnimation;
	}

	
	/**
	   * Vyrovnávacia pamäť načítaných sprite sheetov.
	   */
	private static class AnimationCache {
			  
		private static AnimationCache instance = new AnimationCache();
		private Map<String, SpriteSheet> cachedSpriteSheets;

		
		public static AnimationCache getInstance() {
			return instance;
		}
			  
		private AnimationCache() {
			this.cachedSpriteSheets = new HashMap<String, SpriteSheet>();
		}
			  
		/**
		 * The cache is keyed only by resource. A later request with other tile sizes gets the
		 * sheet cut with the first sizes.
		 */
		protected SpriteSheet loadSpriteSheet(String resource, int tileWidth, 
				int tileHeight) {
			try {
				SpriteSheet spriteSheet = 
						this.cachedSpriteSheets.get(resource);
				if (spriteSheet == null) {
					spriteSheet = new SpriteSheet(resource, tileWidth, 
							tileHeight);
					this.cachedSpriteSheets.put(resource, spriteSheet);
				}
				return spriteSheet;
			}  catch(Throwable e) {
				throw new RuntimeException(e);
			}
		}
			  
		public org.newdawn.slick.Animation loadAnimation(String resource, 
				int tileWidth, int tileHeight, int duration) {
			// Each call builds its own Slick animation over the shared sheet, so start, stop and
			// frame changes affect only one Animation.
			return new org.newdawn.slick.Animation(this
					.loadSpriteSheet(resource, tileWidth, tileHeight), 
							duration);
		}
	}
}
