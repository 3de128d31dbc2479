/*
 * Wraps java.util.Arrays and System.arraycopy as static helpers for array views, null-filling and
 * range copies. copyIntoWithDefaults applies its mask and then hands off to copyInto.
 */
package app.collections;

import java.util.Arrays;
import java.util.List;

import app.util.ListUtils;

public class ArrayOps extends ListUtils {
 /**
  * The list is a fixed-size view backed by the array, so writes through set show in the array, and
  * add or remove throw.
  */
 public static final <T> List<T> asList(T[] array) {
  List<T> listAsList = Arrays.asList(array);
  return listAsList;
 }

 /**
  * Sets slots fromIndex inclusive to toIndex exclusive to null.
  */
 public static final void fill(Object[] array, int fromIndex, int toIndex) {
  Arrays.fill(array, fromIndex, toIndex, (Object) null);
 }

 /**
  * Copies endIndex - startIndex elements. System.arraycopy copies correctly even when source and
  * destination are the same array with overlapping ranges, which RingBufferList relies on. A
  * negative length throws IndexOutOfBoundsException.
  */
 public static final <T> T[] copyInto(T[] source, T[] destination, int destinationOffset, int startIndex, int endIndex) {
  System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
  return destination;
 }

 // bits 2, 4 and 8 of the mask select the default offset, start and end
 public static Object[] copyIntoWithDefaults(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
  // For example, mask 10 (2 | 8) copies from startIndex to the end of source into destination at
  // 0. Bit 1 has no effect.
  copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
  return destination;
 }
}
