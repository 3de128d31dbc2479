/*
 * List base class for a circular buffer. It casts itself to RingBuffer and reads and writes that
 * type's buffer, head and count directly. remove takes the end paths for the first and last index.
 * For a middle index, it shifts whichever side of the gap is shorter by one slot, then clears the
 * freed slot and decrements count.
 */
package app.collections;

import java.util.AbstractList;

import app.markers.ListMarker;
import app.util.ListUtils;

public abstract class RingBufferList<E> extends AbstractList<E> implements ListMarker {
    @Override
    public final E remove(int index) {
        // Only RingBuffer subclasses can use this class; any other subclass fails this cast.
        RingBuffer ringBuffer = (RingBuffer) this;
        final int size = ringBuffer.count;
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        } else if (index == ListUtils.lastIndex(ringBuffer)) {
            return (E) ringBuffer.removeLast();
        } else {
            if (index == 0) {
                return (E) ringBuffer.removeFirst();
            }
            // position is the physical slot in buffer for logical index, counted from head.
            final int position = ringBuffer.wrapIndex(ringBuffer.head + index);
            Object[] elements = ringBuffer.buffer;
            final E e = (E) elements[position];
            // count >> 1 halves the count; with count 5, indexes 0 and 1 shift the head side and
            // indexes 2 to 4 shift the tail side, so at most about half the elements move.
            if (index < (ringBuffer.count >> 1)) {
                // closer to the head: shift the leading part one slot towards the tail
                final int head = ringBuffer.head;
                if (position >= head) {
                    // No wrap between head and position. For example, with head 6 and position 7,
                    // slot 6 moves into slot 7.
                    ArrayOps.copyInto(elements, elements, head + 1, head, position);
                } else {
                    // The element at position lies past the array end. For example, with length 8,
                    // head 6 and position 1: slot 0 moves to 1, slot 7 wraps to 0, then slot 6
                    // moves to 7.
                    ArrayOps.copyInto(elements, elements, 1, 0, position);
                    Object[] wrapped = ringBuffer.buffer;
                    wrapped[0] = wrapped[wrapped.length - 1];
                    final int wrappedHead = ringBuffer.head;
                    ArrayOps.copyInto(wrapped, wrapped, wrappedHead + 1, wrappedHead, wrapped.length - 1);
                }
                Object[] shifted = ringBuffer.buffer;
                final int oldHead = ringBuffer.head;
                // Clearing the old head slot drops the stale reference before head advances past
                // it.
                shifted[oldHead] = null;
                ringBuffer.head = ringBuffer.nextIndex(oldHead);
            } else {
                // closer to the tail: shift the trailing part one slot towards the head
                final int tail = ringBuffer.wrapIndex(ListUtils.lastIndex(ringBuffer) + ringBuffer.head);
                Object[] tailElements = ringBuffer.buffer;
                final int next = position + 1;
                if (position <= tail) {
                    // No wrap, so slots next through tail slide down by one into position.
                    ArrayOps.copyInto(tailElements, tailElements, position, next, tail + 1);
                } else {
                    // The range wraps. For example, with length 8, position 6 and tail 1: slot 7
                    // moves to 6, slot 0 wraps to 7, and slot 1 moves to 0.
                    ArrayOps.copyInto(tailElements, tailElements, position, next, tailElements.length);
                    Object[] wrapped = ringBuffer.buffer;
                    wrapped[wrapped.length - 1] = wrapped[0];
                    ArrayOps.copyInto(wrapped, wrapped, 0, 1, tail + 1);
                }
                // Head stays put here; the slot vacated at tail is cleared.
                ringBuffer.buffer[tail] = null;
            }
            ringBuffer.count--;
            return e;
        }
    }

    @Override
    public final int size() {
        return ((RingBuffer) this).count;
    }
}
