/*
 * Holds one RGBA color as a four-element list of doubles and converts between it and a packed
 * Android color int. The list interface is narrowed so it always reports four elements: get and
 * set reach the backing list, add keeps only the last four values, and most search and bulk
 * operations do nothing. setColor and getValue assume indices 0 to 3 hold red, green, blue and
 * alpha.
 */
package ly.img.android.serializer._3._0._0;

import android.graphics.Color;
import android.util.Log;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * The color is encoded as an array of four
 * floating point numbers, that specify the
 * red, green, blue and alpha, components.
 * Every component is defined in the range of 0 to 1.
 * 
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileColor extends ArrayList<Double> {

    public static final double COLOR_RESOLUTION_8BIT = 255d;

    /**
     * Starts from four zeros, so adding four values afterwards pushes all the zeros out.
     */
    public PESDKFileColor() {
        super(Arrays.asList(
                0.0,
                0.0,
                0.0,
                0.0
        ));
    }

    public PESDKFileColor(List<Double> doubleList) {
        super(doubleList);

        // A list of another length is kept as given and only logged; with fewer than four entries
        // getValue fails with an IndexOutOfBoundsException.
        if (doubleList.size() != 4) {
            Log.w("PESDKFile", "Wrong color list");
        }
    }

    @Deprecated
    @Override
    public int size() {
        // Reports four regardless of the backing list, so the value does not reflect clear or a
        // short constructor list.
        return 4;
    }

    @Deprecated
    @Override
    public boolean isEmpty() {
        return false;
    }

    @Deprecated
    @Override
    public boolean contains(Object o) {
        return false;
    }

    @Deprecated
    @Override
    public Iterator<Double> iterator() {
        return super.iterator();
    }

    @Deprecated
    @Override
    public Object[] toArray() {
        return super.toArray();
    }

    @Deprecated
    @Override
    public <T> T[] toArray(T[] a) {
        return super.toArray(a);
    }

    @Deprecated
    @Override
    public boolean add(Double aDouble) {
        super.add(aDouble);
        // Appending beyond four drops the oldest value, e.g. [0,0,0,0] after add(1.0) becomes
        // [0,0,0,1.0].
        if (super.size() > 4) {
            super.remove(0);
        }
        return true;
    }

    @Deprecated
    @Override
    public boolean remove(Object o) {
        return false;
    }

    @Deprecated
    @Override
    public boolean containsAll(Collection<?> c) {
        return false;
    }

    @Deprecated
    @Override
    public boolean addAll(Collection<? extends Double> c) {
        return false;
    }

    @Deprecated
    @Override
    public boolean addAll(int index, Collection<? extends Double> c) {
        return false;
    }

    @Deprecated
    @Override
    public boolean removeAll(Collection<?> c) {
        return false;
    }

    @Deprecated
    @Override
    public boolean retainAll(Collection<?> c) {
        return false;
    }

    @Deprecated
    @Override
    public void clear() {
        super.clear();
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with the content-based equals above.
        return 0;
    }

    @Override
    public Double get(int index) {
        return super.get(index);
    }

    @Override
    public Double set(int index, Double element) {
        return super.set(index, element);
    }

    @Deprecated
    @Override
    public void add(int index, Double element) {

    }

    @Deprecated
    @Override
    public Double remove(int index) {
        return null;
    }

    @Deprecated
    @Override
    public int indexOf(Object o) {
        return 0;
    }

    @Deprecated
    @Override
    public int lastIndexOf(Object o) {
        return 0;
    }

    @Deprecated
    @Override
    public ListIterator<Double> listIterator() {
        return super.listIterator();
    }

    @Deprecated
    @Override
    public ListIterator<Double> listIterator(int index) {
        return super.listIterator(index);
    }

    @Deprecated
    @Override
    public List<Double> subList(int fromIndex, int toIndex) {
        return super.subList(fromIndex, toIndex);
    }

    public PESDKFileColor setColor(int color) {
        // Each 8-bit channel is divided by 255, e.g. 0x80FF0000 becomes [1.0, 0.0, 0.0, 128/255 =
        // 0.502].
        super.set(0, Color.red(color) / COLOR_RESOLUTION_8BIT);
        super.set(1, Color.green(color) / COLOR_RESOLUTION_8BIT);
        super.set(2, Color.blue(color) / COLOR_RESOLUTION_8BIT);
        super.set(3, Color.alpha(color) / COLOR_RESOLUTION_8BIT);

        return this;
    }

    public int getValue() {
        // Scales each component back by 255, rounds it and caps it at 255, passing alpha from
        // index 3 first; 0.502 gives round(128.01) = 128, and 1.2 gives 306, capped to 255.
        return Color.argb(
                (int) Math.min(COLOR_RESOLUTION_8BIT, Math.round(super.get(3) * COLOR_RESOLUTION_8BIT)),
                (int) Math.min(COLOR_RESOLUTION_8BIT, Math.round(super.get(0) * COLOR_RESOLUTION_8BIT)),
                (int) Math.min(COLOR_RESOLUTION_8BIT, Math.round(super.get(1) * COLOR_RESOLUTION_8BIT)),
                (int) Math.min(COLOR_RESOLUTION_8BIT, Math.round(super.get(2) * COLOR_RESOLUTION_8BIT))
        );
    }
}
