/*
 * Abstract type declaring seven @RecentlyNullable getters for subclasses: five return String, one
 * Double and one z3.m_2. It nests two abstract classes, one empty and one with a nullable Drawable
 * getter, and an empty interface.
 */
package l4;

import android.graphics.drawable.Drawable;

import androidx.annotation.RecentlyNullable;

import z3.m_2;

public abstract class b_2 {

    @RecentlyNullable
    public abstract String a();

    @RecentlyNullable
    public abstract String b();

    @RecentlyNullable
    public abstract String c();

    @RecentlyNullable
    public abstract m_2 d();

    @RecentlyNullable
    public abstract String e();

    @RecentlyNullable
    public abstract Double f();

    @RecentlyNullable
    public abstract String g();

    public abstract static class a_2 {
    }

    public abstract static class b_3 {

        @RecentlyNullable
        public abstract Drawable a();
    }

    public interface c_2 {
    }
}
