/*
 * Linear searches and checks over arrays. Each method reads the array once and does not change it.
 */
package app.collections;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public class ArrayQueries extends ArrayOps {
 /**
  * Returns the first matching position, or -1 when nothing matches or the array is empty.
  */
 public static final <T> int indexOf(T[] array, T element) {
  if (element == null) {
   int i = 0;
   int length = array.length;
   while (i < length) {
    // A null element is found by identity, so the equals-based branch never has to handle a null
    // element.
    if (array[i] == null) {
     return i;
    }
    i++;
   }
  } else {
   int i = 0;
   int length = array.length;
   while (i < length) {
    // areEqual is null-safe, so a null slot simply fails to match.
    if (Intrinsics.areEqual(element, array[i])) {
     return i;
    }
    i++;
   }
  }
  return -1;
 }

 /**
  * Empty input throws NoSuchElementException; two or more elements throw IllegalArgumentException.
  */
 public static final char single(char[] chars) {
  int length = chars.length;
  if (length == 0) {
   throw new NoSuchElementException("Array is empty.");
  }
  if (length != 1) {
   throw new IllegalArgumentException("Array has more than one element.");
  }
  return chars[0];
 }

 /**
  * Returns a new list in array order with nulls dropped; an all-null or empty array gives an empty
  * list.
  */
 public static final <T> List<T> filterNotNull(T[] array) {
  ArrayList arrayList = new ArrayList();
  for (T element : array) {
   if (element != null) {
    arrayList.add(element);
   }
  }
  return arrayList;
 }

 public static final <T> int lastIndex(T[] array) {
  // Returns -1 for an empty array.
  return array.length - 1;
 }
}
