package framework;

import java.awt.Color;

/**
 * Správa, ktorú svet vypíše na obrazovku; pozícia je v pixeloch obrazovky.
 */
public class Message {
	private String text;
	private int x;
	private int y;
	private Color color;

	/**
	   * Vytvorí novú správu.
	   *
	   * @param text Text správy
	   * @param x Pozícia správy na osi x
	   * @param y Pozícia správy na osi y
	   * @param color Farba textu
	   */
	public Message(String text, int x, int y, Color color) {
		this.text = text;
		this.x = x;
		this.y = y;
		this.color = color;
	}

	/**
	   * Vráti text správy.
	   *
	   * @return Text správy
	   */
	public String getText() {
		return this.text;
	}

	/**
	   * Vráti hodnotu x pozície správy.
	   *
	   * @return Hodnota pozície správy na osi x
	   */
	public int getX() {
		return this.x;
	}

	/**
	   * Vráti hodnotu y pozície správy.
	   *
	   * @return Hodnota pozície správy na osi y
	   */
	public int getY() {
		return this.y;
	}

	/**
	   * Vráti farbu textu správy.
	   *
	   * @return Farba textu
	   */
	public Color getColor() {
		return this.color;
	}
}
