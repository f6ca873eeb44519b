/*
 * Marks actors that a backpack can hold, which the world draws in a strip along the bottom.
 */
package framework;

public interface Item extends Actor {
}
