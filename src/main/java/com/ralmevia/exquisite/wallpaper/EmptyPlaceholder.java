/*
 * Declares an empty final class with no fields or methods.
 */
package com.ralmevia.exquisite.wallpaper;

public final class EmptyPlaceholder {
}
